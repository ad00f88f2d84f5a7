import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Draws text from a font image: one row of equal-width glyph cells, one for each character of
 * CHARACTERS, in that order.
 */
final class TextPainter {

    static final String CHARACTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    Image fontImage;
    int spacing;

    final void setFontImage(Image font, int spacing1) {
        fontImage = font;
        spacing = spacing1;
    }

    // Centred on x, since every caller centres; y is the top of the text.
    final void drawText(Graphics g, String text, int x, int y) {
        int cellWidth = fontImage.getWidth() / CHARACTERS.length();
        int step = cellWidth + spacing;
        int left = x - (text.length() * step - spacing) / 2;
        for (int i = 0; i < text.length(); i++) {
            int cell = CHARACTERS.indexOf(text.charAt(i));
            // A character outside the set, such as the space, leaves its cell empty.
            if (cell >= 0) {
                g.drawRegion(fontImage, cell * cellWidth, 0, cellWidth, fontImage.getHeight(), Sprite.TRANS_NONE,
                        left + i * step, y, Graphics.TOP | Graphics.LEFT);
            }
        }
    }
}
