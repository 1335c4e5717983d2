/*
 * Voice-changer screen with a level seek bar from 0 to 16, normal, treble and bass presets, and
 * buttons to record a voice test, replay it and share it. onCreate reads the call-mode flag from
 * the second argument, and onCreateView inflates the layout and wires the views in initViews.
 * Level changes go to the host activity through VcListener. The ambiance to use is read from the
 * dataSoundName preference, which SoundListFragment writes. A SoundPlayer reports its state
 * through the PlayerListener callbacks, which switch the buttons and tell the host whether
 * playback is running.
 */
package fr.jalnofen.vc;

import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import logging.AppLog;

public class VcFragment extends Fragment implements SoundPlayer.PlayerListener {

    private View rootView;
    private Context context;
    private VcListener listener;
    ImageButton testVoiceButton;
    ImageButton shareButton;
    ImageButton playButton;
    private SeekBar volumeBar = null;
    private AppPrefs prefs = null;
    private SoundPlayer player;
    /**
     * Set from the "incall" argument; in a call the test-voice button is hidden.
     */
    private boolean inCall = false;

    public VcFragment() {
        // Required empty public constructor
    }

    // check si le micro et audio sont OK
    private void checkMicrophone() {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The microphone counts as muted if the system says so or if the music stream volume is
        // below 2; for example, a volume of 1 shows the soundoff toast.
        boolean isMicrophoneMuted = (audio != null && audio.isMicrophoneMute());
        int volumeLevel = 0;
        try {
            volumeLevel = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        } catch (Exception e) {
            AppLog.e(e.getMessage());
        }
        if (volumeLevel < 2) {
            isMicrophoneMuted = true;
        }
        AppLog.d("muted : " + isMicrophoneMuted + ",audio.isSpeakerphoneOn() : volume_level : " + volumeLevel);
        if (isMicrophoneMuted) {
            Toast.makeText(context, R.string.soundoff, Toast.LENGTH_LONG).show();
        }

    }


