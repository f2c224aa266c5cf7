// Stand-in for the engine's Text: a shape holding a string; its size is measured from the font size
// (0.6 of it per character of the longest line, one size per line).
package org.andengine.c.f;

public class b_2 extends org.andengine.c.d.a_2 {
    private final org.andengine.opengl.b.a font;
    private CharSequence text;

    public b_2(float pX, float pY, org.andengine.opengl.b.a pFont, CharSequence pText,
            org.andengine.opengl.d.e pVBOM) {
        this(pX, pY, pFont, pText, null, pVBOM);
    }

    public b_2(float pX, float pY, org.andengine.opengl.b.a pFont, CharSequence pText, c_2 pOptions,
            org.andengine.opengl.d.e pVBOM) {
        super(pX, pY, 0, 0);
        font = pFont;
        a(pText);
    }

    /** setText */
    public void a(CharSequence pText) {
        // There is no limit here, while AndEngine's Text throws when new text is longer than the
        // character maximum it was built with.
        text = pText;
        int longest = 0;
        String[] lines = pText.toString().split("\n", -1);
        for (String line : lines) longest = Math.max(longest, line.length());
        n(font.b() * .6f * longest, font.b() * lines.length);
    }

    /** getText */
    public CharSequence ae() {
        return text;
    }
}
