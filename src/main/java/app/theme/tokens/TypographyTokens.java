package app.theme.tokens;

import com.google.crypto.tink.shaded.protobuf.o0_2;

/**
 * Every typography token is a static final constant assigned once in the static block below. Each
 * style has a color, two sizes, a letter spacing and a role.
 */
public abstract class TypographyTokens {
    public static final f1.u_2 headlineColor;
    public static final long headlineLetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight headlineRole;
    public static final long headlineSizeDp;
    public static final long headlineSizeSp;
    public static final f1.u_2 style10Color;
    public static final long style10LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style10Role;
    public static final long style10SizeDp;
    public static final long style10SizeSp;
    public static final f1.u_2 style11Color;
    public static final long style11LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style11Role;
    public static final long style11SizeDp;
    public static final long style11SizeSp;
    public static final f1.u_2 style12Color;
    public static final long style12LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style12Role;
    public static final long style12SizeDp;
    public static final long style12SizeSp;
    public static final f1.u_2 style13Color;
    public static final long style13LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style13Role;
    public static final long style13SizeDp;
    public static final long style13SizeSp;
    public static final f1.u_2 style14Color;
    public static final long style14LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style14Role;
    public static final long style14SizeDp;
    public static final long style14SizeSp;
    public static final f1.u_2 style15Color;
    public static final long style15LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style15Role;
    public static final long style15SizeDp;
    public static final long style15SizeSp;
    public static final f1.u_2 style16Color;
    public static final long style16LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style16Role;
    public static final long style16SizeDp;
    public static final long style16SizeSp;
    public static final f1.u_2 style17Color;
    public static final long style17LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style17Role;
    public static final long style17SizeDp;
    public static final long style17SizeSp;
    public static final f1.u_2 style18Color;
    public static final long style18LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style18Role;
    public static final long style18SizeDp;
    public static final long style18SizeSp;
    public static final f1.u_2 style19Color;
    public static final long style19LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style19Role;
    public static final long style19SizeDp;
    public static final long style19SizeSp;
    public static final f1.u_2 style20Color;
    public static final long style20LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style20Role;
    public static final long style20SizeDp;
    public static final long style20SizeSp;
    public static final f1.u_2 style21Color;
    public static final long style21LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style21Role;
    public static final long style21SizeDp;
    public static final long style21SizeSp;
    public static final f1.u_2 style22Color;
    public static final long style22LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style22Role;
    public static final long style22SizeDp;
    public static final long style22SizeSp;
    public static final f1.u_2 style23Color;
    public static final long style23LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style23Role;
    public static final long style23SizeDp;
    public static final long style23SizeSp;
    public static final f1.u_2 style24Color;
    public static final long style24LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style24Role;
    public static final long style24SizeDp;
    public static final long style24SizeSp;
    public static final f1.u_2 style25Color;
    public static final long style25LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style25Role;
    public static final long style25SizeDp;
    public static final long style25SizeSp;
    public static final f1.u_2 style26Color;
    public static final long style26LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style26Role;
    public static final long style26SizeDp;
    public static final long style26SizeSp;
    public static final f1.u_2 style27Color;
    public static final long style27LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style27Role;
    public static final long style27SizeDp;
    public static final long style27SizeSp;
    public static final f1.u_2 style28Color;
    public static final long style28LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style28Role;
    public static final long style28SizeDp;
    public static final long style28SizeSp;
    public static final f1.u_2 style29Color;
    public static final long style29LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style29Role;
    public static final long style29SizeDp;
    public static final long style29SizeSp;
    public static final f1.u_2 style2Color;
    public static final long style2LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style2Role;
    public static final long style2SizeDp;
    public static final long style2SizeSp;
    public static final f1.u_2 style30Color;
    public static final long style30LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style30Role;
    public static final long style30SizeDp;
    public static final long style30SizeSp;
    public static final f1.u_2 style3Color;
    public static final long style3LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style3Role;
    public static final long style3SizeDp;
    public static final long style3SizeSp;
    public static final f1.u_2 style4Color;
    public static final long style4LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style4Role;
    public static final long style4SizeDp;
    public static final long style4SizeSp;
    public static final f1.u_2 style5Color;
    public static final long style5LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style5Role;
    public static final long style5SizeDp;
    public static final long style5SizeSp;
    public static final f1.u_2 style6Color;
    public static final long style6LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style6Role;
    public static final long style6SizeDp;
    public static final long style6SizeSp;
    public static final f1.u_2 style7Color;
    public static final long style7LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style7Role;
    public static final long style7SizeDp;
    public static final long style7SizeSp;
    public static final f1.u_2 style8Color;
    public static final long style8LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style8Role;
    public static final long style8SizeDp;
    public static final long style8SizeSp;
    public static final f1.u_2 style9Color;
    public static final long style9LetterSpacing;
    public static final androidx.compose.ui.text.font.FontWeight style9Role;
    public static final long style9SizeDp;
    public static final long style9SizeSp;

