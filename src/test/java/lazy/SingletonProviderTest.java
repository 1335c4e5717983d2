/*
 * Tests that SingletonProvider.wrap calls its delegate only once and caches the result, null
 * included. Wrapping an already-wrapped provider returns that same provider. A delegate that
 * re-enters its own provider and returns a second instance leads to IllegalStateException.
 */
package lazy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

import javax.inject.Provider;

public class SingletonProviderTest {

    @Test
    public void asksTheDelegateOnceAndCachesNullToo() {
        // A one-element array serves as the call counter because a lambda cannot assign to a local
        // variable.
        int[] calls = {0};
        Provider<Object> provider = SingletonProvider.wrap(() -> {
            calls[0]++;
            return new Object();
        });
        assertSame(provider.get(), provider.get());
        assertEquals(1, calls[0]);

        Provider<Object> nothing = SingletonProvider.wrap(() -> {
            calls[0]++;
            return null;
        });
        assertNull(nothing.get());
        assertNull(nothing.get());
        // Two calls in total: one for the first provider, and one for the null provider despite
        // its two get calls, so the null was cached.
        assertEquals(2, calls[0]);
    }

    @Test
    public void wrappingTwiceGivesTheSameProvider() {
        Provider<String> once = SingletonProvider.wrap(() -> "x");
        assertSame(once, SingletonProvider.wrap(once));
    }

    /**
     * At depth 0 the delegate calls its own provider. The inner call returns one Object, then the
     * outer call returns a different one, and the wrapper rejects this with IllegalStateException.
     */
    @Test
    public void recursiveCallReturningAnotherInstanceThrows() {
        Provider<Object>[] self = new Provider[1];
        int[] depth = {0};
        self[0] = SingletonProvider.wrap(() -> {
            if (depth[0]++ == 0) {
                self[0].get();
            }
            return new Object();
        });
        try {
            self[0].get();
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
