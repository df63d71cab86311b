package com.dralatec.traceback.ads;

public final class FallbackHandler extends Step {
  private static short[] encodedShorts;
  // Counters whose parity selects the branches below.
  private static int sequence = 1;
  private static int sequenceNext;
  private static byte[] encodedBytes = {};
  private static int charOffset = -854156422;
  private static int shiftKey = 37;
  private static int offsetKey = 471091809;
  private ValueNode primary;
  private Step fallback;
  private Step secondary;

  public FallbackHandler(ValueNode primary, Step fallback, Step secondary) {
    this.primary = primary;
    this.fallback = fallback;
    this.secondary = secondary;
  }

  @Override
  public final Variant execute(TypeRegistry scope, AdEventHandler executionContext) {
    int counter = sequenceNext + 97;
    sequence = counter % 128;
    if (counter % 2 != 0) {
      if (this.primary.resolve(scope, executionContext).asBoolean()) {
        return this.fallback.execute(scope, executionContext);
      }
    } else {
      boolean z = this.primary.resolve(scope, executionContext).asBoolean();
      int length = ((Object[]) null).length;
      if (z) {
        return this.fallback.execute(scope, executionContext);
      }
    }
    if (this.secondary == null) {
      Variant result = new Variant(Boolean.FALSE);
      int counterFalse = sequenceNext + 71;
      sequence = counterFalse % 128;
      if (counterFalse % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      return result;
    }
    int counterSecondary = sequence + 15;
    sequenceNext = counterSecondary % 128;
    return this.secondary.execute(scope, executionContext);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(decodeString(854156527, -38, (short) -84, -471091809, (byte) 27).intern());
    sb.append(this.primary);
    sb.append(decodeString(854156463, -38, (short) 15, -471091805, (byte) -92).intern());
    if (this.fallback instanceof Chain) {
      sb.append(decodeString(854156454, -38, (short) -33, -471091804, (byte) -96).intern());
    } else {
      sb.append(decodeString(854156432, -38, (short) -65, -471091803, (byte) -67).intern());
    }
    sb.append(this.fallback);
    if (this.secondary != null) {
      int counter = sequence + 45;
      sequenceNext = counter % 128;
      boolean chain;
      if (counter % 2 != 0) {
        chain = this.secondary instanceof Chain;
        int junk = 64 / 0;
      } else {
        chain = this.secondary instanceof Chain;
      }
      if (chain) {
        sb.append(decodeString(854156454, -38, (short) -33, -471091804, (byte) -96).intern());
        int counterChain = sequenceNext + 51;
        sequence = counterChain % 128;
      } else {
        sb.append(decodeString(854156432, -38, (short) -65, -471091803, (byte) -67).intern());
      }
      sb.append(decodeString(854156523, -38, (short) 69, -471091802, (byte) -8).intern());
      if (this.secondary instanceof Chain) {
        sb.append(decodeString(854156454, -38, (short) -33, -471091804, (byte) -96).intern());
      } else {
        sb.append(decodeString(854156432, -38, (short) -65, -471091803, (byte) -67).intern());
      }
      sb.append(this.secondary);
    }
    return sb.toString();
  }

  @Override
  public final boolean equals(Object obj) {
    int counter = sequence + 59;
    sequenceNext = counter % 128;
    boolean same;
    if (counter % 2 != 0) {
      int junk = 90 / 0;
      same = this == obj;
    } else {
      same = this == obj;
    }
    if (same) {
      int counterSame = sequenceNext + 115;
      sequence = counterSame % 128;
      if (counterSame % 2 == 0) {
        ((FallbackHandler) null).baseHashCode();
      }
      return true;
    }
    if (obj != null && getClass() == obj.getClass()) {
      FallbackHandler that = (FallbackHandler) obj;
      boolean primaryEqual = this.primary != null ? this.primary.equals(that.primary) : that.primary == null;
      if (primaryEqual) {
        if (this.fallback != null ? !this.fallback.equals(that.fallback) : that.fallback != null) {
          return false;
        }
        if (this.secondary == null) {
          if (that.secondary != null) {
            return false;
          }
          int counterEqual = sequenceNext + 67;
          sequence = counterEqual % 128;
          return true;
        }
        return this.secondary.equals(that.secondary);
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int counter = sequence + 97;
    sequenceNext = counter % 128;
    int result;
    if (counter % 2 == 0) {
      if (this.primary == null) {
        result = 0;
      } else {
        result = this.primary.hashCode();
      }
    } else {
      ValueNode current = this.primary;
      int junk = 7 / 0;
      if (current == null) {
        result = 0;
      } else {
        result = this.primary.hashCode();
      }
    }
    result = (result * 31 + (this.fallback != null ? this.fallback.hashCode() : 0)) * 31;
    int secondaryHash = 0;
    if (this.secondary != null) {
      int counterSecondary = sequenceNext + 35;
      sequence = counterSecondary % 128;
      secondaryHash = this.secondary.hashCode();
      if (counterSecondary % 2 == 0) {
        int length = ((Object[]) null).length;
      }
    }
    return result + secondaryHash;
  }

  // Decodes an embedded string from the tables above.
  private static String decodeString(int start, int lengthOffset, short delta, int index, byte mask) {
    StringBuilder sb = new StringBuilder();
    int length = lengthOffset + shiftKey;
    boolean fromTable;
    if (length == -1) {
      int counter = sequence + 89;
      sequenceNext = counter % 128;
      fromTable = true;
    } else {
      fromTable = false;
    }
    if (fromTable) {
      byte[] bytes = encodedBytes;
      if (bytes != null) {
        int counter = sequence + 101;
        sequenceNext = counter % 128;
        length = (byte) (counter % 2 != 0 ? bytes[index - offsetKey] >>> shiftKey : bytes[offsetKey + index] + shiftKey);
      } else {
        length = (short) (encodedShorts[offsetKey + index] + shiftKey);
      }
    }
    if (length > 0) {
      int position = index + length - 2 + offsetKey + (fromTable ? 1 : 0);
      char ch = (char) (start + charOffset);
      sb.append(ch);
      for (int j = 1; j < length; j++) {
        byte[] bytes = encodedBytes;
        int nextPosition;
        if (bytes != null) {
          int counter = sequenceNext + 105;
          sequence = counter % 128;
          if (counter % 2 == 0) {
            nextPosition = position + 120;
            ch = (char) (ch - ((byte) (bytes[position] - delta) | mask));
          } else {
            nextPosition = position - 1;
            ch = (char) (ch + ((byte) (bytes[position] + delta) ^ mask));
          }
        } else {
          short[] shorts = encodedShorts;
          nextPosition = position - 1;
          ch += (short) (shorts[position] + delta) ^ mask;
          int counter = sequence + 69;
          sequenceNext = counter % 128;
        }
        position = nextPosition;
        sb.append(ch);
      }
    }
    return sb.toString();
  }

  private int baseHashCode() {
    return super.hashCode();
  }
}
