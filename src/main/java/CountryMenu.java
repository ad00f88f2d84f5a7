/*
 * Full-screen country picker: names are grouped in rows under 26 letter keys, left/right moves
 * between letter rows and up/down moves within the current row, both wrapping at the ends. paint
 * draws a title, a 15-letter strip, two arrow images and the current row's names, drawing the
 * selected letter and name with the highlight font image. Selecting writes the chosen name to
 * game.registration.country and calls setStep(1). setImages supplies the two font images that
 * paint switches between; they are null until then.
 */
import com.nokia.mid.ui.FullCanvas;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

final class CountryMenu extends FullCanvas {

    BasketBall_N240_320 game;
    TextPainter painter;

    /**
     * groupIndex indexes letterKeys and the rows of countryNames together; itemIndex indexes
     * within countryNames[groupIndex].
     */
    int groupIndex = 0;
    int itemIndex = 0;

    String[] letterKeys;
    /**
     * One row per letter in letterKeys order (26 rows), and every row ends with "other", so no row
     * is empty and itemIndex 0 is always valid; the rows for w and x hold only "other".
     */
    String[][] countryNames;

    Image normalImage = null;
    Image highlightImage = null;
    /**
     * Index 1 is drawn at the left edge and index 0 at the right; if loading throws, the empty
     * catch leaves the entries null.
     */
    Image[] arrowImages;

    CountryMenu(BasketBall_N240_320 game1) {
        game = game1;
        painter = game.textPainter;

        letterKeys = new String[]{"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"};

        countryNames = new String[][]{
            {"Algeria", "Argentina", "Armenia", "Australia", "Austria", "Azerbaijan", "other"},
            {"Bahrain", "Bangladesh", "Belgium", "Bolivia", "Bosnia", "Botswana", "Brazil", "Brunei", "Bulgaria", "other"},
            {"Cambodia", "Canada", "Chile", "China", "Colombia", "Croatia", "Cuba", "Cyprus", "Czech Republic", "other"},
            {"Denmark", "other"},
            {"Ecuador", "Egypt", "Estonia", "Ethiopia", "other"},
            {"Finland", "France", "other"},
            {"Germany", "Ghana", "Greece", "other"},
            {"Hong Kong", "Hungary", "other"},
            {"India", "Indonesia", "Iran", "Ireland", "Israel", "Italy", "other"},
            {"Jamaica", "Japan", "Jordan", "other"},
            {"Kazakhstan", "Kenya", "Kuwait", "other"},
            {"Latvia", "Lebanon", "Libya", "Lithuania", "other"},
            {"Macao", "Macedonia", "Malaysia", "Mauritius", "Mexico", "Morocco", "other"},
            {"Namibia", "Nepal", "Netherlands", "New Zealand", "Nigeria", "Norway", "other"},
            {"Oman", "other"},
            {"Pakistan", "Paraguay", "Peru", "Philippines", "Poland", "Portugal", "other"},
            {"Qatar", "other"},
            {"Romania", "Russia", "other"},
            {"Saudi Arabia", "Serbia", "Singapore", "Slovakia", "Slovenia", "South Africa", "Spain", "Sri Lanka", "Sweden", "Switzerland", "Syria", "other"},
            {"Taiwan", "Tanzania", "Thailand", "Turkey", "other"},
            {"Uganda", "Ukraine", "United Arab Emirates", "United Kingdom", "United States", "Uruguay", "other"},
            {"Venezuela", "Vietnam", "other"},
            {"other"}, {"other"},
            {"Yemen", "other"},
            {"Zambia", "Zimbabwe", "other"}
        };

        arrowImages = new Image[2];
        try {
            arrowImages[0] = Image.createImage("/text/p0.png");
            arrowImages[1] = Image.createImage("/text/p1.png");
        } catch (IOException ie) {
        }
    }

    final void setImages(Image normal, Image highlight) {
        normalImage = normal;
        highlightImage = highlight;
    }

    public final void paint(Graphics g) {
        g.setColor(0);
        // Clears the full 240x320 area to black before anything is drawn.
        g.fillRect(0, 0, 240, 320);
        painter.setFontImage(normalImage, 1);
        painter.drawText(g, "select your country", 120, 10);

        // Only 15 letters fit; past the 15th the strip scrolls so the selected letter stays last
        for (int i = 0; i < 15; i++) {
            // While groupIndex is below 15, letters a..o sit at x 50..190 with the selected one
            // highlighted; otherwise the strip shifts by groupIndex-14 and starts 32 pixels
            // further left, e.g. groupIndex 20 ('u') shows g..u with u highlighted in the last
            // slot.
            if (groupIndex < 15) {
                if (i == groupIndex) {
                    painter.setFontImage(highlightImage, 1);
                    painter.drawText(g, letterKeys[i], 50 + 10 * i, 30);
                } else {
                    painter.setFontImage(normalImage, 1);
                    painter.drawText(g, letterKeys[i], 50 + 10 * i, 30);
                }
            } else {
                if (i == 14) {
                    painter.setFontImage(highlightImage, 1);
                    painter.drawText(g, letterKeys[i + (groupIndex - 14)], 18 + 10 * i, 30);
                } else {
                    painter.setFontImage(normalImage, 1);
                    painter.drawText(g, letterKeys[i + (groupIndex - 14)], 18 + 10 * i, 30);
                }
            }
        }

        g.drawImage(arrowImages[1], 4, 29, Graphics.TOP | Graphics.LEFT);
        g.drawImage(arrowImages[0], 230, 29, Graphics.TOP | Graphics.LEFT);

        // Names are stacked 10 pixels apart from y 50; the longest row ('s', 12 entries) reaches y
        // 160.
        for (int i = 0; i < countryNames[groupIndex].length; i++) {
            if (i == itemIndex) {
                painter.setFontImage(highlightImage, 1);
            } else {
                painter.setFontImage(normalImage, 1);
            }
            painter.drawText(g, countryNames[groupIndex][i], 120, 50 + 10 * i);
        }
    }

    public final void keyPressed(int keyCode) {
        // Each direction accepts two action codes from getKeyAction; codes not listed change
        // nothing.
        switch (BasketBall_N240_320.getKeyAction(keyCode)) {

            // up
            case 2:
            case 11:
                itemIndex--;
                // Moving up from the first name wraps to the last name of the same row.
                if (itemIndex < 0) {
                    itemIndex = countryNames[groupIndex].length - 1;
                }
                break;

            // down
            case 8:
            case 12:
                itemIndex++;
                // Moving down past the last name wraps back to the first.
                if (itemIndex >= countryNames[groupIndex].length) {
                    itemIndex = 0;
                }
                break;

            // left
            case 4:
            case 13:
                groupIndex--;
                if (groupIndex < 0) {
                    groupIndex = letterKeys.length - 1;
                }
                // Resetting is required because the new row may be shorter, e.g. from 's' item 11
                // to 'r', which has only 3 entries.
                itemIndex = 0;
                break;

            // right
            case 6:
            case 14:
                groupIndex++;
                if (groupIndex >= letterKeys.length) {
                    // Moving right from 'z' wraps to 'a'.
                    groupIndex = 0;
                }
                itemIndex = 0;
                break;

            // select
            case 5:
            case 10:
                // A chosen "other" is stored as that literal string.
                game.registration.country = countryNames[groupIndex][itemIndex];
                game.registration.setStep(1);
                break;
        }

        // Repaints after every key, including unhandled ones.
        this.repaint();
    }
}
