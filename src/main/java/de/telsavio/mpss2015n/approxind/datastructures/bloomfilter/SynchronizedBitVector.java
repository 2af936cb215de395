/*
 * Wraps another bit vector and runs each call while holding the monitor of the wrapped vector, so
 * threads sharing one wrapper take turns. The combining methods store what the wrapped call
 * returns back into the field and return the wrapper itself, so callers keep working through it.
 */
package de.telsavio.mpss2015n.approxind.datastructures.bloomfilter;

public class SynchronizedBitVector implements BitVector<SynchronizedBitVector>{
	
	/**
	 * The wrapped vector; every method also locks on it.
	 */
	BitVector<?> backing;
	
	public SynchronizedBitVector(BitVector<?> bitVector) {
		backing = bitVector;
	}
	
	@Override
	public long[] getBits() {
		synchronized (backing) {
			return backing.getBits();
		}
	}

	@Override
	public void set(int i) {
		synchronized (backing) {
			backing.set(i);
		}
	}

	@Override
	synchronized public void clear(int i) {
		synchronized (backing) {
			backing.clear(i);
		}		
	}

	@Override
	public boolean get(int i) {
		synchronized (backing) {
			return backing.get(i);
		}
	}

	@Override
	public BitVector<SynchronizedBitVector> and(BitVector<?> other) {
		synchronized (backing) {
			// The interface says not to count on side effects, so the returned vector is kept as
			// the new backing.
			backing = backing.and(other);
		}
		return this;
	}

	@Override
	public BitVector<SynchronizedBitVector> flip() {
		synchronized (backing) {
			backing = backing.flip();
		}
		return this;
	}

	@Override
	public int size() {
		synchronized (backing) {
			return backing.size();
		}
	}

	@Override
	public BitVector<SynchronizedBitVector> or(BitVector<?> other) {
		synchronized (backing) {
			backing = backing.or(other);
		}
		return this;
	}

	@Override
	public BitVector<SynchronizedBitVector> copy() {
		synchronized (backing) {
			// The copy gets its own wrapper, which locks on the copied vector.
			return new SynchronizedBitVector(backing.copy());
		}
	}

	@Override
	public int next(int i) {
		synchronized (backing) {
			return backing.next(i);
		}
	}
	
	@Override
	public int count() {
		synchronized (backing) {
			return backing.count();
		}
	}

}
