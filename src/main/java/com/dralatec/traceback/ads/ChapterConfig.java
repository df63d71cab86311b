/*
 * Builds a chapter's settings from one JSON object: a name given by the caller, a title, an
 * enabled flag, a tag list, content items, event rules keyed by name and chapter functions keyed
 * by name. The constructor reads each value with the org.json opt accessors, using keys produced
 * by decode. It hands arrays and nested objects to JsonHelper with small reader callbacks that
 * build each element. Collection fields that come back null are replaced with empty ones, so the
 * getters never return null collections. Each getter returns its stored field and, on the way,
 * rewrites the static counters stateIndex and stateCount, which all instances share with decode.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Its state lives only in private fields set by the constructor; no setters are present.
 */
public final class ChapterConfig {
   /**
    * One ContentItem per array element, or an empty list when the JSON array is absent.
    */
   private List<ContentItem> items;
   private boolean enabled;
   /**
    * Event rules keyed by the nested JSON object's own keys.
    */
   private Map<String, EventRule> choices;
   private String title;
   private List<String> tags;
   /**
    * Chapter functions keyed by the nested JSON object's keys, each also given the owner name
    * passed to the constructor.
    */
   private Map<String, ChapterFunction> pages;
   private String name;
   /**
    * Starts as an empty but non-null array, so decode takes its byte-table branches rather than
    * the short-table ones.
    */
   private static byte[] byteKeyTable = new byte[0];
   /**
    * Added to every table index that decode computes.
    */
   private static int baseOffset;
   /**
    * Added to firstChar in decode to form the first character.
    */
   private static int xorKey;
   /**
    * Added to lengthOffset in decode to form the result length, and to a table entry when the
    * length is read from a table.
    */
   private static int offsetKey;
   private static short[] shortKeyTable;
   // Counters that drive the opaque branch conditions in the methods below.
   private static int stateIndex;
   private static int stateCount;

   static {
      // Fixed seeds for decode and the counters; stateIndex starts at 1 and stateCount at 0.
      xorKey = -1553830336;
      offsetKey = 119;
      baseOffset = 53283571;
      shortKeyTable = null;
      stateIndex = 1;
      stateCount = 0;
   }

   /**
    * ownerName is not stored here; it is only forwarded to each ChapterFunction.
    */
   public ChapterConfig(String ownerName, String chapterName, JSONObject json) {
      // chapterName comes from the caller rather than the JSON, and is interned like the other
      // strings.
      name = StringInterner.intern(chapterName);
      title =
         StringInterner.intern(
            json.optString(decode(1553830451, -114, (short) -76, -53283571, (byte) -10).intern())
         );
      enabled = json.optBoolean(decode(1553830433, -111, (short) 51, -53283567, (byte) 15).intern());
      // toListWithReader calls readItem once per index, and each element is read with optString
      // and interned.
      tags =
         JsonHelper.toListWithReader(
            json.optJSONArray(decode(1553830445, -112, (short) -55, -53283560, (byte) 31).intern()),
            new JsonHelper.ArrayItemReader() {
               @Override
               public final Object readItem(JSONArray array, int index) {
                  return StringInterner.intern(array.optString(index));
               }
            }
         );
      // Without this fallback, getTags could return null when the JSON has no such array.
      if (tags == null) {
         tags = new ArrayList();
      }

      items =
         JsonHelper.toListWithReader(
            json.optJSONArray(decode(1553830451, -114, (short) 86, -53283554, (byte) -11).intern()),
            new JsonHelper.ArrayItemReader() {
               @Override
               public final Object readItem(JSONArray array, int index) {
                  return new ContentItem(array.optJSONObject(index));
               }
            }
         );
      if (items == null) {
         items = new ArrayList();
      }

      // mapObject calls readValue once per key, so the map keys match the JSON object's keys.
      choices =
         JsonHelper.mapObject(
            json.optJSONObject(decode(1553830437, -113, (short) -21, -53283550, (byte) 72).intern()),
            new JsonHelper.ValueReader() {
               @Override
               public final Object readValue(JSONObject object, String key) {
                  return new EventRule(object.optJSONObject(key));
               }
            }
         );
      // Same fallback as for the lists, so getChoices never returns null.
      if (choices == null) {
         choices = new HashMap();
      }

      pages =
         JsonHelper.mapObject(
            json.optJSONObject(decode(1553830445, -112, (short) -70, -53283545, (byte) -13).intern()),
            new JsonHelper.ValueReader() {
               @Override
               public final Object readValue(JSONObject object, String key) {
                  // Unlike the other readers, this one passes the map key as the function's name,
                  // along with ownerName.
                  return new ChapterFunction(ownerName, key, object.optJSONObject(key));
               }
            }
         );
      if (pages == null) {
         pages = new HashMap();
      }
   }

