package com.dralatec.traceback;

import com.dralatec.traceback.ads.CharPairCipher;
import com.dralatec.traceback.ads.LogReporter;

/**
 * Executes {@link #safeRun()} method with exception handling and error reporting.
 */
public abstract class SafeRunnable implements Runnable {

    private static char decodeKeyA = '\u0af7';
    private static char decodeKeyB = '\u9fff';
    private static char decodeKeyC = '\u6ca7';
    private static char decodeKeyD = '\u1a53';

    /**
     * Begin execution of {@link #safeRun()} method to process exceptions and report errors.
     */
    @Override
    public final void run() {
        try {
            safeRun();
        } catch (Throwable throwable) {
            // Report any errors and log exception.
            try {
                onThrowableCaught(throwable);
            } catch (Throwable e) {
                // errors while reporting are ignored
            }
        }
    }

    public void onThrowableCaught(Throwable t) {
        LogReporter.logTagged(decodeString("").intern(), decodeString("").intern() + getClass().getName(), decodeString("").intern() + getClass().getName() + decodeString("").intern(), t);

        LogUtils.LogError(decodeString("").intern(), decodeString("").intern() + getClass().getName());
        LogUtils.LogError(decodeString("").intern(), decodeString("").intern(), t);
    }

    // Decodes an obfuscated string constant; the first decoded char holds the length.
    private static String decodeString(String s) {
        char[] input = s == null ? null : s.toCharArray();
        char[] output = new char[input.length];
        char[] pair = new char[2];
        int i;

        i = 0;

        while (i < input.length) {
            pair[0] = input[i];
            pair[1] = input[i + 1];

            CharPairCipher.transformPair(pair, decodeKeyC, decodeKeyD, decodeKeyB, decodeKeyA);

            output[i] = pair[0];
            output[i + 1] = pair[1];
            i += 2;

        }

        return new String(output, 1, output[0]);
    }

    /**
     * Ensures this method is called by {@link #run()} and wrapped in an exception handler to avoid
     * crashes on any exceptions and report errors.
     *
     * @throws Exception any exception thrown by the task
     */
    public abstract void safeRun() throws Exception;
}
