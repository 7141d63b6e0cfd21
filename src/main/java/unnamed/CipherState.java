/*
 * Keeps the shared working words as plain package-private int fields with no methods, so a network
 * built over an instance reads its inputs from and leaves its results in those fields, and two
 * passes run over the same instance see each other's values. Nothing here checks which network may
 * write which field.
 */
package unnamed;

/**
 * The words that the four bitsliced networks (BitslicePermutation, BitsliceRound, SboxTransform
 * and SerpentRound) read and write in place: one int field for every name they use, each bit of a
 * word one lane. A new state is all zero.
 */
final class CipherState {
    /**
     * A Java int is 32 bits wide, so each field carries 32 lanes, and a single bitwise operation
     * on a field acts on all 32 lanes at once.
     */
    int A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, X, Y, Z, a, aA, aB;
    int aC, aD, aE, aF, aG, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW;
    int aX, aY, aZ, aa, ab, ac, ad, ae, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as;
    int at, au, av, aw, ax, ay, az, b, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM;
    int bN, bO, bP, bQ, bR, bS, bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf, bg, bh;
    int bi, bj, bk, bl, bm, bn, bo, bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz, c, ca, cb;
    /**
     * Java names are case-sensitive, so a and A are two separate words, as are regA, regA2 and
     * regAA.
     */
    int cc, cd, ce, cf, cg, ch, ci, d, e, f, g, i, j, k, l, m, n, o, q, r, regA, regA2, regAA;
    int regAB, regAC, regAD, regAE, regAG, regAH, regAI, regAJ, regAK, regAL, regAN, regAO;
    int regAP, regAQ, regAR, regAS, regAT, regAU, regAV, regAW, regAX, regAY, regAZ, regAa;
    int regAb, regAc, regAe, regAf, regAg, regAh, regAi, regAj, regAk, regAl, regAm, regAn;
    int regAo, regAp, regAq, regAr, regAs, regAt, regAu, regAv, regAw, regAx, regAy, regAz;
    int regB, regB2, regBA, regBB, regBC, regBD, regBE, regBF, regBG, regBH, regBI, regBJ;
    int regBK, regBL, regBM, regBN, regBO, regBP, regBQ, regBR, regBT, regBU, regBV, regBW;
    int regBX, regBY, regBZ, regBa, regBb, regBc, regBd, regBe, regBg, regBh, regBi, regBj;
    int regBk, regBl, regBm, regBn, regBo, regBp, regBq, regBr, regBs, regBt, regBu, regBv;
    int regBw, regBx, regBy, regBz, regC, regC2, regCb, regCc, regCd, regCe, regCf, regCg;
    int regCh, regCi, regD, regD2, regE, regF, regF2, regG, regG2, regH, regH2, regI, regI2;
    int regJ, regJ2, regK, regK2, regL, regL2, regM, regN, regN2, regO, regO2, regP, regP2;
    int regQ, regQ2, regR, regS, regS2, regT, regT2, regU, regV, regV2, regW, regW2, regX;
    /**
     * The s and x names are plain identifiers listed in string order, so s10 comes between s1 and
     * s2. Their digits are part of the name and are not array indices, so no loop can walk over
     * them.
     */
    int regX2, regY, regY2, regZ, s, s0, s1, s10, s100, s101, s102, s103, s104, s105, s106;
    int s107, s108, s109, s11, s110, s111, s112, s113, s114, s115, s116, s117, s118, s119;
    int s12, s120, s121, s122, s124, s125, s126, s127, s128, s129, s13, s130, s131, s132, s133;
    int s134, s136, s137, s138, s139, s14, s140, s141, s142, s143, s144, s145, s146, s147;
    int s148, s149, s15, s150, s151, s152, s153, s154, s155, s156, s157, s158, s159, s16, s160;
    int s161, s162, s163, s164, s165, s166, s167, s168, s169, s17, s170, s171, s172, s173;
    int s174, s175, s176, s177, s178, s179, s18, s180, s181, s182, s183, s184, s185, s186;
    int s187, s188, s19, s2, s21, s22, s23, s24, s25, s26, s27, s29, s3, s30, s31, s32, s33;
    int s34, s35, s36, s37, s38, s39, s4, s40, s41, s42, s43, s44, s45, s46, s47, s48, s50;
    int s51, s52, s53, s54, s55, s56, s57, s58, s59, s6, s60, s61, s62, s63, s64, s65, s66;
    int s67, s68, s69, s7, s70, s71, s72, s73, s74, s75, s76, s77, s78, s79, s8, s80, s81;
    int s82, s83, s85, s86, s87, s88, s89, s9, s90, s91, s92, s93, s94, s95, s96, s97, s98;
    int s99, u, v, w, x, x0, x1, x10, x100, x101, x102, x103, x104, x105, x106, x107, x108;
    int x11, x110, x111, x112, x113, x114, x115, x116, x118, x119, x12, x120, x121, x122, x123;
    int x124, x125, x126, x127, x128, x129, x13, x130, x131, x132, x133, x134, x135, x136;
    int x137, x138, x139, x14, x140, x141, x142, x143, x144, x145, x146, x147, x149, x15, x150;
    int x151, x152, x153, x154, x155, x157, x158, x159, x16, x160, x161, x162, x163, x164;
    int x17, x18, x19, x2, x20, x22, x23, x25, x26, x27, x28, x29, x3, x30, x31, x32, x33;
    int x34, x35, x36, x37, x38, x39, x4, x40, x41, x43, x45, x46, x47, x48, x49, x5, x50;
    int x51, x52, x53, x54, x55, x56, x57, x58, x59, x6, x60, x61, x62, x63, x64, x65, x66;
    int x67, x68, x69, x7, x70, x71, x72, x73, x74, x75, x76, x77, x78, x79, x8, x80, x81;
    /**
     * No field is volatile and the class holds no lock. A state used from more than one thread
     * therefore gets no visibility or ordering guarantee from this class, and any needed
     * synchronization must be done by the caller.
     */
    int x82, x85, x86, x87, x88, x89, x9, x91, x92, x93, x94, x95, x96, x97, x98, x99, y, z;
}
