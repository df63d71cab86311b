/*
 * Extends DelegatingHandler so that the Variant returned by execute is marked read-only once the
 * parent has resolved the delegate. toString puts an embedded string before the parent's text, or
 * returns that string alone when there is no delegate. The class keeps its own static counters,
 * separate from the parent's, and updates them on each call.
 */
package com.dralatec.traceback.ads;

public final class MarkedHandler extends DelegatingHandler {
  // Counters whose parity selects the branches below.
  private static int sequence2 = 1;
  private static long seedKey = -4957985452587071246L;
  private static int sequenceNext2;

  public MarkedHandler(ValueNode delegate) {
    super(delegate);
  }

  @Override
  public final Variant execute(TypeRegistry scope, AdEventHandler executionContext) {
    int counter = sequence2 + 37;
    sequenceNext2 = counter % 128;
    Variant variant = super.execute(scope, executionContext);
    // The parent never returns null, so this is reached whether or not a delegate exists.
    variant.setReadOnly(true);
    int counterDone = sequenceNext2 + 117;
    sequence2 = counterDone % 128;
    return variant;
  }

  @Override
  public final String toString() {
    int counter = sequenceNext2 + 121;
    sequence2 = counter % 128;
    if (counter % 2 == 0) {
      ValueNode current = getDelegate();
      ((MarkedHandler) null).baseHashCode();
      if (current == null) {
        return decodeString("").intern();
      }
    } else if (getDelegate() == null) {
      return decodeString("").intern();
    }
    // The parent's text already ends with its own suffix, so the result is this prefix, then the
    // delegate, then that suffix.
    String text = new StringBuilder().append(decodeString("").intern()).append(super.toString()).toString();
    int counterText = sequenceNext2 + 87;
    sequence2 = counterText % 128;
    return text;
  }

  // Decodes an embedded string whose first char is the key.
  private static String decodeString(String s) {
    int counter = sequenceNext2 + 53;
    sequence2 = counter % 128;
    char[] data = s != null ? s.toCharArray() : null;
    char first = data[0];
    // The first char serves only as the key, so the output is one char shorter than the input.
    char[] decoded = new char[data.length - 1];
    int i = 1;
    while (i < data.length) {
      int counterStep = sequenceNext2 + 15;
      sequence2 = counterStep % 128;
      if (counterStep % 2 == 0) {
        decoded[i] = (char) (int) ((data[i] & i - first) % seedKey);
        i += 113;
      } else {
        // Combines the char at i by XOR with i times the key char and with seedKey, and writes it
        // one slot earlier so that the key char is dropped.
        decoded[i - 1] = (char) (int) (data[i] ^ i * first ^ seedKey);
        i++;
      }
      int counterNext = sequence2 + 33;
      sequenceNext2 = counterNext % 128;
    }
    return new String(decoded);
  }

  private int baseHashCode() {
    // Needed here because the parent's private method of the same name is not inherited.
    return super.hashCode();
  }
}
