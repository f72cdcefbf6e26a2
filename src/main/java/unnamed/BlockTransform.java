package unnamed;

/**
 * One pass of the bitsliced transform over a shared CipherState. The passes keep their data in
 * that state, not in the arrays.
 */
interface BlockTransform {
    void processBlock(byte[] in, byte[] out);
}
