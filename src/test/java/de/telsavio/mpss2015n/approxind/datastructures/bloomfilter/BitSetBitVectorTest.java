/*
 * Checks BitSetBitVector on single bits that cross 64-bit word boundaries, and on the in-place
 * combining operations.
 */
package de.telsavio.mpss2015n.approxind.datastructures.bloomfilter;

import static org.junit.Assert.*;

import org.junit.Test;

public class BitSetBitVectorTest {

	@Test
	public void setClearGetCountAndWalkAcrossWords() {
		BitSetBitVector v = new BitSetBitVector(200);
		v.set(3);
		v.set(63);
		v.set(64);
		v.set(129);
		v.clear(3);
		assertFalse(v.get(3));
		assertTrue(v.get(64));
		assertEquals(3, v.count());
		assertEquals(63, v.next(-1));
		assertEquals(129, v.next(64));
		assertEquals(-1, v.next(129));
		// Bit 63 is the top bit of word 0, bits 64 and 129 are bit 0 of word 1 and bit 1 of word
		// 2, and size 200 pads a fourth zero word.
		assertArrayEquals(new long[] { 1L << 63, 1, 2, 0 }, v.getBits());
	}

	@Test
	public void andOrFlipAndCopy() {
		BitSetBitVector a = new BitSetBitVector(10);
		BitSetBitVector b = new BitSetBitVector(10);
		a.set(1);
		a.set(2);
		b.set(2);
		b.set(9);
		BitVector<BitSetBitVector> copy = a.copy();
		assertEquals(1, a.and(b).count());
		assertTrue(a.or(b).get(9));
		a.flip();
		// After and then or, a holds {2, 9}, so flipping its 10 bits leaves 8 set and bit 9 clear.
		assertEquals(8, a.count());
		assertEquals(-1, a.next(8));
		assertEquals(2, copy.count());
	}
}
