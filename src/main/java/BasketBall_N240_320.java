import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet the phone starts: it holds what the screens share and opens on the country picker.
 */
public final class BasketBall_N240_320 extends MIDlet {

    TextPainter textPainter;
    Registration registration;

    protected final void startApp() {
        textPainter = new TextPainter();
        registration = new Registration();
        CountryMenu menu = new CountryMenu(this);
        try {
            menu.setImages(Image.createImage("/text/f0.png"), Image.createImage("/text/f1.png"));
        } catch (IOException ie) {
        }
        Display.getDisplay(this).setCurrent(menu);
    }

    protected final void pauseApp() {
    }

    protected final void destroyApp(boolean unconditional) {
    }

    // The number keys give their digit; the navigation keys give 11 to 14 and select 10, so
    // that the screens take 2/8/4/6/5 and the arrows alike. Any other key gives -1.
    static final int getKeyAction(int keyCode) {
        if (keyCode >= Canvas.KEY_NUM0 && keyCode <= Canvas.KEY_NUM9) {
            return keyCode - Canvas.KEY_NUM0;
        }
        switch (keyCode) {
            case -1:
                return 11;
            case -2:
                return 12;
            case -3:
                return 13;
            case -4:
                return 14;
            case -5:
                return 10;
        }
        return -1;
    }
}
