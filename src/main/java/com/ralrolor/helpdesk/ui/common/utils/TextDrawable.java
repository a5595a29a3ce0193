/*
 * One Builder object implements all three step interfaces and returns itself from each step, so
 * the interfaces only limit which calls come next. build copies the text and colour into the
 * builder, then the constructor reads every builder field into the drawable and its two paints.
 * draw sizes the text for the current bounds and centres it on the filled shape.
 */
package com.ralrolor.helpdesk.ui.common.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.Shape;

/**
 * A shape filled with a colour, with a short text (an initial) drawn in its centre. Built through
 * builder(): beginConfig() ... endConfig() sets the text style, round() picks a circle, and
 * build(text, color) makes the drawable.
 */
public class TextDrawable extends ShapeDrawable {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private final int fontSize;

    private TextDrawable(Builder builder) {
        super(builder.shape);
        // Upper-casing happens once, here, when the drawable is built.
        this.text = builder.toUpperCase ? builder.text.toUpperCase() : builder.text;
        this.fontSize = builder.fontSize;
        // The shape's own paint takes the fill colour; textPaint is separate, so the text style
        // never changes the fill.
        getPaint().setColor(builder.color);
        textPaint.setColor(builder.textColor);
        textPaint.setFakeBoldText(builder.bold);
        textPaint.setTypeface(builder.font);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Returns the shape step; beginConfig leads to the style setters and endConfig comes back to
     * it.
     */
    public static IShapeBuilder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        int width = r.width();
        int height = r.height();
        // Without a fixed size the text takes half the smaller side.
        textPaint.setTextSize(fontSize < 0 ? Math.min(width, height) / 2f : fontSize);
        // Text is placed relative to the bounds, so the canvas is moved to the bounds' corner and
        // restored afterwards.
        int count = canvas.save();
        canvas.translate(r.left, r.top);
        // The baseline is the centre minus half of descent plus ascent; ascent is negative, so the
        // baseline moves down until the glyphs sit centred. For example, height 100, ascent -30
        // and descent 8 give 50 - (-22)/2 = 61.
        canvas.drawText(text, width / 2f, height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
        canvas.restoreToCount(count);
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the text paint takes the alpha; the shape's fill keeps its own.
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        textPaint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Reports translucent whatever the colours are.
        return PixelFormat.TRANSLUCENT;
    }

    public interface IConfigBuilder {
        IConfigBuilder setFontSize(int size);

        IConfigBuilder useFont(Typeface font);

        IConfigBuilder setToUpperCase();

        IConfigBuilder bold();

        IShapeBuilder endConfig();
    }

    public interface IBuilder {
        TextDrawable build(String text, int color);
    }

    public interface IShapeBuilder {
        IConfigBuilder beginConfig();

        IBuilder round();

        TextDrawable buildRound(String text, int color);
    }

    public static class Builder implements IConfigBuilder, IShapeBuilder, IBuilder {
        private String text = "";
        private int color = Color.GRAY;
        private int textColor = Color.WHITE;
        private Typeface font = Typeface.create("sans-serif-light", Typeface.NORMAL);
        /**
         * A rectangle unless round() or buildRound switches it to an oval.
         */
        private Shape shape = new RectShape();
        /**
         * -1 means no fixed size; draw then uses half of the bounds' smaller side.
         */
        private int fontSize = -1;
        private boolean toUpperCase;
        private boolean bold;

        private Builder() {
        }

        @Override
        public IConfigBuilder beginConfig() {
            return this;
        }

        @Override
        public IConfigBuilder setFontSize(int size) {
            this.fontSize = size;
            return this;
        }

        @Override
        public IConfigBuilder useFont(Typeface font) {
            this.font = font;
            return this;
        }

        @Override
        public IConfigBuilder setToUpperCase() {
            this.toUpperCase = true;
            return this;
        }

        @Override
        public IConfigBuilder bold() {
            this.bold = true;
            return this;
        }

        @Override
        public IShapeBuilder endConfig() {
            return this;
        }

        @Override
        public IBuilder round() {
            this.shape = new OvalShape();
            return this;
        }

        @Override
        public TextDrawable build(String text, int color) {
            this.text = text;
            this.color = color;
            return new TextDrawable(this);
        }

        /**
         * Shortcut for round() followed by build.
         */
        @Override
        public TextDrawable buildRound(String text, int color) {
            round();
            return build(text, color);
        }
    }
}
