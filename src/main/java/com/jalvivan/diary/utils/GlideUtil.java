package com.jalvivan.diary.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtil {

    /**
     * A grey placeholder while loading and when the load fails.
     */
    public static RequestOptions getDefaultOptions() {
        return new RequestOptions()
                .placeholder(new ColorDrawable(Color.LTGRAY))
                .error(new ColorDrawable(Color.LTGRAY));
    }

    /**
     * Returns the request, cropped and with corners rounded by radius pixels; the caller loads it.
     */
    public static RequestBuilder<Drawable> loadHeadImage(String url, Context context, int radius) {
        return Glide.with(context).load(url)
                .apply(getDefaultOptions().transforms(new CenterCrop(), new RoundedCorners(radius)));
    }

    public static void loadBg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(getDefaultOptions().centerCrop()).into(imageView);
    }
}
