/*
 * Describes one ad network whose name, two credential parts, bridge argument and package name each
 * come from decodePairs and are interned. decodePairs reverses CharPairCipher two chars at a time,
 * using the four static keys passed in the order D, B, A, C.
 */
package com.dralatec.traceback.ads;

import com.lifestreet.android.lsmsdk.SlotController;
import com.dralatec.traceback.IAgent;

/**
 * Ad network entry for the LifeStreet SDK.
 */
public final class SlotControllerAdapter implements AdNetwork {

    @Override
    public final String getNetworkName() {
        return decodePairs("").intern();
    }



    @Override
    public final Class getSdkClass() {
        return SlotController.class;
    }

    @Override
    public final ConfigKey.XorKey getCredentials() {
        return new ConfigKey.XorKey(decodePairs("").intern(), decodePairs("").intern());
    }

    @Override
    public final NativeBridge createAdapter(IAgent agent ) {
        return new LsmAdBridge(decodePairs("").intern(), agent);
    }

    @Override
    public final String getPackageName() {
        return decodePairs("").intern();
    }

    private static char keyA = '\u89de', keyB = '\u7e29', keyC = '\uacdb', keyD = '\u1168';

    // Decodes the cipher text two chars at a time; the first decoded char holds the text length.
    private static String decodePairs(String cipher) {
        final char[] src = cipher.toCharArray();
        char[] des = new char[src.length];
        char[] chars = new char[2];
        for (int i = 0; i < src.length; i+=2) {
            chars[0] = src[i];
            // The input needs an even length, since src[i+1] is read for every even i.
            chars[1] = src[i+1];
            CharPairCipher.decrypt(chars, keyD, keyB, keyA, keyC);
            des[i] = (char) chars[0];
            des[i+1] = (char) chars[1];
        }
        char length = des[0];
        // The text starts after the length char, so the decoded length must not exceed src.length
        // - 1. For example, a 6-char input allows a length of at most 5.
        return new String(des, 1, length);
    }


};
