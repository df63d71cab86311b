/*
 * Supplies the name, SDK class, credential pair, package name and agent-bound bridge for one ad
 * network, with each string decoded on demand and interned.
 */
package com.dralatec.traceback.ads;

import com.chartboost.sdk.Chartboost;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.ads.ConfigKey.XorKey;

/** Chartboost ad network integration. */
public final class ChartboostAdapter implements AdNetwork {
  @Override public String getNetworkName() {
    return decode(new int[] {}, 29).intern();
  }

  @Override public Class getSdkClass() {
    return Chartboost.class;
  }

  @Override public XorKey getCredentials() {
    return new XorKey(decode(new int[] {}, 21).intern(), decode(new int[] {}, 3).intern());
  }

  @Override public NativeBridge createAdapter(IAgent traceback) {
    return new ChartboostBridge(decode(new int[] {}, 10).intern(), traceback);
  }

  @Override public String getPackageName() {
    return decode(new int[] {}, 10).intern();
  }
  private static int[] keys = { };
  private static int scratch;
  private static int state = 1;
  private static String decode(int[] data, int length) {
    char[] block = new char[4];
    // Each int holds two 16-bit chars, so the buffer is twice the length of data before being cut
    // to length.
    char[] output = new char[data.length << 1];
    int[] key = keys.clone(); 
    scratch = (state + 93) % 128;
    // Each pass reads two ints, so data must hold an even count. The ints at index and index+1
    // fill output slots index*2 through index*2+3; for example, index 2 fills slots 4 to 7.
    for (int index = 0; (index < data.length) == true; index += 2) {
state = (scratch + 91) % 128;
      block[0] = (char)(data[index] >> 16);
      block[1] = (char)data[index];
      block[2] = (char)(data[index + 1] >> 16);
      block[3] = (char)data[index + 1];
      XteaCipher.processBlock(block, key, false);
      output[index << 1] = block[0];
      output[(index << 1) + 1] = block[1];
      output[(index << 1) + 2] = block[2];
      output[(index << 1) + 3] = block[3];
    }
    return new String(output, 0, length);
  }
}
