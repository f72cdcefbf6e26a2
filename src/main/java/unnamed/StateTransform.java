/*
 * Applies one fixed round of Boolean mixing to a shared CipherState. processBlock reads many of
 * the state's numbered word fields, combines them with AND, OR, XOR and NOT, and writes the
 * results back into the same object. The transform keeps the reference it was built with, so each
 * call changes that object in place, any other holder of it sees the change, and each call starts
 * from whatever the previous call left. Many fields serve as scratch space between their lasting
 * updates. Each statement therefore reads what the statements before it just wrote, and the order
 * of the steps is part of the result.
 */
package unnamed;

/**
 * Its only data is the held state reference. Two StateTransform objects built over the same
 * CipherState therefore work on the same words, and calls through either one change what the other
 * one reads next.
 */
final class StateTransform implements BlockTransform {
    /**
     * Only the constructor assigns this field in this class. It holds the caller's object by
     * reference, so processBlock's writes land directly in that object and are not made on a
     * private copy.
     */
    private CipherState state;

    /**
     * A null state is accepted here, but the first field access in processBlock then throws
     * NullPointerException.
     */
    StateTransform(CipherState state) {
        this.state = state;
    }

    // One bitwise mixing step over the shared cipher state words; the buffers are neither read nor written.
    @Override
    public final void processBlock(byte[] input, byte[] output) {
        // Builds word91 one term at a time, and each step reads the value the previous step wrote.
        // After the three steps it holds ((old91 ^ word95) & ~word121) ^ word28. word121 is read
        // here as it stood before the call, because its own update comes much further down.
        state.word91 ^= state.word95;
        state.word91 &= ~state.word121;
        state.word91 ^= state.word28;
        // word66 is mixed with the fresh word91 and then replaced by word123 & ~word66. A bit
        // survives only where word123 is 1 and the mixed word66 is 0: word123=1 with word66=0
        // gives 1, and word66=1 gives 0.
        state.word66 ^= state.word91;
        state.word66 = state.word123 & ~state.word66;
        state.word66 = state.word177 ^ state.word66;
        // word46 gets a lasting XOR update here. The long run of statements after it reads this
        // new value until word46 is reused as scratch further down, so moving this line would
        // change almost every later result.
        state.word46 ^= state.word66;
        // word66's mixed value has already been folded into word46, so word66 is free for reuse.
        // It now holds word46 & ~word164, and word177 on the next line is in effect word38 &
        // word46 & ~word164.
        state.word66 = state.word46 & ~state.word164;
        state.word177 = state.word38 & state.word66;
        state.word123 = state.word38 & ~state.word46;
        // Four masks built from word38, word46 and word164 are kept for the terms below: word123 =
        // word38 without word46, word91 = word38 with word46, word28 = word46 with word164.
        state.word91 = state.word38 & state.word46;
        state.word28 = state.word46 & state.word164;
        // word28 is word46 & word164, so word164 & ~word28 reduces to word164 & ~word46. With
        // word46=1 and word164=1 the bit is 0. With word46=0 and word164=1 it is 1.
        state.word95 = state.word164 & ~state.word28;
        state.word131 ^= state.word28;
        state.word91 ^= state.word28;
        // word33 keeps word76 & word91 before the next line widens word91 with an OR. If the two
        // lines were swapped, word33 would become word76 & (word91 | word76), which is just
        // word76.
        state.word33 = state.word76 & state.word91;
        state.word91 = state.word91 | state.word76;
        // word185 is built in three steps: word38 & word28, then XOR word46, then OR word76. Any
        // bit set in word76 is set in the result no matter what the first two steps gave.
        state.word185 = state.word38 & state.word28;
        state.word185 ^= state.word46;
        state.word185 = state.word185 | state.word76;
        // word173 gets an XOR update that only word74, word85 and word58 read. Further down
        // word173 is replaced by word46 | word164, and this updated value is lost.
        state.word173 ^= state.word28;
        state.word74 = state.word76 & state.word173;
        state.word74 ^= state.word131;
        state.word85 = state.word173 | state.word76;
        state.word85 ^= state.word131;
        // word58 is folded through word46, word76 and word173, then masked with ~word30. Bits set
        // in word30 come out 0 whatever the earlier steps produced.
        state.word58 ^= state.word46;
        state.word58 = state.word76 & state.word58;
        state.word58 ^= state.word173;
        state.word58 &= ~state.word30;
        // word173 becomes scratch from here on. As word46 | word164 it feeds the masks word38 &
        // ~word173 and word38 & word173 that build word131 and word187.
        state.word173 = state.word46 | state.word164;
        state.word131 = state.word38 & ~state.word173;
        state.word131 ^= state.word164;
        state.word131 = state.word76 & state.word131;
        state.word187 = state.word38 & state.word173;
        state.word187 ^= state.word95;
        // word94 combines word76 | word187 with the old word119. It is read again after word119 is
        // reused as scratch just below, so it must be computed before that reuse.
        state.word94 = state.word76 | state.word187;
        state.word94 ^= state.word119;
        state.word131 ^= state.word187;
        state.word131 &= ~state.word30;
        // This recomputes the same word38 & word173 as a few lines up, because neither input
        // changed in between. The earlier copy was already XORed with word95 and consumed, so a
        // fresh one is needed.
        state.word187 = state.word38 & state.word173;
        // word173 holds word46 | word164, so clearing the word164 bits leaves word46 & ~word164.
        // With word46=1 and word164=1 the bit drops to 0. With word46=1 and word164=0 it stays 1.
        state.word173 &= ~state.word164;
        state.word187 ^= state.word173;
        state.word187 = state.word76 | state.word187;
        state.word119 = state.word38 & ~state.word173;
        state.word119 ^= state.word66;
        state.word119 &= ~state.word76;
        // word99 holds word164 & ~word46. It is read here for word6 and word123 and read again
        // much further down, so later code depends on this value surviving until then.
        state.word99 = state.word164 & ~state.word46;
        // word6 gets a lasting XOR update with word99. The two scratch values built next, word73
        // and word94, both start from word6 & ~word76 and so read this new word6.
        state.word6 ^= state.word99;
        state.word73 = state.word6 & ~state.word76;
        state.word73 ^= state.word123;
        state.word73 = state.word30 | state.word73;
        state.word73 ^= state.word94;
        state.word94 = state.word6 & ~state.word76;
        state.word94 ^= state.word46;
        state.word94 = state.word30 | state.word94;
        state.word123 = state.word38 & state.word99;
        state.word123 ^= state.word173;
        state.word119 ^= state.word123;
        state.word119 = state.word30 | state.word119;
        // word173 switches to word46 ^ word164. The following terms use it through word38 &
        // ~word173 and word38 & word173, which select where word38 is set and word46 and word164
        // differ or agree.
        state.word173 = state.word46 ^ state.word164;
        state.word177 ^= state.word173;
        state.word185 ^= state.word177;
        state.word58 ^= state.word185;
        state.word185 = state.word38 & ~state.word173;
        state.word185 ^= state.word95;
        state.word187 ^= state.word185;
        state.word119 ^= state.word187;
        state.word187 = state.word38 & ~state.word173;
        state.word187 ^= state.word66;
        state.word187 = state.word76 & state.word187;
        state.word187 ^= state.word6;
        state.word187 &= ~state.word30;
        state.word187 ^= state.word74;
        // Only bits where word54 is 1 and the accumulated word187 is 0 remain. For example,
        // word54=1 with word187=0 gives 1, and word187=1 gives 0.
        state.word187 = state.word54 & ~state.word187;
        state.word74 = state.word38 & state.word173;
        state.word74 ^= state.word66;
        state.word74 &= ~state.word76;
        state.word74 ^= state.word28;
        state.word74 &= ~state.word30;
        state.word74 ^= state.word85;
        // The value accumulated in word74 is masked with word54 and then XORed with word119 before
        // it updates word129. Both scratch fields therefore have to be complete before this point.
        state.word74 &= state.word54;
        state.word74 ^= state.word119;
        // word129 gets its first lasting XOR here. The statements just below read this value as a
        // mask. A second update near the end XORs more into word129 and complements it.
        state.word129 ^= state.word74;
        state.word143 &= state.word129;
        state.word143 ^= state.word52;
        state.word52 = state.word129 & state.word126;
        state.word52 ^= state.word90;
        state.word49 = state.word129 & state.word49;
        state.word49 ^= state.word8;
        state.word49 = state.word161 & state.word49;
        state.word60 = state.word129 | state.word60;
        state.word60 ^= state.word126;
        state.word49 ^= state.word60;
        state.word49 ^= state.word38;
        // Masks from word49 and word64 follow. word60 is both bits set, word126 = word64 & ~word60
        // = word64 & ~word49, word8 = word49 & ~word64, word74 = word49 ^ word64, word119 = word49
        // | word64, and word85 = word64 & ~word49. So word126 and word85 are equal at this point.
        state.word60 = state.word49 & state.word64;
        state.word126 = state.word64 & ~state.word60;
        state.word8 = state.word49 & ~state.word64;
        state.word90 = state.word14 & state.word49;
        state.word74 = state.word49 ^ state.word64;
        state.word119 = state.word64 | state.word49;
        state.word85 = state.word64 & ~state.word49;
        state.word128 = state.word129 & ~state.word128;
        state.word128 ^= state.word3;
        state.word128 = state.word161 & ~state.word128;
        state.word128 ^= state.word143;
        state.word24 ^= state.word128;
        // (word24 | word86) ^ word86 equals word24 & ~word86. With word24=1 and word86=0 you get
        // 1^0=1. With both 1 you get 1^1=0. With word24=0 and word86=1 you get 1^1=0. The mask
        // with ~word44 is applied after that.
        state.word128 = state.word24 | state.word86;
        state.word128 ^= state.word86;
        state.word128 = state.word128 & ~state.word44;
        // word143 is the bitwise complement of word24 as just updated. Every 0 bit becomes 1 and
        // every 1 bit becomes 0.
        state.word143 = ~state.word24;
        // word86 & ~word24 is ORed with word44. word66 and word6 then capture word86 ^ word24 and
        // its overlap with word44, and word185 captures word24 | word86, before word86 and word24
        // change further down.
        state.word3 = state.word86 & ~state.word24;
        state.word3 = state.word44 | state.word3;
        state.word66 = state.word86 ^ state.word24;
        state.word6 = state.word66 & state.word44;
        state.word185 = state.word24 | state.word86;
        state.word150 = state.word150 & state.word129;
        state.word150 ^= state.word168;
        state.word150 = state.word161 & ~state.word150;
        state.word65 = state.word129 & ~state.word65;
        state.word65 ^= state.word17;
        state.word150 ^= state.word65;
        state.word93 ^= state.word150;
        // word150 and word65 are both set to word93 & ~word122, the bits set in the updated word93
        // and clear in word122.
        state.word150 = state.word93 & ~state.word122;
        state.word65 = state.word93 & ~state.word122;
        state.word146 = state.word146 & state.word129;
        state.word146 ^= state.word165;
        state.word146 = state.word161 & ~state.word146;
        state.word146 ^= state.word52;
        state.word42 ^= state.word146;
        state.word146 = state.word124 & ~state.word42;
        // word52 is the complement of the freshly updated word42. word146 just above uses the same
        // word42 as a negative mask for word124.
        state.word52 = ~state.word42;
        state.word165 = state.word38 & ~state.word173;
        state.word165 ^= state.word164;
        state.word165 = state.word165 | state.word76;
        state.word165 ^= state.word123;
        state.word131 ^= state.word165;
        state.word187 ^= state.word131;
        // word121 is updated here. Every later read of word121 sees the new value, while the
        // opening statements used the value from before the call. word121 is XOR-updated once more
        // near the end.
        state.word121 ^= state.word187;
        // From here on, most terms are built as (word121 op X) ^ Y and then masked with word97 or
        // word83. Each one must use the newly updated word121.
        state.word183 = state.word183 & ~state.word121;
        state.word183 ^= state.word179;
        state.word179 = state.word121 | state.word88;
        state.word179 ^= state.word125;
        state.word179 = state.word97 & ~state.word179;
        state.word179 ^= state.word0;
        state.word179 = state.word179 | state.word83;
        state.word96 = state.word96 & ~state.word121;
        state.word96 ^= state.word138;
        state.word96 = state.word97 & ~state.word96;
        state.word142 = state.word121 & ~state.word142;
        state.word142 ^= state.word163;
        state.word138 = state.word88 & ~state.word121;
        state.word138 ^= state.word163;
        state.word92 = state.word121 | state.word92;
        state.word92 ^= state.word180;
        state.word92 = state.word97 & ~state.word92;
        state.word92 ^= state.word142;
        state.word48 = state.word121 | state.word48;
        state.word48 ^= state.word43;
        state.word48 = state.word48 & state.word97;
        state.word48 ^= state.word138;
        state.word48 = state.word48 | state.word83;
        state.word48 ^= state.word92;
        // word132 gets a lasting update from the accumulated word48. The block that follows
        // derives masks from word132 together with word49, word60, word64, word14 and word119.
        state.word132 ^= state.word48;
        // word48 and word92 both start as word132 & ~word49 and then diverge: word48 is XORed with
        // word85 and masked by word14, while word92 is XORed with word49.
        state.word48 = state.word132 & ~state.word49;
        state.word48 = state.word85 ^ state.word48;
        state.word48 = state.word14 & state.word48;
        state.word92 = state.word132 & ~state.word49;
        state.word92 = state.word49 ^ state.word92;
        state.word48 ^= state.word92;
        // word60 still holds word49 & word64, so word132 & word60 selects bits set in all three.
        // The same product is computed again into word74 and word60 further down, because the
        // earlier copies are consumed by XORs.
        state.word138 = state.word132 & state.word60;
        state.word138 = state.word74 ^ state.word138;
        state.word90 = state.word138 ^ state.word90;
        state.word43 = state.word132 & ~state.word60;
        state.word142 = state.word43 & ~state.word14;
        state.word142 = state.word138 ^ state.word142;
        state.word43 = state.word14 | state.word43;
        state.word43 ^= state.word92;
        state.word92 = state.word132 & ~state.word119;
        state.word92 = state.word119 ^ state.word92;
        state.word92 = state.word92 | state.word14;
        state.word138 = state.word132 & state.word119;
        state.word138 = state.word8 ^ state.word138;
        state.word180 = state.word132 & state.word49;
        state.word180 = state.word74 ^ state.word180;
        state.word74 = state.word132 & ~state.word64;
        state.word74 = state.word64 ^ state.word74;
        state.word163 = state.word132 & ~state.word64;
        state.word163 &= ~state.word14;
        state.word163 = state.word74 ^ state.word163;
        state.word74 = state.word132 & state.word60;
        state.word0 = state.word132 & state.word85;
        state.word0 = state.word64 ^ state.word0;
        state.word125 = state.word132 & ~state.word60;
        state.word125 = state.word85 ^ state.word125;
        state.word187 = state.word132 & state.word8;
        state.word131 = state.word132 & state.word64;
        state.word131 = state.word8 ^ state.word131;
        state.word131 &= ~state.word14;
        state.word131 = state.word180 ^ state.word131;
        // word180 is turned into the three-way XOR word49 ^ word132 ^ word14. For example, with
        // word49=1, word132=1 and word14=1 the bit is 1^1^1 = 1.
        state.word180 = state.word49 ^ state.word132;
        state.word180 ^= state.word14;
        state.word126 ^= state.word132;
        state.word126 = state.word14 & ~state.word126;
        state.word126 = state.word74 ^ state.word126;
        state.word119 = state.word132 & ~state.word119;
        state.word119 = state.word14 | state.word119;
        state.word119 = state.word0 ^ state.word119;
        // word60 is updated in place: first word132 & word60, then XOR word64, then AND word14,
        // then XOR word74. Each step reads the result of the one before.
        state.word60 = state.word132 & state.word60;
        state.word60 = state.word64 ^ state.word60;
        state.word60 = state.word14 & state.word60;
        state.word60 = state.word74 ^ state.word60;
        state.word88 ^= state.word121;
        state.word96 ^= state.word88;
        state.word88 = state.word121 | state.word181;
        state.word88 ^= state.word18;
        state.word141 ^= state.word88;
        state.word141 = state.word141 & ~state.word83;
        state.word88 = state.word182 & ~state.word121;
        state.word88 = state.word184 ^ state.word88;
        // word164 gets its lasting XOR update, and word88 becomes its complement. Reads of word164
        // below see this value until it is reused as scratch near the end.
        state.word164 ^= state.word88;
        state.word88 = ~state.word164;
        state.word18 = state.word87 & state.word121;
        state.word18 = state.word57 ^ state.word18;
        state.word34 ^= state.word18;
        // Masks over word34 and word124: word18 = word34 & ~word124, word0 = word124 & ~word34,
        // word8 = both, word165 = word124 & ~word8 (equal to word0), word123 = word34 ^ word124,
        // word95 = word34 | word124, and word177 = word95 & ~word124 (equal to word18).
        state.word18 = state.word34 & ~state.word124;
        state.word0 = state.word124 & ~state.word34;
        state.word8 = state.word34 & state.word124;
        state.word165 = state.word124 & ~state.word8;
        state.word123 = state.word34 ^ state.word124;
        state.word17 = state.word123 & state.word42;
        state.word168 = ~state.word34;
        state.word95 = state.word34 | state.word124;
        state.word177 = state.word95 & ~state.word124;
        state.word157 = state.word121 | state.word157;
        state.word157 = state.word114 ^ state.word157;
        state.word157 = state.word157 & state.word97;
        state.word182 = state.word121 & ~state.word182;
        state.word182 = state.word184 ^ state.word182;
        state.word108 ^= state.word182;
        state.word182 = state.word108 & state.word122;
        state.word184 = state.word108 & ~state.word93;
        state.word166 = state.word121 | state.word166;
        state.word166 = state.word162 ^ state.word166;
        state.word144 = state.word166 ^ state.word144;
        state.word141 ^= state.word144;
        // word20 gets a lasting XOR update with word141. word141 is itself built from word88,
        // word144 and word166, all derived from the updated word121.
        state.word20 ^= state.word141;
        state.word19 = state.word19 & state.word121;
        state.word19 = state.word181 ^ state.word19;
        state.word19 = state.word97 & ~state.word19;
        state.word19 = state.word183 ^ state.word19;
        state.word19 = state.word19 & ~state.word83;
        state.word19 = state.word96 ^ state.word19;
        state.word135 ^= state.word19;
        // word19 becomes word135 & word24. It reads word135 as updated on the line just above and
        // word24 as updated earlier in the method.
        state.word19 = state.word135 & state.word24;
        state.word162 = state.word162 & ~state.word121;
        state.word162 = state.word70 ^ state.word162;
        state.word157 = state.word162 ^ state.word157;
        state.word179 = state.word157 ^ state.word179;
        // word179 absorbs word46 as it stood after its lasting update, before word46 is turned
        // into scratch below. word157, word162 and word70 then capture word179 | word44, word179 &
        // word44 and ~word179.
        state.word179 ^= state.word46;
        state.word157 = state.word179 | state.word44;
        state.word162 = state.word179 & state.word44;
        state.word70 = ~state.word179;
        state.word87 = state.word121 | state.word87;
        state.word87 = state.word57 ^ state.word87;
        state.word149 ^= state.word87;
        // word87 is reused to hold the complement of the freshly updated word149. It is no longer
        // the word121 | word87 value built on the line before.
        state.word87 = ~state.word149;
        state.word173 = state.word38 & state.word173;
        state.word173 = state.word99 ^ state.word173;
        state.word173 = state.word76 & state.word173;
        // From here word46 holds (word38 & ~word46) ^ word28, so its updated value is lost. The
        // earlier reads of it, such as the update of word179 just above, had to come before this
        // line.
        state.word46 = state.word38 & ~state.word46;
        state.word46 = state.word28 ^ state.word46;
        state.word173 = state.word46 ^ state.word173;
        state.word173 = state.word30 | state.word173;
        state.word33 = state.word46 ^ state.word33;
        state.word173 = state.word33 ^ state.word173;
        state.word173 = state.word54 & ~state.word173;
        state.word173 = state.word58 ^ state.word173;
        // word9 gets its first lasting XOR update. The statements that follow derive masks from
        // word9 together with word89, word112, word115 and word134, and word9 is XOR-updated again
        // near the end.
        state.word9 = state.word173 ^ state.word9;
        state.word173 = state.word9 | state.word89;
        state.word58 = state.word115 | state.word173;
        state.word58 = state.word9 ^ state.word58;
        state.word33 = state.word173 & state.word112;
        state.word173 = state.word112 & ~state.word173;
        state.word173 = state.word58 ^ state.word173;
        // word58 = word89 & ~word9, so word28 = word89 & ~word58 reduces to word89 & word9. With
        // word89=1 and word9=1, word58 is 0 and word28 is 1. With word9=0, word58 is 1 and word28
        // is 0.
        state.word58 = state.word89 & ~state.word9;
        state.word28 = state.word89 & ~state.word58;
        state.word133 = state.word58 ^ state.word133;
        state.word133 = state.word133 & ~state.word112;
        state.word133 = state.word158 ^ state.word133;
        state.word118 = state.word58 ^ state.word118;
        // word38 = word9 & ~word89 is the mirror of word58. Further down, word28 is widened to
        // word89 | word38, which equals word89 | word9, and word76 becomes word9 ^ word89.
        state.word38 = state.word9 & ~state.word89;
        state.word76 = state.word112 & ~state.word38;
        state.word76 = state.word118 ^ state.word76;
        state.word35 = state.word76 ^ state.word35;
        state.word153 = state.word38 ^ state.word153;
        state.word153 = state.word112 & ~state.word153;
        state.word153 = state.word28 ^ state.word153;
        state.word153 = state.word134 & ~state.word153;
        state.word28 = state.word89 | state.word38;
        state.word76 = state.word9 ^ state.word89;
        state.word118 = state.word76 & ~state.word115;
        state.word118 = state.word76 ^ state.word118;
        state.word118 = state.word118 & state.word112;
        state.word118 = state.word158 ^ state.word118;
        state.word118 = state.word134 & ~state.word118;
        state.word118 = state.word173 ^ state.word118;
        state.word118 = state.word63 | state.word118;
        state.word109 = state.word76 ^ state.word109;
        state.word173 = state.word109 & ~state.word112;
        state.word173 = state.word109 ^ state.word173;
        state.word158 = state.word109 & state.word112;
        state.word109 = state.word112 & ~state.word109;
        state.word109 = state.word58 ^ state.word109;
        state.word58 = state.word115 | state.word76;
        state.word58 = state.word38 ^ state.word58;
        state.word58 = state.word112 & ~state.word58;
        state.word38 = state.word76 ^ state.word115;
        state.word33 = state.word38 ^ state.word33;
        state.word153 = state.word33 ^ state.word153;
        state.word118 = state.word153 ^ state.word118;
        // word26 gets a lasting XOR update. A long series of masks then combines word26 with
        // word34, word124, word42, word95 and word135, and with the partial products built from
        // them above.
        state.word26 ^= state.word118;
        state.word118 = state.word135 & ~state.word26;
        state.word33 = state.word26 & state.word95;
        state.word38 = state.word26 & state.word18;
        state.word38 = state.word177 ^ state.word38;
        state.word99 = state.word26 & state.word34;
        state.word99 = state.word123 ^ state.word99;
        state.word99 = state.word99 & state.word42;
        state.word57 = state.word26 ^ state.word135;
        state.word96 = state.word26 & state.word124;
        state.word96 = state.word34 ^ state.word96;
        state.word183 = state.word96 & ~state.word42;
        state.word181 = state.word26 & ~state.word34;
        state.word181 = state.word18 ^ state.word181;
        state.word181 = state.word181 & ~state.word42;
        state.word177 = state.word26 & ~state.word177;
        state.word177 = state.word0 ^ state.word177;
        state.word177 = state.word177 & ~state.word42;
        state.word18 = state.word26 & ~state.word8;
        state.word18 = state.word95 ^ state.word18;
        state.word141 = state.word26 & state.word124;
        state.word183 = state.word141 ^ state.word183;
        state.word141 = state.word26 & ~state.word165;
        state.word141 = state.word123 ^ state.word141;
        state.word144 = state.word42 | state.word141;
        state.word166 = state.word26 & ~state.word34;
        state.word166 = state.word124 ^ state.word166;
        // word114 and word166 are both set to word42 | word166 here. The next steps treat them
        // differently: word114 is XORed with word33, and word166 is XORed with word96.
        state.word114 = state.word42 | state.word166;
        state.word166 = state.word42 | state.word166;
        state.word0 = state.word26 & state.word0;
        state.word0 = state.word42 | state.word0;
        // Masks over word26 and word135: word175 = both set, word71 = word135 & ~word175 = word135
        // & ~word26, word127 = either, and word101 = word127 & ~word135 = word26 & ~word135.
        // word139 and the word105 products reuse that same difference.
        state.word175 = state.word26 & state.word135;
        state.word71 = state.word135 & ~state.word175;
        state.word104 = state.word105 & state.word175;
        state.word127 = state.word26 | state.word135;
        state.word101 = state.word127 & ~state.word135;
        state.word139 = state.word26 & ~state.word135;
        state.word147 = state.word105 & state.word139;
        state.word154 = state.word105 & state.word139;
        state.word156 = state.word26 & ~state.word165;
        state.word156 = state.word95 ^ state.word156;
        state.word0 = state.word156 ^ state.word0;
        state.word144 = state.word156 ^ state.word144;
        state.word156 = state.word26 & ~state.word95;
        state.word156 = state.word95 ^ state.word156;
        state.word156 = state.word42 | state.word156;
        state.word156 = state.word33 ^ state.word156;
        state.word33 = state.word26 & ~state.word165;
        state.word72 = state.word42 | state.word33;
        state.word72 = state.word141 ^ state.word72;
        state.word114 = state.word33 ^ state.word114;
        state.word33 = state.word26 & ~state.word123;
        state.word141 = state.word33 & ~state.word42;
        state.word141 = state.word18 ^ state.word141;
        state.word17 = state.word33 ^ state.word17;
        state.word33 = state.word26 & ~state.word124;
        state.word33 = state.word124 ^ state.word33;
        state.word33 = state.word33 & ~state.word42;
        state.word33 = state.word96 ^ state.word33;
        state.word96 = state.word26 & ~state.word34;
        state.word96 = state.word123 ^ state.word96;
        state.word166 = state.word96 ^ state.word166;
        // word42 is overwritten with (word96 & ~word42) ^ word38. Every mask that needed word42 is
        // already built, so this is the value word42 keeps.
        state.word42 = state.word96 & ~state.word42;
        state.word42 = state.word38 ^ state.word42;
        state.word177 = state.word96 ^ state.word177;
        state.word95 = state.word26 & state.word95;
        state.word95 = state.word8 ^ state.word95;
        state.word146 = state.word95 ^ state.word146;
        state.word95 = state.word9 & ~state.word115;
        state.word8 = state.word95 & state.word112;
        state.word8 = state.word134 & state.word8;
        state.word8 = state.word173 ^ state.word8;
        state.word8 = state.word63 | state.word8;
        state.word173 = state.word9 & state.word89;
        state.word36 = state.word173 ^ state.word36;
        state.word36 = state.word36 & state.word112;
        state.word173 = state.word9 & ~state.word115;
        state.word173 = state.word76 ^ state.word173;
        state.word58 = state.word173 ^ state.word58;
        state.word58 = state.word134 & ~state.word58;
        state.word58 = state.word109 ^ state.word58;
        state.word58 = state.word63 & state.word58;
        state.word58 = state.word153 ^ state.word58;
        // word30 gets its lasting XOR with word58. Then: word58 = word44 ^ word30, word153 = both,
        // word109 = word44 only, word76 = word30 only, word96 = word30 & ~word76 = both, word18 =
        // either, and word111 = ~word30.
        state.word30 ^= state.word58;
        state.word58 = state.word44 ^ state.word30;
        state.word153 = state.word44 & state.word30;
        state.word109 = state.word44 & ~state.word30;
        // word30 | word109 is the same as word30 | word44. Masking with ~word179 keeps those bits
        // only where word179 is 0.
        state.word173 = state.word30 | state.word109;
        state.word173 = state.word173 & ~state.word179;
        state.word76 = state.word30 & ~state.word44;
        state.word96 = state.word30 & ~state.word76;
        state.word38 = state.word96 & ~state.word179;
        state.word123 = state.word179 | state.word96;
        state.word18 = state.word44 | state.word30;
        state.word111 = ~state.word30;
        state.word69 = state.word115 | state.word9;
        state.word69 = state.word28 ^ state.word69;
        state.word28 = state.word112 | state.word69;
        state.word28 = state.word95 ^ state.word28;
        state.word28 = state.word134 & state.word28;
        state.word28 = state.word133 ^ state.word28;
        state.word8 = state.word28 ^ state.word8;
        // word40 gets its lasting XOR with the accumulated word8, and word8 is then reused to hold
        // ~word40. Later masks such as ~word40 and word40 | X read this updated word40.
        state.word40 ^= state.word8;
        state.word8 = ~state.word40;
        state.word36 = state.word69 ^ state.word36;
        state.word36 = state.word134 & state.word36;
        state.word158 = state.word69 ^ state.word158;
        state.word36 = state.word158 ^ state.word36;
        state.word36 = state.word36 & ~state.word63;
        state.word36 = state.word35 ^ state.word36;
        // word12 gets its lasting XOR. Then: word36 = word20 & ~word12, word158 = word12 ^ word20,
        // word69 = word12 & ~word20, word28 = word69 | word20 = word12 | word20, word133 =
        // ~word12, and word95 = both.
        state.word12 ^= state.word36;
        state.word36 = state.word20 & ~state.word12;
        state.word35 = state.word36 & ~state.word122;
        state.word158 = state.word12 ^ state.word20;
        state.word69 = state.word12 & ~state.word20;
        state.word28 = state.word69 | state.word20;
        state.word133 = ~state.word12;
        state.word95 = state.word20 & state.word12;
        state.word91 = state.word46 ^ state.word91;
        state.word94 ^= state.word91;
        state.word94 = state.word54 & state.word94;
        state.word94 = state.word73 ^ state.word94;
        // word61 gets its lasting XOR with word94. The statements that follow read this value as a
        // mask with word100, word39, word136, word171, word186, word7 and others, until word61 is
        // reused as scratch near the end.
        state.word61 ^= state.word94;
        state.word94 = state.word61 & ~state.word100;
        state.word94 = state.word136 ^ state.word94;
        state.word73 = state.word61 & ~state.word39;
        state.word73 = state.word1 ^ state.word73;
        state.word73 = state.word73 & ~state.word15;
        state.word73 = state.word81 ^ state.word73;
        state.word91 = state.word61 & ~state.word39;
        state.word91 = state.word39 ^ state.word91;
        state.word91 = state.word31 | state.word91;
        state.word46 = state.word61 & state.word136;
        state.word46 = state.word39 ^ state.word46;
        state.word98 = state.word61 & state.word171;
        state.word98 = state.word155 ^ state.word98;
        state.word113 = state.word98 ^ state.word113;
        state.word98 = state.word61 & ~state.word136;
        state.word98 = state.word1 ^ state.word98;
        state.word68 = state.word61 & state.word171;
        state.word91 = state.word68 ^ state.word91;
        state.word91 = state.word23 & state.word91;
        state.word68 = state.word61 & ~state.word186;
        state.word68 = state.word15 | state.word68;
        state.word68 = state.word46 ^ state.word68;
        state.word46 = state.word61 & ~state.word100;
        state.word46 = state.word155 ^ state.word46;
        state.word13 = state.word61 & state.word171;
        state.word13 = state.word100 ^ state.word13;
        state.word13 = state.word31 | state.word13;
        state.word151 = state.word61 & ~state.word151;
        state.word151 = state.word130 ^ state.word151;
        state.word159 = state.word151 ^ state.word159;
        // word159 was just updated. Products with word86 and word24 follow, such as (word159 &
        // word86 & ~word24) ^ word86, and they feed word6, word128 and several new fields.
        state.word151 = state.word159 & state.word86;
        state.word151 = state.word151 & ~state.word24;
        state.word151 = state.word86 ^ state.word151;
        state.word6 = state.word151 ^ state.word6;
        state.word130 = state.word86 & ~state.word159;
        state.word130 = state.word130 & ~state.word24;
        state.word130 = state.word86 ^ state.word130;
        state.word137 = state.word159 & ~state.word86;
        state.word116 = state.word137 & ~state.word24;
        state.word116 = state.word137 ^ state.word116;
        state.word128 = state.word116 ^ state.word128;
        state.word116 = state.word24 | state.word137;
        state.word116 = state.word86 ^ state.word116;
        state.word137 = state.word24 | state.word137;
        state.word79 = state.word159 | state.word86;
        state.word79 ^= state.word24;
        state.word79 = state.word79 & state.word44;
        state.word106 = state.word159 & ~state.word24;
        state.word106 = state.word86 ^ state.word106;
        state.word152 = state.word44 | state.word106;
        state.word152 = state.word151 ^ state.word152;
        state.word151 = state.word106 & ~state.word44;
        state.word151 = state.word86 ^ state.word151;
        state.word79 = state.word106 ^ state.word79;
        // word106 holds the complement of the updated word159. word80 then becomes word159 ^
        // word86 and is folded into word185.
        state.word106 = ~state.word159;
        state.word80 = state.word159 ^ state.word86;
        state.word185 = state.word80 ^ state.word185;
        state.word59 = state.word44 | state.word185;
        state.word59 = state.word137 ^ state.word59;
        state.word185 = state.word185 & ~state.word44;
        state.word137 = state.word24 | state.word80;
        state.word137 = state.word159 ^ state.word137;
        state.word16 = state.word44 | state.word137;
        state.word16 = state.word86 ^ state.word16;
        state.word137 = state.word44 | state.word137;
        state.word137 = state.word116 ^ state.word137;
        state.word116 = state.word24 | state.word80;
        state.word116 = state.word86 ^ state.word116;
        // word86 is overwritten with word116 ^ (word116 & ~word44), which equals word116 & word44.
        // With word116=1 and word44=0 the result is 1^1=0. With word44=1 it is 1^0=1. Later reads
        // of word86 see this value.
        state.word86 = state.word116 & ~state.word44;
        state.word86 = state.word116 ^ state.word86;
        state.word116 = state.word80 ^ state.word24;
        state.word3 = state.word116 ^ state.word3;
        state.word116 = state.word80 & ~state.word24;
        state.word116 = state.word159 ^ state.word116;
        state.word185 = state.word116 ^ state.word185;
        state.word80 = state.word80 & state.word44;
        state.word80 = state.word66 ^ state.word80;
        // word159 is reused to hold (word159 & ~word44) ^ word130 once its updated value has been
        // read by the masks above.
        state.word159 = state.word159 & ~state.word44;
        state.word159 = state.word130 ^ state.word159;
        state.word148 = state.word61 & ~state.word148;
        state.word148 = state.word172 ^ state.word148;
        // word2 gets its lasting XOR with word148. A large series of masks then combines word2
        // with word24, word105, word135, word149, word10 and word127. word2 itself is overwritten
        // twice further down.
        state.word2 = state.word148 ^ state.word2;
        state.word148 = state.word105 & state.word2;
        state.word148 = state.word57 ^ state.word148;
        state.word172 = state.word135 & state.word2;
        state.word101 = state.word2 | state.word101;
        state.word101 = state.word118 ^ state.word101;
        state.word130 = state.word2 & ~state.word24;
        state.word66 = state.word130 ^ state.word135;
        state.word116 = state.word135 & state.word130;
        state.word116 = state.word130 ^ state.word116;
        state.word116 = state.word116 & state.word149;
        state.word130 = state.word127 & ~state.word2;
        state.word130 = state.word139 ^ state.word130;
        state.word75 = state.word2 | state.word71;
        state.word75 = state.word10 & ~state.word75;
        // word175 still holds word26 & word135 here, so the new value is (word26 & word135) ^
        // word2, and word104 builds on it.
        state.word175 = state.word175 ^ state.word2;
        state.word104 = state.word175 ^ state.word104;
        state.word104 = state.word10 & ~state.word104;
        state.word104 = state.word148 ^ state.word104;
        state.word148 = state.word2 | state.word127;
        state.word148 = state.word127 ^ state.word148;
        state.word147 = state.word148 ^ state.word147;
        state.word147 = state.word10 & state.word147;
        // word175 is reused to hold word2 | word24. It is read for word169, word116, word120,
        // word103 and word25, and is then narrowed to word175 & ~word24, which equals word2 &
        // ~word24.
        state.word175 = state.word2 | state.word24;
        state.word169 = state.word135 & ~state.word175;
        state.word169 = state.word175 ^ state.word169;
        state.word169 = state.word149 | state.word169;
        state.word116 = state.word175 ^ state.word116;
        state.word120 = state.word135 & state.word175;
        state.word103 = state.word149 | state.word175;
        state.word25 = state.word135 & state.word175;
        state.word25 = state.word24 ^ state.word25;
        state.word169 = state.word25 ^ state.word169;
        state.word169 = state.word169 & ~state.word40;
        state.word175 = state.word175 & ~state.word24;
        state.word25 = state.word118 & ~state.word2;
        state.word25 = state.word57 ^ state.word25;
        state.word145 = state.word105 & ~state.word25;
        state.word77 = state.word105 & state.word25;
        // word107 holds the complement of the updated word2. word188 and word101 are then derived
        // from word2 | word127 and word2 | word135.
        state.word107 = ~state.word2;
        state.word188 = state.word2 | state.word127;
        state.word188 = state.word71 ^ state.word188;
        state.word188 = state.word105 & state.word188;
        state.word188 = state.word101 ^ state.word188;
        state.word101 = state.word2 | state.word135;
        state.word101 = state.word127 ^ state.word101;
        state.word170 = state.word105 & ~state.word101;
        state.word62 = state.word24 & ~state.word2;
        state.word189 = state.word135 & state.word62;
        state.word189 = state.word189 & ~state.word149;
        state.word190 = state.word149 | state.word62;
        state.word190 = state.word66 ^ state.word190;
        state.word66 = state.word135 & state.word62;
        state.word62 = state.word62 & state.word149;
        state.word191 = state.word139 & ~state.word2;
        state.word191 = state.word10 & ~state.word191;
        // word192 = word2 ^ word24, using both updated values. Several later terms, such as
        // word193, word194, word66 and word120, start from this difference.
        state.word192 = state.word2 ^ state.word24;
        state.word193 = state.word192 & ~state.word149;
        state.word194 = state.word135 & ~state.word192;
        state.word194 = state.word24 ^ state.word194;
        state.word62 = state.word194 ^ state.word62;
        state.word62 = state.word40 | state.word62;
        state.word62 = state.word116 ^ state.word62;
        state.word66 = state.word192 ^ state.word66;
        state.word193 = state.word66 ^ state.word193;
        state.word193 = state.word193 & ~state.word40;
        state.word66 = state.word127 & ~state.word2;
        state.word66 = state.word57 ^ state.word66;
        state.word66 = state.word105 & state.word66;
        state.word66 = state.word25 ^ state.word66;
        state.word75 = state.word66 ^ state.word75;
        state.word75 = state.word34 | state.word75;
        state.word57 = state.word57 & ~state.word2;
        state.word77 = state.word57 ^ state.word77;
        state.word71 = state.word2 | state.word71;
        state.word71 = state.word135 ^ state.word71;
        state.word66 = state.word71 | state.word105;
        state.word66 = state.word25 ^ state.word66;
        state.word191 = state.word66 ^ state.word191;
        state.word75 = state.word191 ^ state.word75;
        // word45 gets its lasting XOR with the accumulated word75. word75 is the XOR of word191
        // and (word66 ^ word75) | word34, so all three parts must be finished first.
        state.word45 ^= state.word75;
        state.word145 = state.word71 ^ state.word145;
        state.word127 = state.word127 & ~state.word2;
        state.word127 = state.word135 ^ state.word127;
        state.word170 = state.word127 ^ state.word170;
        state.word127 = state.word127 & ~state.word105;
        state.word127 = state.word101 ^ state.word127;
        state.word147 = state.word127 ^ state.word147;
        state.word147 = state.word34 | state.word147;
        // word127 is reused to hold word2 & word24. word101, word120, word19 and word71 derive
        // from it before word127 is reshaped again further down.
        state.word127 = state.word2 & state.word24;
        state.word101 = state.word149 | state.word127;
        state.word101 = state.word19 ^ state.word101;
        state.word101 = state.word40 | state.word101;
        state.word120 = state.word127 ^ state.word120;
        state.word19 = state.word135 & state.word127;
        state.word71 = state.word40 | state.word19;
        state.word101 = state.word19 ^ state.word101;
        state.word19 = state.word135 & ~state.word127;
        state.word19 = state.word2 ^ state.word19;
        state.word19 = state.word19 & ~state.word149;
        state.word19 = state.word120 ^ state.word19;
        state.word120 = state.word135 & ~state.word127;
        state.word120 = state.word149 | state.word120;
        state.word120 = state.word192 ^ state.word120;
        state.word71 ^= state.word120;
        state.word172 = state.word127 ^ state.word172;
        state.word120 = state.word135 & ~state.word127;
        state.word120 = state.word24 ^ state.word120;
        state.word189 = state.word120 ^ state.word189;
        state.word189 = state.word189 & ~state.word40;
        state.word189 = state.word190 ^ state.word189;
        state.word127 = state.word24 & ~state.word127;
        state.word127 = state.word135 & ~state.word127;
        state.word127 = state.word175 ^ state.word127;
        state.word127 = state.word149 & ~state.word127;
        state.word175 = state.word135 & state.word2;
        state.word175 = state.word2 ^ state.word175;
        state.word175 = state.word175 & ~state.word149;
        state.word175 = state.word172 ^ state.word175;
        state.word172 = state.word135 & ~state.word2;
        state.word172 = state.word135 ^ state.word172;
        // word24 is overwritten with scratch: (word172 & ~word105) ^ word148, masked and XORed
        // further. The earlier updated word24 has been used by every term that needs it, and the
        // state keeps this value.
        state.word24 = state.word172 & ~state.word105;
        state.word24 = state.word148 ^ state.word24;
        state.word24 = state.word10 & ~state.word24;
        state.word24 = state.word188 ^ state.word24;
        // word147 is folded with word24's scratch value and then with word39. word39 is read here
        // before it is reused as scratch below.
        state.word147 = state.word24 ^ state.word147;
        state.word147 ^= state.word39;
        state.word172 = state.word105 & state.word172;
        state.word172 = state.word130 ^ state.word172;
        state.word172 = state.word10 & state.word172;
        state.word172 = state.word170 ^ state.word172;
        state.word172 &= ~state.word34;
        state.word172 = state.word104 ^ state.word172;
        // word56 ends up as ~(word56 ^ word172). With word56=1 and word172=1 the XOR gives 0 and
        // the complement gives 1. If the two values differ, the result is 0.
        state.word56 ^= state.word172;
        state.word56 = ~state.word56;
        state.word118 = state.word118 & ~state.word2;
        state.word118 = state.word26 ^ state.word118;
        state.word154 = state.word118 ^ state.word154;
        state.word154 = state.word10 & ~state.word154;
        state.word154 = state.word145 ^ state.word154;
        state.word145 = state.word135 & state.word2;
        state.word145 = state.word192 ^ state.word145;
        state.word127 = state.word145 ^ state.word127;
        state.word169 = state.word127 ^ state.word169;
        state.word103 = state.word145 ^ state.word103;
        state.word103 = state.word103 & ~state.word40;
        state.word103 = state.word175 ^ state.word103;
        state.word149 = state.word145 & ~state.word149;
        state.word149 = state.word194 ^ state.word149;
        state.word149 = state.word40 | state.word149;
        state.word149 = state.word19 ^ state.word149;
        // word2 is overwritten with a scratch chain over word139, word105, word57, word10, word77,
        // word34 and word154, and the chain's result updates word134. Further down, word2 is
        // reused once more for word98 & ~word15 XOR word61, and that value stays.
        state.word2 = state.word139 ^ state.word2;
        state.word2 = state.word105 & ~state.word2;
        state.word2 = state.word57 ^ state.word2;
        state.word2 = state.word10 & state.word2;
        state.word2 = state.word77 ^ state.word2;
        state.word2 = state.word34 | state.word2;
        state.word2 = state.word154 ^ state.word2;
        state.word134 ^= state.word2;
        state.word136 = state.word61 & ~state.word136;
        state.word81 = state.word61 & ~state.word81;
        state.word81 = state.word7 ^ state.word81;
        state.word81 = state.word31 | state.word81;
        state.word81 = state.word98 ^ state.word81;
        state.word81 = state.word23 & ~state.word81;
        state.word98 = state.word61 & ~state.word7;
        state.word2 = state.word98 & ~state.word15;
        state.word2 = state.word61 ^ state.word2;
        state.word13 = state.word2 ^ state.word13;
        state.word13 = state.word23 & ~state.word13;
        state.word98 = state.word15 | state.word98;
        state.word1 = state.word61 & state.word1;
        state.word1 = state.word39 ^ state.word1;
        state.word1 = state.word1 & state.word15;
        state.word39 = state.word61 & ~state.word155;
        state.word39 = state.word7 ^ state.word39;
        state.word39 = state.word15 | state.word39;
        state.word39 = state.word94 ^ state.word39;
        state.word39 = state.word31 | state.word39;
        state.word39 = state.word68 ^ state.word39;
        state.word81 = state.word39 ^ state.word81;
        // word50 gets a lasting XOR with word81, and word81 becomes ~word50. The masks built from
        // word4 just below, such as word50 | word17, read this word50 before it is replaced
        // further down.
        state.word50 ^= state.word81;
        state.word81 = ~state.word50;
        state.word155 ^= state.word61;
        state.word98 = state.word155 ^ state.word98;
        state.word110 = state.word61 & ~state.word110;
        state.word110 = state.word78 ^ state.word110;
        state.word22 = state.word110 ^ state.word22;
        state.word187 = state.word22 & ~state.word187;
        state.word187 = state.word142 ^ state.word187;
        state.word90 = state.word22 & ~state.word90;
        state.word90 = state.word92 ^ state.word90;
        state.word90 = state.word30 & state.word90;
        state.word48 = state.word22 & state.word48;
        state.word48 = state.word126 ^ state.word48;
        state.word90 ^= state.word48;
        // word55 ends up as the complement of word55 ^ word90. word51, word7 and word161 below
        // follow the same pattern, XOR then complement.
        state.word55 ^= state.word90;
        state.word55 = ~state.word55;
        state.word125 = state.word22 & state.word125;
        state.word125 = state.word119 ^ state.word125;
        state.word85 = state.word22 & state.word85;
        state.word85 = state.word43 ^ state.word85;
        state.word85 = state.word30 & ~state.word85;
        state.word85 = state.word187 ^ state.word85;
        state.word29 ^= state.word85;
        state.word163 = state.word22 & ~state.word163;
        state.word163 = state.word180 ^ state.word163;
        state.word74 = state.word22 & ~state.word74;
        state.word74 = state.word60 ^ state.word74;
        state.word74 = state.word74 & state.word30;
        state.word74 = state.word163 ^ state.word74;
        // word112 gets its lasting XOR with word74. word74 here comes from the word22 masks and
        // the word163, word60 and word30 terms above.
        state.word112 ^= state.word74;
        state.word138 = state.word22 & state.word138;
        state.word138 = state.word131 ^ state.word138;
        state.word138 = state.word30 & ~state.word138;
        state.word138 = state.word125 ^ state.word138;
        state.word51 ^= state.word138;
        state.word51 = ~state.word51;
        state.word102 = state.word61 & state.word102;
        state.word102 = state.word27 ^ state.word102;
        // word4 gets its lasting XOR with word102. It then masks word156, word17, word114,
        // word144, word99, word141, word181 and word183, each of which is then XORed into its own
        // term.
        state.word4 ^= state.word102;
        state.word156 = state.word4 & ~state.word156;
        state.word156 = state.word72 ^ state.word156;
        state.word17 = state.word4 & state.word17;
        state.word17 = state.word42 ^ state.word17;
        state.word17 = state.word50 | state.word17;
        state.word114 = state.word4 & ~state.word114;
        state.word114 = state.word146 ^ state.word114;
        state.word114 &= ~state.word50;
        state.word144 = state.word4 & ~state.word144;
        state.word144 = state.word177 ^ state.word144;
        state.word17 ^= state.word144;
        state.word7 ^= state.word17;
        state.word7 = ~state.word7;
        state.word99 = state.word4 & ~state.word99;
        state.word99 = state.word33 ^ state.word99;
        state.word141 = state.word4 & state.word141;
        state.word141 = state.word165 ^ state.word141;
        state.word141 = state.word50 | state.word141;
        state.word141 ^= state.word156;
        state.word161 ^= state.word141;
        state.word161 = ~state.word161;
        state.word181 = state.word4 & ~state.word181;
        state.word181 = state.word0 ^ state.word181;
        state.word114 ^= state.word181;
        state.word47 ^= state.word114;
        state.word183 = state.word4 & state.word183;
        state.word183 = state.word166 ^ state.word183;
        state.word183 = state.word50 | state.word183;
        state.word183 ^= state.word99;
        state.word21 ^= state.word183;
        state.word183 = state.word61 & ~state.word100;
        state.word183 = state.word100 ^ state.word183;
        state.word176 ^= state.word183;
        state.word176 &= ~state.word31;
        state.word176 = state.word73 ^ state.word176;
        state.word176 = state.word23 & ~state.word176;
        state.word1 = state.word183 ^ state.word1;
        state.word1 = state.word31 | state.word1;
        state.word1 = state.word113 ^ state.word1;
        state.word176 ^= state.word1;
        // word54 gets its lasting XOR with word176. The following block derives masks from word54
        // together with word18, word30, word58, word76, word109, word153 and word179.
        state.word54 ^= state.word176;
        state.word176 = state.word44 ^ state.word54;
        state.word1 = state.word54 | state.word18;
        state.word1 = state.word58 ^ state.word1;
        state.word1 = state.word179 | state.word1;
        state.word113 = state.word54 | state.word30;
        state.word113 = state.word58 ^ state.word113;
        state.word38 = state.word113 ^ state.word38;
        state.word113 = state.word76 & ~state.word54;
        state.word173 = state.word113 ^ state.word173;
        state.word173 = state.word164 | state.word173;
        state.word73 = state.word54 | state.word76;
        state.word73 = state.word30 ^ state.word73;
        state.word100 = state.word58 & ~state.word54;
        state.word18 = state.word54 | state.word18;
        state.word18 = state.word44 ^ state.word18;
        state.word99 = state.word179 | state.word18;
        state.word157 = state.word18 ^ state.word157;
        state.word157 = state.word164 | state.word157;
        // word50 is reused here. From this point it holds (word153 & ~word54 & ~word179) |
        // word164, and later it is XORed with word1. The XOR-updated word50 read by the word4
        // terms above is lost.
        state.word50 = state.word153 & ~state.word54;
        state.word50 = state.word50 & ~state.word179;
        state.word50 = state.word164 | state.word50;
        state.word166 = state.word54 | state.word30;
        state.word166 = state.word96 ^ state.word166;
        state.word96 = state.word76 & ~state.word54;
        state.word96 = state.word76 ^ state.word96;
        state.word96 = state.word179 | state.word96;
        state.word114 = state.word30 & ~state.word54;
        state.word96 = state.word114 ^ state.word96;
        state.word114 = state.word54 | state.word30;
        state.word114 = state.word30 ^ state.word114;
        state.word114 = state.word114 & ~state.word179;
        state.word114 = state.word100 ^ state.word114;
        state.word100 = state.word109 & ~state.word54;
        state.word100 = state.word109 ^ state.word100;
        state.word181 = state.word179 | state.word100;
        state.word181 = state.word176 ^ state.word181;
        state.word176 = state.word44 & ~state.word54;
        state.word176 = state.word30 ^ state.word176;
        state.word1 = state.word176 ^ state.word1;
        state.word50 = state.word1 ^ state.word50;
        state.word176 = state.word179 & state.word176;
        state.word176 = state.word113 ^ state.word176;
        state.word157 = state.word176 ^ state.word157;
        state.word157 = state.word157 & ~state.word49;
        // word44 is overwritten with scratch values for word99 and word157, and then set to
        // ~word54. So the state keeps word44 as the complement of the updated word54.
        state.word44 = state.word54 | state.word44;
        state.word44 = state.word76 ^ state.word44;
        state.word99 = state.word44 ^ state.word99;
        state.word44 = state.word54 | state.word76;
        state.word44 = state.word44 & ~state.word179;
        state.word44 = state.word18 ^ state.word44;
        state.word44 = state.word164 | state.word44;
        state.word44 = state.word114 ^ state.word44;
        // word157 ends up as ~(word44 ^ word157 ^ word61). Three set bits XOR to 1 and complement
        // to 0. One set bit also gives 0. Zero or two set bits give 1.
        state.word157 = state.word44 ^ state.word157;
        state.word157 = state.word157 ^ state.word61;
        state.word157 = ~state.word157;
        state.word44 = ~state.word54;
        state.word114 = state.word76 & ~state.word54;
        state.word114 = state.word153 ^ state.word114;
        state.word153 = state.word179 | state.word114;
        state.word153 = state.word100 ^ state.word153;
        state.word153 = state.word153 & ~state.word164;
        state.word153 = state.word38 ^ state.word153;
        state.word114 = state.word114 & ~state.word179;
        state.word114 = state.word166 ^ state.word114;
        state.word114 = state.word114 & ~state.word164;
        state.word114 = state.word181 ^ state.word114;
        state.word181 = state.word109 & ~state.word54;
        state.word181 = state.word58 ^ state.word181;
        state.word162 = state.word181 ^ state.word162;
        state.word162 = state.word164 | state.word162;
        state.word162 = state.word96 ^ state.word162;
        state.word162 = state.word49 | state.word162;
        state.word162 = state.word153 ^ state.word162;
        // word9 gets its second XOR, with word162. word162 was built from word181, word164,
        // word96, word49 and word153, so all of those had to be final first.
        state.word9 ^= state.word162;
        state.word179 = state.word181 & ~state.word179;
        state.word179 = state.word73 ^ state.word179;
        state.word173 = state.word179 ^ state.word173;
        state.word173 = state.word173 & ~state.word49;
        state.word173 = state.word114 ^ state.word173;
        // word121 receives its second XOR update, with word173, which was built from word179,
        // word49 and word114.
        state.word121 ^= state.word173;
        state.word76 = state.word54 | state.word76;
        state.word76 = state.word109 ^ state.word76;
        state.word123 = state.word76 ^ state.word123;
        state.word123 = state.word123 & ~state.word164;
        state.word123 = state.word99 ^ state.word123;
        state.word123 = state.word49 | state.word123;
        state.word123 = state.word50 ^ state.word123;
        // word129 gets its second update, XOR with word123, and is then complemented. For example,
        // if a bit of word129 is 1 and the matching bit of word123 is 0, the XOR keeps 1 and the
        // complement leaves 0.
        state.word129 ^= state.word123;
        state.word129 = ~state.word129;
        state.word183 = state.word15 | state.word183;
        state.word183 = state.word183 & ~state.word31;
        state.word183 = state.word98 ^ state.word183;
        state.word13 = state.word183 ^ state.word13;
        // word32 gets its lasting XOR with word13. It then masks word193, word137, word152,
        // word159, word103, word86, word59, word62, word16, word151 and word101 before they update
        // other fields.
        state.word32 ^= state.word13;
        state.word193 = state.word32 | state.word193;
        state.word193 = state.word149 ^ state.word193;
        state.word37 ^= state.word193;
        state.word137 = state.word32 & ~state.word137;
        state.word137 = state.word6 ^ state.word137;
        state.word137 = state.word164 & ~state.word137;
        state.word152 = state.word32 & state.word152;
        state.word152 = state.word79 ^ state.word152;
        state.word152 = state.word152 & ~state.word164;
        state.word159 = state.word32 & state.word159;
        state.word159 = state.word164 | state.word159;
        state.word103 = state.word103 | state.word32;
        state.word103 = state.word169 ^ state.word103;
        state.word89 = state.word103 ^ state.word89;
        state.word86 = state.word32 & ~state.word86;
        state.word86 = state.word3 ^ state.word86;
        state.word152 = state.word86 ^ state.word152;
        // word83 becomes ~(word152 ^ word83). word137 likewise becomes ~(word137 ^ word31), and
        // word31 is read here before it is reused below.
        state.word83 = state.word152 ^ state.word83;
        state.word83 = ~state.word83;
        state.word137 = state.word86 ^ state.word137;
        state.word137 = state.word137 ^ state.word31;
        state.word137 = ~state.word137;
        state.word59 = state.word32 & state.word59;
        state.word59 = state.word185 ^ state.word59;
        state.word159 = state.word59 ^ state.word159;
        state.word41 ^= state.word159;
        state.word62 = state.word62 & ~state.word32;
        state.word62 = state.word189 ^ state.word62;
        state.word67 ^= state.word62;
        state.word16 = state.word32 & ~state.word16;
        state.word16 = state.word128 ^ state.word16;
        // word164 is now scratch: word16 & ~word164, then XOR word151. The result updates word84.
        // word164 is reused again near the end.
        state.word164 = state.word16 & ~state.word164;
        state.word151 = state.word32 & ~state.word151;
        state.word151 = state.word80 ^ state.word151;
        state.word164 = state.word151 ^ state.word164;
        state.word84 ^= state.word164;
        state.word101 = state.word101 & ~state.word32;
        state.word101 = state.word71 ^ state.word101;
        state.word101 ^= state.word15;
        state.word101 = ~state.word101;
        state.word171 = state.word61 & state.word171;
        state.word171 = state.word186 ^ state.word171;
        state.word186 = state.word171 & ~state.word15;
        state.word186 = state.word136 ^ state.word186;
        // word31 still holds its value from before this block. It is first replaced by word186 &
        // ~word31 and then XORed with word171. The result is folded into word91, which updates
        // word140.
        state.word31 = state.word186 & ~state.word31;
        state.word171 = state.word15 | state.word171;
        state.word171 = state.word46 ^ state.word171;
        state.word31 = state.word171 ^ state.word31;
        state.word91 = state.word31 ^ state.word91;
        // word140 gets its lasting XOR. The final block derives masks from word140 together with
        // word93, word108, word122, word20, word12 and word4.
        state.word140 ^= state.word91;
        state.word91 = state.word108 & ~state.word140;
        state.word95 = state.word95 & ~state.word140;
        state.word95 = state.word20 ^ state.word95;
        state.word95 = state.word95 & state.word122;
        state.word31 = state.word93 & state.word140;
        state.word171 = state.word31 & ~state.word122;
        state.word171 = state.word108 & state.word171;
        state.word171 = state.word132 & ~state.word171;
        state.word46 = state.word28 & ~state.word140;
        state.word46 = state.word20 ^ state.word46;
        // word15 first becomes word122 | word140. word186 keeps that value with word108 cleared,
        // and then word15 is widened to include word108.
        state.word15 = state.word122 | state.word140;
        state.word186 = state.word15 & ~state.word108;
        state.word15 = state.word15 | state.word108;
        state.word136 = state.word20 & ~state.word140;
        state.word136 = state.word69 ^ state.word136;
        state.word136 = state.word122 & ~state.word136;
        // word61 is reused for a term built from word12, word140, word20, word122, word158 and
        // word4. The updated word61 is no longer needed by this point.
        state.word61 = state.word12 & ~state.word140;
        state.word61 = state.word20 ^ state.word61;
        state.word61 = state.word122 | state.word61;
        state.word61 = state.word158 ^ state.word61;
        state.word61 = state.word4 & ~state.word61;
        state.word71 = state.word140 | state.word20;
        state.word71 = state.word158 ^ state.word71;
        state.word164 = state.word71 & ~state.word122;
        state.word164 = state.word46 ^ state.word164;
        state.word95 = state.word71 ^ state.word95;
        state.word61 = state.word95 ^ state.word61;
        state.word95 = state.word93 & ~state.word140;
        state.word71 = state.word95 & ~state.word122;
        state.word71 = state.word31 ^ state.word71;
        state.word91 = state.word71 ^ state.word91;
        state.word71 = state.word108 & state.word95;
        state.word46 = state.word95 & ~state.word122;
        state.word184 = state.word46 ^ state.word184;
        state.word184 = state.word132 & state.word184;
        state.word184 = state.word186 ^ state.word184;
        state.word184 = state.word184 & ~state.word64;
        // word95 ends as (word93 & ~word140) ^ word122 ^ word108, XORing three values in a row.
        state.word95 = state.word95 ^ state.word122;
        state.word95 = state.word95 ^ state.word108;
        state.word186 = state.word140 | state.word158;
        state.word186 = state.word20 ^ state.word186;
        state.word46 = state.word140 | state.word20;
        state.word46 = state.word36 ^ state.word46;
        state.word46 = state.word46 & ~state.word122;
        state.word151 = state.word140 | state.word12;
        state.word151 = state.word20 ^ state.word151;
        state.word151 = state.word122 & ~state.word151;
        state.word151 = state.word158 ^ state.word151;
        state.word151 = state.word4 & state.word151;
        state.word80 = state.word140 & ~state.word122;
        state.word80 = state.word31 ^ state.word80;
        state.word36 = state.word36 & ~state.word140;
        state.word36 = state.word122 | state.word36;
        state.word36 = state.word186 ^ state.word36;
        state.word151 = state.word36 ^ state.word151;
        state.word158 = state.word140 | state.word158;
        state.word158 = state.word12 ^ state.word158;
        state.word46 = state.word158 ^ state.word46;
        state.word46 = state.word4 & state.word46;
        state.word46 = state.word164 ^ state.word46;
        // word164 and word46 both start from the word46 scratch built just above. One ANDs it with
        // word124 and the other ORs it with word124, and each is then XORed with word61. The first
        // updates word11 and the second updates word97.
        state.word164 = state.word46 & state.word124;
        state.word164 = state.word61 ^ state.word164;
        state.word11 ^= state.word164;
        state.word46 = state.word124 | state.word46;
        state.word46 = state.word61 ^ state.word46;
        state.word97 ^= state.word46;
        // The last writes leave word136, word158 and word46 as derived values in the state:
        // word158 = word122 | word140 and word46 = ~word140. The next call will read these as
        // inputs.
        state.word136 = state.word158 ^ state.word136;
        state.word136 = state.word4 & ~state.word136;
        state.word158 = state.word122 | state.word140;
        state.word46 = ~state.word140;
    }
}
