/*
 * Runs the screen for one outgoing voice call. On creation it reads a call type and value from the
 * intent and logs in the shared PhoneClient; when login finishes, it places the call with
 * parameters read from AppPrefs. Each phone callback goes through syncMainButton, which posts
 * button updates to the handler's looper according to the call state. A disconnect either shows a
 * connection error or returns the elapsed seconds as the activity result. Three tabs host
 * fragments whose choices come back here as two-digit DTMF strings sent into the active call, and
 * a proximity listener shrinks the window while the sensor reads near.
 */
package fr.jalnofen.vc;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.support.ImageItem;

import com.google.android.material.tabs.TabLayout;
import com.twilio.voice.Call;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import logging.AppLog;

public class CallActivity extends AppCompatActivity
  implements View.OnClickListener, PhoneClient.PhoneListener, PhoneClient.SoundSelectListener, VcFragment.VcListener, SoundListFragment.SoundListListener {
  /**
   * A Handler built without a Looper binds to the looper of the thread that initializes this
   * class. logStatus and syncMainButton post through it, so their work runs on that looper rather
   * than in the caller.
   */
  private static final Handler mainHandler = new Handler();
  private AppPrefs settings;
  private PhoneClient phone = null;

  // Views
  private ContentLoadingProgressBar progressBar;
  private ImageButton mainButton, speakerButton;
  private ServerRequest statusReporter;

  /**
   * Both values come from the launching intent and default to 0; startCall sends callValue
   * zero-padded to two digits.
   */
  private int callValue = 0, callType = 0;
  /**
   * autoStartPending lets only the first finished login start a call. outCallPending blocks a
   * second connect until a failure or a disconnect clears it.
   */
  private boolean autoStartPending = true, outCallPending = false;
  /**
   * Chooses the outcome in onConnectionDisconnected: an error dialog if the call never connected,
   * or a result carrying the duration if it did.
   */
  private boolean wasConnected = false;
  /**
   * Holds the epoch second at which connect was requested, then is overwritten with the elapsed
   * seconds at disconnect.
   */
  private long callStartSeconds;
  /**
   * Set only when the adapter builds tab 1; onPageSelected uses it to reselect the saved ambiance
   * position.
   */
  private SoundListFragment pcFragment;
  private int currentTab = 0;

  private final Runnable showProgressTask = new Runnable() {
    @Override
    public void run() {
      progressBar.show();
    }
  };
  private final Runnable showErrorTask = () -> showConnectionError();

  /**
   * Turns the main button into the call-end button and hides the progress bar. It runs through
   * runOnUiThread because its caller is a Timer thread.
   */
  private final Runnable enableMainButtonTask = new Runnable() {
    @Override
    public void run() {
      mainButton.setImageResource(R.drawable.ic_call_end_white_24dp);
      mainButton.setBackgroundResource(R.drawable.round_button);
      mainButton.setEnabled(true);
      progressBar.hide();
    }
  };

  private void enableMainButton() {
    runOnUiThread(enableMainButtonTask);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppLog.debug("------------------onCreate-----------------------------------");

    // Keeps the display awake for as long as the call screen is shown.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    setContentView(R.layout.activity_call);

    if (savedInstanceState != null) {
      AppLog.debug("------------------onCreate savedInstanceState != null -----------------------------------");
    }
    Intent intent = getIntent();
    callType = intent.getIntExtra("fr.jalnofen.vc.TYPE", 0);
    callValue = intent.getIntExtra("fr.jalnofen.vc.VAL", 0);
    settings = AppPrefs.getInstance(this.getBaseContext());
    initViews();
    // The activity registers itself as both listeners on the shared client, and onDestroy clears
    // them again.
    phone = PhoneClient.getInstance(getApplicationContext());
    phone.setListeners(this, this);
    // Logs in with the stored uid, or "0" if none is stored; completion arrives in
    // onLoginFinished, which starts the call.
    phone.login(settings.readString("uid", "0"),  true, false);

    if (getSupportActionBar() != null)
      getSupportActionBar().hide();
  }

  @Override
  public void onDestroy() {
    AppLog.debug("------------------onDestroy-----------------------------------");

    // Once phone is null, onLoginFinished, onClick and syncMainButton take their early-return
    // branches.
    if (phone != null) {
      phone.disconnect();
      phone.setListeners(null, null);
      phone = null;
    }

    super.onDestroy();
  }

  @Override
  public void onNewIntent(Intent intent) {
    AppLog.debug("------------------onNewIntent-----------------------------------");
    super.onNewIntent(intent);
    // getIntent then returns the new intent, but onCreate does not run again, so callType and
    // callValue keep their first values.
    setIntent(intent);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The home button shows a toast and calls onBackPressed, which here only logs, so the screen
    // stays open.
    if (item.getItemId() == android.R.id.home) {
      Toast.makeText(getApplicationContext(), "Call pending", Toast.LENGTH_SHORT).show();
      onBackPressed();
    }
    // Returning true marks every menu item as handled, including ones other than home.
    return true;
  }

  @Override
  public void onResume() {
    AppLog.debug("------------------onResume-----------------------------------");
    super.onResume();

    SensorManager sensors = (SensorManager) getSystemService(SENSOR_SERVICE);
    // Registered on each resume and paired with the unregister in onPause, so the sensor is read
    // only while the screen is in front.
    sensors.registerListener(proximityListener, sensors.getDefaultSensor(Sensor.TYPE_PROXIMITY), SensorManager.SENSOR_DELAY_NORMAL);
    if (phone != null) {
      logStatus("onResume handleIncomingIntent phone present");
      // Refreshes the main button for whatever state the call reached while the screen was hidden.
      syncMainButton();
    }
  }

  @Override
  public void onPause() {
    ((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(proximityListener);
    super.onPause();
  }

  @Override
  public void onStop() {
    AppLog.debug("------------------onStop-----------------------------------");

    // Asks the phone to disconnect whenever the screen stops being visible; onDestroy asks again
    // and also detaches the listeners.
    if (phone != null)
      phone.disconnect();

    super.onStop();
    progressBar.hide();
  }

  /**
   * Posts the message to the handler. If the stored debug level is above 0, it also sends the
   * message to the server as addStatusMessage, with the session number appended to the query text.
   */
  private void logStatus(final String message) {
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        AppLog.debug(message);

        if (settings.readInt("debug", 0) > 0)
          statusReporter.postRequest("addStatusMessage", "?session=" + settings.readInt("session", 0) + "&e=" + message);
      }
    });
  }

  @Override
  public void onConnectionConnecting() {
    logStatus("onConnectionConnecting");
    syncMainButton();
  }

  @Override
  public void onConnectionConnected() {
    logStatus("onConnectionConnected");
    syncMainButton();
    // A successful connection clears errDial; onConnectionFailed sets it.
    settings.writeBoolean("errDial", false);
    wasConnected = true;
  }

  @Override
  public void onConnectionFailed(Exception exception) {
    // Clearing the flag lets a later startCall dial again. The failure is reported with the
    // exception text, or "ras" when there is none, and then the error dialog is shown.
    outCallPending = false;
    settings.writeBoolean("errDial", true);
    if (exception != null) {
      statusReporter.postRequest("onConnectionFailed", "?session=" + settings.readInt("session", 0) + "&e=" + exception.getLocalizedMessage());
      logStatus("onConnectionFailed " + exception.getLocalizedMessage());
    } else {
      statusReporter.postRequest("onConnectionFailed", "?session=" + settings.readInt("session", 0) + "&e=ras");
      logStatus("onConnectionFailed");
    }
    syncMainButton();
    runOnUiThread(showErrorTask);
  }

  @Override
  public void onConnectionDisconnecting() {
    logStatus("onConnectionDisconnecting");
    syncMainButton();
  }

  @Override
  public void onConnectionDisconnected() {
    outCallPending = false;
    syncMainButton();
    AppLog.debug("******************** finish  onConnectionDisconnected !!!!!!!!!!!!!!!!!!!!!!!");
    // A call that never connected is reported as netErr with the stored credits, and the dialog
    // closes the screen when OK is pressed.
    if (!wasConnected) {
      statusReporter.postRequest("netErr", "?session=" + settings.readInt("session", 0) + "&c=" + settings.readInt("credits", 0));
      runOnUiThread(showErrorTask);
    } else {
      // Example: connect requested at second 1000 and disconnect at 1065 gives 65, stored as
      // tpsCall and returned as the string "65" with result code 1.
      callStartSeconds = System.currentTimeMillis() / 1000 - callStartSeconds;
      settings.writeInt("tpsCall", (int) callStartSeconds);
      AppLog.debug("******************** tpsCall  onConnectionDisconnected !!!!!!!!!!!!!!!!!!!!!!! " + callStartSeconds);
      Intent intent = new Intent();
      intent.putExtra("fr.jalnofen.vc.TPS", String.valueOf(callStartSeconds));
      setResult(1, intent);
      finish();
    }
  }

  @Override
  public void onLoginStarted() {
    logStatus("Login in");
  }

  @Override
  public void onLoginFinished() {
    logStatus("onLoginFinished");
    // phone is null if this callback arrives after onDestroy.
    if (phone == null) {
      AppLog.debug("??phone");
      statusReporter.postRequest("onLoginFinished", "?session=" + settings.readInt("session", 0) + "&e=phone!");
      return;
    }
    syncMainButton();
    // Cleared before the call starts, so later logins do not start another call.
    if (autoStartPending) {
      autoStartPending = false;
      startCall(true);
    }
  }

  /**
   * Works as a toggle: with no active call it dials; with an active call it shows the progress bar
   * and disconnects.
   */
  private void startCall(boolean bStartMic) {
    // Place a call
    if (!phone.isCallActive()) {
      AppLog.debug(" !!!!!!!!!!!!!!! call start");
      // A connect is already in flight; a debug report is sent and no second connect is made.
      if (outCallPending) {
        AppLog.debug("??outCallPending  ");
        if (settings.readInt("debug", 0) > 0)
          statusReporter.postRequest("call", "?session=" + settings.readInt("session", 0) + "&e=outCallPending!");
        return;
      }
      AppLog.debug("set outCallPending ******************** (" + settings.lastPhoneNumber);
      outCallPending = true;
      Map<String, String> params = new HashMap<>();

      // Dials only when a last phone number is known; otherwise only a debug report is sent.
      if (settings.lastPhoneNumber.length() > 0) {
        params.put("Appelant", settings.readString("myphonecall", "0"));
        // The destination comes from the stored lastphone and falls back to the in-memory
        // lastPhoneNumber.
        params.put("To", settings.readString("lastphone", settings.lastPhoneNumber));
        params.put("uuid", settings.readString("uid", settings.uid));
        // "1" asks for the caller number to be hidden, following the hideMyPhoneNumber preference.
        params.put("ano", settings.readBoolean("hideMyPhoneNumber", false) ? "1" : "0");
        params.put("type", String.valueOf(callType));
        // For example, callValue 5 is sent as "05".
        params.put("val", String.format("%02d", callValue));
        params.put("session", String.valueOf(settings.readInt("session", 0)));
        params.put("tpsmax", String.valueOf(settings.readInt("credits", 0)));
        params.put("droid", "1");
        params.put("nas", settings.readString("mcc", "998"));
        params.put("amb", String.valueOf(settings.readInt("amb", -1)));
        params.put("rec", String.valueOf(settings.readInt("rec", 0)));
        AppLog.debug(params.toString());
        phone.connect(params);
        // Each new call starts with the speaker off, and the tag is reset to LTGRAY so the speaker
        // toggle in onClick stays in step.
        speakerButton.setTag(Color.LTGRAY);
        speakerButton.setBackgroundResource(R.drawable.round_button_gray);
        phone.setSpeakerphone(false);
        // The start time is taken when connect is requested, so the measured duration includes
        // call setup.
        callStartSeconds = System.currentTimeMillis() / 1000;
        return;
      } else {
        AppLog.debug("??lastphone ");
        if (settings.readInt("debug", 0) > 0)
          statusReporter.postRequest("call", "?session=" + settings.readInt("session", 0) + "&e=lastphone!");
      }
    } else {
      // The progress bar stays up until enableMainButtonTask or onStop hides it.
      runOnUiThread(showProgressTask);
      phone.disconnect();
    }
  }

  private void showConnectionError() {
    if (settings.readInt("debug", 0) > 0)
      statusReporter.postRequest("dialogErrCnx", "?session=" + settings.readInt("session", 0) + "&e=err!");

    // Pressing OK finishes the activity, so a failed or lost connection ends this screen.
    new androidx.appcompat.app.AlertDialog.Builder(this)
      .setTitle(R.string.checkconnection)
      .setMessage(getString(R.string.novoip))
      .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          finish();
        }
      })
      .create()
      .show();
  }

  @Override
  public void onAmbianceChanged(int amb, boolean brMode, int listPos) {
    AppLog.debug("receive amb:" + amb);
    // Only an ambiance choice is saved, not a noise.
    if (!brMode) {
      // The ambiance is kept both in the settings field and in preferences. Its list position is
      // stored so that onPageSelected can reselect it.
      settings.amb = amb;
      settings.writeInt("amb", amb);
      settings.writeInt("ambpos", listPos);
    }
    // A noise sends 60+amb, and -1 sends "99". An ambiance sends 20+amb, and -1 (none) sends "59".
    // For example, amb 3 gives "63" for a noise and "23" for an ambiance. A noise stays two digits
    // only for amb up to 39.
    if (phone != null && phone.isCallActive()) {
      String dtmfs;
      if (brMode) {
        if (amb == -1)
          dtmfs = "99";
        else
          dtmfs = String.format("%02d", 60 + amb);
      } else {
        if (amb == -1)
          dtmfs = "59";
        else
          dtmfs = String.format("%02d", 20 + amb);
      }
      AppLog.debug("OK senddtmf!! " + amb + " dtmfs:" + dtmfs);
      // The digits are sent between startDtmf and stopDtmf, and only while a call is active.
      phone.startDtmf();
      phone.sendDigits(dtmfs);
      phone.stopDtmf();
    } else
      AppLog.debug("?onFragmentInteractionSound?phone");
  }

  @Override
  public void onVolumeSelected(int val) {
    AppLog.debug("receive seekval:" + val);
    // For example, 7 is sent as "07"; values of 100 or more give three digits.
    String dtmfs = String.format("%02d", val);
    AppLog.debug("OK vc senddtmf!! " + val + " dtmfs:" + dtmfs);
    if (phone != null && phone.isCallActive()) {
      phone.startDtmf();
      phone.sendDigits(dtmfs);
      phone.stopDtmf();
    } else
      AppLog.debug("?onFragmentInteractionVoiceChange?phone");
  }

  @Override
  public void onPlayingChanged(boolean enabled) {

  }

  @Override
  public void onSoundSelected(String type, ImageItem mSelectedImage) {

  }

  @Override
  public void onShareRequested(String filename) {

  }

  /**
   * Overridden without calling super, so the Back key never closes the call screen; it only logs.
   */
  @Override
  public void onBackPressed() {
    AppLog.debug(" onBackPressed outCallPending ******************** = " + outCallPending);
  }

  @Override
  public void onClick(View view) {
    AppLog.debug("onClick");
    // Clicks are ignored, with a server report, until the phone exists and holds an access token.
    if (phone == null) {
      AppLog.debug("??phone");
      statusReporter.postRequest("onClick", "?session=" + settings.readInt("session", 0) + "&e=phone!");
      return;
    }
    if (phone.getAccessToken() == null) {
      AppLog.debug("??accessToken");
      statusReporter.postRequest("onClick", "?session=" + settings.readInt("session", 0) + "&e=accessToken!");
      return;
    }

    // The main button goes through the startCall toggle, so the same button dials and hangs up.
    if (view.getId() == R.id.main_button) {
      // Place a call
      startCall(true);
    } else if (view.getId() == R.id.speakerButton) {
      // The tag holds a boxed Color int; CYAN means the speaker is on, and any other value, or
      // none, means it is off.
      Object o = speakerButton.getTag();

      if (o != null && o.equals(Color.CYAN)) {
        speakerButton.setTag(Color.LTGRAY);
        speakerButton.setBackgroundResource(R.drawable.round_button_gray);

        phone.setSpeakerphone(false);
      } else {
        speakerButton.setTag(Color.CYAN);
        speakerButton.setBackgroundResource(R.drawable.round_button_cyan);
        phone.setSpeakerphone(true);
      }
    } else {
      if (phone == null) {
        AppLog.debug("??phone");
        return;
      }
      AppLog.debug("SEND DIGIT ");
    }
  }

  private void initViews() {
    progressBar = findViewById(R.id.progressBar_cyclic);
    mainButton = findViewById(R.id.main_button);
    speakerButton = findViewById(R.id.speakerButton);

    mainButton.setOnClickListener(this);
    // Stays disabled until enableMainButtonTask runs two seconds after the call connects.
    mainButton.setEnabled(false);
    speakerButton.setOnClickListener(this);

    String lastPhone = settings.readString("lastphone", settings.lastPhoneNumber);
    ((Toolbar) findViewById(R.id.toolbar2)).setTitle(lastPhone);
    setTitle(lastPhone);
    if (getSupportActionBar() != null)
      getSupportActionBar().setTitle(lastPhone);
    // Built here, during onCreate and before login, so statusReporter exists before any phone
    // callback or posted log uses it.
    statusReporter = new ServerRequest(ServerRequest.baseUrl(settings), getApplicationContext(), settings, null, this);

    SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
    ViewPager mViewPager = findViewById(R.id.container2);
    mViewPager.setAdapter(mSectionsPagerAdapter);
    TabLayout tabLayout = findViewById(R.id.tabs2);
    tabLayout.setupWithViewPager(mViewPager);
    // Removes every page-change listener registered so far, including any the TabLayout setup
    // added, before adding the one below.
    mViewPager.clearOnPageChangeListeners();

    // Swiping between tabs is disabled
    mViewPager.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Consuming every touch stops swipe scrolling; pages still change through the tabs.
        return true;
      }
    });

    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageSelected(int i) {
        AppLog.debug("selected " + i);
        currentTab = i;
        // Tab 1 hosts the ambiance list and is given the saved position, or -1 when none is saved.
        if (currentTab == 1) {
          if (pcFragment != null) {
            pcFragment.onItemChanged(settings.readInt("ambpos", -1));
          } else {
            AppLog.debug("!!onPageSelected ????????? !fragmentPc");
          }
        }
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });
  }

  /**
   * phone is checked before posting and again inside the runnable, because onDestroy can null it
   * in between.
   */
  private void syncMainButton() {
    if (phone == null) {
      AppLog.debug("??phone");
      statusReporter.postRequest("syncMainButton0", "?session=" + settings.readInt("session", 0) + "&e=phone!");
      return;
    }

    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        if (phone == null) {
          statusReporter.postRequest("syncMainButton", "?session=" + settings.readInt("session", 0) + "&e=phone!");
          return;
        }
        if (phone.isCallActive()) {
          Call.State state = phone.getCallState();
          AppLog.log("syncMainButton phone state %s", state);

          // Maps call states to looks: orange while connecting, the rot image while ringing or
          // reconnecting, and an hourglass when disconnected or in any other state.
          switch (state) {
            case CONNECTING:
              mainButton.setBackgroundResource(R.drawable.round_button_orange);
              break;
            case RINGING:
              mainButton.setImageResource(R.drawable.rot);
              break;
            case CONNECTED:
              // Fires once after 2000 ms, because timer.cancel() stops the repeat and ends the
              // timer's thread. It then turns the main button into the hang-up button.
              final Timer timer = new Timer();
              timer.schedule(new TimerTask() {
                @Override
                public void run() {
                  enableMainButton();
                  timer.cancel();
                }
              }, 2000, 2000);
              break;
            case RECONNECTING:
              mainButton.setImageResource(R.drawable.rot);
              mainButton.setBackgroundResource(R.drawable.round_button_cyan);
              break;
            case DISCONNECTED:
              mainButton.setImageResource(R.drawable.hourglass);
              mainButton.setBackgroundResource(R.drawable.round_button);
              break;
            default:
              mainButton.setImageResource(R.drawable.hourglass);
              mainButton.setBackgroundResource(R.drawable.round_button_gray);
              break;
          }
        } else {
          // With no active call, the button shows a gray hourglass.
          mainButton.setImageResource(R.drawable.hourglass);
          mainButton.setBackgroundResource(R.drawable.round_button_gray);
        }
      }
    });
  }

  @Override
  public boolean canTestVoice() {
    return false;
  }

  private final SensorEventListener proximityListener = new SensorEventListener() {

    @Override
    public void onSensorChanged(SensorEvent event) {
      if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
        Window wind = getWindow();
        // A reading of exactly 0.0 counts as near and any other value as far. Near shrinks the
        // window to 10 by 10 pixels; far restores the full display size.
        if (event.values[0] == 0.0f) { //near
          if (wind != null)
            wind.setLayout(10, 10); // make window position offscreen
          else AppLog.debug("??vvvvvv");
        } else {
          if (wind != null)
            wind.setLayout(CallActivity.this.getResources().getDisplayMetrics().widthPixels, CallActivity.this.getResources().getDisplayMetrics().heightPixels);
          else AppLog.debug("??vvvvvvv");
        }
        AppLog.debug("Proximity Sensor Reading:" + event.values[0]); //near=0.0; far>0
      }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
  };
  /**
   * Supplies three tabs: voice, ambiance list and noise list, with the titles and icons kept in
   * parallel arrays indexed by position.
   */
  public class SectionsPagerAdapter extends FragmentPagerAdapter {
    final String[] titles = {getString(R.string.tab1), getString(R.string.tab3), getString(R.string.bruitages)};
    final int[] icons = {R.drawable.voicesvg, R.drawable.backgroundssvg, R.drawable.bruitages};

    public SectionsPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      AppLog.debug("SectionsPagerAdapter getItem " + position);

      // Position 1 also stores the created fragment in pcFragment; any position other than 0 or 1
      // gets the "br" list.
      switch (position) {
        case 0:
          return VcFragment.newInstance("vc", "incall");
        case 1:
          pcFragment = SoundListFragment.newInstance("pc", "incall");
          return pcFragment;
      }
      return SoundListFragment.newInstance("br", "incall");
    }

    @Override
    public int getCount() {
      return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      // Builds a title with the icon above the text; if the drawable cannot be loaded, the title
      // is just "?".
      Drawable image = ContextCompat.getDrawable(CallActivity.this, icons[position]);
      if (image == null) {
        return "?";
      }
      image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
      try {
        // If tinting throws, the failure is only logged and the icon keeps its own colours.
        image.setColorFilter(CallActivity.this.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
      } catch (Exception e) {
        AppLog.debug("cannot set color:" + e.getMessage());
      }
      // Replace the leading blank with the image icon
      SpannableString sb = new SpannableString(" \n" + titles[position]);
      ImageSpan imageSpan = new ImageSpan(image);
      sb.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      return sb;
    }
  }
}
