/*
 * Holds a class-matching filter (a target type, a depth, an exact flag and a list of classes) on
 * top of the mode, flags, enabled, negate and index state inherited from AttributeSource. Callers
 * set it either through typed builder methods or by name through invoke. Both invoke methods
 * switch on the name's hash code and then confirm the match with equals against a decoded string
 * before acting. The builder edits one filter instance in place, so later builder calls still
 * change a filter already returned by build().
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public class ClassFilter extends AttributeSource {
  // Fixed key mixed into every character by decode(String)
  private static final long DECODE_KEY = 6439928316231379341L;

  private Class type;
  private int depth;
  private boolean exact;
  /**
   * The list object is never replaced, only cleared, so a reference obtained from getClasses()
   * stays tied to this filter.
   */
  private List<Class> classes = new ArrayList<>();

  /**
   * Starts from the same defaults as reset(): no type, depth 0, exact matching and an empty class
   * list.
   */
  public ClassFilter() {
    super.reset();

    type = null;
    depth = 0;
    exact = true;

    classes.clear();
  }

  @Override
  protected final void reset() {
    // Base state is cleared first, so a reset filter has no leftover mode, flags or index.
    super.reset();

    type = null;
    depth = 0;
    exact = true;

    classes.clear();
  }

  /**
   * Every call discards previous state, including added classes; configure(String.class, 2, false,
   * ...) leaves type String, depth 2, exact false and an empty class list.
   */
  public final void configure(Class type, int depth, boolean exact, int mode, int flags,
                              boolean negate, int index) {
    super.reset();

    this.type = null;
    this.depth = 0;
    this.exact = true;

    this.classes.clear();

    // The base is configured only after its own reset, so it takes exactly the passed values.
    super.configure(mode, flags, negate, index);

    this.type = type;
    this.depth = depth;
    this.exact = exact;
  }

  public final Class getType() {
    return type;
  }

  public final int getDepth() {
    return depth;
  }

  public final boolean isExact() {
    return exact;
  }

  /**
   * Returns the live list, not a copy; caller changes alter the filter.
   */
  public final List<Class> getClasses() {
    return classes;
  }

  public static class ClassFilterBuilder extends AttributeSource.Holder
                                         implements Dispatcher {
    /**
     * These three static values are XORed into every character decipher produces, and all builders
     * share them.
     */
    private static long cipherSeed;
    private static int cipherOffset;
    private static char cipherMask = '\u3b1a';

    private ClassFilter filter = new ClassFilter();

    public final ClassFilterBuilder setType(Class type) {
      filter.type = type;

      return this;
    }

    public final ClassFilterBuilder setInexact() {
      filter.exact = false;

      return this;
    }

    /**
     * Sets bit 0x8 in the inherited mode field, not in flags, and keeps any bits already set.
     */
    public final ClassFilterBuilder setFlag8() {
      filter.mode |= 0x8;

      return this;
    }

    public final ClassFilterBuilder setFlag16() {
      filter.flags |= 0x10;

      return this;
    }

    public final ClassFilterBuilder addClass(Class clazz) {
      filter.classes.add(clazz);

      return this;
    }

    /**
     * Returns the builder's own instance rather than a copy.
     */
    public final ClassFilter build() {
      return filter;
    }

    @Override
    public final Object invoke(final String method, List<Object> args,
                               EventListener sourcesById, TypeRegistry codeById) {
      // A hash match alone is not trusted: the equals check rules out collisions, and a mismatch
      // returns null just like an unknown name.
      switch (method.hashCode()) {
        case -923635536: {
          if (!method.equals(decipher("", "", '\ued58', "", 1822141410).intern())) {
            return null;
          }

          // Arguments
          Class type = castArgument(args, 0, Class.class);

          filter.type = type;

          return this;
        }
        case 94094958: {
          if (!method.equals(decipher("", "", '\ua9d7', "", 982513704).intern())) {
            return null;
          }

          return filter;
        }
        case -216533736: {
          if (!method.equals(decipher("", "", '\0', "", 0).intern())) {
            return null;
          }

          // Arguments
          int depth = castArgument(args, 0, Integer.class);

          filter.depth = depth;

          return this;
        }
        case -1347544616: {
          if (!method.equals(decipher("", "", '\ud6a8', "", 0).intern())) {
            return null;
          }

          // Arguments
          boolean exact = castArgument(args, 0, Boolean.class);

          filter.exact = exact;

          return this;
        }
        case 108404047: {
          if (!method.equals(decipher("", "", '\u5b43', "", 541749909).intern())) {
            return null;
          }

          // Clears the base fields too, not just the class-specific ones.
          filter.reset();

          return this;
        }
        case 1067445448: {
          if (!method.equals(decipher("", "", '\u561c', "", -1498103330).intern())) {
            return null;
          }

          // Arguments
          Class clazz = castArgument(args, 0, Class.class);

          filter.classes.add(clazz);

          return this;
        }
        case 391966482: {
          if (!method.equals(decipher("", "", '\0', "", -33132871).intern())) {
            return null;
          }

          // Arguments
          int mode = castArgument(args, 0, Integer.class);

          // Bits accumulate: mode 0x8 followed by an argument of 0x2 gives 0xA.
          filter.mode |= mode;

          return this;
        }
        case 1423210564: {
          if (!method.equals(decipher("", "", '\0', "", -540661713).intern())) {
            return null;
          }

          // Arguments
          int flags = castArgument(args, 0, Integer.class);

          filter.flags |= flags;

          return this;
        }
        case 387034026: {
          if (!method.equals(decipher("", "", '\u07cf', "", 0).intern())) {
            return null;
          }

          // Arguments
          boolean enabled = castArgument(args, 0, Boolean.class);
          // The index argument is optional; with only one argument the index becomes -1.
          int index = (args.size() > 1) ? castArgument(args, 1, Integer.class) : -1;

          filter.enabled = enabled;
          filter.index = index;

          return this;
        }
      }

      return null;
    }

    // Decodes an obfuscated string with a rolling key and counter state
    private static String decipher(String counter, String key, char keyMask, String encoded,
                                   int counterOffset) {
      // A null key or counter makes clone throw a NullPointerException. The key needs at least
      // four characters because every step reads keyState[(i + 3) % 4]: i=0 reads slot 3, i=1
      // reads slot 0. The counter needs at least three, since slot 2 is shifted by counterOffset.
      // StringCipher.next advances both states before each character is XORed.
      char[] encodedChars = (encoded == null) ? null : encoded.toCharArray();
      char[] keyChars = (key == null) ? null : key.toCharArray();
      char[] counterChars = (counter == null) ? null : counter.toCharArray();

      char[] keyState = keyChars.clone();
      char[] counterState = counterChars.clone();
      keyState[0] = (char) (keyMask ^ keyState[0]);
      counterState[2] += (char) counterOffset;

      int length = encodedChars.length;
      char[] result = new char[length];
      for (int i = 0; i < length; i++) {
        StringCipher.next(keyState, counterState, i);
        result[i] = (char) (int) (encodedChars[i] ^ keyState[(i + 3) % 4] ^ cipherSeed
            ^ cipherOffset ^ cipherMask);
      }

      return new String(result);
    }
  }

  @Override
  public final Object invoke(String name, List<Object> args,
                             EventListener eventListener, TypeRegistry typeRegistry) {
    // Names that do not match any case here go on to AttributeSource.invoke.
    switch (name.hashCode()) {
      case -1697766748:
        if (name.equals(decode("").intern())) {
          return getType();
        }
        break;
      case -514282226:
        if (name.equals(decode("").intern())) {
          return getDepth();
        }
        break;
      case -1694235413:
        if (name.equals(decode("").intern())) {
          return isExact();
        }
        break;
      case 463659024:
        if (name.equals(decode("").intern())) {
          return getClasses();
        }
        break;
      case 206689723:
        if (name.equals(decode("").intern())) {
          // Arguments must come in configure's order: type, depth, exact, mode, flags, negate,
          // index.
          configure(castArgument(args, 0, Class.class),
                    castArgument(args, 1, Integer.class),
                    castArgument(args, 2, Boolean.class),
                    castArgument(args, 3, Integer.class),
                    castArgument(args, 4, Integer.class),
                    castArgument(args, 5, Boolean.class),
                    castArgument(args, 6, Integer.class));
          return null;
        }
        break;
    }

    return super.invoke(name, args, eventListener, typeRegistry);
  }

  // The first character of the encoded string is the per-string key
  private static String decode(String encodedString) {
    // The input needs at least one character to hold the key, and the output is one character
    // shorter. Only the low 16 bits of i * key ^ DECODE_KEY survive the char cast; at i=2 the key
    // is doubled before mixing.
    char[] data = (encodedString == null) ? null : encodedString.toCharArray();

    char key = data[0];
    char[] buffer = new char[data.length - 1];
    for (int i = 1; i < data.length; i++) {
      buffer[i - 1] = (char) (int) (data[i] ^ i * key ^ DECODE_KEY);
    }

    return new String(buffer);
  }
}
