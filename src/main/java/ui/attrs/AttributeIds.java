/*
 * Holds fixed arrays of attribute resource ids. Some mix framework attributes (android.R.attr)
 * with app attributes (R.attr) that share the same names. The position of each id in an array is
 * its index in any TypedArray obtained with that array.
 */
package ui.attrs;

import com.welrorex.selnefen.R;

/**
 * Arrays of attribute resource ids.
 */
public abstract class AttributeIds {

    /**
     * color, alpha and lStar from the framework, followed by the app's alpha and lStar.
     */
    public static final int[] fiveAttrIds = {
        android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, R.attr.alpha, R.attr.lStar,
    };

    public static final int[] eightAttrIds = {
        R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFallbackQuery, R.attr.fontProviderFetchStrategy,
        R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily,
    };

    /**
     * The five framework font attributes come first, then the five app ones in a different order.
     */
    public static final int[] tenAttrIds = {
        android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings,
        R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex,
    };

    /**
     * Gradient attributes, all from the framework.
     */
    public static final int[] twelveAttrIds = {
        android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius,
        android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY,
    };

    public static final int[] twoAttrIds = {android.R.attr.color, android.R.attr.offset};
}
