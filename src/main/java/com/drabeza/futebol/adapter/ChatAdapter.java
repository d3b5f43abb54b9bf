/*
 * ArrayAdapter that shows XMPP chat messages whose body is JSON. getView recycles a row, parses
 * the body with Gson into a ChatMessage and passes both to a MessageHolder, which fills in the
 * name, title, text, timestamp, avatar and attached image. Message ids in the restriction list
 * have their text replaced with a hidden-message string and their image removed. Timestamps use a
 * short or long pattern depending on a cutoff fixed at construction time. Avatars are loaded with
 * Ion as rounded images from the numeric resource part of the sender's address.
 */
package com.drabeza.futebol.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;
import com.app.resources.ResourceIds;
import com.app.resources.ResourceIds.Id;
import com.app.resources.ResourceIds.LayoutId;
import com.app.resources.ResourceIds.StringIds;
import com.google.gson.Gson;
import com.drabeza.futebol.bean.ChatMessage;
import com.drabeza.futebol.bean.ImageUrl;
import com.drabeza.futebol.util.BitmapUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.packet.DelayInformation;

public class ChatAdapter extends ArrayAdapter<Message> {

    /**
     * A single Gson instance is shared by all adapters; Gson is thread-safe.
     */
    private static final Gson gson = new Gson();

    private Context mContext;

    /**
     * May be null; every use checks for that before calling contains.
     */
    private List<String> restrictionList;

    private static final String LOG_TAG = "ChatAdapter";
    private LayoutInflater mInflater;
    private SimpleDateFormat sdfLessThan24h;
    private SimpleDateFormat sdfMoreThan24h;
    /**
     * Computed once in the constructor, so it does not move while the adapter lives. A message
     * that was 23 hours old at creation keeps the short format even hours later.
     */
    private Date twentyFourHoursAgo;

    private final int radius;
    private final Drawable mPlaceholderDrawable;

    private String idRoom;

    @SuppressLint("SimpleDateFormat")
    public ChatAdapter(Context context, List<Message> messages, List<String> restrictionList) {
        super(context, LayoutId.chat_activity_list_item, messages);

        mContext = context;

        this.restrictionList = restrictionList;

        mInflater = LayoutInflater.from(context);

        // Renders 14:05 as "14h05". The long pattern adds the day and the month name in the
        // default locale, for example "14h05 3 Mar".
        sdfLessThan24h = new SimpleDateFormat("H'h'mm");
        sdfMoreThan24h = new SimpleDateFormat("H'h'mm d MMM");

        final Calendar twentyFourHoursAgoCalendar = Calendar.getInstance();
        twentyFourHoursAgoCalendar.add(Calendar.HOUR_OF_DAY, -24);
        twentyFourHoursAgo = twentyFourHoursAgoCalendar.getTime();

        // 40 dp converted to pixels; at density 2.0 this gives 80, and the cast drops any
        // fraction.
        radius = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());

        // Built once and shared as placeholder and error image for every row's avatar.
        mPlaceholderDrawable = BitmapUtil.createRoundedDrawable(ResourceIds.DrawableId.avatar_padrao, radius, context);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final Message item = getItem(position);

        final String stanza = item.getBody();

        MessageHolder messageHolder;

        if (convertView == null) {
            convertView = mInflater.inflate(LayoutId.chat_activity_list_item, parent, false);
            messageHolder = new MessageHolder(convertView);
            convertView.setTag(messageHolder);
        } else {
            messageHolder = (MessageHolder) convertView.getTag();
        }

