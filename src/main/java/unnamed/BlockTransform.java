package unnamed;

/**
 * One pass of a network over the CipherState that the implementation was built with. The arrays
 * are part of the signature only: the networks neither read nor write them.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
