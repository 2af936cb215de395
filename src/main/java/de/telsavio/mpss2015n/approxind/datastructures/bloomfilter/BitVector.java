package de.telsavio.mpss2015n.approxind.datastructures.bloomfilter;

/**
 * Bit set addressed by int index. T names the implementing type, so and, or, flip and copy return
 * that type for chaining. Use the returned vector, since whether this one is changed is not part
 * of the contract.
 */
public interface BitVector<T> {

	/**
	 * Only recommended for testing purposes!
	 */
	long[] getBits();
	
	/**
	 * sets a bit to 1
	 * @param index
	 */
	void set(int index);
	
	/**
	 * sets a bit to 0
	 * @param index
	 */
	void clear(int index);
	
	/**
	 * @param index
	 * @return state in bit at index
	 */
	boolean get(int index);

	/**
	 * calculates the intersection with another bitvector
	 * Do NOT count on side effects of this method
	 * @param other
	 * @return this bitvector
	 */
	BitVector<T> and(BitVector<?> other);

	/**
	 * flips all bits
	 * Do NOT count on side effects of this method
	 * @return this bitvector
	 */
	BitVector<T> flip();

	/**
	 * @return number of bits
	 */
	int size();

	/**
	 * calculates the union with another bitvector
	 * Do NOT count on side effects of this method
	 * @param other
	 * @return this bitvector
	 */
	BitVector<T> or(BitVector<?> other);

	/**
	 * @return a copy of this bitvector
	 */
	BitVector<T> copy();
	
	/**
	 * the index of the next sequential bit set at
	 * @param index already done
	 * @return -1 if no more bits are set
	 */
	int next(int index);
	
	/**
	 * counts the number of bits set
	 * @return number of set bits
	 */
	int count();
}
