package app.bindings;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.dorvalin.ralrolor.backend.Attributes;
import com.ralrolor.helpdesk.R;

/**
 * The typeface of a segment of an attributed notification text: bold segments use Roboto Medium,
 * every other segment Roboto Regular.
 */
public final class AttributeColors {
    private AttributeColors() {
    }

    public static Typeface typefaceFor(Attributes attribute, Context context) {
        return ResourcesCompat.getFont(context,
                attribute == Attributes.BOLD ? R.font.roboto_medium : R.font.roboto_regular);
    }
}
