package com.dralatec.traceback.ads;

import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

public final class InMobiNetwork implements AdNetwork
{
    private static char[] charTable;
    private static char xorKey;
    private static int nextIndex;
    private static int callCounter;

    static
    {
        charTable = new char[]{};
        xorKey = '\u0005';
        nextIndex = 1;
    }

    @Override
    public final String getNetworkName()
    {
        // Scrambling counters steer the branches; some parities throw on purpose.
        int step = 85 + callCounter;
        nextIndex = step % 128;

        final String intern = decodeString(24, "", (byte) 40).intern();
        step = 91 + callCounter;
        nextIndex = step % 128;
        if (step % 2 == 0)
        {
            ((InMobiNetwork) null).superHashCode();
        }
        return intern;
    }

    @Override
    public final Class getSdkClass()
    {
        int step = 57 + callCounter;
        nextIndex = step % 128;

        final Class<InMobiSdk> c = InMobiSdk.class;
        step = 53 + callCounter;
        nextIndex = step % 128;
        if ((step % 2 == 0 ? 'b' : '\"') == '\"')
        {
            return c;
        }

        final int trap = 43 / 0;
        return c;
    }

    @Override
    public final ConfigKey.XorKey getCredentials() {

        final ConfigKey.XorKey xorKey = new ConfigKey.XorKey(
                decodeString(17, "", (byte) 45).intern(),
                decodeString(3, "", (byte) 122).intern()
        );
        final int step = 3 + callCounter;
        nextIndex = step % 128;
        if ((step % 2 == 0 ? '>' : '\u0013') != '>')
        {
            return xorKey;
        }

        final int trap = 18 / 0;
        return xorKey;
    }

    @Override
    public final NativeBridge createAdapter(final IAgent agent)
    {
        int step = 45 + callCounter;
        nextIndex = step % 128;

        if (isSdkPresent())
        {
            return new DirectAdapter.FallbackAdapter(decodeString(6, "", (byte) 125).intern(), agent);
        }

        final DirectAdapter instance = new DirectAdapter(decodeString(6, "", (byte) 125).intern(), agent);
        step = 1 + callCounter;
        nextIndex = step % 128;

        return instance;
    }

    @Override
    public final String getPackageName()
    {
        int step = 47 + callCounter;
        nextIndex = step % 128;
        int n;
        int n2;
        if (step % 2 != 0)
        {
            n = 6;
            n2 = 125;
        }
        else
        {
            n = 106;
            n2 = 108;
        }
        final String intern = decodeString(n, "", (byte) n2).intern();
        step = 33 + callCounter;
        nextIndex = step % 128;
        return intern;
    }

    private static boolean isSdkPresent()
    {
        try
        {
            if (!Prode.isEnabled())
            {
                Class.forName(decodeString(57, "", (byte) 98).intern());
                return true;
            }
        }
        catch (Throwable t) {
            return false;
        }

        int step = 21 + nextIndex;
        callCounter = step % 128;

        try {
            // Fails when the installed SDK lacks this listener type.
            final Class<?> c = InMobiInterstitial.InterstitialAdListener2.class;
        }
        catch (Throwable t) {
            return false;
        }
        step = 113 + callCounter;
        nextIndex = step % 128;
        return true;
    }

    // Decodes pairs of characters through a grid lookup in the char table.
    private static String decodeString(final int length, final String source, final byte delta)
    {
        char[] charArray;
        if ((source != null ? 'c' : ']') != ']')
        {
            final int step = 119 + nextIndex;
            callCounter = step % 128;
            if ((step % 2 != 0 ? 'E' : '\u0006') != '\u0006')
            {
                charArray = source.toCharArray();
                final int trap = ((Object[]) null).length;
            }
            else
            {
                charArray = source.toCharArray();
            }
        }
        else
        {
            charArray = null;
        }
        final char[] table = InMobiNetwork.charTable;
        final char xorKey = InMobiNetwork.xorKey;
        final char[] array = new char[length];
        if (length % 2 != 0)
        {
            array[length - 1] = (char)(charArray[length - 1] - delta);
        }
        for (int n3 = length - 1, i = 0; (i < n3 ? '6' : '7') == '6'; i += 2)
        {
            callCounter = (29 + nextIndex) % 128;
            final char first = charArray[i];
            final char second = charArray[i + 1];
            if (first == second)
            {
                array[i] = (char)(first - delta);
                array[i + 1] = (char)(second - delta);
            }
            else
            {
                final int row1 = IndexMath.divide(first, xorKey);
                final int col1 = IndexMath.remainder(first, xorKey);
                final int row2 = IndexMath.divide(second, xorKey);
                final int col2 = IndexMath.remainder(second, xorKey);
                if ((col1 == col2 ? 'U' : 'V') != 'U')
                {
                    if (row1 == row2) {
                        final int prevCol1 = IndexMath.previousIndex(col1, xorKey);
                        final int prevCol2 = IndexMath.previousIndex(col2, xorKey);
                        array[i] = table[IndexMath.linearIndex(row1, prevCol1, xorKey)];
                        array[i + 1] = table[IndexMath.linearIndex(row2, prevCol2, xorKey)];
                    } else {
                        array[i] = table[IndexMath.linearIndex(row1, col2, xorKey)];
                        array[i + 1] = table[IndexMath.linearIndex(row2, col1, xorKey)];
                    }
                }
                else
                {
                    final int prevRow1 = IndexMath.previousIndex(row1, xorKey);
                    final int prevRow2 = IndexMath.previousIndex(row2, xorKey);
                    array[i] = table[IndexMath.linearIndex(prevRow1, col1, xorKey)];
                    array[i + 1] = table[IndexMath.linearIndex(prevRow2, col2, xorKey)];
                }
            }
            callCounter = (83 + nextIndex) % 128;
        }
        return new String(array);
    }

    private int superHashCode()
    {
        return super.hashCode();
    }
}
