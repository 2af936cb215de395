/*
 * Fixed-size bit vector backed by a java.util.BitSet, with the size kept separately because a
 * BitSet grows on demand. The and and or methods first copy the other vector's set bits into a new
 * BitSet by walking its next method, so any BitVector can be combined. The and, or and flip
 * methods change this vector in place and return it.
 */
package de.telsavio.mpss2015n.approxind.datastructures.bloomfilter;

import java.util.Arrays;
import java.util.BitSet;

/**
 * Plain bit vector of a fixed number of bits, handing the work on to a java.util.BitSet.
 */
public class BitSetBitVector implements BitVector<BitSetBitVector> {
	
	private final BitSet bits;
	private final int size;
	
	public BitSetBitVector(int size) {
		this(new BitSet(size), size);
	}
	
	private BitSetBitVector(BitSet bits, int size) {
		this.bits = bits;
		this.size = size;
	}
	
	private static BitSet toBitSet(BitVector<?> other) {
		BitSet result = new BitSet();
		for (int i = other.next(-1); i >= 0; i = other.next(i)) {
			result.set(i);
		}
		return result;
	}

	@Override
	public long[] getBits() {
		// toLongArray stops at the highest set bit, so the array is padded with zero words to
		// ceil(size/64) words; size 200 gives 4 words.
		return Arrays.copyOf(bits.toLongArray(), (size + 63) / 64);
	}

	@Override
	public void set(int index) {
		bits.set(index);
	}

	@Override
	public void clear(int index) {
		bits.clear(index);
	}

	@Override
	public boolean get(int index) {
		return bits.get(index);
	}

	@Override
	public BitVector<BitSetBitVector> and(BitVector<?> other) {
		bits.and(toBitSet(other));
		return this;
	}

	@Override
	public BitVector<BitSetBitVector> flip() {
		bits.flip(0, size);
		return this;
	}

	@Override
	public int size() {
		return size;
	}

	@Override
	public BitVector<BitSetBitVector> or(BitVector<?> other) {
		bits.or(toBitSet(other));
		return this;
	}

	@Override
	public BitVector<BitSetBitVector> copy() {
		return new BitSetBitVector((BitSet) bits.clone(), size);
	}

	@Override
	public int next(int index) {
		// The search starts at index + 1, so next(-1) finds the first set bit and -1 means no set
		// bits remain.
		return bits.nextSetBit(index + 1);
	}
	
	@Override
	public int count() {
		return bits.cardinality();
	}

}
