/*
 * Meme editing frame that inflates an image with an upper and a bottom EditText, each paired with
 * a close button, and sets both texts in the Impact font. Each close button hides the keyboard,
 * itself and its text field. A text watcher hides the close button and clears the field's
 * background once text is typed, and brings both back when the field is emptied. A focus listener
 * removes the hint while a field has focus, and setEditable shows or hides all four controls
 * together.
 */
package com.drabeza.futebol.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.util.FontUtils;
import com.drabeza.futebol.util.FontUtils.FontFile;

/**
 * Layout de memes que facilita a sua edicao. 
 *
 */
public class EditableImageViewLayout extends FrameLayout {
	
	private EditText upperEditText;
	private EditText bottomEditText;
	private ImageView imageView;
	
	private View upperCloseButton;
	private View bottomCloseButton;
	
	public EditableImageViewLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public EditableImageViewLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public EditableImageViewLayout(Context context) {
		super(context);
		init(context);
	}
	
	/**
	 * Runs from every constructor, because the child views looked up below exist only after the
	 * layout is inflated into this frame.
	 */
	private void init(final Context context) {
		
		LayoutInflater mInflater = LayoutInflater.from(context);
		mInflater.inflate(ResourceIds.LayoutId.editable_image_view, this);
		
		upperEditText = (EditText) findViewById(ResourceIds.Id.upper_text);
		bottomEditText = (EditText) findViewById(ResourceIds.Id.bottom_text);
		imageView = (ImageView) findViewById(ResourceIds.Id.meme_dialog_image);
		
		upperCloseButton = findViewById(ResourceIds.Id.upper_close);
		upperCloseButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The close button is in the same window as the field, so its window token is
				// enough to hide the keyboard.
				InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				v.setVisibility(GONE);
				// Only visibility changes here; any text already typed stays in the hidden field.
				upperEditText.setVisibility(GONE);
			}
		});
		
		bottomCloseButton = findViewById(ResourceIds.Id.bottom_close);
		bottomCloseButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				v.setVisibility(GONE);
				bottomEditText.setVisibility(GONE);
			}
		});
		
		bindTextWatcher(upperEditText, upperCloseButton);
		bindTextWatcher(bottomEditText, bottomCloseButton);
		
		bindHint(upperEditText, ResourceIds.StringIds.touch_to_write);
		bindHint(bottomEditText, ResourceIds.StringIds.type_a_subtitle);
		
		Typeface typeface = FontUtils.getTypeface(context, FontFile.IMPACT_REGULAR);
		
		upperEditText.setTypeface(typeface);
		bottomEditText.setTypeface(typeface);
	}
	
	/**
	 * Changes visibility only; backgrounds set by the text watcher stay as they are.
	 */
	public void setEditable(boolean isEditable){
		upperEditText.setVisibility(isEditable? VISIBLE : GONE);
		bottomEditText.setVisibility(isEditable? VISIBLE : GONE);
		upperCloseButton.setVisibility(isEditable? VISIBLE : GONE);
		bottomCloseButton.setVisibility(isEditable? VISIBLE : GONE);
	}
	
	/**
	 * Clearing the hint on focus leaves the field blank while the user types. The string resource
	 * is put back when focus leaves, where it shows only if the field is still empty.
	 */
	private void bindHint(final EditText editText, final int hint){
		editText.setOnFocusChangeListener(new OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus){
					editText.setHint(null);
				}else{
					editText.setHint(hint);
				}
			}
		});
	}
	
	@SuppressWarnings("deprecation")
	private void bindTextWatcher(final EditText editText, final View closeButton){
		editText.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Typing the first character (length 0 to 1) while the close button shows makes
				// the field transparent and hides the button. Emptying a visible field restores
				// the editing background and the button. A field hidden by its close button fails
				// the visibility test, so it gets no button back.
				if(editText.length() > 0 && closeButton.getVisibility() == View.VISIBLE){
					editText.setBackgroundColor(getResources().getColor(android.R.color.transparent));
					closeButton.setVisibility(View.GONE);
				}else if (editText.length() == 0 && editText.getVisibility() == View.VISIBLE){
					editText.setBackgroundResource(ResourceIds.DrawableId.meme_maker_edit_text);
					closeButton.setVisibility(View.VISIBLE);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				//Do nothing
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				//Do nothing
			}
		});
	}

	public ImageView getImageView() {
		return imageView;
	}

	public EditText getUpperEditText() {
		return upperEditText;
	}

	public EditText getBottomEditText() {
		return bottomEditText;
	}
}
