package fr.jalnofen.vc;

import java.lang.reflect.Field;

/**
 * The app keeps process-wide singletons, while Robolectric gives each test a new application in
 * the same class loader: they are dropped before each test.
 */
final class TestSupport {
    private TestSupport() {
    }

    static void resetSingletons() throws Exception {
        clear(AppPrefs.class, "instance");
        clear(PhoneClient.class, "instance");
        clear(app.support.ImageRequestManager.class, "instance");
        clear(app.support.InstallationIdStore.class, "installationId");
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }
}
