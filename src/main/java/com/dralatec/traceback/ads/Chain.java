/*
 * Runs a fixed sequence of steps as one step. The constructor copies the given list into an array,
 * and execute runs each step in a fresh child scope until one returns a read-only, dirty or secret
 * value. equals and hashCode compare the step arrays element by element. toString builds its text
 * from fixed pieces passed through decode, which XORs each character with a position-based key and
 * with cipherKey. The static counters phase and sequence are shared by every method and pick
 * branches by parity.
 */
package com.dralatec.traceback.ads;

import java.util.Arrays;
import java.util.List;

/**
 * A step that consists of one or more steps it executes in order.
 * <p>
 * The result of executing a chain is the result of the last term executed.
 */
public final class Chain extends Step {
  private static int phase;
  private static int sequence = 1;
  private static long cipherKey = 6896024372535253357L;
  private Step[] terms;

  public Chain(List<Step> terms) {
    // Copies the list into an exactly sized array, so later changes to the list leave this chain
    // unchanged.
    this.terms = new Step[terms.size()];
    terms.toArray(this.terms);
  }

  @Override
  public final Variant execute(final TypeRegistry scope, final AdEventHandler context) {
    // A new scope is introduced for each chain of steps.
    Variant value = new Variant(null);
    TypeRegistry innerScope = new TypeRegistry(scope);
    for (Step term : terms) {
      value = term.execute(innerScope, context);
      // Stop early when a term reports one of these states.
      if (value.isReadOnly() || value.isDirty()) {
        return value;
      }
      // A secret value also ends the chain; with three terms where the second returns a secret
      // value, the third never runs and that value is returned.
      int i = sequence + 121;
      phase = i % 128;
      if (i % 2 != 0) {
        boolean secret = value.isSecret();
        try {
          int length = ((Object[]) null).length;
        } catch (Throwable e) {
          throw e;
        }
        if (secret) {
          return value;
        }
      } else if (value.isSecret()) {
        return value;
      }
    }
    int i = sequence + 15;
    phase = i % 128;
    if (i % 2 != 0) {
      try {
        int i1 = 94 / 0;
        return value;
      } catch (Throwable e) {
        throw e;
      }
    }
    return value;
  }

  @Override
  public final String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append(decode("\ue4e9\ubdff\u90b5").intern());
    // The text is the opening piece, then each term between the two fixed pieces appended in the
    // loop, then the closing piece.
    Step[] steps = terms;
    int length = steps.length;
    int index = 0;
    while (index < length) {
      int i1 = sequence + 39;
      phase = i1 % 128;
      Step term = steps[index];
      buf.append(decode("\ucad9\u9394\uccff\u39c6\u7229").intern());
      buf.append(term.toString());
      buf.append(decode("\u1307\u4a60").intern());
      if (i1 % 2 == 0) {
        index++;
      } else {
        index += 115;
      }
      int i2 = sequence + 123;
      phase = i2 % 128;
      int i3 = i2 % 2;
    }
    return buf.append(decode("\u3437\u6d27").intern()).toString();
  }

  public final boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    if (another != null) {
      int i = sequence + 63;
      phase = i % 128;
      if (i % 2 != 0) {
        Class ownClass = getClass();
        Class otherClass = another.getClass();
        try {
          int i1 = 17 / 0;
        } catch (Throwable e) {
          throw e;
        }
        if (ownClass != otherClass) {
          return false;
        }
      } else if (getClass() != another.getClass()) {
        return false;
      }
      // Arrays.equals compares the terms pairwise with equals, so two chains match when their
      // steps match in order; two null arrays also count as equal.
      Chain chain = (Chain) another;
      if (terms != null) {
        int i1 = phase + 79;
        sequence = i1 % 128;
        if (i1 % 2 != 0) {
          return Arrays.equals(terms, chain.terms);
        }
        boolean equals = Arrays.equals(terms, chain.terms);
        try {
          int length = ((Object[]) null).length;
          return equals;
        } catch (Throwable e) {
          throw e;
        }
      }
      if (chain.terms == null) {
        int i1 = phase + 35;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        return true;
      }
    }
    return false;
  }

  public final int hashCode() {
    int i = sequence + 39;
    phase = i % 128;
    int i1 = i % 2;
    if (terms == null) {
      return 0;
    }
    int i2 = phase + 75;
    sequence = i2 % 128;
    int i3 = i2 % 2;
    // Arrays.hashCode combines the element hashes in order, which agrees with equals.
    int result = Arrays.hashCode(terms);
    int i4 = phase + 91;
    sequence = i4 % 128;
    int i5 = i4 % 2;
    return result;
  }

  // Decodes the string; the first character is the key for the rest.
  private static String decode(String s) {
    int i = sequence + 121;
    phase = i % 128;
    int i1 = i % 2;
    // s must be non-empty, because its first character is the key; the output is one character
    // shorter than s.
    char[] charArray = (char[]) (s != null ? s.toCharArray() : s);
    char c = charArray[0];
    char[] cArr = new char[charArray.length - 1];
    for (int i8 = 1; i8 < charArray.length; i8++) {
      int i3 = phase + 103;
      sequence = i3 % 128;
      int i4 = i3 % 2;
      // Character i8 is XORed with i8 times the key and with cipherKey, and only the low 16 bits
      // are kept.
      cArr[i8 - 1] = (char) (int) (charArray[i8] ^ i8 * c ^ cipherKey);
    }
    return new String(cArr);
  }
}
