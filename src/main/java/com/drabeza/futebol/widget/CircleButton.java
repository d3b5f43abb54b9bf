/*
 * Circular image button that draws a filled disc, a translucent ring that grows while pressed, and
 * optional centred text, then holds back the caller's click listener until a release animation
 * finishes. XML attributes set fill colour, ring width and text in init, onSizeChanged derives the
 * circle geometry that onDraw uses, and animationProgress, driven by two ObjectAnimators, widens
 * the ring. setPressed and onClick swap the icon and colour and replace the release animator's end
 * action, while an optional TouchState is checked on press and turned off, so it can block further
 * presses until the release ends.
 */
package com.drabeza.futebol.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.app.resources.ResourceIds;

import java.util.Arrays;

public class CircleButton extends ImageButton implements View.OnClickListener {


	/**
	 * Shared gate set through setTouchStateListener: a press is ignored while isTouchEnabled() is
	 * false, and onClick is forwarded to it before the release animation starts.
	 */
	public interface TouchState {
		void setTouchEnabled(boolean value);

		boolean isTouchEnabled();

		void onClick();
	}

	private TouchState touchStateListener;
	private AnimationDrawable frameDrawable;

	private static final int[] styleAttrs = { android.R.attr.text,
		android.R.attr.textColor, android.R.attr.textSize,
		ResourceIds.Attr.cb_color, ResourceIds.Attr.cb_pressedRingWidth };

	static {
		// obtainStyledAttributes requires the attribute ids in ascending order, so the array is
		// sorted once here and positions are then looked up with indexOfAttr rather than taken
		// from the declaration order.
		Arrays.sort(styleAttrs);
	}

	public void setTouchStateListener(TouchState touchStateListener) {
		this.touchStateListener = touchStateListener;
	}

	private String text;
	private int pressedColor;
	private int ringWidth;

	private Paint fillPaint;
	private Paint strokePaint;
	private Paint textPaint;

	private float animationProgress;
	private ObjectAnimator releaseAnimator;
	private ObjectAnimator pressAnimator;
	private AnimatorSet animatorSet;
	private int ringRadius;
	private int centerX;
	private int centerY;
	private int outerRadius;

	private boolean touchActive;

	private OnClickListener userClickListener;

	public CircleButton(Context context) {
		super(context);
		init(context, null);
	}

	public CircleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public CircleButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	/**
	 * Linear search of the sorted array, returning -1 for an attribute not in styleAttrs.
	 */
	private static int indexOfAttr(int attr) {
		for (int i=0 ; i<styleAttrs.length ; i++) {
			if (styleAttrs[i] == attr) {
				return i;
			}
		}
		return -1;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The ring is drawn first and the fill over it. With outerRadius 40 and ringWidth 8, the
		// ring radius runs from 28 to 36 as animationProgress goes from 0 to 8. At 0, its 8px
		// stroke (24 to 32) lies fully under the 32px fill.
		canvas.drawCircle(centerX, centerY, ringRadius + animationProgress, strokePaint);
		canvas.drawCircle(centerX, centerY, outerRadius - ringWidth, fillPaint);

		if (textPaint != null) {
			// ascent is negative, so ascent -20 and descent 5 give -7.5 and the baseline lands 7.5
			// below centerY, centring the glyphs vertically.
			float textBaseline = (textPaint.descent() + textPaint.ascent()) / 2;
			canvas.drawText(text, centerX, centerY - textBaseline, textPaint);
		}
		super.onDraw(canvas);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		centerX = w / 2;
		centerY = h / 2;
		// The circle fits the smaller side. ringRadius sits one and a half ring widths inside the
		// edge, so at full expansion the ring's outer stroke edge reaches outerRadius exactly.
		outerRadius = Math.min(w, h) / 2;
		ringRadius = outerRadius - ringWidth - ringWidth / 2;
	}

	public float getAnimationProgress() {
		return animationProgress;
	}

	/**
	 * Called by name by the ObjectAnimators built on "animationProgress"; each animation step
	 * redraws the ring.
	 */
	public void setAnimationProgress(float animationProgress) {
		this.animationProgress = animationProgress;
		invalidate();
	}

	private int color = Color.BLACK;

	public void setColor(int color) {
		this.color = color;
		fillPaint.setColor(this.color);
		strokePaint.setColor(this.color);
		// Paint.setColor also replaces alpha, so the ring's translucency has to be applied after
		// it.
		strokePaint.setAlpha(75);
		invalidate();
	}

	private void init(Context context, AttributeSet attrs) {

		setFocusable(true);
		setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		setClickable(true);

		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		fillPaint.setStyle(Paint.Style.FILL);

		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		strokePaint.setStyle(Paint.Style.STROKE);		
		// Default ring width of 4dp, replaced by cb_pressedRingWidth when that attribute is given.
		ringWidth = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
				.getDisplayMetrics());

