package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import android.text.TextUtils;

import com.dralatec.traceback.ads.Rule.TokenType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TemplateLexer {
   private static int rotationIndex = 1;
   private static char[] keyChars;
   private static int rotationNext;
   private static final List<String> reservedWords;
   private static long xorKey;
   private static final Pattern namePattern;
   private static final Pattern literalPattern;
   private static final Pattern numberPattern;
   private static final Pattern keywordPattern;
   private static final Pattern singleQuotedPattern;
   private static final Pattern identifierPattern;
   private static final Pattern symbolPattern;
   private static final Pattern doubleQuotedPattern;

   public static List<Rule> tokenize(String name, String source, String text) {
      List<Rule> tokens = new ArrayList<>();
      int pos = 0;
      int line = 0;

      while (pos < text.length()) {
         rotationIndex = (rotationNext + 55) % 128;
         int next = pos + 1;
         char following = next < text.length() ? text.charAt(next) : '\u0000';
         String rest;
         Matcher matcher;
         String token;
         switch(text.charAt(pos)) {
         case '\n':
            ++line;
            break;
         case '%':
         case '(':
         case ')':
         case '*':
         case '+':
         case ',':
         case '-':
         case '.':
         case '/':
         case ':':
         case ';':
         case '[':
         case ']':
         case '{':
         case '}':
            tokens.add(new Rule(TokenType.SYMBOL, text.charAt(pos) + "", line));
            break;
         case '"':
            rest = text.substring(pos);
            matcher = doubleQuotedPattern.matcher(rest);
            if (matcher.find()) {
               rotationIndex = (rotationNext + 69) % 128;
               token = rest.substring(matcher.start(), matcher.end());
            } else {
               token = null;
            }
            if(token != null) {
               token = token.substring(1, token.length() - 1);
               tokens.add(new Rule(TokenType.STRING, token, line));
               pos += token.length() + 2;
               continue;
            }

            LogUtils.LogError(decodeString(1, '\u4ba4', 6).intern() + name, decodeString(7, '\u0000', 33).intern() + pos + decodeString(40, '\u4648', 4).intern() + source, (Throwable)null);
            break;
         case '\'':
            rest = text.substring(pos);
            matcher = singleQuotedPattern.matcher(rest);
            token = null;
            if (matcher.find()) {
               int step = rotationNext + 75;
               rotationIndex = step % 128;
               token = rest.substring(matcher.start(), matcher.end());
               if (step % 2 == 0) {
                  // Obfuscator guard: throws when reached.
                  int ignored = 61 / 0;
               }
            }
            if(token == null) {
               LogUtils.LogError(decodeString(1, '\u4ba4', 6).intern() + name, decodeString(7, '\u0000', 33).intern() + pos + decodeString(40, '\u4648', 4).intern() + source, (Throwable)null);
               break;
            }
            token = token.substring(1, token.length() - 1);
            if(token.length() == 1) {
               int code = token.charAt(0);
               tokens.add(new Rule(TokenType.LITERAL, code + "", line));
            } else {
               tokens.add(new Rule(TokenType.STRING, token, line));
            }

            pos += token.length() + 2;
            continue;
         case '!':
         case '<':
         case '=':
         case '>':
            if(following == '=') {
               tokens.add(new Rule(TokenType.SYMBOL, text.charAt(pos) + decodeString(0, '\u2cb6', 1).intern(), line));
               pos += 2;
               continue;
            } else {
               tokens.add(new Rule(TokenType.SYMBOL, text.charAt(pos) + "", line));
            }
            break;
         default:
            if(!(Character.isWhitespace(text.charAt(pos)))) {
               TokenType type = TokenType.IDENTIFIER;
               rest = text.substring(pos);
               matcher = namePattern.matcher(rest);
               if (matcher.find()) {
                  rotationIndex = (rotationNext + 11) % 128;
                  token = rest.substring(matcher.start(), matcher.end());
               } else {
                  token = null;
               }

               if(TextUtils.isEmpty(token)) {
                  int step = rotationNext + 75;
                  rotationIndex = step % 128;
                  type = TokenType.WORD;
                  rest = text.substring(pos);
                  matcher = identifierPattern.matcher(rest);
                  boolean found = matcher.find();
                  if (step % 2 == 0) {
                     // Obfuscator guard: throws when reached.
                     int ignored = ((Object[]) null).length;
                  }
                  if (found) {
                     token = rest.substring(matcher.start(), matcher.end());
                     rotationNext = (rotationIndex + 55) % 128;
                  } else {
                     rotationNext = (rotationIndex + 103) % 128;
                     token = null;
                  }

                  if(!TextUtils.isEmpty(token)) {
                     step = rotationNext + 1;
                     rotationIndex = step % 128;
                     if((step % 2 == 0 ? token.equals(decodeString(60, '\u0000', 3).intern()) : token.equals(decodeString(44, '\u0000', 4).intern())) || token.equals(decodeString(48, '\u0000', 5).intern())) {
                        type = TokenType.OPERATOR;
                     } else if(reservedWords.contains(token)) {
                        type = TokenType.KEYWORD;
                     }
                  }
               }

               if(TextUtils.isEmpty(token)) {
                  type = TokenType.NUMBER;
                  rest = text.substring(pos);
                  matcher = numberPattern.matcher(rest);
                  token = matcher.find() ? rest.substring(matcher.start(), matcher.end()) : null;
               }

               if(TextUtils.isEmpty(token)) {
                  type = TokenType.LITERAL;
                  rest = text.substring(pos);
                  matcher = keywordPattern.matcher(rest);
                  if (matcher.find()) {
                     int step = rotationIndex + 89;
                     rotationNext = step % 128;
                     token = rest.substring(matcher.start(), matcher.end());
                     if (step % 2 != 0) {
                        // Obfuscator guard: throws when reached.
                        int ignored = ((Object[]) null).length;
                     }
                  } else {
                     token = null;
                  }
               }

               if(TextUtils.isEmpty(token)) {
                  type = TokenType.SYMBOL;
                  rest = text.substring(pos);
                  matcher = literalPattern.matcher(rest);
                  token = matcher.find() ? rest.substring(matcher.start(), matcher.end()) : null;
               }

               if(TextUtils.isEmpty(token)) {
                  type = TokenType.SYMBOL;
                  rest = text.substring(pos);
                  matcher = symbolPattern.matcher(rest);
                  token = matcher.find() ? rest.substring(matcher.start(), matcher.end()) : null;
               }

               if(!TextUtils.isEmpty(token)) {
                  tokens.add(new Rule(type, token, line));
                  pos += token.length();
                  continue;
               }

               LogUtils.LogError(decodeString(1, '\u4ba4', 6).intern() + name, decodeString(53, '\ua7d4', 18).intern() + text.charAt(pos) + decodeString(71, '\u0000', 13).intern() + pos + decodeString(40, '\u4648', 4).intern() + source, (Throwable)null);
            } else {
               int step = rotationIndex + 103;
               rotationNext = step % 128;
               if (step % 2 != 0) {
                  pos += 51;
                  continue;
               }
            }
         }

         pos = next;
      }

      return tokens;
   }

   // Decodes a slice of the obfuscated string table.
   private static String decodeString(int offset, char mask, int length) {
      rotationNext = (rotationIndex + 29) % 128;
      char[] chars = new char[length];
      rotationNext = (rotationIndex + 33) % 128;

      for(int i = 0; i < length; ++i) {
         chars[i] = (char)((int)(keyChars[offset + i] ^ (long)i * xorKey ^ (long)mask));
      }

      String result = new String(chars);
      rotationIndex = (rotationNext + 23) % 128;
      if (rotationIndex % 2 == 0) {
         // Obfuscator guard: throws when reached.
         ((TemplateLexer) null).superHashCode();
      }
      return result;
   }

   static void initKeys() {
      keyChars = new char[0];
      xorKey = 7278067452212775376L;
   }

   private int superHashCode() {
      return super.hashCode();
   }

   static {
      TemplateLexer.initKeys();
      identifierPattern = Pattern.compile(decodeString(84, '\u3e49', 25).intern());
      doubleQuotedPattern = Pattern.compile(decodeString(109, '\u0000', 16).intern());
      singleQuotedPattern = Pattern.compile(decodeString(125, '\u5eed', 16).intern());
      numberPattern = Pattern.compile(decodeString(141, '\u0000', 15).intern());
      keywordPattern = Pattern.compile(decodeString(156, '\u0000', 7).intern());
      namePattern = Pattern.compile(decodeString(163, '\u2ce2', 33).intern());
      symbolPattern = Pattern.compile(decodeString(196, '\u0000', 3).intern());
      literalPattern = Pattern.compile(decodeString(199, '\u0000', 5).intern());
      reservedWords = Arrays.asList(new String[]{decodeString(204, '\u0000', 2).intern(), decodeString(206, '\u9a13', 4).intern(), decodeString(210, '\u0000', 4).intern(), decodeString(214, '\ufd34', 6).intern(), decodeString(220, '\u597c', 5).intern(), decodeString(225, '\uaf74', 3).intern(), decodeString(228, '\u0000', 5).intern()});
      rotationNext = (rotationIndex + 57) % 128;
      if (rotationNext % 2 != 0) {
         // Obfuscator guard: throws when reached.
         ((TemplateLexer) null).superHashCode();
      }
   }
}
