/*
 * Checks four networks built on a CipherState, reading its declared fields by reflection as int
 * words: zero input keeps a zero state zero, and a nonzero state must change.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.function.Function;

import org.junit.Test;

public class NetworksTest {

    private static final Field[] WORDS = CipherState.class.getDeclaredFields();

    /**
     * Constructor references stand for the networks, so each test applies one to a fresh state and
     * nothing carries over between networks.
     */
    private static final Function<CipherState, BlockTransform>[] NETWORKS = networks(
            BitslicePermutation::new, BitsliceRound::new, SboxTransform::new, SerpentRound::new);

    /**
     * A generic array can't be created directly, so the varargs parameter builds it; the
     * annotation silences the warning that would bring.
     */
    @SafeVarargs
    private static Function<CipherState, BlockTransform>[] networks(Function<CipherState, BlockTransform>... networks) {
        return networks;
    }

    private static int[] words(CipherState state) throws IllegalAccessException {
        int[] words = new int[WORDS.length];
        for (int i = 0; i < WORDS.length; i++) {
            words[i] = WORDS[i].getInt(state);
        }
        return words;
    }

    /** No constant enters a network: an all-zero state stays all zero. */
    @Test
    public void zeroStateStaysZero() throws IllegalAccessException {
        for (Function<CipherState, BlockTransform> network : NETWORKS) {
            CipherState state = new CipherState();
            network.apply(state).transform(new byte[16], new byte[16]);
            assertArrayEquals(new int[WORDS.length], words(state));
        }
    }

    /** Each network rewrites the words of the state it was built with. */
    @Test
    public void eachNetworkChangesANonzeroState() throws IllegalAccessException {
        for (Function<CipherState, BlockTransform> network : NETWORKS) {
            CipherState state = new CipherState();
            for (int i = 0; i < WORDS.length; i++) {
                // The constant is odd, so the wrapped 32-bit products for 1, 2, 3 and on are all
                // nonzero and distinct; word 0 gets the constant itself.
                WORDS[i].setInt(state, (i + 1) * 0x9E3779B9);
            }
            int[] before = words(state);
            network.apply(state).transform(new byte[16], new byte[16]);
            assertFalse(Arrays.equals(before, words(state)));
        }
    }
}
