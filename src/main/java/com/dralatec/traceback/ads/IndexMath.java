/*
 * Integer helpers that treat a flat table as a grid of fixed width, giving row, column, wrapped
 * predecessor and flat index.
 */
package com.dralatec.traceback.ads;

public final class IndexMath
{
    public static int divide(final int n, final int n2)
    {
        return n / n2;
    }

    public static int remainder(final int n, final int n2)
    {
        return n % n2;
    }

    // Index before n, wrapping around within n2.
    public static int previousIndex(final int n, final int n2)
    {
        return (n + n2 - 1) % n2;
    }

    public static int linearIndex(final int n, final int n2, final int n3)
    {
        // Row 2, column 3, width 5 gives 2*5+3 = 13.
        return n * n3 + n2;
    }
}
