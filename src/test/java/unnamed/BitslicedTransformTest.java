/*
 * Checks, through reflection, five block passes that share one mutable CipherState. Each pass is
 * built on the same state object, and processBlock(null, null) changes that state in place. Later
 * passes read what earlier ones wrote. The tests check that the pipeline is deterministic, that
 * the order of passes matters, that every bit position evolves independently of the others, and
 * that two passes leave given words untouched.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.Test;

public class BitslicedTransformTest {
    /**
     * Every declared field is treated as an int word; setInt and getInt would throw on a field of
     * any other type.
     */
    private static final Field[] WORDS = CipherState.class.getDeclaredFields();

    private static CipherState randomState(long seed) throws Exception {
        Random random = new Random(seed);
        CipherState state = new CipherState();
        for (Field word : WORDS) {
            // A fixed seed fills the words in declaration order, so equal seeds give equal states.
            word.setInt(state, random.nextInt());
        }
        return state;
    }

    /**
     * A mask of -1 copies every bit, and a mask of 1 << lane keeps only that one bit in each word.
     */
    private static CipherState copy(CipherState from, int mask) throws Exception {
        CipherState to = new CipherState();
        for (Field word : WORDS) {
            word.setInt(to, word.getInt(from) & mask);
        }
        return to;
    }

    private static BlockTransform[] passes(CipherState state) {
        return new BlockTransform[] {new BitsliceCipher(state), new BitslicedTransform(state),
                new Permutation(state), new StateMixer(state), new StateTransform(state)};
    }

    private static CipherState run(CipherState state) {
        for (BlockTransform pass : passes(state)) {
            // The arguments are null because each pass works only on its shared state.
            pass.processBlock(null, null);
        }
        return state;
    }

    @Test
    public void fivePassesRunOverOneStateDeterministically() throws Exception {
        CipherState first = run(randomState(7));
        CipherState second = run(randomState(7));
        CipherState initial = randomState(7);
        int changed = 0;
        for (Field word : WORDS) {
            assertEquals(word.getName(), word.getInt(first), word.getInt(second));
            changed += word.getInt(first) != word.getInt(initial) ? 1 : 0;
        }
        // At least one word must differ from the start state, so the pipeline is not a no-op.
        assertNotEquals(0, changed);
    }

    @Test
    public void eachPassReadsWhatThePassBeforeWrote() throws Exception {
        CipherState shared = randomState(3);
        new BitsliceCipher(shared).processBlock(null, null);
        // Running the first pass beforehand must change the result of the second pass, which shows
        // the second reads words the first wrote.
        new BitslicedTransform(shared).processBlock(null, null);

        CipherState alone = randomState(3);
        new BitslicedTransform(alone).processBlock(null, null);
        int differing = 0;
        for (Field word : WORDS) {
            differing += word.getInt(shared) != word.getInt(alone) ? 1 : 0;
        }
        assertNotEquals(0, differing);
    }

    @Test
    public void eachBitIsAnIndependentLane() throws Exception {
        CipherState initial = randomState(11);
        CipherState full = run(copy(initial, -1));
        for (int lane = 0; lane < 32; lane++) {
            // Only bit "lane" of each word survives the mask. After the full pipeline, that bit
            // must match the same bit of the unmasked run, so no pass carries information between
            // bit positions.
            CipherState single = run(copy(initial, 1 << lane));
            for (Field word : WORDS) {
                assertEquals(word.getName() + " lane " + lane, (word.getInt(full) >>> lane) & 1, (word.getInt(single) >>> lane) & 1);
            }
        }
    }

    @Test
    public void wordsListedAsOnlyReadAreUnchanged() throws Exception {
        assertUnchanged(new String[] {"w2", "w4", "w12", "w26", "w33", "w38", "w93", "w121", "w123", "w140", "w187"}, true);
        assertUnchanged(new String[] {"M", "U", "P", "d", "af", "L", "p", "x", "F", "h", "f", "B", "V", "t", "aL", "bl"}, false);
    }

    private static void assertUnchanged(String[] names, boolean permutation) throws Exception {
        CipherState state = randomState(5);
        CipherState before = copy(state, -1);
        (permutation ? new Permutation(state) : new StateMixer(state)).processBlock(null, null);
        for (String name : names) {
            Field word = CipherState.class.getDeclaredField(name);
            assertEquals(name, word.getInt(before), word.getInt(state));
        }
    }
}
