package com.dralatec.traceback.ads;

public final class IfStep extends Step {
  private static short[] encodedShorts;
  // Counters whose parity selects the branches below.
  private static int sequence = 1;
  private static int sequenceNext;
  private static byte[] encodedBytes = {};
  private static int charOffset = -854156422;
  private static int shiftKey = 37;
  private static int offsetKey = 471091809;
  private ValueNode condition;
  private Step thenStep;
  private Step elseStep;

  public IfStep(ValueNode condition, Step thenStep, Step elseStep) {
    this.condition = condition;
    this.thenStep = thenStep;
    this.elseStep = elseStep;
  }

  @Override
  public final Variant execute(TypeRegistry scope, AdEventHandler executionContext) {
    int counter = sequenceNext + 97;
    sequence = counter % 128;
    if (counter % 2 != 0) {
      if (this.condition.resolve(scope, executionContext).asBoolean()) {
        return this.thenStep.execute(scope, executionContext);
      }
    } else {
      boolean z = this.condition.resolve(scope, executionContext).asBoolean();
      int length = ((Object[]) null).length;
      if (z) {
        return this.thenStep.execute(scope, executionContext);
      }
    }
    if (this.elseStep == null) {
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
    return this.elseStep.execute(scope, executionContext);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(decodeString(854156527, -38, (short) -84, -471091809, (byte) 27).intern());
    sb.append(this.condition);
    sb.append(decodeString(854156463, -38, (short) 15, -471091805, (byte) -92).intern());
    if (this.thenStep instanceof Chain) {
      sb.append(decodeString(854156454, -38, (short) -33, -471091804, (byte) -96).intern());
    } else {
      sb.append(decodeString(854156432, -38, (short) -65, -471091803, (byte) -67).intern());
    }
    sb.append(this.thenStep);
    if (this.elseStep != null) {
      int counter = sequence + 45;
      sequenceNext = counter % 128;
      boolean chain;
      if (counter % 2 != 0) {
        chain = this.elseStep instanceof Chain;
        int junk = 64 / 0;
      } else {
        chain = this.elseStep instanceof Chain;
      }
      if (chain) {
        sb.append(decodeString(854156454, -38, (short) -33, -471091804, (byte) -96).intern());
        int counterChain = sequenceNext + 51;
        sequence = counterChain % 128;
      } else {
        sb.append(decodeString(854156432, -38, (short) -65, -471091803, (byte) -67).intern());
      }
      sb.append(decodeString(854156523, -38, (short) 69, -471091802, (byte) -8).intern());
      if (this.elseStep instanceof Chain) {
        sb.append(decodeString(854156454, -38, (short) -33, -471091804, (byte) -96).intern());
      } else {
        sb.append(decodeString(854156432, -38, (short) -65, -471091803, (byte) -67).intern());
      }
      sb.append(this.elseStep);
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
        ((IfStep) null).baseHashCode();
      }
      return true;
    }
    if (obj != null && getClass() == obj.getClass()) {
      IfStep that = (IfStep) obj;
      boolean conditionEqual = this.condition != null ? this.condition.equals(that.condition) : that.condition == null;
      if (conditionEqual) {
        if (this.thenStep != null ? !this.thenStep.equals(that.thenStep) : that.thenStep != null) {
          return false;
        }
        if (this.elseStep == null) {
          if (that.elseStep != null) {
            return false;
          }
          int counterEqual = sequenceNext + 67;
          sequence = counterEqual % 128;
          return true;
        }
        return this.elseStep.equals(that.elseStep);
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
      if (this.condition == null) {
        result = 0;
      } else {
        result = this.condition.hashCode();
      }
    } else {
      ValueNode current = this.condition;
      int junk = 7 / 0;
      if (current == null) {
        result = 0;
      } else {
        result = this.condition.hashCode();
      }
    }
    result = (result * 31 + (this.thenStep != null ? this.thenStep.hashCode() : 0)) * 31;
    int elseHash = 0;
    if (this.elseStep != null) {
      int counterSecondary = sequenceNext + 35;
      sequence = counterSecondary % 128;
      elseHash = this.elseStep.hashCode();
      if (counterSecondary % 2 == 0) {
        int length = ((Object[]) null).length;
      }
    }
    return result + elseHash;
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
