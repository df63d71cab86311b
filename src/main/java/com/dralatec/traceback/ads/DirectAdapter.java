package com.dralatec.traceback.ads;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

public class DirectAdapter extends NativeBridge {
    private static int counter = 1;
    private static int counter2;
    private static char[] charBuffer;
    private static long baseKey;

    static {
        try {
            char[] cs = new char[851];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 851);
            charBuffer = cs;
            baseKey = 6035565803642577760L;
        } catch (Throwable undeclared$) {
            throw sneakyThrow(undeclared$);
        }
    }

    static String fetchResolvedString() {
        int mixed = counter2 + 9;
        counter = mixed % 128;
        int mixedParity = mixed % 2;
        String s = resolveString();
        int nextMix = counter + 59;
        counter2 = nextMix % 128;
        if ((nextMix % 2 != 0 ? 46 : 36) != 36) {
            try {
                int length = ((Object[]) null).length;
                return s;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return s;
    }

    public DirectAdapter(String str, IAgent iAgent) {
        super(str, iAgent);
    }
}
