/*
 * Draws a 240 by 90 picture of a random code and keeps that code for checking. getInstance hands
 * out one shared instance, so getCode returns the code of whichever caller drew last. createBitmap
 * resets the x position and makes a new code. It then draws each character with its own colour,
 * boldness, skew and offset, and finally draws three random lines over the text.
 */
package com.zenmelia.taojianmall.util.yanzenma;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * Picture verification code: createBitmap draws four random letters/digits with noise lines;
 * getCode returns the code of the last picture drawn.
 */
public class IdentifyingCode {

    private static final char[] CHARS = {
            '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'm', 'n', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z',
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M', 'N', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};

    private static IdentifyingCode bmpCode;

    private static final int DEFAULT_CODE_LENGTH = 4;
    private static final int DEFAULT_FONT_SIZE = 50;
    private static final int DEFAULT_LINE_NUMBER = 3;
    /**
     * Each character moves right by 20 to 39 px from the previous one, and its baseline sits
     * between 50 and 69 px.
     */
    private static final int BASE_PADDING_LEFT = 20, RANGE_PADDING_LEFT = 20, BASE_PADDING_TOP = 50, RANGE_PADDING_TOP = 20;
    private static final int DEFAULT_WIDTH = 240, DEFAULT_HEIGHT = 90;

    private String code;
    private int padding_left, padding_top;
    private final Random random = new Random();

    public static IdentifyingCode getInstance() {
        if (bmpCode == null) {
            bmpCode = new IdentifyingCode();
        }
        return bmpCode;
    }

    public Bitmap createBitmap() {
        // padding_left accumulates across characters, so it must start at 0 for each picture; with
        // four characters the last one starts between 80 and 156 px.
        padding_left = 0;
        Bitmap bp = Bitmap.createBitmap(DEFAULT_WIDTH, DEFAULT_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bp);
        code = createCode();
        c.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(DEFAULT_FONT_SIZE);
        for (int i = 0; i < code.length(); i++) {
            randomTextStyle(paint);
            randomPadding();
            c.drawText(code.charAt(i) + "", padding_left, padding_top, paint);
        }
        for (int i = 0; i < DEFAULT_LINE_NUMBER; i++) {
            drawLine(c, paint);
        }
        c.save();
        c.restore();
        return bp;
    }

    public String getCode() {
        // With no picture drawn yet, one is drawn just to produce a code, and that bitmap is
        // discarded.
        if (code == null) {
            createBitmap();
        }
        return code;
    }

    private String createCode() {
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < DEFAULT_CODE_LENGTH; i++) {
            // nextInt(CHARS.length) gives an index from 0 to length-1, so every table entry has
            // the same chance.
            buffer.append(CHARS[random.nextInt(CHARS.length)]);
        }
        return buffer.toString();
    }

    private void drawLine(Canvas canvas, Paint paint) {
        int color = randomColor();
        int startX = random.nextInt(DEFAULT_WIDTH);
        int startY = random.nextInt(DEFAULT_HEIGHT);
        int stopX = random.nextInt(DEFAULT_WIDTH);
        int stopY = random.nextInt(DEFAULT_HEIGHT);
        // The Paint is shared with the text. The lines are drawn after all characters, so this
        // colour and stroke do not affect the text.
        paint.setStrokeWidth(1);
        paint.setColor(color);
        canvas.drawLine(startX, startY, stopX, stopY, paint);
    }

    private int randomColor() {
        // Halving keeps each channel between 0 and 127, so text and lines are darker than the
        // white background.
        int red = random.nextInt(256) / 2;
        int green = random.nextInt(256) / 2;
        int blue = random.nextInt(256) / 2;
        return Color.rgb(red, green, blue);
    }

    private void randomTextStyle(Paint paint) {
        paint.setColor(randomColor());
        paint.setFakeBoldText(random.nextBoolean());
        // The skew is one of 0.0, 0.1 up to 1.0, and half of the time it is made negative, so
        // glyphs lean either way.
        float skewX = random.nextInt(11) / 10f;
        skewX = random.nextBoolean() ? skewX : -skewX;
        paint.setTextSkewX(skewX);
    }

    private void randomPadding() {
        padding_left += BASE_PADDING_LEFT + random.nextInt(RANGE_PADDING_LEFT);
        padding_top = BASE_PADDING_TOP + random.nextInt(RANGE_PADDING_TOP);
    }
}
