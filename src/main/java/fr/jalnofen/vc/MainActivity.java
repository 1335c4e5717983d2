/*
 * Sets up three tabs: a voice-test fragment and two sound lists, "pc" and "br". Asks for the
 * microphone permission when it isn't granted. Starts CallActivity with the stored level when a
 * number is entered. The fragments call back into it to share a recorded file, store the slider
 * level and store the chosen ambiance.
 */
package fr.jalnofen.vc;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.support.ImageItem;

import com.google.android.material.tabs.TabLayout;

import java.io.File;

/**
 * Main screen: the voice test, the ambiance and the noise lists outside a call, and the number
 * to call.
 */
public class MainActivity extends AppCompatActivity implements VcFragment.VcListener, SoundListFragment.SoundListListener {
    private AppPrefs settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        settings = AppPrefs.getInstance(getBaseContext());

        ViewPager pager = findViewById(R.id.container);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            // The length of this array, 3, sets the tab count, so a new tab needs both a title
            // here and a case in getItem.
            final String[] titles = {getString(R.string.tab1), getString(R.string.tab3), getString(R.string.bruitages)};

            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return VcFragment.newInstance("vc", "main");
                }
                // Position 1 gives the "pc" list and position 2 the "br" noise list.
                return SoundListFragment.newInstance(position == 1 ? "pc" : "br", "main");
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
        findViewById(R.id.callButton).setOnClickListener(v -> call());

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
        }
    }

    private void call() {
        String number = ((EditText) findViewById(R.id.phoneNumber)).getText().toString().trim();
        // A blank or whitespace-only number starts no call.
        if (number.isEmpty()) {
            return;
        }
        settings.lastPhoneNumber = settings.writeString("lastphone", number);
        // The extra carries the stored "progress" level, or 8 when none was stored yet, which is
        // the level SoundPlayer leaves unpitched.
        startActivity(new Intent(this, CallActivity.class).putExtra("fr.jalnofen.vc.VAL", settings.readInt("progress", 8)));
    }

    private void share(String path) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("audio/wav");
        send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        startActivity(Intent.createChooser(send, getString(R.string.share)));
    }

    @Override
    public void onShareRequested(String soundTempPath) {
        share(soundTempPath);
    }

    @Override
    public void onSoundSelected(String soundTempPath, ImageItem item) {
        // The item is ignored; a selected sound is shared the same way as a voice test.
        share(soundTempPath);
    }

    @Override
    public void onVolumeSelected(int level) {
        settings.writeInt("progress", level);
        // The same level is stored under both keys; call() reads "progress".
        settings.writeInt("seekvalue", level);
    }

    @Override
    public void onAmbianceChanged(int amb, boolean brMode, int listPos) {
        // Noise selections are not stored; only ambiance choices are kept.
        if (!brMode) {
            settings.amb = amb;
            settings.writeInt("amb", amb);
            settings.writeInt("ambpos", listPos);
        }
    }

    @Override
    public void onPlayingChanged(boolean enabled) {
    }

    /**
     * Always allows the voice test from this screen.
     */
    @Override
    public boolean canTestVoice() {
        return true;
    }
}
