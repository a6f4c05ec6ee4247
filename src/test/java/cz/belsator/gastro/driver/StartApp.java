package cz.belsator.gastro.driver;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start example (see the README): MainActivity with the stand-ins running, the backend seeded
 * from stubs/standin/sample-data.json. -Dscreen=licence (the default) submits the sample company
 * id on the licence screen, which the licence stand-in refuses; -Dscreen=orders begins behind the
 * licence check and logs in with the sample PIN. Prints what the screen shows and writes
 * target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends DriverAppTest {

    @Test
    public void show() throws Exception {
        if ("orders".equals(System.getProperty("screen"))) {
            startLoggedIn();
            waitUntil(() -> ((ViewGroup) view(R.id.ordersRecycleView)).getChildCount() > 0);
        } else {
            start();
            waitUntil(() -> view(R.id.loginElementsWrapper).getVisibility() == View.VISIBLE);
            ((TextView) view(R.id.licenceLoginEdt)).setText(COMPANY_ID);
            view(R.id.licenceValidationBtn).performClick();
            waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        }
        View screen = controller.get().getWindow().getDecorView();
        System.out.println("=== screen: " + controller.get().getResources().getResourceEntryName(destination()));
        print(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("=== dialog");
            print(dialog.getWindow().getDecorView());
        }
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== picture: " + png.getAbsolutePath());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && view instanceof EditText) text = "[" + ((EditText) view).getHint() + "]";
            if (text != null && text.length() > 0) System.out.println(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
