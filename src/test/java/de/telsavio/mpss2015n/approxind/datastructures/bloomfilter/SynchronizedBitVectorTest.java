/*
 * Tests SynchronizedBitVector in two ways: threads set disjoint bits at the same time and none may
 * be lost, and the combining operations must return the wrapper itself while changing the wrapped
 * vector.
 */
package de.telsavio.mpss2015n.approxind.datastructures.bloomfilter;

import static org.junit.Assert.*;

import java.util.concurrent.Phaser;

import org.junit.Test;

public class SynchronizedBitVectorTest {

	@Test
	public void setsFromManyThreadsAreNotLost() throws InterruptedException {
		int size = 1 << 20;
		SynchronizedBitVector v = new SynchronizedBitVector(new BitSetBitVector(size));
		Thread[] threads = new Thread[4];
		// The Phaser holds each thread until all four have arrived, so their set calls overlap
		// instead of running one after another.
		Phaser start = new Phaser(threads.length);
		for (int t = 0; t < threads.length; t++) {
			int first = t;
			threads[t] = new Thread(() -> {
				start.arriveAndAwaitAdvance();
				// Thread t sets every fourth index from t, so together the threads cover each
				// index exactly once.
				for (int i = first; i < size; i += threads.length) {
					v.set(i);
				}
			});
			threads[t].start();
		}
		for (Thread thread : threads) {
			thread.join();
		}
		assertEquals(size, v.count());
	}

	@Test
	public void andOrFlipCopyGoThroughTheWrapper() {
		BitSetBitVector backing = new BitSetBitVector(8);
		backing.set(1);
		backing.set(2);
		SynchronizedBitVector v = new SynchronizedBitVector(backing);
		BitVector<SynchronizedBitVector> copy = v.copy();
		BitSetBitVector other = new BitSetBitVector(8);
		other.set(2);
		assertSame(v, v.and(other));
		other.set(5);
		assertSame(v, v.or(new SynchronizedBitVector(other)));
		assertSame(v, v.flip());
		// The backing vector starts as {1,2}; and with {2} leaves {2}, or with {2,5} gives {2,5},
		// and flipping 8 bits leaves 6 set.
		assertEquals(6, backing.count());
		assertTrue(copy instanceof SynchronizedBitVector);
		assertEquals(2, copy.count());
	}
}
