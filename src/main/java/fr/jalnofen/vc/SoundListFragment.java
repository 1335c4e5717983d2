/*
 * Shows a horizontal two-row grid of either sound effects or background ambiances, lets the user
 * pick one, and runs a voice test with it. The first launch argument picks the mode and the second
 * marks call mode; onCreate reads both before onCreateView loads the JSON list, builds ImageItem
 * entries and hands them to a SoundAdapter. The current selection is held in selectedHolder, which
 * item clicks, adapter callbacks, grid touches and onItemChanged all change. A SoundPlayer reports
 * back through the PlayerListener callbacks, which switch the play, share and test-voice buttons
 * and inform the host activity through SoundListListener.
 */
package fr.jalnofen.vc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.SoundAdapter;
import animation.ButtonAnimator;
import app.support.ImageItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.AppLog;

/**
 * Acts as the adapter's item listener and the player's state listener, so SoundAdapter and
 * SoundPlayer are both given this fragment as their callback target.
 */
public class SoundListFragment extends Fragment implements View.OnClickListener, SoundAdapter.OnItemListener, SoundPlayer.PlayerListener {

    // paramètres de lancement du Fragment
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * These are static, so every instance of this fragment shares them, and each call to
     * onCreateView overwrites them.
     */
    private static View rootView;
    private static Context context;
    private SoundListListener listener;

    private SoundAdapter adapter;
    private RecyclerView recyclerView;
    GridLayoutManager layoutManager;
    /**
     * Recreated empty in initViews and filled by populateSounds, one entry per JSON element that
     * ends up with an image view.
     */
    private static ArrayList<ImageItem> sounds;
    RecyclerView.ViewHolder selectedHolder = null; // null ou ViewHolder de l'élément d'ambiance sélectionné

    SoundPlayer player;
    ImageItem selectedSound;
    ImageButton shareButton;
    ImageButton playButton;
    ImageButton testVoiceButton;
    ButtonAnimator buttonAnimator;
    AppPrefs prefs;
    String language;
    boolean inCall = false; // VC ou InCall ?
    /**
     * Decremented only when the animation condition in onSoundClicked is reached, so starting at 1
     * the test-voice button is animated only on the first new ambiance selection made outside a
     * call.
     */
    int hintCount = 1; // nb d'indications de selection si ambiance encore selectionnée
    boolean brMode = false; // choix des bruits ou des ambiances
    /**
     * Left null when the stored or bundled JSON fails to parse; populateSounds then adds nothing
     * and sets no adapter.
     */
    JSONArray soundsJson = null; // bruits ou ambiances

