import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the MIDlet in MicroEmulator as the phone does and drives the picker with device key codes.
 */
public final class CountryMenuTest {

    static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, SELECT = -5, STAR = 42;
    // getRGB gives the alpha too: the font images are opaque.
    static final int WHITE = 0xFFFFFFFF, YELLOW = 0xFFFFFF00;

    static BasketBall_N240_320 game;
    static CountryMenu menu;

    @BeforeClass
    public static void start() throws InterruptedException {
        System.setProperty("java.awt.headless", "true");
        Headless.main(new String[]{"--resizableDevice", "240", "320", "--appclassloader", "system", "BasketBall_N240_320"});
        game = (BasketBall_N240_320) MIDletBridge.getCurrentMIDlet();
        // Display.setCurrent takes effect on the emulator's thread.
        for (int i = 0; i < 100 && !(Display.getDisplay(game).getCurrent() instanceof CountryMenu); i++) {
            Thread.sleep(50);
        }
        menu = (CountryMenu) Display.getDisplay(game).getCurrent();
    }

    @Before
    public void firstCountry() {
        menu.groupIndex = 0;
        menu.itemIndex = 0;
    }

    static void press(int... keyCodes) {
        for (int keyCode : keyCodes) {
            menu.keyPressed(keyCode);
        }
    }

    static int[] paint() {
        Image screen = Image.createImage(240, 320);
        menu.paint(screen.getGraphics());
        int[] pixels = new int[240 * 320];
        screen.getRGB(pixels, 0, 240, 0, 0, 240, 320);
        return pixels;
    }

    @Test
    public void startShowsThePickerOnTheWholeScreen() {
        assertEquals(240, menu.getWidth());
        assertEquals(320, menu.getHeight());
    }

    @Test
    public void upAndDownMoveWithinTheListAndWrap() {
        press(UP);
        assertEquals(6, menu.itemIndex);
        press(DOWN);
        assertEquals(0, menu.itemIndex);
        press('8', '8', '2');
        assertEquals(1, menu.itemIndex);
        press(STAR);
        assertEquals(1, menu.itemIndex);
        assertEquals(0, menu.groupIndex);
    }

    @Test
    public void leftAndRightMoveBetweenLettersWrapAndGoBackToTheFirstCountry() {
        press(DOWN, LEFT);
        assertEquals(25, menu.groupIndex);
        assertEquals(0, menu.itemIndex);
        press(DOWN, RIGHT);
        assertEquals(0, menu.groupIndex);
        assertEquals(0, menu.itemIndex);
        press('6', '6', '4');
        assertEquals(1, menu.groupIndex);
    }

    @Test
    public void selectRegistersTheHighlightedCountry() {
        press(RIGHT, RIGHT, DOWN, DOWN, SELECT);
        assertEquals("Chile", game.registration.country);
        assertEquals(1, game.registration.step);
        press(LEFT, LEFT, LEFT, DOWN, '5');
        assertEquals("Zimbabwe", game.registration.country);
    }

    @Test
    public void selectedLetterAndRowAreInTheHighlightFont() {
        int[] pixels = paint();
        // Glyphs are 7 wide: letters a and b, centred on 50 and 60, start at 47 and 57; Algeria,
        // 55 wide around 120, starts at 93, where Argentina below has its second glyph.
        assertEquals(YELLOW, pixels[34 * 240 + 47]);
        assertEquals(WHITE, pixels[34 * 240 + 57]);
        assertEquals(YELLOW, pixels[54 * 240 + 93]);
        assertEquals(WHITE, pixels[64 * 240 + 93]);
    }

    @Test
    public void pastTheFifteenthLetterTheSelectedOneStaysInTheLastSlot() {
        press(LEFT);
        int[] pixels = paint();
        // z in the last slot, centred on 158, and y before it on 148.
        assertEquals(YELLOW, pixels[34 * 240 + 155]);
        assertEquals(WHITE, pixels[34 * 240 + 145]);
    }
}