    static {
        // Assignments must stay in this order. Most styles copy color and role from the style
        // assigned just before, and Java rejects reading a blank static final before it is set.
        androidx.compose.ui.text.font.FontWeight primary = ColorTokens.primaryColor;
        // Every styleNColor copies the one before it, so all thirty styles share this color;
        // changing it here changes them all.
        headlineColor = f1.i_2.r;
        headlineSizeDp = o0_2.D(24.0);
        headlineSizeSp = o0_2.E(16);
        headlineLetterSpacing = o0_2.D(0.5);
        // headlineRole through style9Role resolve to the tertiary role, and style13 returns to it.
        headlineRole = ColorTokens.tertiaryColor;
        style2Color = headlineColor;
        style2SizeDp = o0_2.D(20.0);
        style2SizeSp = o0_2.E(14);
        style2LetterSpacing = o0_2.D(0.2);
        style2Role = headlineRole;
        style3Color = style2Color;
        style3SizeDp = o0_2.D(16.0);
        style3SizeSp = o0_2.E(12);
        style3LetterSpacing = o0_2.D(0.4);
        style3Role = style2Role;
        style4Color = style3Color;
        // Styles 4 to 15 and 19 to 30 pair up on sizes: style4 and style19 are both 64 and 57, and
        // style12 and style27 both 16 and 11.
        style4SizeDp = o0_2.D(64.0);
        style4SizeSp = o0_2.E(57);
        // negated spacing; the unit type is kept in the high bits of the packed value
        long spacing = o0_2.D(0.2);
        n1.p_2[] unitTypes = n1.o_2.b;
        // Masks bits 32 to 39, the unit field of the packed value. A zero field is the Unspecified
        // type reported below.
        long unitType = spacing & 0xff00000000L;
        if (unitType == 0L) {
            n1.i_2.a("Cannot perform operation for Unspecified type.");
        }
        // The unit field passes through unchanged, so the result is 0.2 negated in the unit D
        // produced: -0.2. style19, which has the same sizes 64 and 57, uses zero spacing instead.
        style4LetterSpacing = o0_2.N(-n1.o_2.c(spacing), unitType);
        style4Role = style3Role;
        style5Color = style4Color;
        style5SizeDp = o0_2.D(52.0);
        style5SizeSp = o0_2.E(45);
        style5LetterSpacing = o0_2.D(0.0);
        style5Role = style4Role;
        style6Color = style5Color;
        style6SizeDp = o0_2.D(44.0);
        style6SizeSp = o0_2.E(36);
        style6LetterSpacing = o0_2.D(0.0);
        style6Role = style5Role;
        style7Color = style6Color;
        style7SizeDp = o0_2.D(40.0);
        style7SizeSp = o0_2.E(32);
        style7LetterSpacing = o0_2.D(0.0);
        style7Role = style6Role;
        style8Color = style7Color;
        style8SizeDp = o0_2.D(36.0);
        style8SizeSp = o0_2.E(28);
        style8LetterSpacing = o0_2.D(0.0);
        style8Role = style7Role;
        style9Color = style8Color;
        style9SizeDp = o0_2.D(32.0);
        style9SizeSp = o0_2.E(24);
        style9LetterSpacing = o0_2.D(0.0);
        style9Role = style8Role;
        style10Color = style9Color;
        style10SizeDp = o0_2.D(20.0);
        style10SizeSp = o0_2.E(14);
        style10LetterSpacing = o0_2.D(0.1);
        // The secondary role starts here and carries through style12, then again from style14 to
        // style24.
        style10Role = ColorTokens.secondaryColor;
        style11Color = style10Color;
        style11SizeDp = o0_2.D(16.0);
        style11SizeSp = o0_2.E(12);
        style11LetterSpacing = o0_2.D(0.5);
        style11Role = style10Role;
        style12Color = style11Color;
        style12SizeDp = o0_2.D(16.0);
        style12SizeSp = o0_2.E(11);
        style12LetterSpacing = o0_2.D(0.5);
        style12Role = style11Role;
        style13Color = style12Color;
        style13SizeDp = o0_2.D(28.0);
        style13SizeSp = o0_2.E(22);
        style13LetterSpacing = o0_2.D(0.0);
        // Taken from style9Role, not style12Role, so style13 keeps the tertiary role while its
        // neighbours are secondary.
        style13Role = style9Role;
        style14Color = style13Color;
        style14SizeDp = o0_2.D(24.0);
        style14SizeSp = o0_2.E(16);
        style14LetterSpacing = o0_2.D(0.2);
        // Taken from style12Role, so style14 through style24 keep the secondary role.
        style14Role = style12Role;
        style15Color = style14Color;
        style15SizeDp = o0_2.D(20.0);
        style15SizeSp = o0_2.E(14);
        style15LetterSpacing = o0_2.D(0.1);
        style15Role = style14Role;
        style16Color = style15Color;
        style16SizeDp = o0_2.D(24.0);
        style16SizeSp = o0_2.E(16);
        style16LetterSpacing = o0_2.D(0.15);
        style16Role = style15Role;
        style17Color = style16Color;
        style17SizeDp = o0_2.D(20.0);
        style17SizeSp = o0_2.E(14);
        style17LetterSpacing = o0_2.D(0.25);
        style17Role = style16Role;
        style18Color = style17Color;
        style18SizeDp = o0_2.D(16.0);
        style18SizeSp = o0_2.E(12);
        style18LetterSpacing = o0_2.D(0.4);
        style18Role = style17Role;
        style19Color = style18Color;
        style19SizeDp = o0_2.D(64.0);
        style19SizeSp = o0_2.E(57);
        // The zero spacing here and for styles 20 to 24 and 28 is built with E, as the SizeSp
        // values are, while styles 5 to 9 use D(0.0). Keep the same factory when copying a zero
        // spacing between styles.
        style19LetterSpacing = o0_2.E(0);
        style19Role = style18Role;
        style20Color = style19Color;
        style20SizeDp = o0_2.D(52.0);
        style20SizeSp = o0_2.E(45);
        style20LetterSpacing = o0_2.E(0);
        style20Role = style19Role;
        style21Color = style20Color;
        style21SizeDp = o0_2.D(44.0);
        style21SizeSp = o0_2.E(36);
        style21LetterSpacing = o0_2.E(0);
        style21Role = style20Role;
        style22Color = style21Color;
        style22SizeDp = o0_2.D(40.0);
        style22SizeSp = o0_2.E(32);
        style22LetterSpacing = o0_2.E(0);
        style22Role = style21Role;
        style23Color = style22Color;
        style23SizeDp = o0_2.D(36.0);
        style23SizeSp = o0_2.E(28);
        style23LetterSpacing = o0_2.E(0);
        style23Role = style22Role;
        style24Color = style23Color;
        style24SizeDp = o0_2.D(32.0);
        style24SizeSp = o0_2.E(24);
        style24LetterSpacing = o0_2.E(0);
        style24Role = style23Role;
        style25Color = style24Color;
        style25SizeDp = o0_2.D(20.0);
        style25SizeSp = o0_2.E(14);
        style25LetterSpacing = o0_2.D(0.1);
        // The primary role runs from here through style27 and again for style29 and style30.
        style25Role = ColorTokens.primaryColor;
        style26Color = style25Color;
        style26SizeDp = o0_2.D(16.0);
        style26SizeSp = o0_2.E(12);
        style26LetterSpacing = o0_2.D(0.5);
        style26Role = style25Role;
        style27Color = style26Color;
        style27SizeDp = o0_2.D(16.0);
        style27SizeSp = o0_2.E(11);
        style27LetterSpacing = o0_2.D(0.5);
        style27Role = style26Role;
        style28Color = style27Color;
        style28SizeDp = o0_2.D(28.0);
        style28SizeSp = o0_2.E(22);
        style28LetterSpacing = o0_2.E(0);
        // Taken from style24Role, so style28 is secondary even though style27 just before it is
        // primary.
        style28Role = style24Role;
        style29Color = style28Color;
        style29SizeDp = o0_2.D(24.0);
        style29SizeSp = o0_2.E(16);
        style29LetterSpacing = o0_2.D(0.15);
        // Taken from style27Role, so style29 returns to primary after style28's secondary role.
        style29Role = style27Role;
        style30Color = style29Color;
        style30SizeDp = o0_2.D(20.0);
        style30SizeSp = o0_2.E(14);
        style30LetterSpacing = o0_2.D(0.1);
        style30Role = style29Role;
    }
}
