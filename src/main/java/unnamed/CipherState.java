/*
 * Holds only plain int fields and no methods. Every field is package-private and mutable, and
 * because there is no constructor each word starts at zero when a CipherState is created. An int
 * has 32 bits, so each word packs 32 lanes side by side. Values stay for the life of the object,
 * since nothing in this class clears them.
 */
package unnamed;

/**
 * The words that the five passes of the bitsliced transform read and write. Each bit position
 * of a word is one lane. Every pass built on the same CipherState shares these words.
 */
final class CipherState {
    /**
     * The fields are read and written directly, with no accessors, so renaming one means changing
     * every pass that uses it.
     */
    int A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P;
    int Q, R, S, T, U, V, W, X, Y, Z, a, b, c, d, e, f;
    int g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v;
    int w, x, y, z, aA, aB, aC, aD, aE, aF, aG, aH, aI, aJ, aK, aL;
    int aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa, ab;
    int ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar;
    int as, at, au, av, aw, ax, ay, az, bA, bB, bC, bD, bE, bF, bG, bH;
    int bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT, bU, bV, bW, bX;
    int bY, bZ, ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bn;
    int bo, bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz, cA, cB, cC, cD;
    int cE, cF, cG, ca, cb, cc, cd, ce, cf, cg, ch, ci, cj, ck, cl, cm;
    int cn, co, cp, cq, cr, cs, ct, cu, cv, cw, cx, cy, cz;
    /**
     * The numbered w and word names skip some numbers, so a field cannot be found by counting;
     * look each one up by its name.
     */
    int w0, w1, w2, w3, w4, w5, w6, w7, w8, w10, w11, w12;
    int w13, w14, w15, w17, w18, w19, w20, w21, w23, w24, w26, w27;
    int w28, w29, w30, w31, w33, w34, w35, w36, w37, w38, w39, w40;
    int w41, w42, w43, w44, w45, w47, w48, w49, w50, w51, w52, w53;
    int w55, w56, w57, w58, w60, w63, w64, w65, w66, w67, w68, w69;
    int w70, w71, w72, w73, w74, w76, w78, w81, w82, w83, w84, w85;
    int w86, w87, w88, w89, w90, w91, w92, w93, w94, w95, w96, w97;
    int w98, w99, w100, w101, w102, w104, w105, w108, w109, w110, w111, w112;
    int w113, w114, w115, w117, w118, w119, w121, w122, w123, w124, w125, w126;
    int w127, w128, w130, w131, w132, w133, w134, w135, w136, w137, w138, w139;
    int w140, w141, w142, w143, w144, w146, w147, w148, w149, w150, w151, w153;
    int w154, w155, w156, w157, w158, w160, w161, w162, w163, w164, w165, w166;
    int w167, w168, w171, w172, w173, w174, w175, w176, w177, w178, w179, w180;
    int w181, w182, w183, w184, w185, w186, w187;
    /**
     * Like every field here, these words are neither synchronized nor volatile, so passes that
     * share one CipherState across threads need their callers to order access.
     */
    int word0, word1, word2, word3, word4, word6, word7, word8, word9, word10, word11, word12;
    int word13, word14, word15, word16, word17, word18, word19, word20, word21, word22, word23, word24;
    int word25, word26, word27, word28, word29, word30, word31, word32, word33, word34, word35, word36;
    int word37, word38, word39, word40, word41, word42, word43, word44, word45, word46, word47, word48;
    int word49, word50, word51, word52, word54, word55, word56, word57, word58, word59, word60, word61;
    int word62, word63, word64, word65, word66, word67, word68, word69, word70, word71, word72, word73;
    int word74, word75, word76, word77, word78, word79, word80, word81, word83, word84, word85, word86;
    int word87, word88, word89, word90, word91, word92, word93, word94, word95, word96, word97, word98;
    int word99, word100, word101, word102, word103, word104, word105, word106, word107, word108, word109, word110;
    int word111, word112, word113, word114, word115, word116, word118, word119, word120, word121, word122, word123;
    int word124, word125, word126, word127, word128, word129, word130, word131, word132, word133, word134, word135;
    int word136, word137, word138, word139, word140, word141, word142, word143, word144, word145, word146, word147;
    int word148, word149, word150, word151, word152, word153, word154, word155, word156, word157, word158, word159;
    int word161, word162, word163, word164, word165, word166, word168, word169, word170, word171, word172, word173;
    int word175, word176, word177, word179, word180, word181, word182, word183, word184, word185, word186, word187;
    int word188, word189, word190, word191, word192, word193, word194;
}
