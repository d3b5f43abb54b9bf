/*
 * Binds RSS items to two card layouts: VIDEO_FEED items get the video card, and NEWS, NEWS_FEED
 * and NEWS_INDEX items get the news card. Each holder records its LayoutType and is stored as the
 * row's tag; getView compares that type with the item's to choose between inflating a new card and
 * reusing the recycled one. VideoViewHolder extends NewsViewHolder, adding a subtitle, a bold
 * themed title and a date taken from getVisibleDate instead of getPubDate. Both holders load the
 * preview image with Ion or hide the image view when there is none.
 */
package com.drabeza.futebol.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.koushikdutta.ion.Ion;
import com.app.resources.ResourceIds.DrawableId;
import com.app.resources.ResourceIds.Id;
import com.app.resources.ResourceIds.LayoutId;
import com.app.resources.ResourceIds.StringIds;
import com.drabeza.futebol.bean.rss.RssItem;
import com.drabeza.futebol.helper.ThemeHelper;
import com.drabeza.futebol.util.DateFormats;
import com.drabeza.futebol.util.FontUtils;
import com.drabeza.futebol.util.FontUtils.FontWeight;

import java.util.ArrayList;

public class RssArrayAdapter extends ArrayAdapter<RssItem> {

    /**
     * Used only by video cards, to color the title.
     */
    private ThemeHelper themeHelper;

    /**
     * Marks which card layout a holder, and so a recycled view, was inflated from.
     */
    private enum LayoutType {
        CARD_NEWS, CARD_VIDEO
    }

    public RssArrayAdapter(Context context, ArrayList<RssItem> items, ThemeHelper themeHelper) {
        super(context, 0, items);
        this.themeHelper = themeHelper;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewsViewHolder viewHolder = null;

        RssItem item = getItem(position);

        // A recycled view is reused only when its layout matches the item's type
        if (isVideo(item) && !isTagOfType(convertView, LayoutType.CARD_VIDEO)) {
            // Example: a recycled news card offered for a video item fails the CARD_VIDEO check,
            // so a fresh video card is inflated instead.
            convertView = LayoutInflater.from(getContext()).inflate(LayoutId.card_video_item_content, parent, false);

            viewHolder = new VideoViewHolder();
            viewHolder.bind(convertView);
        } else if (isNews(item) && !isTagOfType(convertView, LayoutType.CARD_NEWS)) {
            convertView = LayoutInflater.from(getContext()).inflate(LayoutId.card_news_item_content, parent, false);

            viewHolder = new NewsViewHolder();
            viewHolder.bind(convertView);

        } else {

            // Reached when the recycled view already has the layout this item needs, so its holder
            // is reused.
            if (isVideo(item) && isTagOfType(convertView, LayoutType.CARD_VIDEO)) {
                viewHolder = (VideoViewHolder) convertView.getTag();
            } else if (isNews(item) && isTagOfType(convertView, LayoutType.CARD_NEWS)) {
                viewHolder = (NewsViewHolder) convertView.getTag();
            }

        }

        viewHolder.apply(item);

        return convertView;
    }

    private boolean isVideo(RssItem parsedItem) {
        // The constant is the receiver of equals, so an item with a null type gives false.
        return RssItem.Type.VIDEO_FEED.equals(parsedItem.getType());
    }

    private boolean isNews(RssItem parsedItem) {
        // All three news types share the news card layout.
        return RssItem.Type.NEWS.equals(parsedItem.getType()) || RssItem.Type.NEWS_FEED.equals(parsedItem.getType()) || RssItem.Type.NEWS_INDEX.equals(parsedItem.getType());
    }

    private boolean isTagOfType(View convertView, LayoutType layoutType) {
        // A null view counts as no match, which forces inflation; the cast to NewsViewHolder holds
        // for both holders because VideoViewHolder is its subclass.
        return convertView == null ? false : ((NewsViewHolder) convertView.getTag()).layoutType.equals(layoutType);
    }

    private class NewsViewHolder {

        protected TextView tvTitulo;
        protected ImageView ivImg;
        protected TextView tvData;

        /**
         * Defaults to the news card; the video holder overwrites it in its constructor.
         */
        protected LayoutType layoutType = LayoutType.CARD_NEWS;

        /**
         * Looks up the card's views and sets this holder as the root's tag, which isTagOfType
         * reads later.
         */
        public void bind(View root) {
            tvTitulo = (TextView) root.findViewById(Id.card_noticia_titulo);
            ivImg = (ImageView) root.findViewById(Id.card_noticia_imagem);
            tvData = (TextView) root.findViewById(Id.card_noticia_data);

            FontUtils.applyFont(getContext(), root, FontWeight.ROBOTO_REGULAR);
            root.setTag(this);
        }

        public void apply(RssItem item) {

            tvTitulo.setText(item.getTitle());

            Context context = getContext();
            // The formatted date is inserted into the pub_date string resource.
            String pubDate = DateFormats.formatDateTime(context, item.getPubDate());
            String publicado = context.getString(StringIds.pub_date, pubDate);
            tvData.setText(publicado);

            final String previewImage = item.getPreviewImage();

            // TextUtils.isEmpty treats null and "" alike, so both hide the image instead of
            // leaving space for it.
            if (!TextUtils.isEmpty(previewImage)) {
                ivImg.setVisibility(View.VISIBLE);

                // The URL is trimmed before loading; smartSize lets Ion scale the bitmap rather
                // than decode it at full size.
                Ion
                        .with(getContext())
                        .load(previewImage.trim())
                        .withBitmap()
                        .smartSize(true)
                        .placeholder(DrawableId.placeholder_noticia)
                        .intoImageView(ivImg);
            } else {
                ivImg.setVisibility(View.GONE);
            }
        }
    }

    private class VideoViewHolder extends NewsViewHolder {

        private TextView tvSubtitulo;

        public VideoViewHolder() {
            super();
            // Runs after the parent constructor's default, so the video type is recorded before
            // bind tags the view.
            layoutType = LayoutType.CARD_VIDEO;
        }

        public void bind(View root) {
            super.bind(root);

            tvSubtitulo = (TextView) root.findViewById(Id.card_noticia_subtitulo);
            FontUtils.applyFont(getContext(), tvSubtitulo, FontWeight.ROBOTO_REGULAR);
            // super.bind gave the title the regular font; this overrides it with bold.
            FontUtils.applyFont(getContext(), tvTitulo, FontWeight.ROBOTO_BOLD);

            root.setTag(this);
        }

        public void apply(RssItem item) {
            // The parent fills title, date and image first; the date and image are then redone for
            // the video card.
            super.apply(item);
            tvSubtitulo.setText(item.getSubtitle());

            Context context = getContext();
            // Video cards show getVisibleDate instead of the publication date the parent set a
            // moment earlier.
            String pubDate = DateFormats.formatDateTime(context, item.getVisibleDate());
            String publicado = context.getString(StringIds.pub_date, pubDate);
            tvData.setText(publicado);

            FontUtils.applyFont(getContext(), tvTitulo, FontWeight.ROBOTO_BOLD);
            themeHelper.setAppSingleColor(tvTitulo);

            final String previewImage = item.getPreviewImage();

            // Here only null hides the image; an empty string still goes to Ion.
            if (previewImage != null) {
                ivImg.setVisibility(View.VISIBLE);
                Ion
                        .with(getContext())
                        .load(item.getPreviewImage())
                        .withBitmap()
                        .placeholder(DrawableId.placeholder_noticia)
                        .intoImageView(ivImg);
            } else {
                ivImg.setVisibility(View.GONE);
            }
        }
    }

}
