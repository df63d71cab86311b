package com.dralatec.traceback.ads;

/**
 * A literal whose value is typed as {@code Long}.
 * <p>
 * Values of other number or boolean types are stored as given, without conversion.
 */
public final class LongLiteral extends Literal<Object> {
  /**
   * The Integer is kept as an Integer, not widened to Long, so a literal built from 1 is not equal
   * to one built from 1L.
   */
  public LongLiteral(Integer value, Tag tag) {
    super(LongLiteral.<Object>uncheckedCast(value), tag);
  }

  public LongLiteral(Long value, Tag tag) {
    super(value, tag);
  }

  public LongLiteral(Double value, Tag tag) {
    super(LongLiteral.<Object>uncheckedCast(value), tag);
  }

  /**
   * The Boolean is stored as a Boolean, so evaluate yields a Boolean even though the literal is
   * typed as Long.
   */
  public LongLiteral(Boolean value, Tag tag) {
    super(LongLiteral.<Object>uncheckedCast(value), tag);
  }

  // Passes the value through unchanged; only its static type is adjusted.
  @SuppressWarnings("unchecked")
  private static <T> T uncheckedCast(Object value) {
    return (T) value;
  }
}
