/*
 * Defines thirty text style tokens as static constants, each made of a font family, two text
 * sizes, a letter spacing and a font weight, all set once in the static initializer. Every size
 * and spacing is a packed TextUnit long built with getSp, so all are sp values. Each style after
 * the headline copies the family of the style before it, and most copy its weight too, so values
 * flow down a chain and assignments must follow the fields they read. Weights come from
 * ColorTokens, whose initializer runs on the first read of one of its fields.
 */
package app.theme.tokens;

import app.compose.interop.ComposeInterop;


public abstract class TypographyTokens {
    /**
     * The headline group is the first of thirty groups of five fields. Its family and weight start
     * the chains that the later styles copy.
     */
    public static final androidx.compose.ui.text.font.GenericFontFamily headlineColor;
    /**
     * Letter spacing as a packed sp TextUnit; only style4 has a negative value.
     */
    public static final long headlineLetterSpacing;
    /**
     * Font weight taken from ColorTokens, either directly or through another style's Role field.
     */
    public static final androidx.compose.ui.text.font.FontWeight headlineRole;
    /**
     * Holds an sp TextUnit from getSp, the same unit as headlineSizeSp. The two differ only in
     * value: 24 and 16 for the headline.
     */
    public static final long headlineSizeDp;
    /**
     * The smaller of the two sizes, also an sp TextUnit: 16 for the headline.
     */
    public static final long headlineSizeSp;
    /**
     * Groups are declared in name order, so style10 to style19 come before style2. The static
     * block assigns them in numeric order.
     */
    public static final androidx.compose.ui.text.font.GenericFontFamily style10Color;
    public static final long style10LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style10Role;
    public static final long style10SizeDp;
    public static final long style10SizeSp;
    public static final androidx.compose.ui.text.font.GenericFontFamily style11Color;
    public static final long style11LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style11Role;
    public static final long style11SizeDp;
    public static final long style11SizeSp;
    public static final androidx.compose.ui.text.font.GenericFontFamily style12Color;
    public static final long style12LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style12Role;
    public static final long style12SizeDp;
    public static final long style12SizeSp;
    public static final androidx.compose.ui.text.font.GenericFontFamily style13Color;
    public static final long style13LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style13Role;
    public static final long style13SizeDp;
    public static final long style13SizeSp;
    public static final androidx.compose.ui.text.font.GenericFontFamily style14Color;
    public static final long style14LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style14Role;
    public static final long style14SizeDp;
    public static final long style14SizeSp;
    public static final androidx.compose.ui.text.font.GenericFontFamily style15Color;
    public static final long style15LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style15Role;
    public static final long style15SizeDp;
    public static final long style15SizeSp;
    public static final androidx.compose.ui.text.font.GenericFontFamily style16Color;
    public static final long style16LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style16Role;
    public static final long style16SizeDp;
    public static final long style16SizeSp;
    public static final androidx.compose.ui.text.font.GenericFontFamily style17Color;
    public static final long style17LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style17Role;
    public static final long style17SizeDp;
    public static final long style17SizeSp;
    public static final androidx.compose.ui.text.font.GenericFontFamily style18Color;
    public static final long style18LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style18Role;
    public static final long style18SizeDp;
    public static final long style18SizeSp;
    public static final androidx.compose.ui.text.font.GenericFontFamily style19Color;
    public static final long style19LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style19Role;
    public static final long style19SizeDp;
    public static final long style19SizeSp;
    public static final androidx.compose.ui.text.font.GenericFontFamily style20Color;
    public static final long style20LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style20Role;
    public static final long style20SizeDp;
    public static final long style20SizeSp;
    public static final androidx.compose.ui.text.font.GenericFontFamily style21Color;
    public static final long style21LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style21Role;
    public static final long style21SizeDp;
    public static final long style21SizeSp;
    public static final androidx.compose.ui.text.font.GenericFontFamily style22Color;
    public static final long style22LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style22Role;
    public static final long style22SizeDp;
    public static final long style22SizeSp;
    public static final androidx.compose.ui.text.font.GenericFontFamily style23Color;
    public static final long style23LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style23Role;
    public static final long style23SizeDp;
    public static final long style23SizeSp;
    public static final androidx.compose.ui.text.font.GenericFontFamily style24Color;
    public static final long style24LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style24Role;
    public static final long style24SizeDp;
    public static final long style24SizeSp;
    public static final androidx.compose.ui.text.font.GenericFontFamily style25Color;
    public static final long style25LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style25Role;
    public static final long style25SizeDp;
    public static final long style25SizeSp;
    public static final androidx.compose.ui.text.font.GenericFontFamily style26Color;
    public static final long style26LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style26Role;
    public static final long style26SizeDp;
    public static final long style26SizeSp;
    public static final androidx.compose.ui.text.font.GenericFontFamily style27Color;
    public static final long style27LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style27Role;
    public static final long style27SizeDp;
    public static final long style27SizeSp;
    public static final androidx.compose.ui.text.font.GenericFontFamily style28Color;
    public static final long style28LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style28Role;
    public static final long style28SizeDp;
    public static final long style28SizeSp;
    public static final androidx.compose.ui.text.font.GenericFontFamily style29Color;
    public static final long style29LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style29Role;
    public static final long style29SizeDp;
    public static final long style29SizeSp;
    public static final androidx.compose.ui.text.font.GenericFontFamily style2Color;
    public static final long style2LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style2Role;
    public static final long style2SizeDp;
    public static final long style2SizeSp;
    public static final androidx.compose.ui.text.font.GenericFontFamily style30Color;
    public static final long style30LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style30Role;
    public static final long style30SizeDp;
    public static final long style30SizeSp;
    public static final androidx.compose.ui.text.font.GenericFontFamily style3Color;
    public static final long style3LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style3Role;
    public static final long style3SizeDp;
    public static final long style3SizeSp;
    public static final androidx.compose.ui.text.font.GenericFontFamily style4Color;
    public static final long style4LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style4Role;
    public static final long style4SizeDp;
    public static final long style4SizeSp;
    public static final androidx.compose.ui.text.font.GenericFontFamily style5Color;
    public static final long style5LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style5Role;
    public static final long style5SizeDp;
    public static final long style5SizeSp;
    public static final androidx.compose.ui.text.font.GenericFontFamily style6Color;
    public static final long style6LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style6Role;
    public static final long style6SizeDp;
    public static final long style6SizeSp;
    public static final androidx.compose.ui.text.font.GenericFontFamily style7Color;
    public static final long style7LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style7Role;
    public static final long style7SizeDp;
    public static final long style7SizeSp;
    public static final androidx.compose.ui.text.font.GenericFontFamily style8Color;
    public static final long style8LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style8Role;
    public static final long style8SizeDp;
    public static final long style8SizeSp;
    public static final androidx.compose.ui.text.font.GenericFontFamily style9Color;
    public static final long style9LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style9Role;
    public static final long style9SizeDp;
    public static final long style9SizeSp;

