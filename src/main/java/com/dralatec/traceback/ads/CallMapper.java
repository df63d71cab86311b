/*
 * Turns a parsed argument list into a primary expression node for ExpressionParser, accepting only
 * string literals and identifiers. apply asks the parser for a primary node and returns a
 * StringLiteral or IdentifierExpression as is. Any other node is passed to the parser's
 * reportError with a decoded message prefix, and null is returned. The static counters
 * rotationNext and rotationIndex are shared by apply and decrypt, and each call updates them.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class CallMapper implements ExpressionParser.Mapper {
   private ExpressionParser parser;
   private static int rotationNext = 1;
   private static char keyChar = '\u985a';
   private static int saltOffset;
   private static int rotationIndex;
   private static long keyLong;

   CallMapper(ExpressionParser parser) {
      this.parser = parser;
   }

   @Override
   public final Object apply(List args) {
      // The counters stay in 0..127, and the parity of rotationNext picks the branch. For example,
      // rotationIndex 0 gives 123, which is odd, so the else branch runs.
      rotationNext = (rotationIndex + 123) % 128;
      ValueNode node;
      if(rotationNext % 2 == 0) {
         node = this.parser.parsePrimary(args);
         boolean notString = !(node instanceof StringLiteral);
         // Obfuscator guard: throws when reached.
         ((CallMapper) null).superHashCode();
         if(notString) {
            if(node instanceof IdentifierExpression) {
               return node;
            }

            // The message is the decoded prefix followed by the node's string form; returning null
            // tells the caller that no usable node was produced.
            this.parser.reportError(decrypt("\0\0\0\0", "", '\u3433', "", 0).intern() + node, null);
            rotationNext = (rotationIndex + 23) % 128;
            if (rotationNext % 2 == 0) {
               int ignored = 26 / 0;
            }
            return null;
         }

         return node;
      } else {
         node = this.parser.parsePrimary(args);
         if(node instanceof StringLiteral) {
            return node;
         } else {
            if(!(node instanceof IdentifierExpression)) {
               this.parser.reportError(decrypt("\0\0\0\0", "", '\u3433', "", 0).intern() + node, null);
               rotationNext = (rotationIndex + 23) % 128;
               if (rotationNext % 2 == 0) {
                  // Obfuscator guard: throws when reached.
                  int ignored = 26 / 0;
               }
               return null;
            }

            return node;
         }
      }
   }

   // Decodes an obfuscated string.
   private static String decrypt(String counterSeed, String keySeed, char salt, String data, int offset) {
      char[] dataChars = null;
      if(data != null) {
         rotationNext = (rotationIndex + 37) % 128;
         dataChars = data.toCharArray();
      }

      char[] keyChars = null;
      if(keySeed != null) {
         rotationIndex = (rotationNext + 15) % 128;
         if(rotationNext % 2 == 0) {
            keyChars = keySeed.toCharArray();
            // Obfuscator guard: throws when reached.
            ((CallMapper) null).superHashCode();
         } else {
            keyChars = keySeed.toCharArray();
         }
      }

      char[] counterChars = null;
      if(counterSeed != null) {
         rotationIndex = (rotationNext + 31) % 128;
         if(rotationNext % 2 == 0) {
            counterChars = counterSeed.toCharArray();
            // Obfuscator guard: throws when reached.
            int ignored = ((Object[]) null).length;
         } else {
            counterChars = counterSeed.toCharArray();
         }
      }

      // Both seeds must be non-null here, since clone dereferences them. The counter needs at
      // least three chars and the key at least four.
      char[] keyState = (char[])keyChars.clone();
      char[] counterState = (char[])counterChars.clone();
      // The salt is folded into key char 0 and the offset into counter char 2 before mixing
      // starts.
      keyState[0] ^= salt;
      counterState[2] = (char)(counterState[2] + offset);
      int length = dataChars.length;
      char[] result = new char[length];

      // ArrayMixer.mix advances both states for index i, and then keyState[(i+3)%4] is used. So
      // i=0 reads entry 3 and i=1 reads entry 0. The output has the same length as data.
      for(int i = 0; i < length; ++i) {
         ArrayMixer.mix(keyState, counterState, i);
         result[i] = (char)((int)(dataChars[i] ^ keyState[(i + 3) % 4] ^ keyLong ^ (long)saltOffset ^ (long)keyChar));
      }

      String decoded = new String(result);
      return decoded;
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
