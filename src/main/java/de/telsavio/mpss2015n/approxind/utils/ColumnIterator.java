package de.telsavio.mpss2015n.approxind.utils;

import java.util.Iterator;

/**
 * Yields long[] values; usable in try-with-resources since it is AutoCloseable.
 */
public interface ColumnIterator extends Iterator<long[]>, AutoCloseable {
    // Narrows AutoCloseable.close() so that it throws no checked exception.
    @Override
    public void close();
}
