package ui.attrs;

/**
 * Arrays of attribute resource ids.
 */
public abstract class AttributeIds {

    /**
     * Each array is in ascending numeric order and its length matches the word in its name, for
     * example five ids in fiveAttrIds. Keep both rules when editing.
     */
    public static final int[] fiveAttrIds = {
        16843173, 16843551, 16844359, 2130903086, 2130903669,
    };

    public static final int[] eightAttrIds = {
        2130903552, 2130903553, 2130903554, 2130903555,
        2130903556, 2130903557, 2130903558, 2130903559,
    };

    public static final int[] tenAttrIds = {
        16844082, 16844083, 16844095, 16844143, 16844144,
        2130903550, 2130903560, 2130903561, 2130903562, 2130904272,
    };

    public static final int[] twelveAttrIds = {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
        16843265, 16843275, 16844048, 16844049, 16844050, 16844051,
    };

    public static final int[] twoAttrIds = {16843173, 16844052};
}