		float textSize = 22;
		int textColor = Color.BLACK;
		int color = Color.WHITE;

		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, styleAttrs);

			color = a.getColor(indexOfAttr(ResourceIds.Attr.cb_color),
					Color.WHITE);
			ringWidth = (int) a.getDimension(
					indexOfAttr(ResourceIds.Attr.cb_pressedRingWidth),
					ringWidth);
			text = a.getString(indexOfAttr(android.R.attr.text));
			textSize = a.getDimension(
					indexOfAttr(android.R.attr.textSize), textSize);
			textColor = a.getColor(indexOfAttr(android.R.attr.textColor),
					textColor);

			a.recycle();
		}

		// textPaint is created only here or through setText, so without a text attribute onDraw
		// draws no text.
		if (text != null) {
			setText(text, textSize, textColor);
		}

		strokePaint.setStrokeWidth(ringWidth);
		setColor(color);


		// Both animators get their real ranges below, once ringWidth is final. Press grows the
		// ring from the current progress (0 here) to ringWidth over 300ms, and release shrinks it
		// back to 0 over 600ms.
		pressAnimator = ObjectAnimator.ofFloat(this, "animationProgress", 0, 0);
		pressAnimator.setDuration(300);

		releaseAnimator = ObjectAnimator.ofFloat(this, "animationProgress", 0,
				0);
		releaseAnimator.setDuration(600);

		// Registers this button directly with the parent class, because the overridden
		// setOnClickListener would only store it.
		super.setOnClickListener(this);

		pressAnimator.setFloatValues(animationProgress, ringWidth);
		releaseAnimator.setFloatValues(ringWidth, 0);

		AnimatorSet fadeAndPressAnimatorSet = new AnimatorSet();
		fadeAndPressAnimatorSet.playTogether(
				ObjectAnimator.ofFloat(this, "alpha", 0, 1).setDuration(100),
				pressAnimator);

		animatorSet = new AnimatorSet();
		animatorSet.playSequentially(fadeAndPressAnimatorSet,
				releaseAnimator);
	}

	public String getText() {
		return text;
	}

	public void setText(String text, float textSize, int textColor) {
		this.text = text;
		textPaint = new Paint();
		textPaint.setColor(textColor);
		textPaint.setTextSize(textSize);
		textPaint.setAntiAlias(true);
		textPaint.setFakeBoldText(true);
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setTextAlign(Paint.Align.CENTER);

		invalidate();
	}

	public void setPressedColor(int pressedColor) {
		this.pressedColor = pressedColor;
	}

	@Override
	public void setOnClickListener(OnClickListener l) {
		// Any listener other than this button is kept aside and called from onClick only after the
		// release animation ends.
		if (l != this) {
			this.userClickListener = l;
		} else {
			super.setOnClickListener(l);
		}
	}

	@Override
	public void setPressed(boolean pressed) {
		super.setPressed(pressed);

		if (pressed) {
			// With no TouchState every press is accepted. Otherwise the state is switched off, so
			// it reports disabled until the release end action switches it back on.
			if (touchStateListener == null
					|| touchStateListener.isTouchEnabled()) {
				touchActive = true;

				if (touchStateListener != null)
					touchStateListener.setTouchEnabled(false);

				this.setImageResource(ResourceIds.DrawableId.ico_checked_win);
				// pressedColor stays 0, a fully transparent colour, unless setPressedColor was
				// called.
				setColor(pressedColor);

				pressAnimator.start();
			}
		} else if (touchActive) {
			touchActive = false;

			// Listeners are cleared before the new end action is added, so only the action set
			// last, here or in onClick, runs when the animator ends.
			releaseAnimator.removeAllListeners();

			releaseAnimator.addListener(new Animator.AnimatorListener() {

				@Override
				public void onAnimationStart(Animator animation) {

				}

				@Override
				public void onAnimationRepeat(Animator animation) {

				}

				@SuppressWarnings("deprecation")
				@Override
				public void onAnimationEnd(Animator animation) {

					setColor(getResources().getColor(
							ResourceIds.ColorId.white));
					setImageResource(ResourceIds.DrawableId.circle_undefined_empty);

					if (touchStateListener != null)
						touchStateListener.setTouchEnabled(true);
				}

				@Override
				public void onAnimationCancel(Animator animation) {

				}
			});

			releaseAnimator.start();
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View v) {

		touchActive = false;
		if (touchStateListener != null)
			touchStateListener.onClick();

		// Same replacement as in setPressed, but this end action shows frameDrawable and calls the
		// user listener without switching the TouchState back on.
		releaseAnimator.removeAllListeners();
		releaseAnimator.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {

				setColor(getResources().getColor(ResourceIds.ColorId.white));

				setImageDrawable(frameDrawable);
				// frameDrawable has to be supplied through setFrameDrawable before the first
				// click, since start() is called on it here.
				frameDrawable.start();

				if (userClickListener != null) {
					userClickListener.onClick(CircleButton.this);
				}
			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}
		});

		releaseAnimator.start();
	}

	public void setFrameDrawable(AnimationDrawable animationDrawable) {
		frameDrawable = animationDrawable;
	}
}
