/*
 * Keeps the app's per-install settings in the private "VC3b" SharedPreferences file, and mirrors
 * part of them in package-private fields that other classes read directly. The single instance is
 * built on the first getInstance call. With no stored "uid" it creates the identity and the
 * country and operator values and writes a full default set; otherwise it loads every field from
 * storage. The read methods recover when a key holds another type by asking getValueType for the
 * stored type and converting. The write methods only persist and never change the fields.
 */
package fr.jalnofen.vc;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import app.support.InstallationIdStore;

import java.util.Locale;
import java.util.Map;

import logging.AppLog;

public class AppPrefs {

    /**
     * Set by the first getInstance call and reused afterwards, so the Context given to later calls
     * is ignored.
     */
    private static AppPrefs instance = null;

    String uid;
    String adInfo = "";
    String simCountry;
    String mobileCountryCode;
    String mobileNetworkCode;
    int version;
    String myPhoneNumber = "";
    String lastPhoneNumber = "";
    String nas = "";
    String userId = "";
    int session = 0;
    int credits = 0;
    int seekValue = 0;
    boolean hideMyPhoneNumber = true;
    String name = "";
    String email = "";
    String tri = "";
    String altUid = "";
    String phoneNumberHinted = "";
    boolean sp;
    int share = 0;
    int amb = -1;
    boolean mustLogin = true;
    boolean mustLoginBeforeDial = true;
    private final SharedPreferences prefs;

