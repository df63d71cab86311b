/*
 * Span is a plain value holder for an index, a length and a start and end time, all set by the
 * four-argument constructor; the no-argument constructor leaves all four at zero. It also nests
 * the Heyzap network description, whose strings come from decode.
 */
package com.dralatec.traceback.ads;

import com.heyzap.sdk.ads.HeyzapAds;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.ads.ConfigKey.XorKey;

public final class Span {
  private int index;
  private long startTime;
  private int length;
  private long endTime;

  public Span() {
  }

  public Span(int index, int length, long startTime, long endTime) {
    this.index = index;
    this.length = length;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  public int getIndex() {
    return index;
  }

  public int getLength() {
    return length;
  }

  public long getStartTime() {
    return startTime;
  }

  public long getEndTime() {
    return endTime;
  }

  /** Heyzap ad network integration. */
  public static final class HeyzapAdapter implements AdNetwork {
    @Override public String getNetworkName() {
      // With the start values, scratch 0 gives 87, which is odd, so the 28-char string is chosen.
      // Later calls depend on how getPackageName has since changed scratch.
      return (((state = (scratch + 87) % 128) % 2 != 0) ? decode(new int[] {}, 28) : decode(new int[] {}, 15)).intern();
    }

    @Override public Class getSdkClass() {
      return HeyzapAds.class;
    }

    @Override public XorKey getCredentials() {
      return new XorKey(decode(new int[] {}, 22).intern(), decode(new int[] {}, 3).intern());
    }

    @Override public NativeBridge createAdapter(IAgent traceback) {
      return new HeyzapBridge.Delegate(decode(new int[] {}, 10).intern(), traceback);
    }

    @Override public String getPackageName() {
      // Starting from state 1, (1 + 5) % 128 is 6, which is even, so the 6-char string is chosen.
      return (((scratch = (state + 5) % 128) % 2 == 0) ? decode(new int[] {}, 6) : decode(new int[] {}, 97)).intern();
    }
    private static int[] keys = { };
    private static int scratch;
    private static int state = 1;
    private static String decode(int[] data, int length) {
      char[] block = new char[4];
      char[] output = new char[data.length << 1];
      int[] key = keys.clone(); 
      for (int index = 0; (index < data.length) == true; index += 2) {
        state = (scratch + 119) % 128;
        block[0] = (char)(data[index] >> 16);
        block[1] = (char)data[index];
        block[2] = (char)(data[index + 1] >> 16);
        block[3] = (char)data[index + 1];
        // Each four-char block goes to XteaCipher with the copied key and false, and the changed
        // block is copied to the output in order.
        XteaCipher.processBlock(block, key, false);
        output[index << 1] = block[0];
        output[(index << 1) + 1] = block[1];
        output[(index << 1) + 2] = block[2];
        output[(index << 1) + 3] = block[3];
      }
      return new String(output, 0, length);
    }
  }
}
