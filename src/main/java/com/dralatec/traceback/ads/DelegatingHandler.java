/*
 * Wraps a single ValueNode as a Step: execute resolves the delegate against the given scope and
 * context, and returns an empty Variant when there is no delegate. equals and hashCode depend only
 * on the delegate, so two handlers with null delegates are equal and a null delegate hashes to 0.
 * The static counters are shared by all instances and rewritten on nearly every call, so their
 * values depend on the order of calls across the class. toString appends a string built from an
 * embedded int array to the delegate's text.
 */
package com.dralatec.traceback.ads;

public class DelegatingHandler extends Step {
  // Counters whose parity selects the branches below.
  private static int sequence = 1;
  private static int sequenceNext;
  private static int[] intTable = {};
  /**
   * May be null, and each method that reads it checks for null first.
   */
  private ValueNode delegate;

  public DelegatingHandler(ValueNode delegate) {
    this.delegate = delegate;
  }

  /**
   * Package-private so that MarkedHandler can test for a delegate, since the field itself is
   * private.
   */
  final ValueNode getDelegate() {
    int counter = sequence + 89;
    // Reducing modulo 128 keeps the counters in 0..127; starting from sequence 1, counter is 90,
    // which is even, so the branch below is skipped.
    sequenceNext = counter % 128;
    ValueNode result = this.delegate;
    if (counter % 2 != 0) {
      ((DelegatingHandler) null).baseHashCode();
    }
    return result;
  }

  @Override
  public Variant execute(TypeRegistry scope, AdEventHandler executionContext) {
    int counter = sequence + 81;
    sequenceNext = counter % 128;
    if (this.delegate == null) {
      // Returns a Variant wrapping null rather than null itself, so callers such as MarkedHandler
      // can call methods on the result.
      return new Variant(null);
    }
    int counterResolve = sequenceNext + 3;
    sequence = counterResolve % 128;
    Variant variant = this.delegate.resolve(scope, executionContext);
    int counterDone = sequence + 23;
    sequenceNext = counterDone % 128;
    if (counterDone % 2 != 0) {
      int junk = 88 / 0;
    }
    return variant;
  }

  @Override
  public String toString() {
    int counter = sequence + 15;
    sequenceNext = counter % 128;
    boolean hasDelegate;
    if (counter % 2 != 0) {
      ValueNode current = this.delegate;
      ((DelegatingHandler) null).baseHashCode();
      hasDelegate = current != null;
    } else {
      hasDelegate = this.delegate != null;
    }
    if (hasDelegate) {
      // With a delegate, its text comes first and is followed by the embedded suffix; without one,
      // only the suffix is returned.
      return new StringBuilder().append(this.delegate).append(decodeString(new int[] { 990193530, -1911473513 }, 1).intern()).toString();
    }
    String text = decodeString(new int[] { 990193530, -1911473513 }, 1).intern();
    int counterText = sequenceNext + 41;
    sequence = counterText % 128;
    return text;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj != null) {
      int counter = sequenceNext + 53;
      sequence = counter % 128;
      if (counter % 2 == 0) {
        Class<?> ownClass = getClass();
        Class<?> otherClass = obj.getClass();
        ((DelegatingHandler) null).baseHashCode();
        // Requires an exact class match, so a MarkedHandler never equals a plain DelegatingHandler
        // that has the same delegate.
        if (ownClass != otherClass) {
          return false;
        }
      } else if (getClass() != obj.getClass()) {
        return false;
      }
      DelegatingHandler that = (DelegatingHandler) obj;
      if (this.delegate != null) {
        int counterCompare = sequence + 57;
        sequenceNext = counterCompare % 128;
        boolean equal = this.delegate.equals(that.delegate);
        int counterDone = sequenceNext + 65;
        sequence = counterDone % 128;
        return equal;
      }
      // Reached only when this delegate is null, so two null delegates are equal and a single null
      // delegate is not.
      if (that.delegate == null) {
        int counterNull = sequence + 83;
        sequenceNext = counterNull % 128;
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    int counter = sequence + 21;
    sequenceNext = counter % 128;
    if (this.delegate != null) {
      int counterHash = sequenceNext + 73;
      sequence = counterHash % 128;
      // Uses the delegate's hash so that handlers equal under equals also hash alike.
      int result = this.delegate.hashCode();
      int counterDone = sequenceNext + 111;
      sequence = counterDone % 128;
      if (counterDone % 2 == 0) {
        int junk = 45 / 0;
      }
      return result;
    }
    return 0;
  }

  // Decodes an embedded string, two ints (four chars) per block.
  private static String decodeString(int[] data, int length) {
    char[] block = new char[4];
    // Allocates two chars per int; length then keeps only the leading chars, so two ints give four
    // chars and length 1 keeps the first.
    char[] decoded = new char[data.length << 1];
    int[] key = intTable.clone();
    for (int h = 0; h < data.length; h += 2) {
      int counter = sequence + 11;
      sequenceNext = counter % 128;
      // Splits each int into its high 16 bits and its low 16 bits, one char each.
      block[0] = (char) (data[h] >> 16);
      block[1] = (char) data[h];
      block[2] = (char) (data[h + 1] >> 16);
      block[3] = (char) data[h + 1];
      // The results are read back from block afterwards, so processBlock must write into it; the
      // key is a clone, which leaves intTable unchanged.
      XteaCipher.processBlock(block, key, false);
      decoded[(h << 1)] = block[0];
      decoded[(h << 1) + 1] = block[1];
      decoded[(h << 1) + 2] = block[2];
      decoded[(h << 1) + 3] = block[3];
      int counterNext = sequenceNext + 95;
      sequence = counterNext % 128;
    }
    return new String(decoded, 0, length);
  }

  private int baseHashCode() {
    // Returns Step's hashCode, bypassing the delegate-based override above.
    return super.hashCode();
  }
}
