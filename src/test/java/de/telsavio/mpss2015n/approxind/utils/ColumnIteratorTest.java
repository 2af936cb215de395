/*
 * Checks that a ColumnIterator used in try-with-resources returns the source arrays themselves, in
 * order, and is closed exactly once.
 */
package de.telsavio.mpss2015n.approxind.utils;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Iterator;

import org.junit.Test;

public class ColumnIteratorTest {

    @Test
    public void yieldsColumnsInOrderAndClosesOnce() {
        long[][] columns = { { 1, 2 }, { 3 } };
        Iterator<long[]> source = Arrays.asList(columns).iterator();
        // A one-element array lets the anonymous class count close calls, since it cannot change a
        // captured local int.
        int[] closed = { 0 };
        int read = 0;
        try (ColumnIterator it = new ColumnIterator() {
            @Override
            public boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public long[] next() {
                return source.next();
            }

            @Override
            public void close() {
                closed[0]++;
            }
        }) {
            while (it.hasNext()) {
                assertSame(columns[read++], it.next());
            }
        }
        assertEquals(2, read);
        assertEquals(1, closed[0]);
    }
}
