/*
 * Offers ten static methods that share one signature, a char array and four chars; every body is
 * empty, so each call returns at once and leaves the array exactly as passed.
 */
package com.dralatec.traceback.ads;

/**
 * String-hiding helper: the first commit's hidden tables are blank, so this leaves its input as it is.
 */
public final class CharPairCipher {

    /**
     * Private, so callers reach the class only through its static methods.
     */
    private CharPairCipher() {
    }

    public static void scramblePair(char[] pair, char a, char b, char c, char d) {
    }

    public static void scramble(char[] pair, char a, char b, char c, char d) {
    }

    public static void decodePair(char[] pair, char a, char b, char c, char d) {
    }

    public static void transformPair(char[] pair, char a, char b, char c, char d) {
    }

    public static void transform(char[] pair, char a, char b, char c, char d) {
    }

    public static void decipher(char[] pair, char a, char b, char c, char d) {
    }

    public static void decrypt(char[] pair, char a, char b, char c, char d) {
    }

    public static void processPair(char[] pair, char a, char b, char c, char d) {
    }

    public static void decryptPair(char[] pair, char a, char b, char c, char d) {
    }

    /**
     * The four chars are ignored, as in every method here.
     */
    public static void apply(char[] pair, char a, char b, char c, char d) {
    }
}
