/*
 * Builds an HTML page around a caller-supplied script payload and loads it into an Android
 * WebView. When the class loads, loadData fills a character table and a key, and each static
 * script string is then put together from slices that decode unmasks from that table. inject joins
 * those strings, the payload and the session id from SessionStore, then hands the page to
 * WebViewHelper.loadEncodedHtml; an exception is logged, not thrown. The static counters are
 * shared by every decode call, and each call updates them.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebView;

import com.dralatec.traceback.LogUtils;

import java.nio.ByteBuffer;

public final class ScriptInjector {

    /**
     * Multiplied by the character index inside decode; only the low 16 bits survive the cast to
     * char.
     */
    private static long decodeKey;
    private static char[] encodedChars;
    private static int tempCounter;
    /**
     * Starting at 1 makes the first decode call take the XOR branch, since 1 + 93 = 94 is even.
     */
    private static int stateCounter = 1;

    static {
        // Static initializers run in textual order, so this block must come before the script
        // fields below, which call decode on the table it fills.
        loadData();
    }

    /**
     * Inserted as is between bridgeScript and a two-character segment; this class does no
     * escaping.
     */
    private String payload;

    public ScriptInjector(String payload) {
        this.payload = payload;
    }

    /**
     * Each script string is built once at class initialization. Decoded segments are joined with
     * values from Constants, and several slices, such as (1818, 6) and (1824, 2), recur in more
     * than one string.
     */
    private static final String prefixScript = decode(1980, '\0', 106)
            + Constants.LISTENER_API_READY
            + decode(2086, '\u695d', 132)
            + decode(2218, '\u580b', 6)
            + decode(1281, '\ucd85', 3)
            + decode(2224, '\0', 2)
            + decode(2226, '\u01bf', 3)
            + decode(1818, '\0', 6)
            + decode(1824, '\0', 2)
            + decode(2229, '\0', 6)
            + decode(2235, '\u7fbb', 12);

    private static final String bridgeScript = decode(2247, '\0', 105)
            + Constants.LISTENER_API_READY + decode(2352, '\0', 15)
            + Constants.LISTENER_API_READY + decode(2367, '\u5c2c', 89)
            + decode(1818, '\0', 6)
            + decode(1824, '\0', 2)
            + decode(2456, '\u1d23', 6)
            + decode(2462, '\u71c7', 41);

    private static final String callbackScript = decode(2503, '\u1ce2', 73)
            + Constants.LISTENER_API_READY + decode(2576, '\u5450', 123) 

            + decode(1818, '\0', 6) 
            + decode(1824, '\0', 2) 
            + decode(2699, '\0', 6) 
            + decode(2705, '\0', 67); 

    /**
     * Inserted twice into fullScript and carries the literal 1024 between two decoded slices.
     */
    private static final String jsNamespace = decode(2772, '\uf741', 10) 
            + Constants.NAMESPACE
            + decode(2782, '\u3e5e', 33) 
            + 1024
            + decode(2815, '\0', 23) 
            + Constants.BRIDGE_NAME + decode(2838,
                '\ud94d', 13); 

    private static final String fullScript = decode(2851, '\u8888', 310) 
            + jsNamespace
            + decode(3161, '\0', 538) 
            + jsNamespace
            + decode(3699, '\0', 65) 
            + decode(1284, '\u3f39', 2) 
            + decode(3764, '\u1966', 105) 
            + decode(1818, '\0', 6) 
            + decode(1824, '\0', 2) 
            + decode(2229, '\0', 6) 
            + decode(3869, '\u8024', 76) 
            + decode(3945, '\u1018', 65) 
            + decode(4010, '\u4367', 21) 
            + decode(4031, '\ud738', 6) 
            + decode(4037, '\0', 26) 
            + decode(4063, '\u4031', 6) 
            + decode(4069, '\0', 18) 
            + decode(4031, '\ud738', 6) 
            + decode(4087, '\udcd9', 17) 
            + decode(4104, '\0', 6) 
            + decode(4110, '\u8ccc', 145) 
            + decode(4063, '\u4031', 6) 
            + decode(4255, '\0', 2) 
            + decode(2224, '\0', 2) 
            + decode(4257, '\ua4af', 7) 
            + decode(4104, '\0', 6) 
            + decode(4264, '\0', 35) 
            + decode(4104, '\0', 6) 
            + decode(4299, '\u79f0', 2); 

    private static final String suffixScript = decode(4301, '\0',

            130) 
            + Constants.BRIDGE_NAME + decode(4431, '\0', 154) 
            + Constants.NAMESPACE + decode(4585,
                '\uaf72', 52); 

    static {
        // Runs after every script string is built and reseeds stateCounter from tempCounter, which
        // decides the branch taken by the next decode call.
        int counter = tempCounter + 71;
        stateCounter = counter % 128;
        int parity = counter % 2;
    }

    public final void inject(WebView webView) {
        try {
            String html = decode(0, '\u859a', 658) 
                    + ScriptInjector.prefixScript 
                    + decode(
                            658, '\u8c0f', 389) 
                    +
                    ScriptInjector.bridgeScript 

                    +
                    this.payload 

                    + decode(1047, '\0', 2) 

                    + ScriptInjector.callbackScript 

                    + decode(1049, '\0', 177) 

                    + ScriptInjector.fullScript 

                    + ScriptInjector.suffixScript; 

            // Wraps the assembled body in a header and a footer. The session id is read four
            // times, each time through SessionStore.getInstance().getEventPolicy().
            html = decode(1872, '\u2413', 4) 

                    + SessionStore.getInstance().getEventPolicy().getSessionId()
                    + decode(1876, '\u8bfe', 12) 
                    + SessionStore.getInstance().getEventPolicy().getSessionId()
                    + decode(1888, '\ub18b', 21) 

                    + decode(1287, '\uef94', 415) 
                    + SessionStore.getInstance().getEventPolicy().getSessionId()
                    + decode(1702, '\u8996', 23) 
                    + SessionStore.getInstance().getEventPolicy().getSessionId()
                    + decode(1281, '\ucd85', 3) 
                    + decode(1284, '\u3f39', 2) 
                    + decode(1286, '\u987a', 1) 

                    + html
                    + decode(1725, '\u0176', 93) 
                    + decode(1818, '\0', 6) 
                    + decode(1824, '\0', 2) 
                    + decode(1826, '\ue5ab', 6) 
                    + decode(1832, '\0', 40) 
                    + decode(1909, '\0', 71); 

            WebViewHelper.loadEncodedHtml(webView, html);
        } catch (Exception exception) {
            // Both the tag and the message prefix are decoded, and the exception's localized
            // message is appended.
            LogUtils.LogError(decode(1226, '\0', 24),
                    decode(1250,
                    '\0', 31) 
                            + exception.getLocalizedMessage()

            );
            return;
        }

        int counter = tempCounter + 13;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
            return;
        }
        int unreachable = 70 / 0;
    }

    // Decodes a slice of the embedded character table.
    private static String decode(int start, char mask, int count) {
        // The inner counter below depends only on stateCounter, which does not change inside the
        // loop, so one branch holds for the whole call.
        int counter = (stateCounter + 85);

        tempCounter = counter % 128;

        boolean condition = (counter % 2 == 0);



        char [] arr = new char[count];
        int index = 0;
        while (!condition ? index < count : index < count) {
            int innerCounter = stateCounter + 93;
            tempCounter = innerCounter % 128;

            boolean innerCondition = (innerCounter % 2 == 0);

            if (innerCondition) {
                // In the XOR branch, character i is encodedChars[start + i] XOR (i * decodeKey),
                // truncated, then XOR mask. At i = 0 the key term is 0, and with a mask of '\0'
                // the table character passes through unchanged.
                arr[index] = (char) ((int) (encodedChars[index + start]
                        ^ (index * decodeKey)) ^ mask);
                index++;
            } else {
                arr[index] = (char) ((int) (encodedChars[start * index]
                        & (index + decodeKey)) & mask);
                index+=32;
            }
        }

        String decoded = new String(arr).intern();

        int stateIncrement = tempCounter + 27;
        // Example: with stateCounter at 1, the loop leaves tempCounter at 94, so stateCounter
        // becomes (94 + 27) % 128 = 121.
        stateCounter = stateIncrement % 128;
        int postIncrementCondition = stateIncrement % 2;

        return decoded;
    }

    // Loads the encoded character table and its key.
    static void loadData() {
        try {
            char[] chars = new char[4637];
            // ByteBuffer reads big-endian by default, so each pair of bytes becomes one char, high
            // byte first, and 4637 chars are copied.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 4637);
            encodedChars = chars;
            decodeKey = 1200264500171461440L;
        } catch (Throwable throwable) {
            // Any failure leaves the class uninitialized, and the original throwable is passed on
            // unwrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked throwable escapes without being
        // declared. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
