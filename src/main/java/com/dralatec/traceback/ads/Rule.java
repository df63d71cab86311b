package com.dralatec.traceback.ads;

// One token of a rule's source, as TemplateLexer reads it.
public final class Rule {

    public enum TokenType {
        SYMBOL, STRING, LITERAL, IDENTIFIER, WORD, OPERATOR, KEYWORD, NUMBER;

        // The parser's name for a bare word that is neither an identifier nor reserved.
        public static final TokenType RAW = WORD;
    }

    private TokenType type;
    private String text;
    private int line;

    public Rule(TokenType type, String text, int line) {
        this.type = type;
        this.text = text;
        this.line = line;
    }

    public final TokenType getType() {
        return type;
    }

    public final String getText() {
        return text;
    }

    public final int getLocation() {
        return line;
    }

    public final boolean is(String text) {
        return this.text.equals(text);
    }

    public final boolean isIdentifier() {
        return type == TokenType.IDENTIFIER;
    }

    public final boolean isString() {
        return type == TokenType.STRING;
    }

    // Numbers without a fraction or exponent, and the char codes of single-quoted characters.
    public final boolean isInteger() {
        return (type == TokenType.NUMBER || type == TokenType.LITERAL) && text.matches("-?\\d+");
    }

    public final boolean isDouble() {
        return type == TokenType.NUMBER && !isInteger();
    }

    public final boolean isBoolean() {
        return type == TokenType.OPERATOR;
    }

    @Override
    public final String toString() {
        return type + " " + text + " " + line;
    }
}
