/*
 * Runs one fixed boolean network over many integer words held in a shared CipherState, exposed
 * through the BlockTransform interface. The constructor stores the state reference, and each call
 * to transform runs a single straight-line series of AND, OR, XOR and AND-NOT steps with no
 * branches or loops, so each bit position is computed independently of its neighbours. Scratch
 * words are reused many times, and several long-lived words are XOR-updated partway through and
 * then read again. That makes statement order part of the result, and a second call starts from
 * whatever the first left in the state.
 */
package unnamed;

/**
 * Package-private and final, with no state of its own besides the CipherState reference, so two
 * instances built on the same state both change that one object.
 */
final class BitslicePermutation implements BlockTransform {

	/**
	 * Shared mutable target of every assignment in transform; the reference is final, so an
	 * instance stays bound to one state for its lifetime while the words inside it change on each
	 * call.
	 */
	private final CipherState state;

	/**
	 * Keeps the reference, not a copy. Every write in transform lands in the same CipherState that
	 * the caller and any other holder see. There is no null check here, so a null state fails with
	 * a NullPointerException at the first field access in transform.
	 */
	BitslicePermutation(final CipherState state) {
		this.state = state;
	}

	// Bitsliced boolean network that updates the shared state words in place; the arrays are not read.
	@Override
	public final void transform(final byte[] input, final byte[] output) {
		// Each statement reads the current value of its operands, so a word assigned earlier in
		// this method is seen in its new form by every later statement. Example with four-bit
		// lanes: regD=1100 and regT=1010 give regD & ~regT = 0100, which the next statement XORs
		// into regBT.
		this.state.regBo = this.state.regD & ~ this.state.regT;
		this.state.regBT = this.state.regBo ^ this.state.regBT;
		// regBo is overwritten right after the previous statement consumed it; swapping the two
		// would feed regAb | regT into regBT instead of regD & ~regT.
		this.state.regBo = this.state.regAb | this.state.regT;
		this.state.regBo = this.state.regAZ ^ this.state.regBo;
		this.state.regAK = this.state.regT ^ this.state.regD;
		this.state.regBL = this.state.regAK ^ this.state.regAb;
		this.state.regAz = this.state.regAK & ~ this.state.regAb;
		this.state.regBJ = this.state.regT & this.state.regD;
		// This and the next statement together leave regBK equal to regBJ & regAb. Where regBJ is
		// 1 and regAb is 0 the mask gives 1 and the XOR clears it to 0; where both are 1 the mask
		// gives 0 and the XOR yields 1; where regBJ is 0 both steps give 0.
		this.state.regBK = this.state.regBJ & ~ this.state.regAb;
		this.state.regBK = this.state.regBJ ^ this.state.regBK;
		// regCd and regBi both start from regAb | regBJ; regCd is XORed with regAZ at once, while
		// regBi keeps the raw OR until it is widened by regL in the next stage.
		this.state.regCd = this.state.regAb | this.state.regBJ;
		this.state.regCd = this.state.regAZ ^ this.state.regCd;
		this.state.regBi = this.state.regAb | this.state.regBJ;
		this.state.regBa = this.state.regD & ~ this.state.regBJ;
		this.state.regAp = this.state.regAb | this.state.regBa;
		this.state.regAp = this.state.regAZ ^ this.state.regAp;
		// regCi and regBz both start from regBJ & ~regAb, the same mask used for regBK just above,
		// and differ only in the word they are XORed with, regT versus regD.
		this.state.regCi = this.state.regBJ & ~ this.state.regAb;
		this.state.regCi = this.state.regT ^ this.state.regCi;
		this.state.regBz = this.state.regBJ & ~ this.state.regAb;
		this.state.regBz = this.state.regD ^ this.state.regBz;
		// regAE is masked by ~regI before the XOR, so in every bit where regI is 1 the result is
		// just regAV, and elsewhere it is regAV flipped by the old regAE.
		this.state.regAE = this.state.regAE & ~ this.state.regI;
		this.state.regAE = this.state.regAV ^ this.state.regAE;
		this.state.regAu = this.state.regI | this.state.regAu;
		this.state.regAu = this.state.regAW ^ this.state.regAu;
		this.state.regAu = this.state.regY & ~ this.state.regAu;
		this.state.regAu = this.state.regAE ^ this.state.regAu;
		// regH2 is XOR-updated here and read many times afterwards, so every later use in this
		// call sees the new value; it is XOR-updated a second time near the end of the method.
		this.state.regH2 = this.state.regAu ^ this.state.regH2;
		this.state.regAu = this.state.regA & this.state.regI;
		this.state.regAu = this.state.regC2 ^ this.state.regAu;
		// A cascade of XORs in which each word absorbs the freshly updated one before it, so regZ
		// ends up flipped by regAu ^ old regBD ^ old regAv ^ old regAH; for example, if those four
		// are 1, 0, 1, 1 in a bit, that bit of regZ is flipped.
		this.state.regBD = this.state.regAu ^ this.state.regBD;
		this.state.regAv = this.state.regBD ^ this.state.regAv;
		this.state.regAH = this.state.regAv ^ this.state.regAH;
		this.state.regZ = this.state.regAH ^ this.state.regZ;
		// From here on every read of regZ sees the value just computed; reads of regZ placed above
		// the cascade would see the value from before this call.
		this.state.regAH = this.state.regR & ~ this.state.regZ;
		// regAv and regBD receive the same OR; the next statement turns regBD into regR ^ (regZ |
		// regR), which equals regZ & ~regR (regZ=1, regR=0 gives 1; regR=1 gives 0; regZ=0, regR=0
		// gives 0).
		this.state.regAv = this.state.regZ | this.state.regR;
		this.state.regBD = this.state.regZ | this.state.regR;
		this.state.regBD = this.state.regR ^ this.state.regBD;
		this.state.regBD = this.state.regH & ~ this.state.regBD;
		// After this mask regBD is not assigned again until the later step that XORs in regAv, so
		// any write to regBD inserted in between would change that result.
		this.state.regBD = this.state.regBD & ~ this.state.regJ2;
		// regBc is widened by the new regZ here but only consumed after the first regBZ rebuild
		// below, so it carries this value across the intervening statements.
		this.state.regBc = this.state.regZ | this.state.regBc;
		// A group built around regAf, regP, regH, regD2 and regX starts here: regBn and regBC are
		// folded into regAf, and the new regAf is an operand of most masks in the following block.
		this.state.regBn = this.state.regBn & ~ this.state.regI;
		this.state.regBn = this.state.regBZ ^ this.state.regBn;
		this.state.regBC = this.state.regBn ^ this.state.regBC;
		this.state.regAf = this.state.regBC ^ this.state.regAf;
		// regBC is reassigned to regAf & regP only after regAf absorbed the old regBC; reversing
		// the two statements would feed the new product into regAf instead.
		this.state.regBC = this.state.regAf & this.state.regP;
		this.state.regBR = this.state.regBC ^ this.state.regBR;
		this.state.regBR = this.state.regBR | this.state.regD2;
		this.state.regBR = this.state.regAf ^ this.state.regBR;
		this.state.regBn = this.state.regH & this.state.regBC;
		this.state.regBn = this.state.regBC ^ this.state.regBn;
		this.state.regAY = this.state.regBn ^ this.state.regAY;
		this.state.regAY = this.state.regZ | this.state.regAY;
		// regBn now takes regP & ~regBC; regBZ and regAu both receive the identical mask regH &
		// ~regBn next and then follow separate paths.
		this.state.regBn = this.state.regP & ~ this.state.regBC;
		this.state.regBZ = this.state.regH & ~ this.state.regBn;
		this.state.regAu = this.state.regH & ~ this.state.regBn;
		this.state.regAu = this.state.regD2 & ~ this.state.regAu;
		this.state.regAE = this.state.regBn ^ this.state.regH;
		// regAW becomes regP & ~regAf and is then narrowed by regH, so it is 1 only where regH and
		// regP are 1 and regAf is 0; regAV then keeps the regD2 bits outside that mask.
		this.state.regAW = this.state.regP & ~ this.state.regAf;
		this.state.regAW = this.state.regH & this.state.regAW;
		this.state.regAV = this.state.regD2 & ~ this.state.regAW;
		// regBp absorbs the new regAf and is spread through ORs with regD2 and regZ; the XOR with
		// regBp that follows leaves (regD2 | regZ) & ~regBp, the bits of regD2 | regZ that regBp
		// lacks, before regX is ORed in.
		this.state.regBp = this.state.regAf ^ this.state.regBp;
		this.state.regAw = this.state.regBp | this.state.regD2;
		this.state.regAw = this.state.regZ | this.state.regAw;
		this.state.regAw = this.state.regBp ^ this.state.regAw;
		this.state.regAw = this.state.regX | this.state.regAw;
		// regBp is reused for regH & regAf, and regAe keeps the part of it outside regD2; regAe is
		// read only in the regAD chain further down.
		this.state.regBp = this.state.regH & this.state.regAf;
		this.state.regAe = this.state.regBp & ~ this.state.regD2;
		this.state.regBu = this.state.regAf & ~ this.state.regP;
		this.state.regBY = this.state.regBu ^ this.state.regBY;
		this.state.regBu = this.state.regD2 & this.state.regBY;
		this.state.regBu = this.state.regZ | this.state.regBu;
		// regBI = regAf | regP is read three times below, into regAo, regAV and regBu, and is not
		// reassigned in between, so all three see this same value.
		this.state.regBI = this.state.regAf | this.state.regP;
		this.state.regAo = this.state.regBI ^ this.state.regAo;
		this.state.regAu = this.state.regAo ^ this.state.regAu;
		this.state.regAY = this.state.regAu ^ this.state.regAY;
		this.state.regAV = this.state.regBI ^ this.state.regAV;
		this.state.regAV = this.state.regAV & ~ this.state.regZ;
		// regAu and regAo both restart here; regAo holds regAf ^ regP, which is 1 exactly where
		// one of the two is set, and it gates the regAD, regBN, regBZ, regBu and regBO updates
		// that follow.
		this.state.regAu = this.state.regD2 & ~ this.state.regAf;
		this.state.regAo = this.state.regAf ^ this.state.regP;
		// The regAD chain alternates AND, AND-NOT, XOR and OR over eight steps and ends by XOR-ing
		// the result into regBb; each step needs the previous regAD, so the chain cannot be
		// reordered.
		this.state.regAD = this.state.regH & this.state.regAo;
		this.state.regAD = this.state.regBn ^ this.state.regAD;
		this.state.regAD = this.state.regD2 & ~ this.state.regAD;
		this.state.regAD = this.state.regBp ^ this.state.regAD;
		this.state.regAD = this.state.regAD & ~ this.state.regZ;
		this.state.regAD = this.state.regAe ^ this.state.regAD;
		this.state.regAD = this.state.regX | this.state.regAD;
		this.state.regAD = this.state.regAY ^ this.state.regAD;
		this.state.regBb = this.state.regAD ^ this.state.regBb;
		// regBN is XORed with regAo and then with regD2 and is held until the second regBu chain
		// folds it in below.
		this.state.regBN = this.state.regAo ^ this.state.regBN;
		this.state.regBN = this.state.regBN ^ this.state.regD2;
		// regBZ is rebuilt from regAo and regAE with two different masks; the first result is
		// folded into regBc and the second into regAV before the next rebuild, so each fold must
		// stay ahead of the rebuild after it.
		this.state.regBZ = this.state.regAo ^ this.state.regBZ;
		this.state.regBZ = this.state.regBZ & ~ this.state.regD2;
		this.state.regBZ = this.state.regAE ^ this.state.regBZ;
		this.state.regBc = this.state.regBZ ^ this.state.regBc;
		this.state.regBZ = this.state.regD2 & this.state.regAo;
		this.state.regBZ = this.state.regAE ^ this.state.regBZ;
		this.state.regAV = this.state.regBZ ^ this.state.regAV;
		// Third rebuild of regBZ: (regH & regAo) ^ regBC, widened by regD2 and XORed with regBY;
		// the result is merged into regBu, which after a ~regX mask and an XOR with regBc updates
		// regA2.
		this.state.regBZ = this.state.regH & this.state.regAo;
		this.state.regBZ = this.state.regBC ^ this.state.regBZ;
		this.state.regBZ = this.state.regBZ | this.state.regD2;
		this.state.regBZ = this.state.regBY ^ this.state.regBZ;
		this.state.regBu = this.state.regBZ ^ this.state.regBu;
		this.state.regBu = this.state.regBu & ~ this.state.regX;
		this.state.regBu = this.state.regBc ^ this.state.regBu;
		// regA2 is assigned only here in this method, so every later read of regA2 in this call
		// uses this updated value.
		this.state.regA2 = this.state.regBu ^ this.state.regA2;
		// A second regBu chain reuses regBI and regAW from earlier in this block and reaches regO2
		// through regAw, which still holds the regX-widened value built above.
		this.state.regBu = this.state.regH & ~ this.state.regAo;
		this.state.regBu = this.state.regBI ^ this.state.regBu;
		this.state.regBu = this.state.regBu | this.state.regD2;
		this.state.regBu = this.state.regAW ^ this.state.regBu;
		this.state.regBu = this.state.regBu & ~ this.state.regZ;
		this.state.regBu = this.state.regBN ^ this.state.regBu;
		this.state.regAw = this.state.regBu ^ this.state.regAw;
		this.state.regO2 = this.state.regAw ^ this.state.regO2;
		// The last chain of this block feeds regK: regAu absorbs regBO, is widened by regZ, XORed
		// with regBR, widened by regX and combined with regAV.
		this.state.regBO = this.state.regAo ^ this.state.regBO;
		this.state.regAu = this.state.regBO ^ this.state.regAu;
		this.state.regAu = this.state.regZ | this.state.regAu;
		this.state.regAu = this.state.regBR ^ this.state.regAu;
		this.state.regAu = this.state.regAu | this.state.regX;
		this.state.regAu = this.state.regAV ^ this.state.regAu;
		this.state.regK = this.state.regAu ^ this.state.regK;
		// regAu = regG2 | regK stays unchanged over a long stretch and is consumed only by a later
		// XOR with regAh; nothing in between writes regAu, and inserting such a write would change
		// that result.
		this.state.regAu = this.state.regG2 | this.state.regK;
		// A group around regW starts: regW is XOR-updated, then serves as the mask for regAs,
		// regBU, regBB and regAP, each of which reads its own old value.
		this.state.regAh = this.state.regBA | this.state.regAh;
		this.state.regAh = this.state.regS2 ^ this.state.regAh;
		this.state.regW = this.state.regAh ^ this.state.regW;
		this.state.regAs = this.state.regAs & this.state.regW;
		this.state.regAs = this.state.regBt ^ this.state.regAs;
		// Operand order matters here: regW & ~regBU keeps the regW bits where the old regBU is 0,
		// which differs from regBU & ~regW.
		this.state.regBU = this.state.regW & ~ this.state.regBU;
		this.state.regBU = this.state.regBs ^ this.state.regBU;
		this.state.regBU = this.state.regBU & ~ this.state.regAI;
		this.state.regBB = this.state.regW & ~ this.state.regBB;
		this.state.regBB = this.state.regBX ^ this.state.regBB;
		this.state.regAP = this.state.regW & ~ this.state.regAP;
		this.state.regAP = this.state.regBk ^ this.state.regAP;
		this.state.regAP = this.state.regAI | this.state.regAP;
		this.state.regAP = this.state.regAs ^ this.state.regAP;
		// regL is XOR-updated and becomes the central mask of the next stage; it is updated once
		// more much later, and statements between the two updates see this first value.
		this.state.regL = this.state.regAP ^ this.state.regL;
		// regCb is read here before this method assigns it, so this XOR uses the value regCb had
		// when the call began; it is reassigned to regL & ~regBQ a few statements later.
		this.state.regAP = this.state.regL | this.state.regAZ;
		this.state.regAP = this.state.regCb ^ this.state.regAP;
		this.state.regAP = this.state.regH2 & ~ this.state.regAP;
		this.state.regBL = this.state.regBL ^ this.state.regL;
		this.state.regCb = this.state.regL & ~ this.state.regBQ;
		this.state.regCb = this.state.regBK ^ this.state.regCb;
		this.state.regAs = this.state.regCb & this.state.regH2;
		this.state.regAs = this.state.regCb ^ this.state.regAs;
		this.state.regAs = this.state.regAj & ~ this.state.regAs;
		this.state.regBi = this.state.regL | this.state.regBi;
		this.state.regBi = this.state.regAz ^ this.state.regBi;
		this.state.regBi = this.state.regH2 & this.state.regBi;
		// regCd is narrowed with ~regL, XORed with regAL and masked by ~regH2; regBo is then
		// rebuilt from regL and regBQ and folded into regCd.
		this.state.regCd = this.state.regCd & ~ this.state.regL;
		this.state.regCd = this.state.regAL ^ this.state.regCd;
		this.state.regCd = this.state.regH2 & ~ this.state.regCd;
		this.state.regBo = this.state.regL & ~ this.state.regBo;
		this.state.regBo = this.state.regBQ ^ this.state.regBo;
		this.state.regCd = this.state.regBo ^ this.state.regCd;
		this.state.regCc = this.state.regCc & ~ this.state.regL;
		this.state.regCc = this.state.regAb ^ this.state.regCc;
		this.state.regAP = this.state.regCc ^ this.state.regAP;
		this.state.regAP = this.state.regAj & this.state.regAP;
		// The regBK and regAP chains merge in the statements below, and the combined value updates
		// regC2.
		this.state.regBK = this.state.regBK & ~ this.state.regL;
		this.state.regBK = this.state.regBJ ^ this.state.regBK;
		this.state.regBK = this.state.regH2 & ~ this.state.regBK;
		this.state.regBK = this.state.regBL ^ this.state.regBK;
		this.state.regAP = this.state.regBK ^ this.state.regAP;
		this.state.regC2 = this.state.regAP ^ this.state.regC2;
		// regAP, regBK and regCc all receive regBF | regC2, and regBo the same OR with its
		// operands swapped; each copy later changes along a different path. regBo's XOR with regBF
		// leaves regC2 & ~regBF (regC2=1, regBF=0 gives 1; regBF=1 gives 0).
		this.state.regAP = this.state.regBF | this.state.regC2;
		this.state.regBK = this.state.regBF | this.state.regC2;
		this.state.regBL = this.state.regBF & ~ this.state.regC2;
		this.state.regCc = this.state.regBF | this.state.regC2;
		this.state.regBo = this.state.regC2 | this.state.regBF;
		this.state.regBo = this.state.regBF ^ this.state.regBo;
		// regAZ and regAp are widened by the new regL and XORed with regBT and regBQ; both of
		// those are reassigned a few statements below, so these reads must stay above the
		// reassignments.
		this.state.regAZ = this.state.regL | this.state.regAZ;
		this.state.regAZ = this.state.regBT ^ this.state.regAZ;
		this.state.regAp = this.state.regL | this.state.regAp;
		this.state.regAp = this.state.regBQ ^ this.state.regAp;
		this.state.regBi = this.state.regAp ^ this.state.regBi;
		this.state.regAp = this.state.regV2 & ~ this.state.regL;
		this.state.regBQ = this.state.regBQ & ~ this.state.regL;
		this.state.regBQ = this.state.regCi ^ this.state.regBQ;
		// regCi = regL | regF2 seeds regBT and regAL through the same AND with regV2; the AND-NOT
		// that follows turns regCi into regL & ~regF2, because removing the regF2 bits from regL |
		// regF2 leaves only the regL bits outside regF2.
		this.state.regCi = this.state.regL | this.state.regF2;
		this.state.regBT = this.state.regV2 & this.state.regCi;
		this.state.regAL = this.state.regV2 & this.state.regCi;
		this.state.regCi = this.state.regCi & ~ this.state.regF2;
		this.state.regBT = this.state.regCi ^ this.state.regBT;
		this.state.regBT = this.state.regD & ~ this.state.regBT;
		// From here regV2, regF2, regL, regD and regAG combine into regCb, regBX, regBq, regBs,
		// regCi and regAS; regAL is rebuilt several times in this stretch, so each use refers to
		// its most recent assignment above it.
		this.state.regCi = this.state.regV2 & ~ this.state.regL;
		this.state.regCb = this.state.regV2 & this.state.regL;
		this.state.regBk = this.state.regF2 & ~ this.state.regL;
		this.state.regAL = this.state.regBk ^ this.state.regAL;
		this.state.regAX = this.state.regAL ^ this.state.regAX;
		this.state.regAX = this.state.regAG & this.state.regAX;
		this.state.regBk = this.state.regV2 & this.state.regBk;
		this.state.regBk = this.state.regF2 ^ this.state.regBk;
		this.state.regAL = this.state.regL & this.state.regF2;
		this.state.regCb = this.state.regAL ^ this.state.regCb;
		this.state.regCb = this.state.regD & ~ this.state.regCb;
		this.state.regCb = this.state.regBk ^ this.state.regCb;
		// regBX is built from regV2 & regAL, masked by regD and XORed with regBq; regBq is read
		// here before it is reassigned from regV2 and regAL further down.
		this.state.regBX = this.state.regV2 & this.state.regAL;
		this.state.regBX = this.state.regD & ~ this.state.regBX;
		this.state.regBX = this.state.regBq ^ this.state.regBX;
		this.state.regAX = this.state.regBX ^ this.state.regAX;
		// regBX and regAX are both derived from the same regAX with regBr, by OR and by AND; the
		// OR must come first because the AND overwrites regAX.
		this.state.regBX = this.state.regAX | this.state.regBr;
		this.state.regAX = this.state.regBr & this.state.regAX;
		this.state.regBq = this.state.regV2 & ~ this.state.regAL;
		this.state.regBq = this.state.regD & ~ this.state.regBq;
		this.state.regBs = this.state.regV2 & ~ this.state.regAL;
		this.state.regBs = this.state.regL ^ this.state.regBs;
		this.state.regAS = this.state.regBs ^ this.state.regAS;
		this.state.regAS = this.state.regAG & ~ this.state.regAS;
		this.state.regCi = this.state.regAL ^ this.state.regCi;
		this.state.regBs = this.state.regD & this.state.regCi;
		this.state.regBs = this.state.regBk ^ this.state.regBs;
		this.state.regBs = this.state.regAG & ~ this.state.regBs;
		this.state.regCi = this.state.regD & this.state.regCi;
		this.state.regAL = this.state.regF2 & ~ this.state.regAL;
		this.state.regAp = this.state.regAL ^ this.state.regAp;
		this.state.regCi = this.state.regAp ^ this.state.regCi;
		this.state.regCi = this.state.regAG & ~ this.state.regCi;
		this.state.regCi = this.state.regCb ^ this.state.regCi;
		this.state.regAL = this.state.regV2 & ~ this.state.regAL;
		this.state.regAL = this.state.regL ^ this.state.regAL;
		this.state.regBT = this.state.regAL ^ this.state.regBT;
		this.state.regAS = this.state.regBT ^ this.state.regAS;
		this.state.regBT = this.state.regAS | this.state.regBr;
		this.state.regBT = this.state.regCi ^ this.state.regBT;
		// This XOR with regW finishes regBT for this call; the regY2 stage further down masks with
		// it repeatedly, and regCc is masked by it right away.
		this.state.regBT = this.state.regBT ^ this.state.regW;
		this.state.regCc = this.state.regBT & ~ this.state.regCc;
		// regAS still holds the value it got when regBT was folded into it; ANDed with regBr and
		// XORed with regCi it updates regI, and regBo is then masked with the new regI.
		this.state.regAS = this.state.regBr & this.state.regAS;
		this.state.regAS = this.state.regCi ^ this.state.regAS;
		this.state.regI = this.state.regAS ^ this.state.regI;
		this.state.regAS = this.state.regBo & ~ this.state.regI;
		this.state.regBq = this.state.regAL ^ this.state.regBq;
		this.state.regBs = this.state.regBq ^ this.state.regBs;
		this.state.regAX = this.state.regBs ^ this.state.regAX;
		this.state.regAa = this.state.regAX ^ this.state.regAa;
		this.state.regBX = this.state.regBs ^ this.state.regBX;
		this.state.regAk = this.state.regBX ^ this.state.regAk;
		this.state.regBX = this.state.regAk & ~ this.state.regA2;
		this.state.regBX = this.state.regA2 ^ this.state.regBX;
		this.state.regBs = this.state.regAk & this.state.regA2;
		// regAK is rebuilt through regL, regBz, regH2 and regBQ and updates regW2 via regAs, which
		// still holds the regAj-masked value computed after regL's update.
		this.state.regAK = this.state.regL | this.state.regAK;
		this.state.regAK = this.state.regBz ^ this.state.regAK;
		this.state.regAK = this.state.regH2 & ~ this.state.regAK;
		this.state.regAK = this.state.regBQ ^ this.state.regAK;
		this.state.regAs = this.state.regAK ^ this.state.regAs;
		this.state.regW2 = this.state.regAs ^ this.state.regW2;
		// regAU passes through a six-step chain of ORs, XORs and AND-NOTs with regL, regH2 and
		// regAj, and the result updates regE.
		this.state.regAU = this.state.regL | this.state.regAU;
		this.state.regAU = this.state.regAz ^ this.state.regAU;
		this.state.regAU = this.state.regH2 & ~ this.state.regAU;
		this.state.regAU = this.state.regBa ^ this.state.regAU;
		this.state.regAU = this.state.regAj & ~ this.state.regAU;
		this.state.regAU = this.state.regBi ^ this.state.regAU;
		this.state.regE = this.state.regAU ^ this.state.regE;
		this.state.regAU = this.state.regE & this.state.regU;
		this.state.regBi = this.state.regU & ~ this.state.regAU;
		this.state.regBa = this.state.regE & ~ this.state.regU;
		this.state.regAz = this.state.regBa & ~ this.state.regK;
		this.state.regAs = this.state.regU & ~ this.state.regE;
		this.state.regAK = this.state.regK & this.state.regAs;
		this.state.regBQ = this.state.regE ^ this.state.regU;
		this.state.regBz = this.state.regU | this.state.regE;
		this.state.regAX = this.state.regBz & ~ this.state.regU;
		// The regBJ chain through regL, regBj, regH2, regAZ, regAj and regCd updates regQ2; regAZ
		// and regCd are read in the form computed in the regL stage above.
		this.state.regBJ = this.state.regL | this.state.regBJ;
		this.state.regBJ = this.state.regBj ^ this.state.regBJ;
		this.state.regBJ = this.state.regBJ & this.state.regH2;
		this.state.regBJ = this.state.regAZ ^ this.state.regBJ;
		this.state.regBJ = this.state.regBJ & this.state.regAj;
		this.state.regBJ = this.state.regCd ^ this.state.regBJ;
		this.state.regQ2 = this.state.regBJ ^ this.state.regQ2;
		// regBd and regBh take the regW & ~x and regW & x forms of their own old values; regBh
		// then closes the regBU chain that updates regP2.
		this.state.regBd = this.state.regW & ~ this.state.regBd;
		this.state.regBd = this.state.regN2 ^ this.state.regBd;
		this.state.regBd = this.state.regAI | this.state.regBd;
		this.state.regBh = this.state.regW & this.state.regBh;
		this.state.regBh = this.state.regBg ^ this.state.regBh;
		this.state.regBU = this.state.regBh ^ this.state.regBU;
		this.state.regP2 = this.state.regBU ^ this.state.regP2;
		// regBU restarts as regP2 ^ regN right after regP2's update; together with regF and regAj
		// it drives most words assigned until regG is updated.
		this.state.regBU = this.state.regP2 ^ this.state.regN;
		this.state.regBh = this.state.regBU & this.state.regF;
		this.state.regBh = this.state.regBV ^ this.state.regBh;
		this.state.regAt = this.state.regBh ^ this.state.regAt;
		this.state.regBh = this.state.regP2 & ~ this.state.regAj;
		this.state.regBV = this.state.regAj | this.state.regBh;
		this.state.regBV = this.state.regBV & ~ this.state.regN;
		// This and the next statement leave regBg = regBh & regN before the AND with regF: for
		// regBh=1, regN=0 the XOR gives 0, and for regBh=1, regN=1 it gives 1.
		this.state.regBg = this.state.regBh & ~ this.state.regN;
		this.state.regBg = this.state.regBh ^ this.state.regBg;
		this.state.regBg = this.state.regBg & this.state.regF;
		this.state.regN2 = this.state.regBh ^ this.state.regN;
		this.state.regN2 = this.state.regF & this.state.regN2;
		this.state.regBh = this.state.regN | this.state.regBh;
		this.state.regBJ = this.state.regP2 ^ this.state.regAj;
		this.state.regBG = this.state.regBJ ^ this.state.regBG;
		// regCd receives regP2 & ~regN twice; the first copy goes into regAq, the second starts a
		// fresh chain that ends ORed with regX2.
		this.state.regCd = this.state.regP2 & ~ this.state.regN;
		this.state.regAq = this.state.regCd ^ this.state.regAq;
		this.state.regAq = this.state.regAq & ~ this.state.regX2;
		this.state.regCd = this.state.regP2 & ~ this.state.regN;
		this.state.regCd = this.state.regBJ ^ this.state.regCd;
		this.state.regCd = this.state.regCd & this.state.regF;
		this.state.regCd = this.state.regBV ^ this.state.regCd;
		this.state.regCd = this.state.regX2 | this.state.regCd;
		this.state.regBV = this.state.regP2 | this.state.regAj;
		this.state.regAZ = this.state.regF & ~ this.state.regBV;
		this.state.regAZ = this.state.regBU ^ this.state.regAZ;
		this.state.regAB = this.state.regAZ ^ this.state.regAB;
		this.state.regBV = this.state.regN | this.state.regBV;
		this.state.regBV = this.state.regP2 ^ this.state.regBV;
		// regBU = regAj & ~(regAj & ~regP2) reduces to regAj & regP2 before the OR with regN.
		this.state.regAZ = this.state.regAj & ~ this.state.regP2;
		this.state.regBU = this.state.regAj & ~ this.state.regAZ;
		this.state.regBU = this.state.regN | this.state.regBU;
		this.state.regBU = this.state.regAZ ^ this.state.regBU;
		this.state.regBU = this.state.regF & this.state.regBU;
		this.state.regBU = this.state.regBJ ^ this.state.regBU;
		this.state.regCe = this.state.regBU ^ this.state.regCe;
		this.state.regAy = this.state.regAZ ^ this.state.regAy;
		this.state.regAy = this.state.regAy & ~ this.state.regX2;
		this.state.regAy = this.state.regBg ^ this.state.regAy;
		this.state.regAy = this.state.regH2 & ~ this.state.regAy;
		this.state.regAy = this.state.regAB ^ this.state.regAy;
		// regG is updated from the regAy chain; regAB = regG & ~(regG & ~regQ2) then reduces to
		// regG & regQ2, the same value regBU gets, and regAL = (regQ2 & ~regG) | regG reduces to
		// regQ2 | regG, matching regBj.
		this.state.regG = this.state.regAy ^ this.state.regG;
		this.state.regAy = this.state.regG & ~ this.state.regQ2;
		this.state.regAB = this.state.regG & ~ this.state.regAy;
		this.state.regBg = this.state.regA2 | this.state.regG;
		this.state.regBU = this.state.regG & this.state.regQ2;
		this.state.regBJ = this.state.regBU & this.state.regA2;
		this.state.regBj = this.state.regQ2 | this.state.regG;
		this.state.regBq = this.state.regQ2 & ~ this.state.regG;
		this.state.regAL = this.state.regBq | this.state.regG;
		this.state.regCi = this.state.regQ2 ^ this.state.regG;
		this.state.regCb = this.state.regA2 | this.state.regCi;
		this.state.regAZ = this.state.regN | this.state.regAZ;
		this.state.regN2 = this.state.regAZ ^ this.state.regN2;
		this.state.regBM = this.state.regN2 ^ this.state.regBM;
		this.state.regBM = this.state.regH2 & this.state.regBM;
		this.state.regBM = this.state.regCe ^ this.state.regBM;
		// regY is updated here; the read of regY near the start of the method therefore saw the
		// value from before this call.
		this.state.regY = this.state.regBM ^ this.state.regY;
		this.state.regBM = this.state.regP2 & this.state.regAj;
		this.state.regBh = this.state.regBM ^ this.state.regBh;
		this.state.regBh = this.state.regF | this.state.regBh;
		this.state.regBh = this.state.regBy ^ this.state.regBh;
		this.state.regAQ = this.state.regBh ^ this.state.regAQ;
		this.state.regAQ = this.state.regAQ & this.state.regH2;
		this.state.regAQ = this.state.regAt ^ this.state.regAQ;
		// regC is updated from the regAQ chain; regAQ is then reused for regK & ~(regC | regG2)
		// and kept until the much later AND-NOT with regAi.
		this.state.regC = this.state.regAQ ^ this.state.regC;
		this.state.regAQ = this.state.regC | this.state.regG2;
		this.state.regAQ = this.state.regK & ~ this.state.regAQ;
		this.state.regAt = this.state.regC | this.state.regK;
		this.state.regBh = this.state.regC | this.state.regG2;
		// After the next two statements regCe and regBy both hold regG2 & ~regC & ~regK, since
		// each masks the same regBy with ~regK.
		this.state.regBy = this.state.regG2 & ~ this.state.regC;
		this.state.regCe = this.state.regBy & ~ this.state.regK;
		this.state.regBy = this.state.regBy & ~ this.state.regK;
		this.state.regN2 = this.state.regG2 & ~ this.state.regC;
		// regBM, still regP2 & regAj from above, is narrowed with ~regN; masked by regF it feeds
		// regAZ and regAq, and masked by ~regF it feeds regCd.
		this.state.regBM = this.state.regBM & ~ this.state.regN;
		this.state.regAZ = this.state.regBM & this.state.regF;
		this.state.regAZ = this.state.regBG ^ this.state.regAZ;
		this.state.regAq = this.state.regAZ ^ this.state.regAq;
		this.state.regAq = this.state.regH2 & ~ this.state.regAq;
		this.state.regBM = this.state.regF & ~ this.state.regBM;
		this.state.regBM = this.state.regBV ^ this.state.regBM;
		this.state.regCd = this.state.regBM ^ this.state.regCd;
		this.state.regAq = this.state.regCd ^ this.state.regAq;
		// regAc is XOR-updated, and regAq is reused right after as regAc & ~regA2.
		this.state.regAc = this.state.regAq ^ this.state.regAc;
		this.state.regAq = this.state.regAc & ~ this.state.regA2;
		// A stage built around regT2 begins: regBl and regBd combine to update regT2, and most
		// words assigned in the following statements are masked by regT2 or regL2.
		this.state.regBl = this.state.regW & ~ this.state.regBl;
		this.state.regBl = this.state.regAR ^ this.state.regBl;
		this.state.regBd = this.state.regBl ^ this.state.regBd;
		this.state.regT2 = this.state.regBd ^ this.state.regT2;
		this.state.regBd = this.state.regD2 & ~ this.state.regT2;
		this.state.regBd = this.state.regBE ^ this.state.regBd;
		this.state.regBd = this.state.regBd & ~ this.state.regL2;
		this.state.regCg = this.state.regT2 | this.state.regCg;
		this.state.regCg = this.state.regAN ^ this.state.regCg;
		// Unlike the masks elsewhere in this stage, this XOR with regL2 flips every bit of regCg
		// where regL2 is 1.
		this.state.regCg = this.state.regCg ^ this.state.regL2;
		this.state.regBl = this.state.regAO & ~ this.state.regT2;
		this.state.regBl = this.state.regBm ^ this.state.regBl;
		this.state.regAR = this.state.regT2 | this.state.regAN;
		this.state.regAR = this.state.regD2 ^ this.state.regAR;
		this.state.regBe = this.state.regAR ^ this.state.regBe;
		this.state.regAR = this.state.regJ & ~ this.state.regT2;
		this.state.regAR = this.state.regAO ^ this.state.regAR;
		this.state.regAR = this.state.regAR & this.state.regL2;
		// regCd and regBM both start from regT2 | regJ; regCd is XORed with regAN before that word
		// is rebuilt near the end of this stage, so it sees the older regAN.
		this.state.regCd = this.state.regT2 | this.state.regJ;
		this.state.regCd = this.state.regAN ^ this.state.regCd;
		this.state.regCd = this.state.regL2 | this.state.regCd;
		this.state.regBM = this.state.regT2 | this.state.regJ;
		this.state.regBV = this.state.regBm ^ this.state.regT2;
		this.state.regBV = this.state.regL2 & ~ this.state.regBV;
		this.state.regBV = this.state.regBM ^ this.state.regBV;
		this.state.regBV = this.state.regAf | this.state.regBV;
		this.state.regBM = this.state.regD2 & ~ this.state.regT2;
		this.state.regBM = this.state.regL2 | this.state.regBM;
		this.state.regAZ = this.state.regBE & ~ this.state.regT2;
		// regAZ = regBE ^ (regBE & ~regT2) reduces to regBE & regT2; this one value is XORed into
		// regBw, regBd, regAR and regCf before regAZ is reassigned.
		this.state.regAZ = this.state.regBE ^ this.state.regAZ;
		this.state.regBw = this.state.regAZ ^ this.state.regBw;
		this.state.regBw = this.state.regAf | this.state.regBw;
		this.state.regBd = this.state.regAZ ^ this.state.regBd;
		this.state.regBd = this.state.regAf | this.state.regBd;
		this.state.regAR = this.state.regAZ ^ this.state.regAR;
		this.state.regAR = this.state.regAR & ~ this.state.regAf;
		this.state.regAR = this.state.regT2 ^ this.state.regAR;
		// regB masks regAR here and several other chains below; all of these reads see regB as it
		// was before its own update much later.
		this.state.regAR = this.state.regB & ~ this.state.regAR;
		this.state.regCf = this.state.regAZ ^ this.state.regCf;
		this.state.regAZ = this.state.regL2 | this.state.regT2;
		this.state.regBV = this.state.regAZ ^ this.state.regBV;
		this.state.regBV = this.state.regB & ~ this.state.regBV;
		this.state.regAZ = this.state.regBm & ~ this.state.regT2;
		this.state.regAZ = this.state.regJ ^ this.state.regAZ;
		this.state.regAZ = this.state.regAZ & this.state.regL2;
		this.state.regAZ = this.state.regJ ^ this.state.regAZ;
		this.state.regAZ = this.state.regAf | this.state.regAZ;
		this.state.regBG = this.state.regT2 | this.state.regAN;
		// regBE is masked by ~regT2 only after its earlier reads in this stage, which therefore
		// used the unmasked value.
		this.state.regBE = this.state.regBE & ~ this.state.regT2;
		this.state.regBE = this.state.regAO ^ this.state.regBE;
		this.state.regAx = this.state.regBE ^ this.state.regAx;
		this.state.regAx = this.state.regAx & ~ this.state.regAf;
		this.state.regAx = this.state.regCg ^ this.state.regAx;
		this.state.regCg = this.state.regBv & ~ this.state.regT2;
		this.state.regCg = this.state.regD2 ^ this.state.regCg;
		this.state.regCg = this.state.regCg & this.state.regL2;
		this.state.regCg = this.state.regBG ^ this.state.regCg;
		this.state.regBw = this.state.regCg ^ this.state.regBw;
		// regBm is narrowed with ~regT2 and XORed with regAN; regAN is then recomputed from it,
		// and regAZ and regBV collect the result before it updates regQ.
		this.state.regBm = this.state.regBm & ~ this.state.regT2;
		this.state.regBm = this.state.regAN ^ this.state.regBm;
		this.state.regAN = this.state.regL2 & ~ this.state.regBm;
		this.state.regAN = this.state.regBl ^ this.state.regAN;
		this.state.regAZ = this.state.regAN ^ this.state.regAZ;
		this.state.regBV = this.state.regAZ ^ this.state.regBV;
		this.state.regQ = this.state.regBV ^ this.state.regQ;
		this.state.regBM = this.state.regBm ^ this.state.regBM;
		this.state.regBd = this.state.regBM ^ this.state.regBd;
		this.state.regAR = this.state.regBd ^ this.state.regAR;
		this.state.regM = this.state.regAR ^ this.state.regM;
		this.state.regCh = this.state.regT2 | this.state.regCh;
		this.state.regCh = this.state.regBv ^ this.state.regCh;
		this.state.regCd = this.state.regCh ^ this.state.regCd;
		this.state.regCd = this.state.regCd & ~ this.state.regAf;
		this.state.regCd = this.state.regCf ^ this.state.regCd;
		this.state.regCd = this.state.regB & ~ this.state.regCd;
		this.state.regCd = this.state.regBw ^ this.state.regCd;
		// regY2 is updated and becomes the main mask of the next stage, combined with regC2,
		// regBF, regBT and regG in many forms.
		this.state.regY2 = this.state.regCd ^ this.state.regY2;
		this.state.regCd = this.state.regC2 | this.state.regY2;
		this.state.regAP = this.state.regCd ^ this.state.regAP;
		this.state.regCc = this.state.regAP ^ this.state.regCc;
		this.state.regCc = this.state.regG & ~ this.state.regCc;
		// regCd, starting from regC2 | regY2, is widened by regBF and then regBT and held until
		// regAL is XORed into it.
		this.state.regCd = this.state.regBF | this.state.regCd;
		this.state.regCd = this.state.regBT | this.state.regCd;
		this.state.regAL = this.state.regY2 & this.state.regAL;
		this.state.regAL = this.state.regG ^ this.state.regAL;
		this.state.regBw = this.state.regBF | this.state.regY2;
		this.state.regCf = this.state.regY2 & this.state.regBq;
		this.state.regBv = this.state.regC2 ^ this.state.regY2;
		this.state.regAR = this.state.regBT | this.state.regBv;
		this.state.regBd = this.state.regBv & ~ this.state.regBF;
		this.state.regBd = this.state.regC2 ^ this.state.regBd;
		this.state.regBM = this.state.regBv ^ this.state.regBF;
		this.state.regBm = this.state.regBv & ~ this.state.regBF;
		this.state.regBV = this.state.regY2 & this.state.regG;
		this.state.regBV = this.state.regA2 | this.state.regBV;
		this.state.regBV = this.state.regAL ^ this.state.regBV;
		// regAL restarts as regC2 & ~regY2; regAZ removes the regBF and regBT bits from it, and
		// regAN = regAL | regY2 reduces to regC2 | regY2.
		this.state.regAL = this.state.regC2 & ~ this.state.regY2;
		this.state.regAZ = this.state.regAL & ~ this.state.regBF;
		this.state.regAZ = this.state.regAZ & ~ this.state.regBT;
		this.state.regCd = this.state.regAL ^ this.state.regCd;
		this.state.regCd = this.state.regG & ~ this.state.regCd;
		this.state.regAN = this.state.regAL | this.state.regY2;
		this.state.regBl = this.state.regAN ^ this.state.regBF;
		this.state.regAZ = this.state.regBl ^ this.state.regAZ;
		this.state.regAL = this.state.regAL & ~ this.state.regBT;
		this.state.regAL = this.state.regAP ^ this.state.regAL;
		this.state.regAL = this.state.regG & this.state.regAL;
		this.state.regAL = this.state.regAZ ^ this.state.regAL;
		// regAZ is now regY2 & regC2; a few statements later regBl = regAZ ^ (regAZ & ~regBF)
		// reduces to regAZ & regBF.
		this.state.regAZ = this.state.regY2 & this.state.regC2;
		this.state.regAP = this.state.regAZ & ~ this.state.regBT;
		this.state.regAP = this.state.regBd ^ this.state.regAP;
		this.state.regAP = this.state.regG & ~ this.state.regAP;
		this.state.regBl = this.state.regAZ & ~ this.state.regBF;
		this.state.regBl = this.state.regAZ ^ this.state.regBl;
		this.state.regAR = this.state.regBl ^ this.state.regAR;
		this.state.regAR = this.state.regG & ~ this.state.regAR;
		this.state.regBl = this.state.regBl & ~ this.state.regBT;
		this.state.regBl = this.state.regBw ^ this.state.regBl;
		this.state.regAP = this.state.regBl ^ this.state.regAP;
		this.state.regAZ = this.state.regBT | this.state.regAZ;
		this.state.regAZ = this.state.regBM ^ this.state.regAZ;
		this.state.regCd = this.state.regAZ ^ this.state.regCd;
		// regAZ is reused as regCi ^ regY2, where regCi is the regQ2 ^ regG value from the regG
		// stage; regBM and regCb then take forms with regBq and regBU.
		this.state.regAZ = this.state.regCi ^ this.state.regY2;
		this.state.regBM = this.state.regY2 & ~ this.state.regBq;
		this.state.regBM = this.state.regBU ^ this.state.regBM;
		this.state.regBl = this.state.regY2 & this.state.regBU;
		this.state.regCb = this.state.regBl ^ this.state.regCb;
		this.state.regBl = this.state.regY2 & ~ this.state.regBF;
		// regBK still holds its regBF | regC2 copy from the regC2 stage, so this XOR is the first
		// change to that copy.
		this.state.regBK = this.state.regY2 ^ this.state.regBK;
		this.state.regBw = this.state.regBT & ~ this.state.regBK;
		this.state.regBw = this.state.regBd ^ this.state.regBw;
		this.state.regAR = this.state.regBw ^ this.state.regAR;
		this.state.regBw = this.state.regY2 & ~ this.state.regCi;
		this.state.regBw = this.state.regCi ^ this.state.regBw;
		this.state.regBj = this.state.regY2 & ~ this.state.regBj;
		this.state.regBj = this.state.regBq ^ this.state.regBj;
		// This and the next statement leave regCg = regY2 & ~(regY2 & ~regC2), which reduces to
		// regY2 & regC2; for regY2=1, regC2=0 the inner mask is 1 and the result 0.
		this.state.regBd = this.state.regY2 & ~ this.state.regC2;
		this.state.regCg = this.state.regY2 & ~ this.state.regBd;
		this.state.regBG = this.state.regBF | this.state.regCg;
		this.state.regBG = this.state.regBv ^ this.state.regBG;
		this.state.regBG = this.state.regBG & ~ this.state.regBT;
		this.state.regBG = this.state.regBK ^ this.state.regBG;
		this.state.regCc = this.state.regBG ^ this.state.regCc;
		this.state.regBm = this.state.regCg ^ this.state.regBm;
		this.state.regBl = this.state.regCg ^ this.state.regBl;
		// regCg = regBd ^ (regBd & ~regBF) reduces to regBd & regBF, and a few statements later
		// regBK = (regBF | regBd) ^ regBd reduces to regBF & ~regBd.
		this.state.regCg = this.state.regBd & ~ this.state.regBF;
		this.state.regCg = this.state.regBd ^ this.state.regCg;
		this.state.regBG = this.state.regG & ~ this.state.regCg;
		this.state.regBK = this.state.regBF | this.state.regBd;
		this.state.regBK = this.state.regBd ^ this.state.regBK;
		this.state.regBK = this.state.regBT & ~ this.state.regBK;
		this.state.regBK = this.state.regBv ^ this.state.regBK;
		this.state.regBG = this.state.regBK ^ this.state.regBG;
		this.state.regBK = this.state.regBT | this.state.regBd;
		this.state.regBK = this.state.regBl ^ this.state.regBK;
		this.state.regBK = this.state.regG & this.state.regBK;
		this.state.regBK = this.state.regCg ^ this.state.regBK;
		this.state.regBd = this.state.regBF | this.state.regBd;
		this.state.regBd = this.state.regAN ^ this.state.regBd;
		this.state.regBd = this.state.regBT | this.state.regBd;
		this.state.regBd = this.state.regBm ^ this.state.regBd;
		// This XOR with regG flips every bit of regBd where regG is 1 and ends the chain.
		this.state.regBd = this.state.regBd ^ this.state.regG;
		// The block below combines regY2, regG and regA2 with regAy, regAB, regCi, regBq and regBU
		// into new words that the regI2 block further down masks and merges.
		this.state.regBm = this.state.regY2 & ~ this.state.regAy;
		this.state.regBm = this.state.regAB ^ this.state.regBm;
		this.state.regAN = this.state.regA2 | this.state.regBm;
		this.state.regAN = this.state.regBj ^ this.state.regAN;
		this.state.regBm = this.state.regA2 | this.state.regBm;
		this.state.regBm = this.state.regAy ^ this.state.regBm;
		this.state.regBj = this.state.regY2 & ~ this.state.regG;
		this.state.regBj = this.state.regBq ^ this.state.regBj;
		this.state.regBj = this.state.regA2 | this.state.regBj;
		this.state.regBj = this.state.regBM ^ this.state.regBj;
		this.state.regAB = this.state.regY2 & ~ this.state.regAB;
		this.state.regAB = this.state.regCi ^ this.state.regAB;
		this.state.regAB = this.state.regA2 | this.state.regAB;
		this.state.regAB = this.state.regCf ^ this.state.regAB;
		// This and the next statement give regCf = regG ^ (regY2 & ~regG), which reduces to regG |
		// regY2: where regG is 1 the XOR keeps 1, where it is 0 the result is regY2.
		this.state.regCf = this.state.regY2 & ~ this.state.regG;
		this.state.regCf = this.state.regG ^ this.state.regCf;
		this.state.regCi = this.state.regCf & ~ this.state.regA2;
		this.state.regCi = this.state.regY2 ^ this.state.regCi;
		this.state.regCf = this.state.regA2 | this.state.regCf;
		this.state.regAy = this.state.regY2 & this.state.regAy;
		this.state.regAy = this.state.regG ^ this.state.regAy;
		this.state.regCf = this.state.regAy ^ this.state.regCf;
		this.state.regBM = this.state.regA2 | this.state.regAy;
		this.state.regBM = this.state.regAZ ^ this.state.regBM;
		this.state.regBq = this.state.regY2 & ~ this.state.regG;
		this.state.regBq = this.state.regA2 | this.state.regBq;
		this.state.regBq = this.state.regBw ^ this.state.regBq;
		this.state.regBU = this.state.regY2 & this.state.regBU;
		this.state.regBU = this.state.regQ2 ^ this.state.regBU;
		this.state.regBU = this.state.regA2 & this.state.regBU;
		this.state.regBU = this.state.regAZ ^ this.state.regBU;
		// regAJ's chain reads regCh, regBe and regAx in their regT2-stage forms, with regB as a
		// mask, and updates regS.
		this.state.regAJ = this.state.regCh ^ this.state.regAJ;
		this.state.regAJ = this.state.regAf | this.state.regAJ;
		this.state.regAJ = this.state.regBe ^ this.state.regAJ;
		this.state.regAJ = this.state.regAJ & this.state.regB;
		this.state.regAJ = this.state.regAx ^ this.state.regAJ;
		this.state.regS = this.state.regAJ ^ this.state.regS;
		// regS and regG2 are combined into their basic pairings, many also masked by ~regC and
		// ~regK; regBe = regAx ^ (regAx & ~regC) reduces to regAx & regC before the ~regK mask.
		this.state.regAJ = this.state.regS & ~ this.state.regG2;
		this.state.regAx = this.state.regG2 & ~ this.state.regS;
		this.state.regBe = this.state.regAx & ~ this.state.regC;
		this.state.regBe = this.state.regAx ^ this.state.regBe;
		this.state.regBe = this.state.regBe & ~ this.state.regK;
		this.state.regAx = this.state.regAx & ~ this.state.regC;
		this.state.regAx = this.state.regAJ ^ this.state.regAx;
		this.state.regCh = this.state.regAx & ~ this.state.regK;
		this.state.regAx = this.state.regAx & ~ this.state.regK;
		this.state.regAZ = this.state.regS ^ this.state.regG2;
		this.state.regBw = this.state.regAZ & ~ this.state.regC;
		// regBl = regG2 & ~(regS & regG2) reduces to regG2 & ~regS.
		this.state.regCg = this.state.regS & this.state.regG2;
		this.state.regBl = this.state.regG2 & ~ this.state.regCg;
		this.state.regAt = this.state.regBl ^ this.state.regAt;
		this.state.regBv = this.state.regC | this.state.regBl;
		this.state.regBv = this.state.regAJ ^ this.state.regBv;
		this.state.regBv = this.state.regBv ^ this.state.regK;
		this.state.regBh = this.state.regBl ^ this.state.regBh;
		this.state.regBE = this.state.regBh & ~ this.state.regK;
		this.state.regAx = this.state.regBh ^ this.state.regAx;
		this.state.regN2 = this.state.regCg ^ this.state.regN2;
		this.state.regCe = this.state.regN2 ^ this.state.regCe;
		this.state.regAO = this.state.regCg & ~ this.state.regC;
		this.state.regAO = this.state.regAO & ~ this.state.regK;
		this.state.regAO = this.state.regBl ^ this.state.regAO;
		this.state.regBl = this.state.regC | this.state.regCg;
		// regAp = regG2 | regS; regBt = (regC | regAp) ^ regAp reduces to regC & ~regAp before the
		// XOR with regK.
		this.state.regAp = this.state.regG2 | this.state.regS;
		this.state.regBk = this.state.regAp & ~ this.state.regC;
		this.state.regBt = this.state.regC | this.state.regAp;
		this.state.regBt = this.state.regAp ^ this.state.regBt;
		this.state.regBt = this.state.regBt ^ this.state.regK;
		this.state.regAh = this.state.regC | this.state.regAp;
		this.state.regAh = this.state.regAJ ^ this.state.regAh;
		// This consumes the regAu held since the regG2 | regK step much earlier.
		this.state.regAu = this.state.regAh ^ this.state.regAu;
		this.state.regAh = this.state.regAp & ~ this.state.regC;
		this.state.regAh = this.state.regCg ^ this.state.regAh;
		this.state.regAh = this.state.regAh & ~ this.state.regK;
		this.state.regAJ = this.state.regAp & ~ this.state.regG2;
		this.state.regCh = this.state.regAJ ^ this.state.regCh;
		this.state.regBw = this.state.regAJ ^ this.state.regBw;
		this.state.regBy = this.state.regBw ^ this.state.regBy;
		this.state.regBw = this.state.regK & ~ this.state.regBw;
		this.state.regBw = this.state.regBh ^ this.state.regBw;
		this.state.regBh = this.state.regC | this.state.regAJ;
		this.state.regBh = this.state.regCg ^ this.state.regBh;
		this.state.regBE = this.state.regBh ^ this.state.regBE;
		this.state.regBk = this.state.regAJ ^ this.state.regBk;
		this.state.regBk = this.state.regK | this.state.regBk;
		this.state.regBk = this.state.regN2 ^ this.state.regBk;
		this.state.regAp = this.state.regC | this.state.regAp;
		this.state.regAp = this.state.regAZ ^ this.state.regAp;
		this.state.regAh = this.state.regAp ^ this.state.regAh;
		// regAA and regAr are read here before this method assigns them, so they carry their
		// values from when the call began; regAI then absorbs the new regW and regBB and updates
		// regB2.
		this.state.regW = this.state.regAA & this.state.regW;
		this.state.regW = this.state.regAr ^ this.state.regW;
		this.state.regAI = this.state.regW | this.state.regAI;
		this.state.regAI = this.state.regBB ^ this.state.regAI;
		this.state.regB2 = this.state.regAI ^ this.state.regB2;
		// regBB = regR & ~(regR & regB2) reduces to regR & ~regB2 before the OR with regZ.
		this.state.regAI = this.state.regR & this.state.regB2;
		this.state.regBB = this.state.regR & ~ this.state.regAI;
		this.state.regBB = this.state.regZ | this.state.regBB;
		this.state.regBB = this.state.regH & this.state.regBB;
		this.state.regAv = this.state.regAI ^ this.state.regAv;
		this.state.regAv = this.state.regH & ~ this.state.regAv;
		this.state.regBD = this.state.regAv ^ this.state.regBD;
		this.state.regBD = this.state.regAl | this.state.regBD;
		// regAv = regAI ^ (regAI & ~regZ) reduces to regAI & regZ; regAI is then overwritten with
		// regH & regAv.
		this.state.regAv = this.state.regAI & ~ this.state.regZ;
		this.state.regAv = this.state.regAI ^ this.state.regAv;
		this.state.regAI = this.state.regH & this.state.regAv;
		this.state.regAv = this.state.regH & ~ this.state.regAv;
		// regW is reused as scratch: regAA = regW ^ (regZ | regW) reduces to regZ & ~regW, and
		// regAp = regW ^ (regW & ~regZ) reduces to regW & regZ.
		this.state.regW = this.state.regB2 ^ this.state.regR;
		this.state.regAr = this.state.regZ | this.state.regW;
		this.state.regAA = this.state.regZ | this.state.regW;
		this.state.regAA = this.state.regW ^ this.state.regAA;
		this.state.regAA = this.state.regH & ~ this.state.regAA;
		this.state.regAp = this.state.regW & ~ this.state.regZ;
		this.state.regAp = this.state.regW ^ this.state.regAp;
		this.state.regAI = this.state.regAp ^ this.state.regAI;
		this.state.regBB = this.state.regAp ^ this.state.regBB;
		this.state.regAH = this.state.regW ^ this.state.regAH;
		this.state.regAA = this.state.regAH ^ this.state.regAA;
		this.state.regAA = this.state.regJ2 | this.state.regAA;
		this.state.regAA = this.state.regBB ^ this.state.regAA;
		this.state.regAA = this.state.regAl | this.state.regAA;
		this.state.regBB = this.state.regH & this.state.regAH;
		this.state.regAH = this.state.regAH & ~ this.state.regH;
		this.state.regW = this.state.regZ | this.state.regW;
		this.state.regW = this.state.regB2 ^ this.state.regW;
		this.state.regAp = this.state.regB2 & ~ this.state.regR;
		this.state.regAp = this.state.regAp ^ this.state.regZ;
		this.state.regAH = this.state.regAp ^ this.state.regAH;
		this.state.regAZ = this.state.regZ | this.state.regB2;
		this.state.regAZ = this.state.regH & ~ this.state.regAZ;
		this.state.regAZ = this.state.regW ^ this.state.regAZ;
		this.state.regAZ = this.state.regAZ & ~ this.state.regJ2;
		this.state.regW = this.state.regB2 | this.state.regR;
		this.state.regN2 = this.state.regH & this.state.regW;
		this.state.regN2 = this.state.regAp ^ this.state.regN2;
		this.state.regAZ = this.state.regN2 ^ this.state.regAZ;
		this.state.regW = this.state.regW & ~ this.state.regR;
		this.state.regBB = this.state.regW ^ this.state.regBB;
		this.state.regBB = this.state.regJ2 | this.state.regBB;
		this.state.regBB = this.state.regAI ^ this.state.regBB;
		this.state.regBB = this.state.regAl & this.state.regBB;
		// regAT is read here before its reassignment much later; the regAi updated just below then
		// masks the regBy, regAt, regAQ, regBl, regAO, regAh, regAu and regCe updates.
		this.state.regAn = this.state.regB2 | this.state.regAn;
		this.state.regAn = this.state.regAT ^ this.state.regAn;
		this.state.regAi = this.state.regAn ^ this.state.regAi;
		this.state.regAn = this.state.regM | this.state.regAi;
		this.state.regBy = this.state.regAi & ~ this.state.regBy;
		this.state.regBy = this.state.regAx ^ this.state.regBy;
		this.state.regAt = this.state.regAi & this.state.regAt;
		this.state.regAt = this.state.regBe ^ this.state.regAt;
		this.state.regAt = this.state.regAt | this.state.regAa;
		this.state.regBe = this.state.regAi & ~ this.state.regW2;
		this.state.regAx = this.state.regW2 | this.state.regBe;
		this.state.regAQ = this.state.regAi & ~ this.state.regAQ;
		this.state.regAQ = this.state.regBE ^ this.state.regAQ;
		this.state.regBl = this.state.regAi & ~ this.state.regBl;
		this.state.regBl = this.state.regCh ^ this.state.regBl;
		this.state.regBl = this.state.regAa | this.state.regBl;
		this.state.regCh = this.state.regW2 | this.state.regAi;
		this.state.regAO = this.state.regAi & this.state.regAO;
		this.state.regAO = this.state.regBv ^ this.state.regAO;
		this.state.regAt = this.state.regAO ^ this.state.regAt;
		// regD2 is updated here; every earlier read of regD2 in this call, including those in the
		// regAf group, used the value from before this update.
		this.state.regD2 = this.state.regAt ^ this.state.regD2;
		this.state.regAh = this.state.regAi & ~ this.state.regAh;
		this.state.regAh = this.state.regBw ^ this.state.regAh;
		this.state.regBl = this.state.regAh ^ this.state.regBl;
		this.state.regBl = this.state.regBl ^ this.state.regR;
		this.state.regAh = this.state.regAi & this.state.regW2;
		this.state.regBw = this.state.regW2 & ~ this.state.regAi;
		this.state.regAt = this.state.regM & ~ this.state.regBw;
		this.state.regAO = this.state.regW2 & ~ this.state.regBw;
		this.state.regAu = this.state.regAi & this.state.regAu;
		this.state.regAu = this.state.regBt ^ this.state.regAu;
		this.state.regAu = this.state.regAa | this.state.regAu;
		this.state.regAu = this.state.regAQ ^ this.state.regAu;
		// regX2 and regF2 are updated by the chains ending here; the regV2 stage read regF2
		// earlier, so those masks saw the old regF2.
		this.state.regX2 = this.state.regAu ^ this.state.regX2;
		this.state.regCe = this.state.regAi & this.state.regCe;
		this.state.regCe = this.state.regBk ^ this.state.regCe;
		this.state.regCe = this.state.regCe & ~ this.state.regAa;
		this.state.regCe = this.state.regBy ^ this.state.regCe;
		this.state.regF2 = this.state.regCe ^ this.state.regF2;
		this.state.regCe = this.state.regAi ^ this.state.regW2;
		// After regBx updates regK2, it is reused for regR ^ (regB2 & ~regZ) and then (regZ |
		// regB2) ^ regB2, which reduces to regZ & ~regB2.
		this.state.regBx = this.state.regB2 | this.state.regBx;
		this.state.regBx = this.state.regAC ^ this.state.regBx;
		this.state.regK2 = this.state.regBx ^ this.state.regK2;
		this.state.regBx = this.state.regB2 & ~ this.state.regZ;
		this.state.regBx = this.state.regR ^ this.state.regBx;
		this.state.regAv = this.state.regBx ^ this.state.regAv;
		this.state.regBx = this.state.regZ | this.state.regB2;
		this.state.regBx = this.state.regB2 ^ this.state.regBx;
		this.state.regAC = this.state.regH & ~ this.state.regBx;
		this.state.regAC = this.state.regAr ^ this.state.regAC;
		this.state.regAC = this.state.regJ2 | this.state.regAC;
		// regI2 is updated through regBH and masks the next block: regBV, regCb, regAy, regBq,
		// regCf and regBg are ANDed with it and regCi with its complement.
		this.state.regBH = this.state.regB2 | this.state.regBH;
		this.state.regBH = this.state.regBW ^ this.state.regBH;
		this.state.regI2 = this.state.regBH ^ this.state.regI2;
		this.state.regBV = this.state.regI2 & this.state.regBV;
		this.state.regBV = this.state.regBm ^ this.state.regBV;
		this.state.regBV = this.state.regAk & this.state.regBV;
		this.state.regCb = this.state.regI2 & this.state.regCb;
		this.state.regCb = this.state.regAB ^ this.state.regCb;
		this.state.regCb = this.state.regCb | this.state.regAk;
		this.state.regAy = this.state.regI2 & this.state.regAy;
		this.state.regAy = this.state.regBJ ^ this.state.regAy;
		this.state.regAy = this.state.regAk | this.state.regAy;
		this.state.regBq = this.state.regI2 & this.state.regBq;
		this.state.regBq = this.state.regAN ^ this.state.regBq;
		this.state.regBq = this.state.regBq & ~ this.state.regAk;
		this.state.regCf = this.state.regI2 & this.state.regCf;
		this.state.regCf = this.state.regBj ^ this.state.regCf;
		this.state.regAy = this.state.regCf ^ this.state.regAy;
		// regP is updated; its reads in the regAf group near the start of the method therefore saw
		// the previous value.
		this.state.regP = this.state.regAy ^ this.state.regP;
		this.state.regCi = this.state.regI2 & ~ this.state.regCi;
		this.state.regCi = this.state.regBM ^ this.state.regCi;
		this.state.regCb = this.state.regCi ^ this.state.regCb;
		// regB is updated only after all its uses as a mask in the regT2 and regS chains; regCb =
		// regF2 ^ (regF2 & ~regB) then reduces to regF2 & regB.
		this.state.regB = this.state.regCb ^ this.state.regB;
		this.state.regCb = this.state.regF2 & ~ this.state.regB;
		this.state.regCb = this.state.regF2 ^ this.state.regCb;
		this.state.regBM = this.state.regB | this.state.regF2;
		this.state.regAy = this.state.regF2 ^ this.state.regB;
		this.state.regCf = this.state.regF2 & ~ this.state.regB;
		this.state.regBV = this.state.regCi ^ this.state.regBV;
		this.state.regF = this.state.regBV ^ this.state.regF;
		this.state.regBg = this.state.regI2 & this.state.regBg;
		this.state.regBg = this.state.regBU ^ this.state.regBg;
		this.state.regBq = this.state.regBg ^ this.state.regBq;
		this.state.regAG = this.state.regBq ^ this.state.regAG;
		this.state.regBq = this.state.regF2 | this.state.regAG;
		this.state.regBg = this.state.regF2 & ~ this.state.regAG;
		this.state.regAm = this.state.regAm & ~ this.state.regB2;
		this.state.regAm = this.state.regBP ^ this.state.regAm;
		this.state.regAg = this.state.regAm ^ this.state.regAg;
		this.state.regAm = this.state.regQ & this.state.regAg;
		this.state.regBP = this.state.regI ^ this.state.regAg;
		this.state.regBU = this.state.regQ & this.state.regBP;
		this.state.regBV = this.state.regI & ~ this.state.regAg;
		this.state.regCi = this.state.regAg | this.state.regBV;
		this.state.regBj = this.state.regI | this.state.regAg;
		// regBJ = regAg & ~(regAg & ~regI) reduces to regAg & regI.
		this.state.regAN = this.state.regAg & ~ this.state.regI;
		this.state.regBJ = this.state.regAg & ~ this.state.regAN;
		this.state.regAB = this.state.regY & ~ this.state.regAN;
		// regBm restarts from regB2 & ~regZ and joins the regBH chain that updates regO; regO then
		// masks regBK, regAL, regAR and regAP, which in turn update regP2, regL and regT2.
		this.state.regBm = this.state.regB2 & ~ this.state.regZ;
		this.state.regBH = this.state.regBm & ~ this.state.regH;
		this.state.regBH = this.state.regJ2 | this.state.regBH;
		this.state.regBH = this.state.regAH ^ this.state.regBH;
		this.state.regBD = this.state.regBH ^ this.state.regBD;
		this.state.regO = this.state.regBD ^ this.state.regO;
		this.state.regBK = this.state.regO & ~ this.state.regBK;
		this.state.regBK = this.state.regBG ^ this.state.regBK;
		this.state.regP2 = this.state.regBK ^ this.state.regP2;
		this.state.regBK = this.state.regP2 & ~ this.state.regX2;
		this.state.regBG = this.state.regF | this.state.regP2;
		this.state.regBD = this.state.regP2 & this.state.regX2;
		this.state.regAL = this.state.regO & ~ this.state.regAL;
		this.state.regAL = this.state.regCc ^ this.state.regAL;
		this.state.regAL = this.state.regAL ^ this.state.regB2;
		this.state.regCc = this.state.regAL & this.state.regBl;
		this.state.regAR = this.state.regO & ~ this.state.regAR;
		this.state.regAR = this.state.regBd ^ this.state.regAR;
		// Second update of regL in this call; reads of regL above used the first update, and the
		// words computed below use this one.
		this.state.regL = this.state.regAR ^ this.state.regL;
		this.state.regAR = this.state.regL & ~ this.state.regF2;
		this.state.regBd = this.state.regF2 | this.state.regL;
		this.state.regAP = this.state.regO & this.state.regAP;
		this.state.regAP = this.state.regCd ^ this.state.regAP;
		this.state.regT2 = this.state.regAP ^ this.state.regT2;
		this.state.regAP = this.state.regT2 & ~ this.state.regB;
		this.state.regCd = this.state.regB | this.state.regT2;
		// regBm is reused for the chain that updates regA, and the new regA then enters a long
		// series of words combined with regQ, regI, regAg and regY.
		this.state.regBm = this.state.regH & this.state.regBm;
		this.state.regBm = this.state.regBx ^ this.state.regBm;
		this.state.regBm = this.state.regJ2 | this.state.regBm;
		this.state.regBm = this.state.regAv ^ this.state.regBm;
		this.state.regBB = this.state.regBm ^ this.state.regBB;
		this.state.regA = this.state.regBB ^ this.state.regA;
		this.state.regBB = this.state.regA & ~ this.state.regBj;
		this.state.regBB = this.state.regQ & this.state.regBB;
		this.state.regAv = this.state.regA & ~ this.state.regAg;
		this.state.regAv = this.state.regQ | this.state.regAv;
		this.state.regBj = this.state.regBj ^ this.state.regA;
		this.state.regBB = this.state.regBj ^ this.state.regBB;
		this.state.regBx = this.state.regA & this.state.regI;
		this.state.regBx = this.state.regAg ^ this.state.regBx;
		this.state.regBx = this.state.regQ & this.state.regBx;
		this.state.regBH = this.state.regA & ~ this.state.regAN;
		this.state.regBH = this.state.regBV ^ this.state.regBH;
		this.state.regAH = this.state.regQ & this.state.regBH;
		this.state.regAH = this.state.regBJ ^ this.state.regAH;
		this.state.regBW = this.state.regA & this.state.regCi;
		this.state.regBW = this.state.regI ^ this.state.regBW;
		this.state.regAm = this.state.regBW ^ this.state.regAm;
		this.state.regAm = this.state.regY & this.state.regAm;
		this.state.regBW = this.state.regBF | this.state.regA;
		this.state.regAr = this.state.regC2 | this.state.regBW;
		this.state.regBW = this.state.regC2 | this.state.regBW;
		this.state.regBW = this.state.regA ^ this.state.regBW;
		this.state.regBy = this.state.regA & ~ this.state.regI;
		this.state.regBy = this.state.regBP ^ this.state.regBy;
		this.state.regBk = this.state.regQ & this.state.regBy;
		this.state.regBy = this.state.regBy & ~ this.state.regQ;
		this.state.regAu = this.state.regA & ~ this.state.regBJ;
		this.state.regAu = this.state.regAg ^ this.state.regAu;
		this.state.regAQ = this.state.regA & this.state.regBF;
		this.state.regBt = this.state.regAQ & ~ this.state.regI;
		this.state.regBt = this.state.regBo ^ this.state.regBt;
		this.state.regBt = this.state.regBt & ~ this.state.regBb;
		this.state.regBv = this.state.regAQ & ~ this.state.regC2;
		this.state.regBE = this.state.regAQ ^ this.state.regC2;
		this.state.regBE = this.state.regBE | this.state.regI;
		this.state.regBE = this.state.regAQ ^ this.state.regBE;
		this.state.regBE = this.state.regBb | this.state.regBE;
		// regAT = regAN ^ (regA & ~regAN) reduces to regAN | regA before the ~regQ mask.
		this.state.regAT = this.state.regA & ~ this.state.regAN;
		this.state.regAT = this.state.regAN ^ this.state.regAT;
		this.state.regAT = this.state.regAT & ~ this.state.regQ;
		this.state.regAT = this.state.regBH ^ this.state.regAT;
		this.state.regAB = this.state.regAT ^ this.state.regAB;
		// regAT is reused as regBF ^ regA, and regAr, regAI and regW build on this new value.
		this.state.regAT = this.state.regBF ^ this.state.regA;
		this.state.regAr = this.state.regAT ^ this.state.regAr;
		this.state.regBH = this.state.regI & this.state.regAr;
		this.state.regBH = this.state.regBb | this.state.regBH;
		this.state.regAr = this.state.regI & ~ this.state.regAr;
		this.state.regAI = this.state.regC2 | this.state.regAT;
		this.state.regW = this.state.regAI | this.state.regI;
		this.state.regW = this.state.regBW ^ this.state.regW;
		this.state.regBE = this.state.regW ^ this.state.regBE;
		this.state.regBE = this.state.regK2 & this.state.regBE;
		this.state.regAI = this.state.regAI & ~ this.state.regI;
		this.state.regW = this.state.regA & ~ this.state.regBF;
		this.state.regAS = this.state.regW ^ this.state.regAS;
		this.state.regAS = this.state.regAS & ~ this.state.regBb;
		this.state.regBW = this.state.regW ^ this.state.regC2;
		this.state.regW = this.state.regA & ~ this.state.regW;
		this.state.regW = this.state.regC2 | this.state.regW;
		this.state.regW = this.state.regAQ ^ this.state.regW;
		this.state.regW = this.state.regI & ~ this.state.regW;
		this.state.regW = this.state.regAT ^ this.state.regW;
		// regN2 = regAN ^ (regA & regAN) reduces to regAN & ~regA before the regQ mask.
		this.state.regN2 = this.state.regA & this.state.regAN;
		this.state.regN2 = this.state.regAN ^ this.state.regN2;
		this.state.regN2 = this.state.regQ & ~ this.state.regN2;
		this.state.regN2 = this.state.regBj ^ this.state.regN2;
		this.state.regAm = this.state.regN2 ^ this.state.regAm;
		this.state.regN2 = this.state.regA & ~ this.state.regI;
		this.state.regN2 = this.state.regAg ^ this.state.regN2;
		this.state.regBy = this.state.regN2 ^ this.state.regBy;
		this.state.regBy = this.state.regY & ~ this.state.regBy;
		this.state.regBj = this.state.regQ & ~ this.state.regN2;
		this.state.regBj = this.state.regAu ^ this.state.regBj;
		this.state.regBj = this.state.regY & this.state.regBj;
		// regAu = regBP ^ (regA & ~regBP) reduces to regA | regBP.
		this.state.regAu = this.state.regA & ~ this.state.regBP;
		this.state.regAu = this.state.regBP ^ this.state.regAu;
		this.state.regBU = this.state.regAu ^ this.state.regBU;
		this.state.regBU = this.state.regY & ~ this.state.regBU;
		this.state.regBU = this.state.regAH ^ this.state.regBU;
		this.state.regBU = this.state.regE | this.state.regBU;
		this.state.regAu = this.state.regQ & ~ this.state.regAu;
		this.state.regAH = this.state.regA & ~ this.state.regBV;
		this.state.regAH = this.state.regBP ^ this.state.regAH;
		this.state.regAH = this.state.regQ | this.state.regAH;
		this.state.regAH = this.state.regN2 ^ this.state.regAH;
		this.state.regBj = this.state.regAH ^ this.state.regBj;
		this.state.regBU = this.state.regBj ^ this.state.regBU;
		// Second update of regH2 in this call; regBG is masked with it at once.
		this.state.regH2 = this.state.regBU ^ this.state.regH2;
		this.state.regBG = this.state.regH2 & this.state.regBG;
		this.state.regBU = this.state.regA & ~ this.state.regI;
		this.state.regBU = this.state.regBJ ^ this.state.regBU;
		// regBJ = regBU ^ (regQ & ~regBU) reduces to regBU | regQ.
		this.state.regBJ = this.state.regQ & ~ this.state.regBU;
		this.state.regBJ = this.state.regBU ^ this.state.regBJ;
		this.state.regBU = this.state.regA & this.state.regAg;
		this.state.regBU = this.state.regBP ^ this.state.regBU;
		this.state.regBP = this.state.regQ & this.state.regBU;
		this.state.regBP = this.state.regI ^ this.state.regBP;
		this.state.regBP = this.state.regY & this.state.regBP;
		this.state.regBP = this.state.regBx ^ this.state.regBP;
		this.state.regBP = this.state.regE | this.state.regBP;
		this.state.regAv = this.state.regBU ^ this.state.regAv;
		this.state.regBy = this.state.regAv ^ this.state.regBy;
		this.state.regBP = this.state.regBy ^ this.state.regBP;
		// regV2 is updated; the words below pair it with regL and regF2 in the style of the
		// earlier regV2 stage, now using the updated regL and regF2.
		this.state.regV2 = this.state.regBP ^ this.state.regV2;
		// regBy = regL & ~(regL & ~regV2) reduces to regL & regV2.
		this.state.regBP = this.state.regL & ~ this.state.regV2;
		this.state.regBy = this.state.regL & ~ this.state.regBP;
		this.state.regBd = this.state.regBP ^ this.state.regBd;
		this.state.regBd = this.state.regBd & ~ this.state.regAG;
		this.state.regBd = this.state.regV2 ^ this.state.regBd;
		this.state.regAv = this.state.regF2 | this.state.regBP;
		this.state.regAv = this.state.regL ^ this.state.regAv;
		this.state.regAv = this.state.regAG | this.state.regAv;
		this.state.regBU = this.state.regF2 | this.state.regBP;
		this.state.regBx = this.state.regBP & ~ this.state.regF2;
		this.state.regBj = this.state.regV2 & ~ this.state.regL;
		this.state.regAH = this.state.regF2 | this.state.regBj;
		this.state.regN2 = this.state.regF2 | this.state.regBj;
		this.state.regN2 = this.state.regBy ^ this.state.regN2;
		this.state.regBy = this.state.regL | this.state.regBj;
		this.state.regAH = this.state.regBy ^ this.state.regAH;
		this.state.regAH = this.state.regAG | this.state.regAH;
		this.state.regBy = this.state.regBy & ~ this.state.regF2;
		this.state.regBy = this.state.regV2 ^ this.state.regBy;
		this.state.regAH = this.state.regBy ^ this.state.regAH;
		this.state.regBj = this.state.regBj & ~ this.state.regF2;
		this.state.regBj = this.state.regBP ^ this.state.regBj;
		this.state.regBg = this.state.regBj ^ this.state.regBg;
		this.state.regBj = this.state.regL | this.state.regV2;
		this.state.regAR = this.state.regBj ^ this.state.regAR;
		this.state.regBj = this.state.regAG & ~ this.state.regAR;
		this.state.regBj = this.state.regV2 ^ this.state.regBj;
		this.state.regAv = this.state.regAR ^ this.state.regAv;
		this.state.regAR = this.state.regV2 ^ this.state.regF2;
		this.state.regBP = this.state.regAR | this.state.regAG;
		this.state.regBP = this.state.regBx ^ this.state.regBP;
		this.state.regAR = this.state.regAR | this.state.regAG;
		this.state.regAR = this.state.regN2 ^ this.state.regAR;
		this.state.regN2 = this.state.regV2 ^ this.state.regL;
		this.state.regBU = this.state.regN2 ^ this.state.regBU;
		this.state.regBq = this.state.regBU ^ this.state.regBq;
		this.state.regBU = this.state.regA & this.state.regCi;
		this.state.regAu = this.state.regBU ^ this.state.regAu;
		this.state.regAu = this.state.regY & this.state.regAu;
		this.state.regAu = this.state.regBB ^ this.state.regAu;
		this.state.regAu = this.state.regAu & ~ this.state.regE;
		this.state.regAu = this.state.regAB ^ this.state.regAu;
		// Second update of regAf; the pairings after it repeat some values, with regAf & ~regP
		// assigned twice and regAf & regP three times.
		this.state.regAf = this.state.regAu ^ this.state.regAf;
		this.state.regAu = this.state.regAf & ~ this.state.regP;
		this.state.regAB = this.state.regAf & ~ this.state.regP;
		this.state.regBB = this.state.regAf & this.state.regP;
		this.state.regBU = this.state.regAf & this.state.regP;
		this.state.regN2 = this.state.regAf & this.state.regD2;
		this.state.regBx = this.state.regP ^ this.state.regAf;
		this.state.regBx = this.state.regD2 & this.state.regBx;
		this.state.regBy = this.state.regAf & this.state.regP;
		this.state.regCi = this.state.regA & this.state.regCi;
		this.state.regCi = this.state.regBV ^ this.state.regCi;
		this.state.regBk = this.state.regCi ^ this.state.regBk;
		this.state.regBk = this.state.regY & ~ this.state.regBk;
		this.state.regBk = this.state.regBJ ^ this.state.regBk;
		this.state.regBk = this.state.regBk & ~ this.state.regE;
		this.state.regBk = this.state.regAm ^ this.state.regBk;
		// regV is updated from the regBk chain; regBk then restarts as regBF & ~regA, and regAm =
		// regBk | regA reduces to regBF | regA.
		this.state.regV = this.state.regBk ^ this.state.regV;
		this.state.regBk = this.state.regBF & ~ this.state.regA;
		this.state.regAm = this.state.regBk | this.state.regA;
		this.state.regBJ = this.state.regAm & ~ this.state.regC2;
		this.state.regBJ = this.state.regBF ^ this.state.regBJ;
		this.state.regAI = this.state.regBJ ^ this.state.regAI;
		this.state.regBH = this.state.regAI ^ this.state.regBH;
		this.state.regBE = this.state.regBH ^ this.state.regBE;
		// regBE ends with an XOR by regZ; regBH, regAI, regCi and regBV then take OR and AND-NOT
		// pairings of the new regBE with regBl.
		this.state.regBE = this.state.regBE ^ this.state.regZ;
		this.state.regBH = this.state.regBl | this.state.regBE;
		this.state.regAI = this.state.regBE & ~ this.state.regBl;
		this.state.regCi = this.state.regBl | this.state.regBE;
		this.state.regBV = this.state.regBE & ~ this.state.regBl;
		this.state.regAr = this.state.regBJ ^ this.state.regAr;
		this.state.regAm = this.state.regAm & ~ this.state.regC2;
		this.state.regAm = this.state.regAm & ~ this.state.regI;
		this.state.regAm = this.state.regBv ^ this.state.regAm;
		this.state.regAm = this.state.regK2 & ~ this.state.regAm;
		this.state.regBL = this.state.regBk ^ this.state.regBL;
		this.state.regBL = this.state.regBL | this.state.regI;
		this.state.regBL = this.state.regC2 ^ this.state.regBL;
		this.state.regBL = this.state.regBb | this.state.regBL;
		this.state.regBv = this.state.regC2 | this.state.regBk;
		this.state.regBv = this.state.regBF ^ this.state.regBv;
		this.state.regAN = this.state.regI & this.state.regBv;
		this.state.regAN = this.state.regBW ^ this.state.regAN;
		this.state.regAN = this.state.regAN & ~ this.state.regBb;
		this.state.regAN = this.state.regW ^ this.state.regAN;
		this.state.regBv = this.state.regBv & ~ this.state.regI;
		this.state.regBv = this.state.regAT ^ this.state.regBv;
		this.state.regBL = this.state.regBv ^ this.state.regBL;
		// regBv = regBk ^ (regBk & ~regC2) reduces to regBk & regC2 before the regI mask.
		this.state.regBv = this.state.regBk & ~ this.state.regC2;
		this.state.regBv = this.state.regBk ^ this.state.regBv;
		this.state.regBv = this.state.regI & this.state.regBv;
		this.state.regBv = this.state.regBo ^ this.state.regBv;
		this.state.regBt = this.state.regBv ^ this.state.regBt;
		this.state.regBt = this.state.regK2 & ~ this.state.regBt;
		this.state.regBt = this.state.regAN ^ this.state.regBt;
		// regN is updated from the regBt chain; the closing statements derive pairings of the new
		// regN with regF and rebuild regAp from regC2, regBk and regAT, and all of them stay in
		// the shared state after the method returns.
		this.state.regN = this.state.regBt ^ this.state.regN;
		this.state.regBt = this.state.regN & ~ this.state.regF;
		this.state.regAN = this.state.regF ^ this.state.regN;
		this.state.regBv = this.state.regN & ~ this.state.regF;
		this.state.regBo = this.state.regN & this.state.regF;
		this.state.regW = this.state.regN & this.state.regF;
		this.state.regAp = this.state.regC2 | this.state.regBk;
		this.state.regAp = this.state.regAT ^ this.state.regAp;
	}
}
