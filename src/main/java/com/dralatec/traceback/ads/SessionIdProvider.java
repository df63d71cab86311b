/*
 * Supplies a session identifier for the ads component. The constructor builds a fallback from a
 * decoded prefix and a random UUID with a decoded substring removed. getSessionId returns the JSON
 * string under a decoded key, or that fallback when the key is absent. Strings come from
 * decodeString, which runs StringCipher.transform with decodeKey and then unmixes every char after
 * the first four.
 */
package com.dralatec.traceback.ads;

import java.util.UUID;

public final class SessionIdProvider extends JsonHolder {
  private static int counter = 1;
  private static int offset;
  private static long decodeKey = 3539523485484775534L;

  private final String sessionId;

  public SessionIdProvider(ParsedSettings flags) {
    // The UUID is drawn once per instance, so the fallback stays the same for the instance's
    // lifetime.
    sessionId = decodeString("").intern() + UUID.randomUUID().toString().replace(decodeString("").intern(), "");

    setRemoteSettings(flags);
  }

  public final String getSessionId() {
    int i1 = offset + 45;
    counter = i1 % 128;
    int i2 = i1 % 2;
    // optString gives the stored JSON value when present, otherwise the constructor's fallback.
    String result = getJson().optString(decodeString("").intern(), sessionId);
    int i3 = counter + 31;
    offset = i3 % 128;
    if ((i3 % 2 != 0 ? 1 : 0) != 0) {
      try {
        int i4 = 62 / 0;
        return result;
      } catch (Throwable e) {
        throw e;
      }
    }
    return result;
  }

  // Decodes an obfuscated string; the first four chars of the cipher output are the key.
  private static String decodeString(String text) {
    char[] letters;
    if ((text != null))
      letters = text.toCharArray();
    else
      letters = null;

    letters = StringCipher.transform(decodeKey, letters);

    int i2 = offset + 19;
    counter = i2 % 128;
    if (i2 % 2 == 0) {
    }
    // Chars from index 4 on are mixed with one of the first four, chosen by index modulo 4; for
    // example index 5 uses letters[1].
    int i1 = 4;
    while ((i1 < letters.length ? 1 : 0) == 1) {
      int i3 = offset + 111;
      counter = i3 % 128;
      if ((i3 % 2 == 0 ? 17 : 43) != 17) {
        letters[i1] = ((char)(letters[i1] ^ letters[(i1 % 4)] ^ (i1 - 4) * decodeKey));
        i1++;
        continue;
      }
      letters[i1] = ((char)((letters[i1] ^ letters[(i1 % 4)]) * (i1 - 3 & decodeKey)));
      i1 += 86;
    }

    // The first four chars are dropped from the result, so transform must yield at least four
    // chars or this constructor throws.
    String decoded = new String(letters, 4, letters.length - 4);
    int i4 = counter + 71;
    offset = i4 % 128;
    int i5 = i4 % 2;
    return decoded;
  }
}