    public SoundListFragment() {
        // Required empty public constructor
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     */
    public static SoundListFragment newInstance(String param1, String param2) {
        // Passing "br" as param1 selects sound effects and "incall" as param2 selects call mode;
        // any other value, or null, keeps the defaults.
        SoundListFragment fragment = new SoundListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public interface SoundListListener {
        void onSoundSelected(String soundTempPath, ImageItem item);

        /**
         * amb is the item index, or -1 when the ambiance is cleared; listPos is -1 in
         * sound-effects mode and on clearing.
         */
        void onAmbianceChanged(int amb, boolean brMode, int listPos);

        void onPlayingChanged(boolean enabled);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            final String mParam1 = getArguments().getString(ARG_PARAM1);
            final String mParam2 = getArguments().getString(ARG_PARAM2);
            AppLog.d("SL mParam1: " + mParam1 + ", mParam2: " + mParam2);
            // paramètre -> écoute des bruits
            if (mParam1 != null && mParam1.equals("br")) {
                brMode = true;
            }
            // paramètre -> incall ou pas
            if (mParam2 != null && mParam2.equals("incall")) {
                inCall = true;
            }
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sound_list, container, false);
        context = getActivity().getBaseContext();
        // initViews must run first because it sets prefs, recyclerView and soundsJson, which
        // populateSounds reads.
        initViews();
        populateSounds();

        setHasOptionsMenu(true);
        return rootView;
    }

    // initialise les vues du fragment et charge la liste des sons
    private void initViews() {
        prefs = AppPrefs.getInstance(context);
        // Used to build the localized asset name, so the language "fr" makes the loaders try
        // pc_fr.json.
        language = Locale.getDefault().getLanguage();

        // init recycler view
        sounds = new ArrayList<>();


        recyclerView = rootView.findViewById(R.id.linear_recyclerview); // get a reference to recyclerView
        recyclerView.setHasFixedSize(true);


        // With a horizontal orientation the span count of 2 is the number of rows, and the list
        // scrolls sideways.
        layoutManager = new GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Exactly one of these loaders fills soundsJson before populateSounds reads it.
        if (brMode) {
            loadSoundList();
        } else {
            loadAmbianceList();
        }


        shareButton = rootView.findViewById(R.id.buttonShare);
        shareButton.setVisibility(View.GONE);
        // In a call these buttons get no click listener, so tapping them has no effect even after
        // onPlayerFinished shows them.
        if (!inCall) {
            shareButton.setOnClickListener(this);
        }
        playButton = rootView.findViewById(R.id.buttonPlay);
        playButton.setVisibility(View.GONE);
        if (!inCall) {
            playButton.setOnClickListener(this);
        }
        testVoiceButton = rootView.findViewById(R.id.buttonTestVoice);
        // In ambiance mode the test button starts dimmed and disabled and is re-enabled only when
        // an ambiance is selected in onSoundClicked.
        if (!brMode) {
            // demie-transparence + disable si écoute des ambiances
            testVoiceButton.setAlpha(0.2f);
            testVoiceButton.setEnabled(false);
        }
        if (inCall) {
            testVoiceButton.setVisibility(View.GONE);
        } else {
            testVoiceButton.setOnClickListener(this);
        }
        player = new SoundPlayer(this, null, this);
        buttonAnimator = new ButtonAnimator(context);
        TextView title = rootView.findViewById(R.id.titleSL);
        Typeface myCustomFont = Typeface.createFromAsset(context.getAssets(), "fonts/SansitaOne.ttf");
        title.setTypeface(myCustomFont);
        if (brMode) {
            title.setText(getString(R.string.chooseBrNoise));
        }
    }

    /**
     * Converts each JSON element into an ImageItem. Local entries take their picture from the
     * drawable resource named after the entry. Remote entries use an image file named name +
     * ".png" if ImageLoader has one cached, and otherwise start an asynchronous download. After
     * the loop a new adapter is attached, together with a touch listener that clears the
     * selection.
     */
    private void populateSounds() {
        if (soundsJson != null && soundsJson.length() > 0) {
            for (int i = 0; i < soundsJson.length(); i++) {

                ImageView imgView = new ImageView(context);
                String name = null;
                boolean isRemote = false;
                String mp3Url = null;
                int position = 0;
                // Stays null unless a cached remote image was found, in which case the loader's
                // bitmap is used.
                Bitmap bitmap = null;

                try {
                    JSONObject jsonObject = soundsJson.getJSONObject(i);
                    name = jsonObject.getString("name");
                    position = jsonObject.getInt("pos");

                    // getBoolean throws JSONException when "remote" is missing or is not a
                    // boolean, which sends control to the catch block with only name and pos read.
                    if (!jsonObject.getBoolean("remote")) {
                        // images locales stockées dans les drawables
                        imgView.setImageResource(rootView.getResources().getIdentifier(name, "drawable", context.getPackageName()));
                    } else {
                        isRemote = true;
                        mp3Url = jsonObject.getString("mp3Url");

                        ImageLoader imgLoader = new ImageLoader(context, imgView, name);
                        // existe-t-il une image précédemment téléchargée ?
                        imgView = imgLoader.loadCachedImage(name + ".png");

                        // When no cached image exists, imgView is now null, so the finally block
                        // skips this entry and it is not added to the list during this pass.
                        if (imgView == null) {
                            imgLoader.execute(jsonObject.getString("imgUrl")); // récupération asynchrone de l'image
                        } else {
                            bitmap = imgLoader.bitmap;
                        }

                    }
                } catch (final JSONException e) {
                    // l'élément est ajouté avec les valeurs déjà lues
                } finally {
                    // Runs after both a normal read and a JSONException; an entry is added only
                    // while imgView is still non-null.
                    if (imgView != null) {

                        imgView.setImageResource(rootView.getResources().getIdentifier(name, "drawable", context.getPackageName()));
                        // For local entries, and remote entries without a loader bitmap, the
                        // bitmap is taken from the drawable just set on the view.
                        if (bitmap == null) {
                            BitmapDrawable bd = (BitmapDrawable) imgView.getDrawable();
                            bitmap = bd.getBitmap();
                        }


                        sounds.add(new ImageItem(name, bitmap, isRemote, mp3Url, position));
                    }
                }

            }
            // The fragment is registered both as the item listener and as the callback for
            // onAmbianceDetected and clearSelection.
            adapter = new SoundAdapter(getActivity(), sounds, this);
            adapter.setCallback(this);
            adapter.setBrMode(brMode);

            //Setting the adapter to recyclerView
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            AppLog.d("end populate");

            // écouteur de tact pour enlever l'ambiance sélectionnée
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    AppLog.d("onTouch " + event.getAction());
                    // Up, button release and any move all clear the current selection. Returning
                    // false leaves the event unconsumed, so the RecyclerView still scrolls and
                    // dispatches item clicks.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_BUTTON_RELEASE:
                        case MotionEvent.ACTION_MOVE:
                            if (null != selectedHolder) {
                                selectedHolder.itemView.setActivated(false);
                                if (!brMode) {
                                    testVoiceButton.setAlpha(0.2f);
                                    testVoiceButton.setEnabled(false);
                                }
                                selectedHolder = null;
                            }
                            break;

                    }
                    return false;
                }
            });


        }
    }

    // callback utilisée lors de la sélection d'une ambiance
    @Override
    public void onSoundClicked(View v, int listPos, ImageItem item) {
        // Clicking a different item moves the selection to it. Clicking the selected item again
        // clears the selection. Items are compared by the ViewHolder found for listPos.
        selectedSound = item;
        int ambPosition = listPos;
        // ambPosition  -1 si pas ambiance

        if (brMode) ambPosition = -1;

        AppLog.d("********* onClickSound " + listPos + " , " + selectedSound.getKey());
        RecyclerView.ViewHolder selected = recyclerView.findViewHolderForAdapterPosition(
                listPos);
        // supprime la sélection actuelle
        if (null != selectedHolder) {
            selectedHolder.itemView.setActivated(false);
            // In sound-effects mode any playing effect is stopped whenever the old highlight is
            // removed.
            if (brMode) {
                // coupe le player précédent
                player.stop();
            }
        }
        if (selectedHolder != selected) {

            if (brMode) {
                player.stop();
            }
            v.setActivated(true);
            selectedHolder = selected;
            // bouton Play réactivé
            testVoiceButton.setAlpha(1.0f);
            testVoiceButton.setEnabled(true);

            // The animation condition is checked before the decrement, so hintCount only counts
            // hints that were actually shown.
            if (!inCall && !brMode && hintCount-- > 0) {
                buttonAnimator.animate(testVoiceButton);
            }

            if (!brMode) {
                // The ambiance key is stored under dataSoundName, which VcFragment and the
                // sound-effects voice test read back later.
                player.setSoundName(selectedSound.getKey());
                prefs.writeString("dataSoundName", selectedSound.getKey());
                AppLog.d(" ambiance ambpos (" + ambPosition + ") " +
                        prefs.readString("dataSoundName", null));
            } else {
                // joue le bruitage seulement si pas in call
                if (!inCall) {
                    // Each sound effect is played from the raw resource whose name equals the item
                    // key.
                    player.playResource(context.getResources().getIdentifier(selectedSound.getKey(), "raw", getActivity().getPackageName()));
                }
            }

            if (listener != null)
                listener.onAmbianceChanged(selectedSound.index, brMode, ambPosition);

        } else {
            selectedHolder = null;
            // désélection et effacement des préférences
            if (!brMode && (null != listener)) {
                listener.onAmbianceChanged(-1, brMode, -1);
                testVoiceButton.setAlpha(0.2f);
                testVoiceButton.setEnabled(false);
                // Writing null clears the stored ambiance, so later voice tests read no sound
                // name.
                prefs.writeString("dataSoundName", null);
                AppLog.d("aucune ambiance choisie");

            } else if (!inCall) {
                // arrêt du player
                player.stop();
            }
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement SoundListListener, otherwise attaching throws.
        if (context instanceof SoundListListener) {
            listener = (SoundListListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so callbacks after detaching skip the activity; each use checks it for null.
        listener = null;
    }


    // Permet de scroller sur l'ambiance sélectionnée
    public void scrollToSoundPosition(final RecyclerView rv, final int position) {

        // on récupère une View
        View view = rv.getChildAt(0);
        // Uses the first attached child as the reference, so a RecyclerView with no children has
        // no view to measure here.
        int viewHeight = view.getHeight();
        // l'indice de la colonne snappée
        int snappedPos = rv.getChildAdapterPosition(view);

        // combien de colonnes à défiler à droite ou à gauche
        int diff = snappedPos - position;
        // The distance is the gap in adapter positions times one child's height. For example,
        // first child at position 5, target 2 and height 100 give a diff of 3 and a scroll of 300.
        // When already at the target, the child's own offset is used instead.
        int scrollby = Math.abs(diff * viewHeight);
        if (scrollby == 0) scrollby = (int) Math.abs(view.getY());
        AppLog.d("********* scrollToPosition " + viewHeight + "," + snappedPos + "," + scrollby);

        // scroll by horizontal, vertical etc.
        recyclerView.scrollTo(scrollby, 0);

        // Finally places the target position at the start edge, whatever the manual scroll
        // reached.
        layoutManager.scrollToPositionWithOffset(position, 0);
    }


    // lecteur inactif
    @Override
    public void onPlayerIdle() {
        testVoiceButton.setEnabled(false);
        // The play icon is shown and the button disabled until a finished playback re-enables it.
        testVoiceButton.setImageResource(R.drawable.ic_play_arrow_white_24dp);
    }

    // lecteur démarré
    @Override
    public void onPlayerStarted() {
        playButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        testVoiceButton.setImageResource(R.drawable.ic_stop_white_24dp);
        // Passing false tells the host that playback is running, so it can disable the microphone
        // meanwhile.
        if (listener != null) listener.onPlayingChanged(false);
    }


    @Override
    public void clearSelection() {
        // Only sound-effect highlights are removed here; selectedHolder itself keeps its value.
        if (null != selectedHolder) {
            if (brMode) {
                selectedHolder.itemView.setActivated(false);
            }
        }
    }

    // lecture de l'ambiance valide l'ambiance courante !
    @Override
    public void onAmbianceDetected(RecyclerView.ViewHolder vh, int position, ImageItem item) {
        // The adapter reports the holder of the ambiance it considers current. A null holder
        // leaves selectedHolder null, and nothing is highlighted.
        selectedHolder = vh;
        if (null == selectedHolder) {
            AppLog.d("********* onAmbDetected oldRv null onAmbDetected " + position + " , ");
            return;
        }
        AppLog.d("********* onAmbDetected " + position + " , ");
        selectedHolder.itemView.setActivated(true);
    }

    // lecteur terminé
    @Override
    public void onPlayerFinished(String tempFileStr) {

        // Replay and share become available for the recording the player just finished.
        playButton.setVisibility(View.VISIBLE);
        shareButton.setVisibility(View.VISIBLE);
        // réactive le micro 
        if (listener != null) listener.onPlayingChanged(true);
        testVoiceButton.setEnabled(true);
        testVoiceButton.setImageResource(R.drawable.ic_mic_white_24dp);

        if (null != selectedHolder) {
            // A sound effect is unhighlighted once it has finished playing, while an ambiance
            // stays selected.
            if (brMode)
                selectedHolder.itemView.setActivated(false);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.buttonPlay:
                player.play();
                break;


            case R.id.buttonShare:
                if (listener != null) {
                    // Shares the player's temporary recording together with the last clicked item.
                    listener.onSoundSelected(player.tempFilePath, selectedSound);
                }
                break;

            case R.id.buttonTestVoice:

                // In ambiance mode the clicked ambiance becomes the stored sound. In sound-effects
                // mode the stored ambiance is reloaded and any playing effect stopped before
                // recording.
                if (!brMode) {
                    player.setSoundName(selectedSound.getKey());
                    prefs.writeString("dataSoundName", selectedSound.getKey());
                    AppLog.d(" ambiance choisie");
                } else {
                    AppLog.d(" verif ambiance choisie ? " +
                            prefs.readString("dataSoundName", null));
                    player.setSoundName(prefs.readString("dataSoundName", null));
                    player.stop();
                }
                // The level comes from the seekvalue preference, defaulting to 6 when none is
                // stored.
                player.startVoiceTest(v, prefs.readInt("seekvalue", 6));
                break;
            default:
                break;
        }
    }

    public void loadSoundList() {

        // The effect list is cached in preferences under brListJsonStr; only when nothing is
        // cached is it read from the bundled asset.
        String data = prefs.readString("brListJsonStr", null);

        if (null == data) {
            String json = readAsset("pc_" + language + ".json");

            // readAsset returns null for a missing asset, so a language without its own
            // pc_<lang>.json falls back to the English file.
            if (null == json) {
                json = readAsset("pc_en.json");
            }
            JSONObject obj = null;
            String bruitages = null;

            try {
                obj = new JSONObject(json);
                int ver = obj.getInt("version");
                // The "bruitages" value is read as text so that the same string can be parsed and
                // cached as is.
                bruitages = obj.getString("bruitages");
                soundsJson = new JSONArray(bruitages);

                prefs.writeString("brListJsonStr", bruitages);
                prefs.writeInt("pcListJsonVer", ver);

            } catch (JSONException e) {
                AppLog.e(e.getMessage());
            }

        } else {
            try {
                soundsJson = new JSONArray(data);

            } catch (JSONException e) {
                AppLog.e(e.getMessage());
            }
        }
    }

    public void loadAmbianceList() {

        // Same cache-or-asset scheme as loadSoundList, but with the pcListJsonStr key and the
        // "ambiances" entry.
        String data = prefs.readString("pcListJsonStr", null);

        if (null == data) {
            String json = readAsset("pc_" + language + ".json");

            if (null == json) {
                json = readAsset("pc_en.json");
            }
            JSONObject obj;
            String ambiances;
            try {
                obj = new JSONObject(json);
                int ver = obj.getInt("version");
                ambiances = obj.getString("ambiances");
                soundsJson = new JSONArray(ambiances);

                prefs.writeString("pcListJsonStr", ambiances);
                prefs.writeInt("pcListJsonVer", ver);

            } catch (JSONException e) {
                AppLog.e(e.getMessage());
            }

        } else {
            try {
                soundsJson = new JSONArray(data);

            } catch (JSONException e) {
                AppLog.e(e.getMessage());
            }
        }
    }

    public void onItemChanged(int position) {
        // déplace le scroll de l'ambiance, en activant le viewHolder correspondant
        if (!brMode && position >= 0 && selectedHolder == null) {
            AppLog.d("itemChanged " + position);
            scrollToSoundPosition(recyclerView, position);
            RecyclerView.ViewHolder selected = recyclerView.findViewHolderForAdapterPosition(
                    position);

            selectedHolder = selected;

            // The holder can still be null if the target isn't laid out yet; setSelectedPosition
            // is called regardless, so the adapter keeps the position.
            if (null != selectedHolder) {
                selectedHolder.itemView.setActivated(true);
            } else {
                AppLog.d("********* itemChanged oldRv == nul !!!!!!!!! " + position + " , ");
            }
            adapter.setSelectedPosition(position);
        }
    }

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8; returns
     * null on IOException so callers can fall back to another file.
     */
    public String readAsset(String path) {

        String json;
        try {
            InputStream is = context.getAssets().open(path);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            AppLog.e(ex.getMessage());
            return null;
        }
        return json;
    }
}