   /**
    * With stateCount at its initial 0, counter is 33, which is odd, so result is name. next is
    * 117, also odd, so the method takes the first return.
    */
   public final String getName() {
      int counter = stateCount + 33;
      stateIndex = counter % 128;
      String result;
      if ((counter % 2 == 0 ? 71 : 20) != 71) {
         result = name;
      } else {
         result = name;
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable e) {
            throw e;
         }
      }
      int next = stateCount + 117;
      stateIndex = next % 128;
      if ((next % 2 == 0 ? 0 : 1) != 0) {
         return result;
      }
      try {
         int length = ((Object[]) null).length;
         return result;
      } catch (Throwable e) {
         throw e;
      }
   }

   /**
    * With stateCount at 0, counter is 15, which is odd, so the else branch stores title. next is
    * stateIndex 15 plus 27, giving 42, which is even, so the final return is reached and
    * stateCount becomes 42.
    */
   public final String getTitle() {
      int counter = stateCount + 15;
      stateIndex = counter % 128;
      int parity = counter % 2;
      int one = 1;
      String result;
      if ((parity == 0 ? 1 : 0) != 0) {
         result = title;
         try {
            int quotient = 18 / 0;
         } catch (Throwable e) {
            throw e;
         }
      } else {
         result = title;
      }
      int next = stateIndex + 27;
      stateCount = next % 128;
      if ((next % 2 == 0 ? 0 : one) != 0) {
         try {
            int quotient = 39 / 0;
            return result;
         } catch (Throwable e) {
            throw e;
         }
      }
      return result;
   }

   /**
    * The field is read before any counter check, so the value does not depend on the branch taken.
    * With stateCount at 0, next is 115 plus 7, giving 122, which is even, so the early return
    * runs.
    */
   public final boolean isEnabled() {
      int counter = stateCount + 115;
      stateIndex = counter % 128;
      int parity = counter % 2;
      boolean result = enabled;
      int next = stateIndex + 7;
      stateCount = next % 128;
      if ((next % 2 != 0 ? 50 : 83) != 50) {
         return result;
      }
      try {
         ((ChapterConfig) null).super$hashCode();
         return result;
      } catch (Throwable e) {
         throw e;
      }
   }

   /**
    * With stateCount at 0, counter is 107, which is odd, so tags comes from the else branch;
    * stateCount then becomes 228 mod 128, which is 100.
    */
   public final List<String> getTags() {
      int counter = stateCount + 107;
      stateIndex = counter % 128;
      List<String> result;
      if ((counter % 2 == 0 ? 72 : 73) != 73) {
         result = tags;
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable e) {
            throw e;
         }
      } else {
         result = tags;
      }
      int next = stateIndex + 121;
      stateCount = next % 128;
      int parity = next % 2;
      return result;
   }

   /**
    * With stateCount at 0, counter is 57, which is odd, so the else branch stores pages; the
    * second counter update does not change the result.
    */
   public final Map<String, ChapterFunction> getPages() {
      int counter = stateCount + 57;
      stateIndex = counter % 128;
      Map<String, ChapterFunction> result;
      if ((counter % 2 == 0 ? 68 : 63) != 63) {
         result = pages;
         try {
            ((ChapterConfig) null).super$hashCode();
         } catch (Throwable e) {
            throw e;
         }
      } else {
         result = pages;
      }
      int next = stateCount + 55;
      stateIndex = next % 128;
      int parity = next % 2;
      return result;
   }

   /**
    * Unlike the other getters, this one starts from stateIndex. With stateIndex at 1, stateCount
    * becomes 108 and next is 131, which is odd, so the early return runs.
    */
   public final List<ContentItem> getItems() {
      int counter = stateIndex + 107;
      stateCount = counter % 128;
      int parity = counter % 2;
      List<ContentItem> result = items;
      int next = stateCount + 23;
      stateIndex = next % 128;
      if ((next % 2 == 0 ? 75 : 6) != 75) {
         return result;
      }
      try {
         int quotient = 33 / 0;
         return result;
      } catch (Throwable e) {
         throw e;
      }
   }

   /**
    * Has no branch, so choices is returned on every call; the second write to stateIndex replaces
    * the first.
    */
   public final Map<String, EventRule> getChoices() {
      int counter = stateCount + 1;
      stateIndex = counter % 128;
      int parity = counter % 2;
      Map<String, EventRule> result = choices;
      int next = stateCount + 71;
      stateIndex = next % 128;
      int nextParity = next % 2;
      return result;
   }

   // Decodes an obfuscated string constant from the key tables.
   private static String decode(int firstChar, int lengthOffset, short shift, int position, byte mask) {
      StringBuilder builder = new StringBuilder();
      // The result length is lengthOffset plus offsetKey; a sum of exactly -1 means the length is
      // read from a key table instead.
      int length = lengthOffset + offsetKey;
      int extra = 0;
      int index = 1;
      int fromTable;
      if (length == -1) {
         fromTable = 1;
      } else {
         int counter = stateCount + 73;
         stateIndex = counter % 128;
         int parity = counter % 2;
         fromTable = 0;
      }
      // This block runs only when fromTable is 1, that is, when the sum above was -1.
      if ((fromTable != 0 ? 0 : 1) != 1) {
         int counter = stateCount + 35;
         stateIndex = counter % 128;
         int parity = counter % 2;
         // A null byteKeyTable switches to shortKeyTable; the table entry plus offsetKey, narrowed
         // to short or byte, becomes the length.
         if ((byteKeyTable != null ? 0 : 1) != 0) {
            length = (short) (shortKeyTable[baseOffset + position] + offsetKey);
         } else {
            int next = stateIndex + 33;
            stateCount = next % 128;
            int nextParity = next % 2;
            length = (byte) (byteKeyTable[baseOffset + position] + offsetKey);
         }
      }
      // A length of zero or less skips the loop and returns an empty builder's result.
      if (length > 0) {
         // Reading starts at position + length - 2 + baseOffset, moved one further when the length
         // came from a table, and walks downward one entry per character.
         int start = position + length - 2 + baseOffset;
         if (fromTable != 0) {
            int counter = stateIndex + 55;
            stateCount = counter % 128;
            int parity = counter % 2;
            int next = stateIndex + 111;
            stateCount = next % 128;
            int nextParity = next % 2;
            extra = 1;
         }
         int cursor = start + extra;
         // The first character needs no table entry: it is firstChar plus xorKey, narrowed to
         // char.
         char c = (char) (firstChar + xorKey);
         builder.append(c);
         while (index < length) {
            byte[] bytes = byteKeyTable;
            int nextCursor;
            short delta;
            if (bytes != null) {
               nextCursor = cursor - 1;
               delta = (byte) (bytes[cursor] + shift);
            } else {
               short[] shorts = shortKeyTable;
               nextCursor = cursor - 1;
               delta = (short) (shorts[cursor] + shift);
            }
            // Each later character is the previous one plus (entry + shift) XOR mask, so
            // characters build up as running deltas, with char arithmetic wrapping modulo 65536.
            c += delta ^ mask;
            cursor = nextCursor;
            builder.append(c);
            index++;
            int counter = stateCount + 77;
            stateIndex = counter % 128;
            int parity = counter % 2;
         }
      }
      return builder.toString();
   }

   /**
    * Returns Object's identity hash code through super.
    */
   private int super$hashCode() {
      return super.hashCode();
   }
}