    static {
        androidx.compose.ui.text.font.FontWeight primary = ColorTokens.primaryColor;
        // The SansSerif family is set once here. Every later style copies the family of the style
        // just before it, so all thirty fields hold this one object.
        headlineColor = androidx.compose.ui.text.font.FontFamily.Companion.getSansSerif();
        // getSp accepts doubles and ints alike: 24.0 and 16 both yield sp values, and the 0.5 sp
        // spacing is stored the same way.
        headlineSizeDp = androidx.compose.ui.unit.TextUnitKt.getSp(24.0);
        headlineSizeSp = androidx.compose.ui.unit.TextUnitKt.getSp(16);
        headlineLetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.5);
        // The headline weight is normal, from tertiaryColor, and styles 2 to 9 copy it down the
        // chain.
        headlineRole = ColorTokens.tertiaryColor;
        // Reading a blank final static before its assignment does not compile, which keeps each
        // copy below the field it reads.
        style2Color = headlineColor;
        style2SizeDp = androidx.compose.ui.unit.TextUnitKt.getSp(20.0);
        // Style 2 has sizes 20 and 14 with 0.2 spacing.
        style2SizeSp = androidx.compose.ui.unit.TextUnitKt.getSp(14);
        style2LetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.2);
        style2Role = headlineRole;
        style3Color = style2Color;
        style3SizeDp = androidx.compose.ui.unit.TextUnitKt.getSp(16.0);
        style3SizeSp = androidx.compose.ui.unit.TextUnitKt.getSp(12);
        // Style 3 ends the first run at 16 and 12 with 0.4 spacing, the same values style 18
        // repeats later.
        style3LetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.4);
        style3Role = style2Role;
        style4Color = style3Color;
        // Style 4 is the largest so far at 64 and 57. Styles 5 to 9 shrink through 52/45, 44/36,
        // 40/32, 36/28 and 32/24.
        style4SizeDp = androidx.compose.ui.unit.TextUnitKt.getSp(64.0);
        style4SizeSp = androidx.compose.ui.unit.TextUnitKt.getSp(57);
        // negated spacing; the unit type is kept in the high bits of the packed value
        long spacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.2);
        androidx.compose.ui.unit.TextUnitType[] unitTypes = ComposeInterop.textUnitTypes();
        // Masking keeps only the unit-type bits, where 0 means Unspecified. getSp always produces
        // sp, so this check passes for this input.
        long unitType = spacing & 0xff00000000L;
        if (unitType == 0L) {
            // throwIllegalArgumentException throws, so the pack below runs only for a specified
            // unit.
            androidx.compose.ui.unit.InlineClassHelperKt.throwIllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
        // The value part is negated and packed back with the same unit type, so 0.2 sp becomes
        // -0.2 sp for style 4.
        style4LetterSpacing = androidx.compose.ui.unit.TextUnitKt.pack(unitType, -ComposeInterop.textUnitValue(spacing));
        style4Role = style3Role;
        style5Color = style4Color;
        style5SizeDp = androidx.compose.ui.unit.TextUnitKt.getSp(52.0);
        style5SizeSp = androidx.compose.ui.unit.TextUnitKt.getSp(45);
        // Styles 5 to 9 all use zero spacing and keep the normal weight copied down from the
        // headline.
        style5LetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.0);
        style5Role = style4Role;
        style6Color = style5Color;
        style6SizeDp = androidx.compose.ui.unit.TextUnitKt.getSp(44.0);
        style6SizeSp = androidx.compose.ui.unit.TextUnitKt.getSp(36);
        style6LetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.0);
        style6Role = style5Role;
        style7Color = style6Color;
        style7SizeDp = androidx.compose.ui.unit.TextUnitKt.getSp(40.0);
        style7SizeSp = androidx.compose.ui.unit.TextUnitKt.getSp(32);
        style7LetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.0);
        style7Role = style6Role;
        style8Color = style7Color;
        style8SizeDp = androidx.compose.ui.unit.TextUnitKt.getSp(36.0);
        style8SizeSp = androidx.compose.ui.unit.TextUnitKt.getSp(28);
        style8LetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.0);
        style8Role = style7Role;
        style9Color = style8Color;
        style9SizeDp = androidx.compose.ui.unit.TextUnitKt.getSp(32.0);
        style9SizeSp = androidx.compose.ui.unit.TextUnitKt.getSp(24);
        style9LetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.0);
        style9Role = style8Role;
        style10Color = style9Color;
        style10SizeDp = androidx.compose.ui.unit.TextUnitKt.getSp(20.0);
        style10SizeSp = androidx.compose.ui.unit.TextUnitKt.getSp(14);
        // Style 10 matches style 2 in sizes, 20 and 14, but its spacing is 0.1 rather than 0.2.
        style10LetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.1);
        // Style 10 switches to medium weight from secondaryColor, which styles 11 and 12 copy.
        // Their sizes run 20/14, 16/12 and 16/11.
        style10Role = ColorTokens.secondaryColor;
        style11Color = style10Color;
        style11SizeDp = androidx.compose.ui.unit.TextUnitKt.getSp(16.0);
        style11SizeSp = androidx.compose.ui.unit.TextUnitKt.getSp(12);
        style11LetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.5);
        style11Role = style10Role;
        style12Color = style11Color;
        style12SizeDp = androidx.compose.ui.unit.TextUnitKt.getSp(16.0);
        // Style 12 shares style 11's larger size of 16 and its 0.5 spacing, but its smaller size
        // is 11.
        style12SizeSp = androidx.compose.ui.unit.TextUnitKt.getSp(11);
        style12LetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.5);
        style12Role = style11Role;
        style13Color = style12Color;
        style13SizeDp = androidx.compose.ui.unit.TextUnitKt.getSp(28.0);
        style13SizeSp = androidx.compose.ui.unit.TextUnitKt.getSp(22);
        style13LetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.0);
        // Style 13 reaches back to style9Role, so it is normal weight even though style 12 before
        // it is medium. Its sizes are 28 and 22 with zero spacing.
        style13Role = style9Role;
        style14Color = style13Color;
        style14SizeDp = androidx.compose.ui.unit.TextUnitKt.getSp(24.0);
        style14SizeSp = androidx.compose.ui.unit.TextUnitKt.getSp(16);
        // Style 14 uses 0.2 spacing, as style 2 does, together with the headline's sizes of 24 and
        // 16.
        style14LetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.2);
        // Style 14 takes style12Role, which is medium, and styles 15 to 24 pass that weight on by
        // copying the previous style.
        style14Role = style12Role;
        style15Color = style14Color;
        style15SizeDp = androidx.compose.ui.unit.TextUnitKt.getSp(20.0);
        style15SizeSp = androidx.compose.ui.unit.TextUnitKt.getSp(14);
        style15LetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.1);
        style15Role = style14Role;
        style16Color = style15Color;
        style16SizeDp = androidx.compose.ui.unit.TextUnitKt.getSp(24.0);
        style16SizeSp = androidx.compose.ui.unit.TextUnitKt.getSp(16);
        // Styles 14 to 18 vary only in size and spacing: 24/16 at 0.2, 20/14 at 0.1, 24/16 at
        // 0.15, 20/14 at 0.25 and 16/12 at 0.4.
        style16LetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.15);
        style16Role = style15Role;
        style17Color = style16Color;
        style17SizeDp = androidx.compose.ui.unit.TextUnitKt.getSp(20.0);
        style17SizeSp = androidx.compose.ui.unit.TextUnitKt.getSp(14);
        style17LetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.25);
        style17Role = style16Role;
        style18Color = style17Color;
        // Style 18 repeats style 3 exactly in sizes and spacing but is medium weight.
        style18SizeDp = androidx.compose.ui.unit.TextUnitKt.getSp(16.0);
        style18SizeSp = androidx.compose.ui.unit.TextUnitKt.getSp(12);
        style18LetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.4);
        style18Role = style17Role;
        style19Color = style18Color;
        // Styles 19 to 24 repeat the sizes of styles 4 to 9 but with medium weight and zero
        // spacing. Style 19 does not repeat style 4's negated spacing.
        style19SizeDp = androidx.compose.ui.unit.TextUnitKt.getSp(64.0);
        style19SizeSp = androidx.compose.ui.unit.TextUnitKt.getSp(57);
        // getSp(0) with an int yields the same zero sp as the getSp(0.0) used in styles 5 to 9.
        style19LetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0);
        style19Role = style18Role;
        style20Color = style19Color;
        style20SizeDp = androidx.compose.ui.unit.TextUnitKt.getSp(52.0);
        // Style 20 matches style 5 at 52 and 45.
        style20SizeSp = androidx.compose.ui.unit.TextUnitKt.getSp(45);
        style20LetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0);
        style20Role = style19Role;
        style21Color = style20Color;
        // Style 21 matches style 6 in sizes, 44 and 36, and in zero spacing; only its medium
        // weight differs.
        style21SizeDp = androidx.compose.ui.unit.TextUnitKt.getSp(44.0);
        style21SizeSp = androidx.compose.ui.unit.TextUnitKt.getSp(36);
        style21LetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0);
        style21Role = style20Role;
        style22Color = style21Color;
        style22SizeDp = androidx.compose.ui.unit.TextUnitKt.getSp(40.0);
        style22SizeSp = androidx.compose.ui.unit.TextUnitKt.getSp(32);
        // Style 22 matches style 7: 40 and 32 at zero spacing.
        style22LetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0);
        style22Role = style21Role;
        style23Color = style22Color;
        style23SizeDp = androidx.compose.ui.unit.TextUnitKt.getSp(36.0);
        style23SizeSp = androidx.compose.ui.unit.TextUnitKt.getSp(28);
        style23LetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0);
        style23Role = style22Role;
        style24Color = style23Color;
        // Style 24 mirrors style 9 at 32 and 24 but is medium instead of normal. It is also the
        // weight that style 28 reads later.
        style24SizeDp = androidx.compose.ui.unit.TextUnitKt.getSp(32.0);
        style24SizeSp = androidx.compose.ui.unit.TextUnitKt.getSp(24);
        style24LetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0);
        style24Role = style23Role;
        style25Color = style24Color;
        style25SizeDp = androidx.compose.ui.unit.TextUnitKt.getSp(20.0);
        style25SizeSp = androidx.compose.ui.unit.TextUnitKt.getSp(14);
        style25LetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.1);
        // Style 25 switches to bold from primaryColor. Styles 26 and 27 copy it and repeat the
        // sizes and spacing of styles 10 to 12.
        style25Role = ColorTokens.primaryColor;
        style26Color = style25Color;
        style26SizeDp = androidx.compose.ui.unit.TextUnitKt.getSp(16.0);
        style26SizeSp = androidx.compose.ui.unit.TextUnitKt.getSp(12);
        style26LetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.5);
        style26Role = style25Role;
        style27Color = style26Color;
        style27SizeDp = androidx.compose.ui.unit.TextUnitKt.getSp(16.0);
        style27SizeSp = androidx.compose.ui.unit.TextUnitKt.getSp(11);
        // Style 27 repeats style 12 exactly in sizes 16 and 11 and spacing 0.5; it differs only in
        // its bold weight.
        style27LetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.5);
        style27Role = style26Role;
        style28Color = style27Color;
        style28SizeDp = androidx.compose.ui.unit.TextUnitKt.getSp(28.0);
        style28SizeSp = androidx.compose.ui.unit.TextUnitKt.getSp(22);
        style28LetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0);
        // Style 28 takes style24Role, so it is medium rather than the bold of style 27. Its sizes
        // and zero spacing match style 13.
        style28Role = style24Role;
        style29Color = style28Color;
        style29SizeDp = androidx.compose.ui.unit.TextUnitKt.getSp(24.0);
        style29SizeSp = androidx.compose.ui.unit.TextUnitKt.getSp(16);
        style29LetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.15);
        // Style 29 takes style27Role and is bold again, and style 30 copies it. Their sizes and
        // spacing match styles 16 and 15.
        style29Role = style27Role;
        style30Color = style29Color;
        style30SizeDp = androidx.compose.ui.unit.TextUnitKt.getSp(20.0);
        style30SizeSp = androidx.compose.ui.unit.TextUnitKt.getSp(14);
        style30LetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.1);
        // This is the last assignment. Every field is final, so none changes after the block ends.
        style30Role = style29Role;
    }
}