        // Any parse or populate exception is printed and swallowed, so getView still returns the
        // row.
        try {
            final ChatMessage _chatMessage = gson.fromJson(stanza, ChatMessage.class);
            messageHolder.populateFrom(getItem(position), position, _chatMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    private class MessageHolder {
        private TextView userNameTextView;
        private TextView extraTextView;
        private TextView timeTextView;
        private ImageView imageView;
        private ImageView avatarImageView;
        private TextView messageTextView;
        private TextView extraDividerTextView;

        public MessageHolder(View view) {
            userNameTextView = (TextView) view.findViewById(Id.chat_item_nickname);
            extraTextView = (TextView) view.findViewById(Id.chat_item_extra);
            timeTextView = (TextView) view.findViewById(Id.chat_item_time);
            avatarImageView = (ImageView) view.findViewById(Id.chat_item_avatar);
            imageView = (ImageView) view.findViewById(Id.chat_item_image);
            messageTextView = (TextView) view.findViewById(Id.chat_item_content);
            extraDividerTextView = (TextView) view.findViewById(Id.extra_divider);
        }

        public void populateFrom(Message stanza, int position, ChatMessage message) {

            final String rawName = message.getName();
            String name;
            // Names longer than 25 characters keep only the first 25; a 30-character name loses
            // its last 5.
            if (rawName.length() > 25) {
                name = rawName.substring(0, 25);
            } else {
                name = rawName;
            }

            userNameTextView.setText(name);
            extraTextView.setText(message.getTitle());
            // Visibility is reset to VISIBLE before the checks below, because a recycled row may
            // have hidden these views for an earlier message.
            extraTextView.setVisibility(View.VISIBLE);
            extraDividerTextView.setVisibility(View.VISIBLE);
            // Hidden until a timestamp has been formatted; if that step throws, the time stays
            // hidden.
            timeTextView.setVisibility(View.GONE);

            // Resets the avatar so a recycled row does not show the previous sender's picture
            // while the new one loads.
            avatarImageView.setImageResource(ResourceIds.DrawableId.avatar_padrao);

            ((Builders.IV.F) Ion.with(avatarImageView)
                    .transform(BitmapUtil.createRoundedTransformation(radius)))
                    .placeholder(mPlaceholderDrawable);

            if (message.getTitle() == null) {
                extraTextView.setVisibility(View.GONE);
                extraDividerTextView.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(message.getMessage())) {
                messageTextView.setVisibility(View.GONE);
            } else {
                if (restrictionList != null && restrictionList.contains(message.getId())) {
                    messageTextView.setTextColor(Color.parseColor("#cecece"));
                    messageTextView.setText(mContext.getString(StringIds.hidden_message));
                } else {
                    // Black is set explicitly because a recycled row may still have the grey
                    // restricted color.
                    messageTextView.setTextColor(Color.parseColor("#000000"));
                    messageTextView.setText(message.getMessage());
                }
                messageTextView.setVisibility(View.VISIBLE);
            }

            try {

                final DelayInformation delayInfo;

                Date stampDate;

                // A stanza carrying the legacy delayed-delivery extension (namespace
                // jabber:x:delay) uses its stamp. Otherwise the date from the JSON body is used,
                // and failing that the current time.
                if ((delayInfo = (DelayInformation) stanza.getExtension("x", "jabber:x:delay")) != null) {
                    stampDate = delayInfo.getStamp();
                } else {
                    stampDate = message.getDate();
                    if (stampDate == null) {
                        stampDate = new Date();
                    }
                }

                // Stamps older than the construction-time cutoff also show day and month.
                if (stampDate.before(twentyFourHoursAgo)) {
                    timeTextView.setText(sdfMoreThan24h.format(stampDate));
                } else {
                    timeTextView.setText(sdfLessThan24h.format(stampDate));
                }

                timeTextView.setVisibility(View.VISIBLE);

            } catch (Exception e) {
                Log.e(LOG_TAG, "Error fetching delay time", e);
            }

            // The resource after the first '/' is taken as a numeric user id. For example,
            // "room@conf/1000123" gives "1000123", which passes through BigDecimal and back to
            // text before it forms the Graph picture URL. A non-numeric resource throws
            // NumberFormatException, and getView's catch then skips the remaining steps for that
            // row.
            String from = stanza.getFrom();
            if (from.contains("/")) {
                int start = from.indexOf("/") + 1;
                int end = from.length();
                from = from.substring(start, end);

                BigDecimal bd = new BigDecimal(from);
                final String facebookUserId = bd.toString();

                ((Builders.IV.F) ((Builders.IV.F) ((Builders.IV.F) Ion.with(avatarImageView)
                        .transform(BitmapUtil.createRoundedTransformation(radius)))
                        .placeholder(mPlaceholderDrawable))
                        .error(mPlaceholderDrawable))
                        .load("https://graph.facebook.com/" + facebookUserId + "/picture?type=normal");
            }

            // Restricted messages also lose their image. The drawable is cleared so a recycled row
            // does not keep an earlier picture.
            if (restrictionList != null && restrictionList.contains(message.getId())) {
                imageView.setImageDrawable(null);
                imageView.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(message.getImageUrl())) {
                imageView.setVisibility(View.VISIBLE);
                // The ImageUrl helper rewrites the URL to request an image three quarters of the
                // device width wide.
                Ion.with(mContext).load(new ImageUrl(message.getImageUrl())
                        .getImageUrlToDeviceScreenWidth(getContext(), ImageUrl.THREE_QUARTER_DEVICE_WIDTH))
                        .intoImageView(imageView);
            } else {
                imageView.setImageDrawable(null);
                imageView.setVisibility(View.GONE);
            }
        }

    }

    public String getIdRoom() {
        return idRoom;
    }

    public void setIdRoom(String idRoom) {
        this.idRoom = idRoom;
    }
}
