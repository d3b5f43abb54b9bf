/*
 * Shows a list of image URLs as rows that each hold one ImageView, loading every picture
 * asynchronously with Ion. getView inflates a row only when no recycled view is offered, stores
 * its ImageView in a ViewHolder tag, and on reuse just starts a new load. The URL requested for
 * each item is the one ImageUrl returns for the ONE_THIRD_DEVICE_WIDTH constant.
 */
package com.drabeza.futebol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.koushikdutta.ion.Ion;
import com.app.resources.ResourceIds.DrawableId;
import com.app.resources.ResourceIds.Id;
import com.app.resources.ResourceIds.LayoutId;
import com.drabeza.futebol.bean.ImageUrl;
import com.drabeza.futebol.bean.ImageUrlList;

public class MemeShareAdapter extends ArrayAdapter<ImageUrl> {

    public MemeShareAdapter(Context context, ImageUrlList imageUrlList) {
        // Resource id 0 is passed because getView inflates its own layout and never uses
        // ArrayAdapter's default row.
        super(context, 0, imageUrlList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(LayoutId.meme_share_list_item, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.imageView = ((ImageView) convertView.findViewById(Id.imageview));
            // The tag keeps the ImageView lookup, so recycled rows skip findViewById.
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String url = getItem(position).getImageUrlToDeviceScreenWidth(getContext(),  ImageUrl.ONE_THIRD_DEVICE_WIDTH);

        // The placeholder drawable shows until the bitmap arrives, which also hides the previous
        // row's image on a recycled view.
        Ion
                .with(getContext())
                .load(url)
                .withBitmap()
                .placeholder(DrawableId.placeholder_image)
                .intoImageView(viewHolder.imageView);

        return convertView;
    }

    private static class ViewHolder {
        private ImageView imageView;
    }

}
