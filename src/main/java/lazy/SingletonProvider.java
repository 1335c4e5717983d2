package lazy;

import javax.inject.Provider;

/**
 * A thread-safe {@code Provider} that asks its delegate once and then
 * always returns the same instance.
 */
public final class SingletonProvider<T> implements Provider<T> {
    /**
     * Marks that no instance has been created yet.
     */
    private static final Object UNINITIALIZED = new Object();

    /**
     * The delegate provider used to create an instance the first time it is needed.
     */
    private volatile Provider<T> delegate;

    /**
     * A sentinel is used instead of null, so a null returned by the delegate is cached too.
     */
    private volatile Object instance = UNINITIALIZED;

    private SingletonProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    /**
     * Wraps the delegate in a {@code SingletonProvider} unless it already is one.
     *
     * @param delegate The provider that creates the instance.
     * @param <P>      The Provider type
     * @param <T>      The instance type to be provided.
     * @return A {@code SingletonProvider} wrapped instance, or the delegate itself.
     */
    public static <P extends Provider<T>, T> Provider<T> wrap(P delegate) {
        Checks.checkNotNull(delegate);
        // Returns an existing SingletonProvider as is, so it is not wrapped twice.
        if (delegate instanceof SingletonProvider) {
            /* already wrapped */
            return delegate;
        }
        return new SingletonProvider<>(delegate);
    }

    /**
     * Fails if a recursive call already stored an instance other than the new one.
     * @param currentResult The stored instance, {@code UNINITIALIZED} if none yet
     * @param newInstance   The instance just returned by the delegate.
     * @return The new instance.
     */
    private static Object checkSameResult(Object currentResult, Object newInstance) {
        boolean alreadySet = currentResult != UNINITIALIZED;
        if (alreadySet && currentResult != newInstance) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                + "different results: " + currentResult + " & " + newInstance + ". This is likely "
                + "due to a circular dependency.");
        }
        return newInstance;
    }

    @Override
    public T get() {
        // Double-checked locking: the volatile read skips the lock once the instance is set.
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    // The lock is reentrant, so delegate.get() may call back into get() on the
                    // same thread and store an instance first. checkSameResult throws if the two
                    // results differ.
                    Object newInstance = delegate.get();
                    instance = result = checkSameResult(instance, newInstance);
                    // The delegate is never called again, so it is dropped to release what it
                    // references.
                    delegate = null;
                }
            }
        }
        return (T) result;
    }
}
