/*
 * Applies a given Typeface object to spanned text, rather than only a family name. When the
 * paint's old typeface had bold or italic that the new one lacks, it fakes them with fake-bold
 * text or a skew, for both drawing and measuring.
 */
package mitt.WBank.PresenationLayer;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class TypefaceSpanCompat extends TypefaceSpan {

    private final Typeface typeface;

    private static void applyStyle(Paint paint, Typeface tf) {

        Typeface old = paint.getTypeface();

        int oldStyle = old == null ? 0 : old.getStyle();

        // Collects the style bits the old typeface had but tf lacks; for example, an old
        // BOLD_ITALIC (3) over a plain tf (0) gives 3, so both fakes apply.
        int fake = oldStyle & ~tf.getStyle();

        if ((fake & Typeface.BOLD) != 0) {

            paint.setFakeBoldText(true);

        }

        if ((fake & Typeface.ITALIC) != 0) {

            paint.setTextSkewX(-0.25f);

        }

        paint.setTypeface(tf);
    }

    public TypefaceSpanCompat(String family, Typeface typeface) {

        super(family);
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint ds) {

        applyStyle(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {

        applyStyle(paint, typeface);
    }
}
