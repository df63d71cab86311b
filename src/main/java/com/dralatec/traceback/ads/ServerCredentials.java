/*
 * Holds a server URL, key and secret read from a JSON object using keys produced by decode. A null
 * JSON object leaves all three fields null, and a key absent from the object yields optString's
 * default. Each getter returns its field while rewriting the static counters stateIndex and
 * stateCount, which all instances share with decode. decode produces text by XORing each cipher
 * character with a seed value that KeySchedule.advance updates for each index.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public final class ServerCredentials {
   private String secret;
   private String url;
   private String key;
   // Counters that drive the opaque branch conditions in the methods below.
   private static int stateIndex;
   private static int stateCount;
   /**
    * XORed into every decoded character together with intMask and charMask; the cast to char keeps
    * only the low 16 bits.
    */
   private static long longMask;
   private static int intMask;
   private static char charMask;

   static {
      stateIndex = 1;
      stateCount = 0;
      longMask = 5541582389441944272L;
      intMask = 0;
      charMask = 0;
   }

   /**
    * A non-null object assigns all three fields; there is no per-key check.
    */
   public ServerCredentials(JSONObject credentialsJson) {
      if (credentialsJson != null) {
         url =
            credentialsJson
               .optString(decode("", "", '\0', "", 0)
                  .intern());
         key =
            credentialsJson
               .optString(decode("", "", '\0', "", 1159250242)
                  .intern());
         secret =
            credentialsJson
               .optString(decode("", "", '\0', "", 0).intern());
      }
   }

   /**
    * With stateCount at 0, counter is 53, which is odd, so the else branch stores url. next is 53
    * plus 49, giving 102, which is even, so the first return runs and stateCount becomes 102.
    */
   public final String getUrl() {
      int counter = stateCount + 53;
      stateIndex = counter % 128;
      String result;
      if ((counter % 2 == 0 ? 12 : 39) != 39) {
         result = url;
         try {
            int quotient = 11 / 0;
         } catch (Throwable e) {
            throw e;
         }
      } else {
         result = url;
      }
      int next = stateIndex + 49;
      stateCount = next % 128;
      if ((next % 2 != 0 ? 16 : 38) != 16) {
         return result;
      }
      try {
         int quotient = 87 / 0;
         return result;
      } catch (Throwable e) {
         throw e;
      }
   }

   /**
    * With stateCount at 0, counter is 31, which is odd, selecting the else branch; next is 5, also
    * odd, so the early return runs.
    */
   public final String getKey() {
      int counter = stateCount + 31;
      stateIndex = counter % 128;
      String result;
      if ((counter % 2 == 0 ? 62 : 11) != 11) {
         result = key;
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable e) {
            throw e;
         }
      } else {
         result = key;
      }
      int next = stateCount + 5;
      stateIndex = next % 128;
      if ((next % 2 == 0 ? 0 : 1) != 0) {
         return result;
      }
      try {
         int quotient = 47 / 0;
         return result;
      } catch (Throwable e) {
         throw e;
      }
   }

   /**
    * secret is read before any check. With stateCount at 0, counter is 13 and next is 18, which is
    * even, so the final return runs.
    */
   public final String getSecret() {
      int counter = stateCount + 13;
      stateIndex = counter % 128;
      int parity = counter % 2;
      String result = secret;
      int next = stateIndex + 5;
      stateCount = next % 128;
      if ((next % 2 != 0 ? 19 : 16) != 16) {
         try {
            ((ServerCredentials) null).super$hashCode();
            return result;
         } catch (Throwable e) {
            throw e;
         }
      }
      return result;
   }

   // Decodes an obfuscated string constant with a per-character key schedule.
   private static String decode(String keyText, String seedText, char seedMask, String cipherText, int keyShift) {
      Object cipherSource = cipherText;
      Object seedSource = seedText;
      Object keySource = keyText;
      int counter = stateIndex + 125;
      stateCount = counter % 128;
      int parity = counter % 2;
      int index = 0;
      // Both paths convert cipherText to a char array only when it is non-null, leaving the
      // labeled block early otherwise.
      convert: {
         if (parity != 0) {
            int isNull;
            try {
               ((ServerCredentials) null).super$hashCode();
               isNull = cipherText != null ? 0 : 1;
            } catch (Throwable e) {
               throw e;
            }
            if (isNull == 1) {
               break convert;
            }
         } else if (cipherText == null) {
            break convert;
         }
         int next = stateCount + 33;
         stateIndex = next % 128;
         int nextParity = next % 2;
         cipherSource = cipherText.toCharArray();
      }
      char[] cipher = (char[]) cipherSource;
      if (seedText != null) {
         int next = stateIndex + 57;
         stateCount = next % 128;
         if (next % 2 != 0) {
            seedSource = seedText.toCharArray();
            try {
               int quotient = 62 / 0;
            } catch (Throwable e) {
               throw e;
            }
         } else {
            seedSource = seedText.toCharArray();
         }
      }
      char[] seed = (char[]) seedSource;
      char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keySource);
      // The copies are cloned so that KeySchedule.advance can change them without touching seed or
      // keyChars.
      char[] seedState = (char[]) seed.clone();
      char[] keyState = (char[]) keyChars.clone();
      // Before the loop, the first seed character is XORed with seedMask and keyShift is added to
      // the key character at index 2.
      seedState[0] = (char) (seedMask ^ seedState[0]);
      keyState[2] += (char) keyShift;
      // There is one output character per cipher character, so the result is as long as
      // cipherText.
      int length = cipher.length;
      char[] output = new char[length];
      for (; (index < length ? 76 : 32) == 76; index++) {
         KeySchedule.advance(seedState, keyState, index);
         // Each character uses seed slot (index + 3) mod 4 as updated by advance for that index;
         // for index 0 that is slot 3.
         output[index] = (char) (int) (cipher[index] ^ seedState[(index + 3) % 4] ^ longMask ^ intMask ^ charMask);
      }
      return new String(output);
   }

   /**
    * Returns Object's identity hash code through super.
    */
   private int super$hashCode() {
      return super.hashCode();
   }
}
