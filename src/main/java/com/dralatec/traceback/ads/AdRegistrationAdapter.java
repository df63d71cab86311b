/*
 * Describes one ad network to the surrounding code: its name, SDK class, credential pair, package
 * name, and a bridge bound to an agent. Every string comes from decode, which turns packed ints
 * into characters through XteaCipher, and is then interned.
 */
package com.dralatec.traceback.ads;

import com.amazon.device.ads.AdRegistration;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.ads.ConfigKey.XorKey;

public final class AdRegistrationAdapter implements AdNetwork {
  @Override public String getNetworkName() {
    return decode(new int[] {}, 36).intern();
  }

  @Override public Class getSdkClass() {
    return AdRegistration.class;
  }

  @Override public XorKey getCredentials() {
    return new XorKey(decode(new int[] {}, 20).intern(), decode(new int[] {}, 3).intern());
  }

  @Override public NativeBridge createAdapter(IAgent traceback) {
    return new AmazonAdsAdapter(decode(new int[] {}, 9).intern(), traceback);
  }

  @Override public String getPackageName() {
    // The branch depends on the parity of (scratch + 77) % 128. From the start values, scratch 0
    // gives 77, which is odd, so the 9-char result is used.
    return (((state = (scratch + 77) % 128) % 2 != 0) ? decode(new int[] {}, 9) : decode(new int[] {}, 66)).intern();
  }
  private static int[] keys = { };
  private static int scratch;
  private static int state = 1;
  private static String decode(int[] data, int length) {
    char[] block = new char[4];
    char[] output = new char[data.length << 1];
    // The cipher gets a copy, so the shared keys array is never passed to it directly.
    int[] key = keys.clone(); 
    scratch = (state + 21) % 128;
    for (int index = 0; (index < data.length) == true; index += 2) {
      scratch = (state + 101) % 128;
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
