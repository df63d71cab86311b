package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.ads.ConfigKey.XorKey;

/** HyprMX ad network integration. */
public final class HyprmxAdapters {

  /** HyprMX ad network integration keyed on {@link PlacementType}. */
  public static final class PlacementTypeAdapter implements AdNetwork {
    @Override public String getNetworkName() {
      return decode("").intern();
    }

    @Override public Class getSdkClass() {
      return PlacementType.class;
    }

    @Override public XorKey getCredentials() {
      return new XorKey(decode("").intern(), decode("").intern());
    }

    @Override public NativeBridge createAdapter(IAgent traceback) {
      return new HyprMXBridge.AdBridge(decode("").intern(), traceback);
    }

    @Override public String getPackageName() {
      return decode("").intern();
    }
    private static int scratch;
    private static char keyC = '\u4722';
    private static char keyA = '\u2ba8';
    private static char keyB = '\u4fc4';
    private static int state = 1;
    private static char keyD = '\ud245';
    private static String decode(String data) {
      scratch = (state + 37) % 128;
      char[] chars = (data != null) ? data.toCharArray() : null;
      char[] output = new char[chars.length];
      char[] pair = new char[2]; 
      for (int index = 0; index < chars.length; index += 2) {
        scratch = (state + 55) % 128;
        pair[0] = chars[index];
        pair[1] = chars[index + 1];
        CharPairCipher.decodePair(pair, keyA, keyC, keyB, keyD);
        output[index] = pair[0];
        output[index + 1] = pair[1];
      }
      // The first decoded char holds the length of the string that follows it.
      return new String(output, 1, output[0]);
    }
  }

  /** HyprMX ad network integration keyed on {@link Offer}. */
  public static final class OfferAdapter implements AdNetwork {
    @Override public String getNetworkName() {
      return (((state = (scratch + 125) % 128) % 2 == 0) ? decodeWithKey(75, "", (byte)22) : decodeWithKey(37, "", (byte)76)).intern();
    }

    @Override public Class getSdkClass() {
      return Offer.class;
    }

    @Override public XorKey getCredentials() {
      return new XorKey(decodeWithKey(20, "", (byte)2).intern(), decodeWithKey(3, "", (byte)26).intern());
    }

    @Override public NativeBridge createAdapter(IAgent traceback) {
      return new HyprMXBridge.OfferBridge(decodeWithKey(8, "", (byte)27).intern(), traceback);
    }

    @Override public String getPackageName() {
      return decodeWithKey(6, "", (byte)119).intern();
    }
    private static char keyA = '\u0005';
    private static char[] table = { };
    private static int scratch;
    private static int state = 1;
    private static String decodeWithKey(int length, String data, byte key) {
      char[] chars = (data != null) ? data.toCharArray() : null;
      char[] alphabet = table;
      char size = keyA;
      char[] output = new char[length];
      if (length % 2 != 0) {
        length--;
        output[length] = (char)(chars[length] - key);
      }
      if (length > 1) {
        for (int index = 0; index < length; index += 2) {
          char first = chars[index];
          char second = chars[index + 1];
          if (first == second) {
            output[index] = (char)(first - key);
            output[index + 1] = (char)(second - key);
          } else {
            int firstRow = IndexMath.divide(first, size);
            int firstColumn = IndexMath.remainder(first, size);
            int secondRow = IndexMath.divide(second, size);
            int secondColumn = IndexMath.remainder(second, size);
            if (firstColumn == secondColumn) {
              state = (scratch + 31) % 128;
              firstRow = IndexMath.previousIndex(firstRow, size);
              secondRow = IndexMath.previousIndex(secondRow, size);
              firstColumn = IndexMath.linearIndex(firstRow, firstColumn, size);
              secondColumn = IndexMath.linearIndex(secondRow, secondColumn, size);
              output[index] = alphabet[firstColumn];
              output[index + 1] = alphabet[secondColumn];
            } else if (firstRow == secondRow) {
              firstColumn = IndexMath.previousIndex(firstColumn, size);
              secondColumn = IndexMath.previousIndex(secondColumn, size);
              firstRow = IndexMath.linearIndex(firstRow, firstColumn, size);
              secondRow = IndexMath.linearIndex(secondRow, secondColumn, size);
              output[index] = alphabet[firstRow];
              output[index + 1] = alphabet[secondRow];
            } else {
              firstRow = IndexMath.linearIndex(firstRow, secondColumn, size);
              secondRow = IndexMath.linearIndex(secondRow, firstColumn, size);
              output[index] = alphabet[firstRow];
              output[index + 1] = alphabet[secondRow];
            }
          }
        }
      }
      return new String(output);
    }
  }
}