    private AppPrefs(Context context) {
        // Every read and write goes to this file; under another name the app would start from an
        // empty file and rerun the first-start branch below.
        prefs = context.getSharedPreferences("VC3b", Context.MODE_PRIVATE);
        uid = readString("uid", null);
        // An absent "uid" marks a first start; this branch fills the fields and also writes the
        // defaults, so later starts take the else branch.
        if (uid == null) {
            uid = InstallationIdStore.getInstallationId(context);
            userId = uid;
            String country;
            String operator;
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                country = tm.getSimCountryIso();
                simCountry = country;
                if (country == null || country.length() < 2) {
                    simCountry = Locale.getDefault().getCountry();
                }
                // A SIM operator code is the 3-digit mobile country code followed by the network
                // code, e.g. "20801" gives mcc "208" and mnc "01"; three characters or fewer give
                // "0" for both.
                operator = tm.getSimOperator();
                if (operator != null && operator.length() > 3) {
                    mobileCountryCode = operator.substring(0, 3);
                    mobileNetworkCode = operator.substring(3);
                } else {
                    mobileCountryCode = "0";
                    mobileNetworkCode = "0";
                }
            } else {
                mobileCountryCode = "0";
                mobileNetworkCode = "0";
                country = Locale.getDefault().getCountry();
                simCountry = country;
            }
            // The "0" placeholder is shorter than two characters, so mcc then takes the SIM or
            // locale country instead, e.g. "fr"; only mnc keeps "0".
            if (mobileCountryCode.length() < 2)
                mobileCountryCode = simCountry;
            SharedPreferences.Editor edits = prefs.edit();
            edits.putString("uid", uid);
            edits.putString("icc", simCountry);
            edits.putString("mcc", mobileCountryCode);
            edits.putString("mnc", mobileNetworkCode);
            edits.putString("myphone", "");
            edits.putString("lastphone", "");
            edits.putString("nas", "");
            edits.putString("tri", "zz");
            edits.putString("userId", uid);
            edits.putString("phoneNumberHinted", phoneNumberHinted);
            edits.putInt("session", session);
            edits.putInt("credits", credits);
            edits.putInt("seekvalue", seekValue);
            edits.putInt("share", 0);
            edits.putInt("amb", -1);
            edits.putInt("rec", 0);
            edits.putBoolean("hideMyPhoneNumber", hideMyPhoneNumber);
            edits.putBoolean("sp", false);
            edits.putBoolean("mustlogin", mustLogin);
            edits.putBoolean("mustloginBeforeDial", mustLoginBeforeDial);
            // apply() updates the in-memory store at once and writes to disk in the background, so
            // these values can be read back right away.
            edits.apply();

        } else {
            // Keys missing from older stored data get the defaults given here; "adinfo" is the
            // only one written back, as "?".
            adInfo = readString("adinfo", null);
            if (adInfo == null) {
                adInfo = "?";
                SharedPreferences.Editor edits = prefs.edit();
                edits.putString("adinfo", "?");
                edits.apply();
            }
            simCountry = readString("icc", null);
            mobileCountryCode = readString("mcc", null);
            mobileNetworkCode = readString("mnc", null);
            session = readInt("session", 0);
            credits = readInt("credits", 0);
            seekValue = readInt("seekvalue", 0);
            hideMyPhoneNumber = readBoolean("hideMyPhoneNumber", true);

            myPhoneNumber = readString("myphone", "");
            lastPhoneNumber = readString("lastphone", "");
            phoneNumberHinted = readString("phoneNumberHinted", "");
            nas = readString("nas", "");
            tri = readString("tri", "??");
            sp = readBoolean("sp", false);
            share = readInt("share", 0);
            amb = readInt("amb", -1);
            userId = readString("userId", uid);
            name = readString("name", null);
            email = readString("email", null);
            mustLogin = readBoolean("mustlogin", true);
            mustLoginBeforeDial = readBoolean("mustloginBeforeDial", true);

            AppLog.info("AppliPrefs myphonenumber:"+ myPhoneNumber + ",session:"+
                    session+",nas"+nas+",adinfo:"+adInfo);
        }

    }

    public static AppPrefs getInstance(Context context) {
        if (instance == null)
            instance = new AppPrefs(context);
        return instance;
    }

    /**
     * Returns dft for an absent key. If the key holds another type, getBoolean throws and the
     * value is converted: a String through Boolean.parseBoolean, so only "true" in any case gives
     * true; an Integer gives true when above 0, e.g. 2 is true and 0 or -1 false. Other types keep
     * dft.
     */
    public boolean readBoolean(String key, boolean dft) {
        boolean val = dft;
        try {
            val = prefs.getBoolean(key, dft);
        } catch (Exception e) {
            AppLog.error(e.getMessage());
            if (getValueType(key).equals("String")) {
                val = Boolean.parseBoolean(readString(key, null));
            } else if (getValueType(key).equals("Integer")) {
                val = readInt(key, 0) > 0;
            }
        }

        return val;
    }

    /**
     * Recovers as readBoolean does: a stored String is parsed as a decimal int and a Boolean maps
     * to 1 or 0, e.g. true gives 1. An absent key or any other type gives dft.
     */
    public int readInt(String key, int dft) {
        int val = dft;
        try {
            val = prefs.getInt(key, dft);
        } catch (Exception e) {
            AppLog.error(e.getMessage());
            if (getValueType(key).equals("String")) {
                val = Integer.parseInt(readString(key, null));
            } else if (getValueType(key).equals("Boolean")) {
                val = (readBoolean(key, false)) ? 1 : 0;
            }
        }

        return val;
    }

    /**
     * A stored Integer or Boolean comes back as its text, e.g. 5 gives "5" and false gives
     * "false"; an absent key returns dft, which callers here may pass as null.
     */
    public String readString(String key, String dft) {
        String val = dft;
        try {
            val = prefs.getString(key, dft);
        } catch (Exception e) {
            AppLog.error(e.getMessage());
            if (getValueType(key).equals("Integer")) {
                val = String.valueOf(readInt(key, 0));
            } else if (getValueType(key).equals("Boolean")) {
                val = String.valueOf(readBoolean(key, false));
            }
        }
        return val;
    }

    /**
     * Classifies the stored value from the full preference map. An absent key, or a Long, Float or
     * string set, gives "ras", which makes the read methods keep their default.
     */
    String getValueType(String key) {
        Map<String, ?> allEntries = prefs.getAll();
        String type = "ras";
        if (allEntries.get(key) instanceof String)
            type = "String";
        else if (allEntries.get(key) instanceof Boolean) {
            type = "Boolean";
        } else if (allEntries.get(key) instanceof Integer) {
            type = "Integer";
        }
        return type;
    }

    /**
     * Returns the value passed in whether or not the write succeeded; a failure is only logged.
     */
    public boolean writeBoolean(String key, boolean val) {
        SharedPreferences.Editor editor = prefs.edit();
        try {
            editor.putBoolean(key, val);
            editor.apply();
        } catch (Exception e) {
            AppLog.error(key + "?setValB??" + e.getMessage());
        }
        return val;
    }

    public int writeInt(String key, int val) {
        SharedPreferences.Editor editor = prefs.edit();
        try {
            editor.putInt(key, val);
            editor.apply();
        } catch (Exception e) {
            AppLog.error(key + "?setVali??" + e.getMessage());
        }
        return val;
    }

    /**
     * Unlike the other writers, exceptions here reach the caller. A null val removes the key, as
     * putString(key, null) does in SharedPreferences.
     */
    public String writeString(String key, String val) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, val);
        editor.apply();
        return val;
    }

}
