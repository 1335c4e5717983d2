/*
 * Saves the stub server's URL in the "VC3b" preferences before the splash screen is built. It then
 * prints either the screen's view tree or, when one is showing, the latest dialog's tree. Nothing
 * is asserted; the output is the printed text.
 */
package fr.jalnofen.vc;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import server.AppServer;

/**
 * Starts the app here as Android does, under Robolectric: the launcher intent opens
 * SplashActivity, with the app's server stand-in running, and what the screen shows is printed.
 * README: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        AppServer server = new AppServer(new File("stubs/server/img"));
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the URL is in place before the splash screen reads it.
        context.getSharedPreferences("VC3b", Context.MODE_PRIVATE).edit().putString("serverUrl", server.url()).commit();
        // The package manager resolves the launcher intent, and its component name labels the
        // dialog heading.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        View screen = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get().getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog gives null when no dialog was ever created. A dialog that was dismissed
        // is not printed.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog over " + launcher.getComponent().getShortClassName() + " ==");
            screen = dialog.getWindow().getDecorView();
        }
        print(screen);
        server.stop();
    }

    /**
     * Walks the tree depth-first and skips any view that is not visible, together with its
     * subtree. Each TextView, including buttons and checkboxes, prints one line: its class name
     * with "AppCompat" and "Material" removed, a tick box for compound buttons, "(disabled)" when
     * disabled, then its text. For example, a checked, enabled AppCompatCheckBox reading "Hi"
     * prints "CheckBox [x]: Hi". Other groups are searched through, and any other view prints
     * nothing.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            String kind = view.getClass().getSimpleName().replace("AppCompat", "").replace("Material", "");
            String state = view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? " [x]" : " [ ]") : "";
            System.out.println(kind + state + (view.isEnabled() ? "" : " (disabled)") + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
