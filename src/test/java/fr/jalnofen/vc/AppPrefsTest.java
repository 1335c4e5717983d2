/*
 * Checks AppPrefs, a singleton kept in the "VC3b" shared preferences. On first start it writes the
 * installation id under both "uid" and "userId", along with SIM-derived country and operator
 * codes. Later instances read the stored values back into public fields. Its typed reads convert
 * between stored types. Every test clears the singletons first, so getInstance builds a fresh
 * instance from whatever is in the file.
 */
package fr.jalnofen.vc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import app.support.InstallationIdStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Reads the same preference file AppPrefs writes, so assertions see the raw stored values
     * rather than AppPrefs's cached fields.
     */
    private final SharedPreferences stored = context.getSharedPreferences("VC3b", Context.MODE_PRIVATE);

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
    }

    /**
     * Stands in for a process restart: once the singletons are cleared, getInstance has to load
     * every field again from the stored file.
     */
    private AppPrefs restart() throws Exception {
        TestSupport.resetSingletons();
        return AppPrefs.getInstance(context);
    }

    @Test
    public void firstStartStoresSimDefaultsAndTheInstallationIdThenLaterStartsReadThemBack() throws Exception {
        TelephonyManager tm = context.getSystemService(TelephonyManager.class);
        shadowOf(tm).setSimCountryIso("fr");
        // Operator "20801" is split into mcc "208" (its first three digits) and mnc "01" (the
        // rest), as the assertions below show.
        shadowOf(tm).setSimOperator("20801");
        AppPrefs first = AppPrefs.getInstance(context);
        String id = InstallationIdStore.getInstallationId(context);
        assertEquals(id, stored.getString("uid", null));
        assertEquals(id, stored.getString("userId", null));
        assertEquals("fr", stored.getString("icc", null));
        assertEquals("208", stored.getString("mcc", null));
        assertEquals("01", stored.getString("mnc", null));

        first.writeBoolean("hideMyPhoneNumber", false);
        first.writeString("lastphone", "+33600000000");
        first.writeInt("session", 7);
        AppPrefs second = restart();
        assertEquals(id, second.uid);
        assertEquals("208", second.mobileCountryCode);
        assertFalse(second.hideMyPhoneNumber);
        assertEquals("+33600000000", second.lastPhoneNumber);
        assertEquals(7, second.session);
        // The installation id is not regenerated by a second start; both instances see the same
        // value.
        assertEquals(id, InstallationIdStore.getInstallationId(context));
    }

    @Test
    public void withoutSimTheLocaleCountryStandsForTheCountryCode() {
        // With no SIM country set, the default locale supplies the country. The finally block puts
        // the locale back so no other test runs under Germany.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            AppPrefs.getInstance(context);
        } finally {
            Locale.setDefault(before);
        }
        assertEquals("DE", stored.getString("icc", null));
        assertEquals("DE", stored.getString("mcc", null));
        // Without an operator, the locale country "DE" fills both icc and mcc, and mnc falls back
        // to "0".
        assertEquals("0", stored.getString("mnc", null));
    }

    @Test
    public void typedReadsConvert() {
        AppPrefs prefs = AppPrefs.getInstance(context);
        // Each value is stored with a type other than the one it is read as. "true" is read as a
        // boolean, 5 as the string "5", and true as the int 1. "abc" cannot be read as an int and
        // throws NumberFormatException.
        stored.edit().putString("flag", "true").putInt("count", 5).putString("word", "abc")
                .putBoolean("on", true).commit();
        assertTrue(prefs.readBoolean("flag", false));
        assertEquals("5", prefs.readString("count", null));
        assertEquals(1, prefs.readInt("on", 0));
        try {
            prefs.readInt("word", 0);
            fail();
        } catch (NumberFormatException expected) {
        }
    }
}
