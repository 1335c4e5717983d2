package com.google.firebase.appcheck;

/**
 * Stand-in for Firebase App Check, which no registry reached here serves: it keeps the provider
 * factory that the app installs and attests nothing.
 */
public class FirebaseAppCheck {
    private static final FirebaseAppCheck INSTANCE = new FirebaseAppCheck();
    private AppCheckProviderFactory providerFactory;

    public static FirebaseAppCheck getInstance() {
        return INSTANCE;
    }

    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        providerFactory = factory;
    }
}