    private void initViews() {
        prefs = AppPrefs.getInstance(context);

        volumeBar = rootView.findViewById(R.id.seekBar);
        // valeur max 16
        volumeBar.setMax(16);

        // The stored level defaults to 8, the same value the normal preset sets.
        int progress = prefs.readInt("progress", 8);
        // valeur initiale
        volumeBar.setProgress(progress);
        // écouteur SeekBar
        volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The level is reported only when the user lifts their finger, not on every
                // intermediate change.
                int level = seekBar.getProgress();
                if (null != listener) {
                    listener.onVolumeSelected(level);
                }
            }
        });
        rootView.findViewById(R.id.buttonNormal).setOnClickListener(v -> onNormalClick(v));
        rootView.findViewById(R.id.buttonAigu).setOnClickListener(v -> onTrebleClick(v));
        rootView.findViewById(R.id.buttonGrave).setOnClickListener(v -> onBassClick(v));

        shareButton = rootView.findViewById(R.id.buttonShare);
        shareButton.setVisibility(View.GONE);
        shareButton.setOnClickListener(v -> onShareClick(v));
        playButton = rootView.findViewById(R.id.buttonPlay);
        playButton.setVisibility(View.GONE);
        playButton.setOnClickListener(v -> onPlayClick(v));

        testVoiceButton = rootView.findViewById(R.id.buttonTestVoice);
        if (inCall) {
            testVoiceButton.setVisibility(View.GONE);
        } else {
            testVoiceButton.setOnClickListener(v -> onTestVoiceClick(v));
        }

        TextView title = rootView.findViewById(R.id.titleVc);
        Typeface myCustomFont = Typeface.createFromAsset(context.getAssets(), "fonts/SansitaOne.ttf");
        title.setTypeface(myCustomFont);
        player = new SoundPlayer(this, null, this);
    }

    // charge le normal
    private void onNormalClick(View view) {
        // setProgress from code does not fire onStopTrackingTouch, so each preset reports its
        // value itself; the presets are 3 for bass, 8 for normal and 13 for treble.
        volumeBar.setProgress(8);
        listener.onVolumeSelected(8);
    }

    // charge AIGU
    private void onTrebleClick(View view) {
        volumeBar.setProgress(13);
        listener.onVolumeSelected(13);
    }

    // charge GRAVE
    private void onBassClick(View view) {

        volumeBar.setProgress(3);
        listener.onVolumeSelected(3);
    }

    // partage le son enregistré
    private void onShareClick(View view) {
        if (listener != null) {
            // Shares the temporary recording made by the last voice test.
            listener.onShareRequested(player.tempFilePath);
        }
    }

    // joue le son
    private void onPlayClick(View view) {
        // Replays using the ambiance currently stored in preferences.
        player.setSoundName(prefs.readString("dataSoundName", null));
        player.play();
    }

    // teste la voix
    private void onTestVoiceClick(View view) {

        // The host can veto the test; with no listener attached the test goes ahead.
        if (null != listener && !listener.canTestVoice()) {
            AppLog.d("buttonTestVoice return do nothing");
            return;
        }

        // Replay and share stay hidden until onPlayerFinished shows them for the new recording.
        shareButton.setVisibility(View.GONE);
        playButton.setVisibility(View.GONE);
        checkMicrophone();
        player.setSoundName(prefs.readString("dataSoundName", null));
        // The current bar value is the test level; a false result from startVoiceTest shows the
        // soundoff toast.
        if (!player.startVoiceTest(view, volumeBar.getProgress())) {
            Toast.makeText(getContext(), R.string.soundoff,
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     */
    public static VcFragment newInstance(String param1, String param2) {
        // param2 equal to "incall" turns on call mode; param1 is only logged.
        VcFragment fragment = new VcFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    // interface d'écoute ce fragment VC
    public interface VcListener {

        void onShareRequested(String soundTempPath);

        /**
         * Receives false when playback starts and true when it finishes.
         */
        void onPlayingChanged(boolean enabled);

        void onVolumeSelected(int level);

        // return false si le sond testVoice est inactif alors ne plus rien faire
        boolean canTestVoice();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            final String mParam1 = getArguments().getString("param1");
            final String mParam2 = getArguments().getString("param2");
            // mParam1 pas utilisé
            AppLog.d("VC mParam1: " + mParam1 + ", mParam2: " + mParam2);
            // mParam2 si InCall ou pas
            if (mParam2 != null && mParam2.equals("incall")) {
                inCall = true;
            }
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout.fragment_vc, container, false);
        context = getActivity().getBaseContext();
        initViews();
        return rootView;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof VcListener) {
            // The host activity must implement VcListener, otherwise attaching throws.
            listener = (VcListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }


    // lecteur inactif
    @Override
    public void onPlayerIdle() {
        // The play icon is shown and the button disabled until a finished playback re-enables it.
        testVoiceButton.setEnabled(false);
        testVoiceButton.setImageResource(R.drawable.ic_play_arrow_white_24dp);

    }

    // RIEN
    @Override
    public void clearSelection() {
    }

    // lecteur démarré
    @Override
    public void onPlayerStarted() {
        playButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        testVoiceButton.setImageResource(R.drawable.ic_stop_white_24dp);
        // Passing false tells the host that playback is running.
        if (listener != null) listener.onPlayingChanged(false);

    }

    // fin de lecture
    @Override
    public void onPlayerFinished(String tempFileStr) {

        playButton.setVisibility(View.VISIBLE);
        shareButton.setVisibility(View.VISIBLE);
        // réactive le micro
        if (listener != null) listener.onPlayingChanged(true);
        // Restores the microphone icon so the next tap records a new test.
        testVoiceButton.setEnabled(true);
        testVoiceButton.setImageResource(R.drawable.ic_mic_white_24dp);
    }
}
