/*
 * Entry screen that sets up Firebase, records incoming app links and dynamic links in AppPrefs,
 * and gates the app on a privacy-terms checkbox. onCreate stores the launch intent's action and
 * data, and fetchDynamicLink later delivers any dynamic link to onDynamicLinkFound. onStart then
 * either shows the policy dialog or opens MainActivity. In the dialog, the checkbox drives
 * cguChecked and the accept button, and accepting stores that flag as "cguAccepted" and moves on.
 */
package fr.jalnofen.vc;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Method;

import logging.AppLog;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class SplashActivity extends AppCompatActivity {

    View splashContent;
    Intent mainIntent;
    Dialog dialog;
    AppPrefs prefs = null;
    /**
     * Mirrors the checkbox; it stays false until the box is first clicked, and it is the value
     * onAcceptClicked stores.
     */
    boolean cguChecked = false;

    private void showPolicyDialog() {
        if (dialog != null && dialog.isShowing())
            return;
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.policy);
        TextView textView = dialog.findViewById(R.id.pbutton1);
        textView.getPaint().setUnderlineText(true);
        final Button buttonAccept = dialog.findViewById(R.id.pbutton3);
        CheckBox checkBox = dialog.findViewById(R.id.pcheckBox2);
        checkBox.setOnClickListener((View v) -> this.updateAcceptButton(checkBox, buttonAccept, v));
        buttonAccept.setOnClickListener((View v) -> this.onAcceptClicked(dialog, v));
        textView.setOnClickListener((View v) -> this.openPrivacyPolicy(v));
        // Width and height MATCH_PARENT make the dialog fill the screen; the copied params are set
        // on the window only after show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.horizontalMargin = 20;
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    private void fetchDynamicLink() {
        // The listeners are bound to this activity, so the Tasks API drops them if the activity
        // stops before the lookup ends.
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent()).addOnSuccessListener(this, (PendingDynamicLinkData pendingDynamicLinkData) -> this.onDynamicLinkFound(pendingDynamicLinkData))
                .addOnFailureListener(this, e -> logDynamicLinkFailure(e));
    }

    private void updateAcceptButton(CheckBox checkBox, Button buttonAccept, View v) {
        // Accept is white and clickable only while the box is checked, grey and disabled
        // otherwise.
        cguChecked = checkBox.isChecked();
        if (cguChecked) {
            buttonAccept.setBackgroundColor(Color.WHITE);
            buttonAccept.setEnabled(true);
            buttonAccept.setClickable(true);
        } else {
            buttonAccept.setBackgroundColor(Color.GRAY);
            buttonAccept.setEnabled(false);
            buttonAccept.setClickable(false);
        }
    }

    private void onAcceptClicked(Dialog dialog, View view) {
        // Stored before finishing, so the next onStart and any ServerRequest created later see the
        // choice.
        prefs.writeBoolean("cguAccepted", cguChecked);
        dialog.dismiss();
        openMainActivity();
    }

    private void openPrivacyPolicy(View view) {

        Intent intent = new Intent(getBaseContext(), WebViewActivity.class);
        // The policy page opens in WebViewActivity; coming back from it runs onStart again.
        intent.putExtra("fr.jalnofen.vc.MESSAGEURL", "https://www.vcapp.example/fr/privacy-policy/");
        startActivity(intent);
        AppLog.error("****** onClick !!!!!!!!!!!!!!!!!!");
    }

    private void onDynamicLinkFound(PendingDynamicLinkData pendingDynamicLinkData) {
        // A null result means the launch carried no dynamic link, and the stored "deepLink" is
        // removed, since writing null deletes the key.
        if (pendingDynamicLinkData != null) {
            Uri deepLink = pendingDynamicLinkData.getLink();
            AppLog.debug("getInvitation:  deep link found:%s", deepLink);
            if (deepLink != null) {
                prefs.writeString("deepLink", deepLink.toString());
            }
            // Sent through LocalBroadcastManager, so only receivers registered in this process for
            // "DeepLinkSuccess" get it; it is sent even when getLink() returned null.
            Intent myIntent = new Intent("DeepLinkSuccess");
            myIntent.putExtra("deepLink", deepLink);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(myIntent);
        } else {
            prefs.writeString("deepLink", null);
        }
    }

    private static void logDynamicLinkFailure(Exception e) {
        AppLog.debug("getDynamicLink:onFailure:%s", e.getMessage());
    }

    public void openMainActivity() {
        mainIntent = new Intent(this, MainActivity.class);
        startActivity(mainIntent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppLog.error("Splash onCreate !!!!!!!!!!!!!!!!!!");
        Intent intent;
        super.onCreate(savedInstanceState);
        FirebaseApp.initializeApp(this);
        FirebaseAppCheck.getInstance().installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance());
        // The StrictMode method is looked up by reflection because it is not public API; on
        // failure the error is only logged and startup goes on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Allow file:// URIs to be passed to other apps
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                if (m != null)
                    m.invoke(null);
            } catch (Exception e) {
                AppLog.error(e.getMessage());
            }
        }
        dialog = null;
        // Must be set here, because onStart and every dialog callback use prefs.
        prefs = AppPrefs.getInstance(getBaseContext());
        setContentView(R.layout.activity_splash);
        splashContent = findViewById(R.id.splash_content);
        FirebaseAnalytics.getInstance(this);

        fetchDynamicLink();
        // On an ACTION_VIEW launch the data string is stored under "urls" once; the marker extra
        // put on the activity's own intent makes a later pass over the same intent skip it.
        if ((intent = getIntent()) != null) {
            String action;
            action = intent.getAction();
            if (Intent.ACTION_VIEW.equals(action)) {
                if (!intent.hasExtra("fr.jalnofen.vc.url")) {
                    intent.putExtra("fr.jalnofen.vc.url", true);
                    prefs.writeString("urls", intent.getDataString());
                    AppLog.debug("**** intent urls OK onCreate (%s", prefs.readString("urls", ""));

                } else {
                    AppLog.debug("****** onCreate intent has extra !!!!!!!!!!!!!!!!!!");
                }
            } else {
                AppLog.debug("onCreate with %s", intent.getAction());
            }
        } else {
            AppLog.debug("??????? onCreate !!!!!!!!!!!!!!!!!!");
        }
        // Runs on every launch, apart from the branch above. Action and data are stored when
        // present; when absent, older stored values stay unchanged.
        intent = getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();
        if (action != null)
            prefs.writeString("appLinkAction", action);
        if (data != null)
            prefs.writeString("appLinkData", data.toString());
    }

    /**
     * Runs on every start. Coming back to this screen before accepting, for example from the
     * privacy policy page, shows the dialog unless it is still showing; an accepted flag launches
     * MainActivity, and this screen finishes.
     */
    @Override
    protected void onStart() {
        AppLog.error("Splash onStart !!!!!!!!!!!!!!!!!!");
        super.onStart();

        if (!prefs.readBoolean("cguAccepted", false)) {
            showPolicyDialog();
        } else {
            openMainActivity();
        }
    }
}
