/*
 * Draws a coloured store-type label inline before a goods name in HTML text. getAddress escapes
 * the name and puts the store type into an img src. Html.fromHtml, given the getter from
 * getImageGetter, then asks it for a drawable for each img tag and gets a TagDrawable sized width
 * x height. The label only checks whether src is "2", so any other value, not only "1", gives 个人.
 */
package com.zenmelia.taojianmall.util;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;

/**
 * Goods names prefixed with a small store-type tag. getAddress gives the HTML (an &lt;img&gt;
 * whose src is the store type, then the name); getImageGetter draws that tag at the given size.
 * Store type "1" is tagged "个人", "2" "企业".
 */
public class TagTextViewUtil {

    public static String getAddress(String name, int storeType) {
        // Escaping keeps characters such as < or & in a name from being read as markup; a null
        // name leaves only the tag.
        String text = name == null ? "" : TextUtils.htmlEncode(name);
        return "<img src='" + storeType + "'/> " + text;
    }

    public static Html.ImageGetter getImageGetter(final int width, final int height) {
        return new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable d = new TagDrawable("2".equals(source) ? "企业" : "个人",
                        "2".equals(source) ? 0xff2b7de5 : 0xffe53a2b);
                // Html places the image by the drawable's bounds, so without this the tag would
                // take no space.
                d.setBounds(0, 0, width, height);
                return d;
            }
        };
    }

    /** Rounded, filled tag with white centred text. */
    static class TagDrawable extends Drawable {
        private final String text;
        private final Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint fg = new Paint(Paint.ANTI_ALIAS_FLAG);

        TagDrawable(String text, int color) {
            this.text = text;
            bg.setColor(color);
            fg.setColor(0xffffffff);
            fg.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            RectF r = new RectF(getBounds());
            // The corner radius is a fifth of the height, for example 10 px on a 50 px tag.
            canvas.drawRoundRect(r, r.height() / 5, r.height() / 5, bg);
            fg.setTextSize(r.height() * 0.6f);
            // ascent is negative, so taking off half of descent + ascent moves the baseline below
            // the centre until the glyphs sit in the middle; ascent -28 and descent 7 give an
            // offset of 10.5.
            float y = r.centerY() - (fg.descent() + fg.ascent()) / 2;
            canvas.drawText(text, r.centerX(), y, fg);
        }

        @Override
        public void setAlpha(int alpha) {
            bg.setAlpha(alpha);
            fg.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            bg.setColorFilter(colorFilter);
            fg.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
