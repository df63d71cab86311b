/*
 * Recursive-descent parser that turns a list of Rule tokens into a tree of Step statements and
 * ValueNode expressions. parse hands the list to parseSequence, which calls parseNode once per
 * statement. Expressions go down a precedence ladder: parseExpression, parseComparison,
 * parseAdditive, parseMultiplicative, parseMemberAccess, then parsePrimary. All these methods
 * share one instance cursor, index: nextToken advances it, and a method that reads a token it
 * cannot use moves it back with index--. Each node built is swapped for an equal one already held
 * in two static caches, and every fixed token text comes from decodeString over a table that the
 * static initializer loads. Every reported error is logged and thrown, which ends the parse.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import android.util.Pair;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Parses a token list into steps and expression nodes; equal nodes are shared through static caches.
public final class ExpressionParser {

    /**
     * Mixed into every character by decodeString; loadCharTable sets it, and no other shown code
     * writes it.
     */
    private static long xorKey;
    /**
     * decodeString indexes this table by offset, so offset + len must stay within its size for
     * every call; the largest call here, offset 1299 with length 28, reads up to entry 1327.
     */
    private static char[] charTable;
    /**
     * Static, so every parser instance and every parse call share it. It maps each expression node
     * to the first equal instance stored, and no entry is ever removed here.
     */
    private static Map<ValueNode, ValueNode> nodeCache = new HashMap<ValueNode, ValueNode>();
    /**
     * Same interning as nodeCache, but for statement nodes, including Chain sequences.
     */
    private static Map<Step, Step> symbolCache = new HashMap<Step, Step>();

    /**
     * nextToken moves this cursor forward, peekToken leaves it alone, and callers undo a read they
     * cannot use with index--. Because parse resets it to zero, one instance cannot safely parse
     * two lists at the same time.
     */
    private int index = 0;
    /**
     * Used only in the log tag that reportError builds.
     */
    private String sourceName;
    /**
     * Passed as the first argument to every Tag.create call except the one in parseCall, and
     * appended to the log tag.
     */
    private String packageName;

    /**
     * Keeps only the two names; the token list arrives later, through parse.
     */
    public ExpressionParser(String source, String name) {
        this.sourceName = source;
        this.packageName = name;
    }

    /**
     * Resets the cursor so the instance can be reused, requires the opening token, then parses
     * statements up to the matching closer. Tokens after that closer are never read or checked.
     */
    public final Chain parse(List<Rule> tokens) {
        index = 0;
        // The text at offset 0 also opens a nested block (kind 7), a catch-style body (kind 8) and
        // a map literal in parsePrimary.
        String keyword = decodeString(0, '\u7007', 1).intern();
        final String type = decodeString(1, (char) 0, 42).intern();
        expectToken(nextToken(tokens), keyword, null, type);
        return parseSequence(tokens);
    }

    /**
     * Reads the leading token of one statement, maps it to a kind from 0 to 8, and builds the
     * matching Step. Every result is interned through symbolCache, so the caller may get back an
     * object it has already received.
     */
    private Step parseNode(List<Rule> tokens) {
        String stepRule = nextToken(tokens).getText();

        int kind = -1;
        // The hash code only picks a candidate; equals then confirms the full text. A token whose
        // hash collides with a case label but whose text differs keeps kind -1 and is parsed as an
        // expression statement.
        switch (stepRule.hashCode()) {
            case -934396624:
                if (stepRule.equals(decodeString(54, (char) 0, 6).intern())) {
                    kind = 4;
                }
                break;
            case -567202649:
                if (stepRule.equals(decodeString(65, (char) 0, 8).intern())) {
                    kind = 6;
                }
                break;
            case 59:
                if (stepRule.equals(decodeString(43, (char) 0, 1).intern())) {
                    kind = 0;
                }
                break;
            case 123:
                if (stepRule.equals(decodeString(0, '\u7007', 1).intern())) {
                    kind = 7;
                }
                break;
            case 3357:
                if (stepRule.equals(decodeString(44, (char) 0, 2).intern())) {
                    kind = 1;
                }
                break;
            case 101577:
                if (stepRule.equals(decodeString(46, '\ue453', 3).intern())) {
                    kind = 2;
                }
                break;
            case 115131:
                if (stepRule.equals(decodeString(73, '\uea45', 3).intern())) {
                    kind = 8;
                }
                break;
            case 94001407:
                if (stepRule.equals(decodeString(60, '\u956b', 5).intern())) {
                    kind = 5;
                }
                break;
            case 113101617:
                if (stepRule.equals(decodeString(49, '\u2b1a', 5).intern())) {
                    kind = 3;
                }
                break;
            default:
                break;
        }

        switch (kind) {
            case 0: {
                // The kind-0 text, at offset 43, is the same text that ends expression statements.
                // A lone one therefore gives an empty statement, a DelegatingHandler with no
                // expression.
                Step node = new DelegatingHandler(null);
                Step cached = symbolCache.get(node);
                if (cached == null) {
                    symbolCache.put(node, node);
                } else {
                    node = cached;
                }
                return node;
            }
            case 1: {
                String open = decodeString(107, '\ua7ea', 1).intern();
                String openMsg = decodeString(108, '\u8421', 40).intern();
                // The opening token here is the same text (offset 107) that starts a grouped
                // expression in parsePrimary.
                expectToken(nextToken(tokens), open, null, openMsg);
                ValueNode condition = parseExpression(tokens);
                String close = decodeString(148, (char) 0, 1).intern();
                String closeMsg = decodeString(149, '\u7e5d', 44).intern();
                // The condition is passed as the offending object, so the error message shows what
                // was parsed before the missing closer.
                expectToken(nextToken(tokens), close, condition, closeMsg);
                Step thenStep = parseNode(tokens);
                Step elseStep = null;
                // optional alternative branch
                if (index < tokens.size() && peekToken(tokens).is(decodeString(193, (char) 0, 4).intern())) {
                    index++;
                    elseStep = parseNode(tokens);
                }
                Step node = new IfStep(condition, thenStep, elseStep);
                Step cached = symbolCache.get(node);
                if (cached == null) {
                    symbolCache.put(node, node);
                } else {
                    node = cached;
                }
                return node;
            }
            case 2: {
                String open = decodeString(107, '\ua7ea', 1).intern();
                String openMsg = decodeString(197, '\uea6b', 41).intern();
                expectToken(nextToken(tokens), open, null, openMsg);
                // The initialiser may be empty; parseForLoopOptionalTokenContent consumes its
                // terminator either way.
                ValueNode init = parseForLoopOptionalTokenContent(tokens, decodeString(43, (char) 0, 1).intern());
                // Unlike the parts before and after it, the condition is required: a terminator
                // here is handed to parsePrimary and fails.
                ValueNode condition = parseExpression(tokens);
                String separator = decodeString(43, (char) 0, 1).intern();
                String separatorMsg = decodeString(238, '\u20c3', 33).intern();
                expectToken(nextToken(tokens), separator, condition, separatorMsg);
                // The increment is closed by the offset-148 token, the same closer used after
                // conditions, so the body statement follows straight after it.
                ValueNode increment = parseForLoopOptionalTokenContent(tokens, decodeString(148, (char) 0, 1).intern());
                LoopStep loop = new LoopStep(init, condition, increment, parseNode(tokens));
                Step cached = symbolCache.get(loop);
                if (cached == null) {
                    symbolCache.put(loop, loop);
                    cached = loop;
                }
                return cached;
            }
            case 3: {
                String open = decodeString(107, '\ua7ea', 1).intern();
                String openMsg = decodeString(307, '\u0ac4', 43).intern();
                expectToken(nextToken(tokens), open, null, openMsg);
                // Same layout as kind 1 (opener, condition, closer, body), but with no alternative
                // branch.
                ValueNode condition = parseExpression(tokens);
                String close = decodeString(148, (char) 0, 1).intern();
                String closeMsg = decodeString(350, '\u7102', 47).intern();
                expectToken(nextToken(tokens), close, null, closeMsg);
                WhileStep conditional = new WhileStep(condition, parseNode(tokens));
                Step cached = symbolCache.get(conditional);
                if (cached == null) {
                    symbolCache.put(conditional, conditional);
                    cached = conditional;
                }
                return cached;
            }
            case 4: {
                Step node;
                // No bounds check here: if the list ends right after the keyword, peekToken
                // returns null and the call on it throws.
                if (peekToken(tokens).is(decodeString(43, (char) 0, 1).intern())) {
                    node = new MarkedHandler(null);
                } else {
                    node = new MarkedHandler(parseExpression(tokens));
                }
                // The node is interned before its terminator is checked; on a mismatch expectToken
                // throws, so the parse still stops.
                Step cached = symbolCache.get(node);
                if (cached == null) {
                    symbolCache.put(node, node);
                } else {
                    node = cached;
                }
                String end = decodeString(43, (char) 0, 1).intern();
                String endMsg = decodeString(652, '\uea04', 36).intern();
                expectToken(nextToken(tokens), end, node, endMsg);
                return node;
            }
            case 5: {
                String end = decodeString(43, (char) 0, 1).intern();
                String endMsg = decodeString(688, '\u4dc6', 35).intern();
                expectToken(nextToken(tokens), end, null, endMsg);
                // Kinds 5 and 6 both need only the terminator and differ just in the
                // LoopControlStep constructor they call.
                Step node = new LoopControlStep(true);
                Step cached = symbolCache.get(node);
                if (cached == null) {
                    symbolCache.put(node, node);
                } else {
                    node = cached;
                }
                return node;
            }
            case 6: {
                String end = decodeString(43, (char) 0, 1).intern();
                String endMsg = decodeString(723, 'h', 38).intern();
                expectToken(nextToken(tokens), end, null, endMsg);
                Step node = new LoopControlStep();
                Step cached = symbolCache.get(node);
                if (cached == null) {
                    symbolCache.put(node, node);
                } else {
                    node = cached;
                }
                return node;
            }
            case 7:
                // The opening token is already consumed, so parseSequence reads statements up to
                // its closer, exactly like the top-level block.
                return parseSequence(tokens);
            case 8: {
                // Kind 8 expects, in order: an opener and a body block, a handler keyword, an
                // opener, one identifier token, a closer, then a handler block.
                String open = decodeString(0, '\u7007', 1).intern();
                String openMsg = decodeString(397, (char) 0, 44).intern();
                expectToken(nextToken(tokens), open, null, openMsg);
                Chain body = parseSequence(tokens);
                String handlerKeyword = decodeString(441, '\u8c7d', 5).intern();
                String handlerMsg = decodeString(446, (char) 0, 53).intern();
                expectToken(nextToken(tokens), handlerKeyword, null, handlerMsg);
                String paren = decodeString(107, '\ua7ea', 1).intern();
                String parenMsg = decodeString(499, '\u6582', 41).intern();
                expectToken(nextToken(tokens), paren, null, parenMsg);

                Rule nameToken = nextToken(tokens);
                Rule.TokenType expectedType = Rule.TokenType.IDENTIFIER;
                String typeMsg = decodeString(540, (char) 0, 27).intern();
                // The check compares getType with IDENTIFIER, not isIdentifier as parsePrimary
                // does. The error lists the body already parsed as the offending part.
                if (!nameToken.getType().equals(expectedType)) {
                    reportError(buildFailoverMessage(expectedType.toString(), nameToken.getType().toString(), body,
                            typeMsg), null);
                }
                IdentifierExpression identifier = new IdentifierExpression(nameToken.getText(),
                        Tag.create(packageName, nameToken.getLocation()));
                // The identifier goes through nodeCache, not symbolCache, because it is a
                // ValueNode. The cast below holds because an equal cached node is taken to be an
                // IdentifierExpression too.
                ValueNode cachedIdentifier = nodeCache.get(identifier);
                if (cachedIdentifier == null) {
                    nodeCache.put(identifier, identifier);
                    cachedIdentifier = identifier;
                }
                IdentifierExpression variable = (IdentifierExpression) cachedIdentifier;

                String close = decodeString(148, (char) 0, 1).intern();
                String closeMsg = decodeString(567, '\u460c', 39).intern();
                expectToken(nextToken(tokens), close, null, closeMsg);
                String handlerOpen = decodeString(0, '\u7007', 1).intern();
                String handlerOpenMsg = decodeString(606, (char) 0, 46).intern();
                expectToken(nextToken(tokens), handlerOpen, null, handlerOpenMsg);
                Chain handler = parseSequence(tokens);

                TryCatchStep node = new TryCatchStep(body, handler, variable);
                Step cached = symbolCache.get(node);
                if (cached == null) {
                    symbolCache.put(node, node);
                    cached = node;
                }
                return cached;
            }
            default: {
                // not a statement keyword: re-read the token as the start of an expression
                index--;
                ValueNode expr = parseExpression(tokens);
                final String type = decodeString(43, (char) 0, 1).intern();
                final String type1 = decodeString(76, '\u47ef', 31).intern();
                expectToken(nextToken(tokens), type, expr, type1);
                Step node = new DelegatingHandler(expr);
                Step cached = symbolCache.get(node);
                if (cached == null) {
                    symbolCache.put(node, node);
                } else {
                    node = cached;
                }
                return node;
            }
        }
    }

    // Parses an expression unless the next token is the terminator; the terminator is consumed either way.
    private ValueNode parseForLoopOptionalTokenContent(List<Rule> tokens, String elementRule) {
        // With an empty part (the terminator comes next), index++ consumes it and null is
        // returned. For example, two terminators in a row give a null initialiser and leave the
        // condition to start at the second one.
        ValueNode initializer = null;
        if (!peekToken(tokens).is(elementRule)) {
            initializer = parseExpression(tokens);
            // The error message ends with the expected terminator text, so one lookup serves both
            // callers.
            String expectMsg = decodeString(271, '\u444c', 36).intern() + elementRule;
            expectToken(nextToken(tokens), elementRule, initializer, expectMsg);
        } else {
            index++;
        }
        return initializer;
    }

    /**
     * Loops until peekToken shows the closer (offset 761), then consumes it with index++. A block
     * opened and closed at once gives an empty Chain. If the list ends first, peekToken returns
     * null and the call on it throws.
     */
    private Chain parseSequence(List<Rule> tokens) {
        List<Step> steps = new ArrayList<>();
        Rule token = peekToken(tokens);
        while (!token.is(decodeString(761, (char) 0, 1).intern())) {
            steps.add(parseNode(tokens));
            token = peekToken(tokens);
        }
        index++;
        Step sequence = new Chain(steps);
        // Equal sequences of equal steps share one Chain object, because Chain is interned in
        // symbolCache like any other Step.
        Step cached = symbolCache.get(sequence);
        if (cached != null) {
            sequence = cached;
        } else {
            symbolCache.put(sequence, sequence);
        }
        return (Chain) sequence;
    }

    /**
     * Lowest precedence level, and right-recursive: the right operand is a whole parseExpression,
     * so a op b op c nests as a op (b op c).
     */
    public final ValueNode parseExpression(List<Rule> tokens) {
        ValueNode left = parseComparison(tokens);
        // Lets an expression end the list; without this check nextToken would report running out
        // of tokens.
        if (index >= tokens.size()) {
            return left;
        }

        // The tag is built before the operator is read, from the left operand's position, so it
        // points to the start of the whole expression.
        Tag tag = Tag.create(packageName, left.getPosition());
        String op = nextToken(tokens).getText();

        if (op.equals(decodeString(762, (char) 0, 2).intern())) {
            AndExpression and = new AndExpression(left, parseExpression(tokens), tag);
            ValueNode cached = nodeCache.get(and);
            if (cached == null) {
                nodeCache.put(and, and);
                cached = and;
            }
            return cached;
        }
        if (op.equals(decodeString(764, (char) 0, 2).intern())) {
            OrExpression or = new OrExpression(left, parseExpression(tokens), tag);
            ValueNode cached = nodeCache.get(or);
            if (cached == null) {
                nodeCache.put(or, or);
                cached = or;
            }
            return cached;
        }
        // The token read was not one of the two operators here, so it goes back for the caller,
        // usually a terminator or closer.
        index--;
        return left;
    }

    /**
     * Right-recursive like parseExpression: each operator's right side is another parseComparison,
     * so a chain of two comparisons nests to the right rather than being rejected.
     */
    private ValueNode parseComparison(List<Rule> tokens) {
        ValueNode expr = parseAdditive(tokens);
        if (index >= tokens.size()) {
            return expr;
        }

        Tag tag = Tag.create(packageName, expr.getPosition());
        String token = nextToken(tokens).getText();

        if (token.equals(decodeString(766, (char) 0, 2).intern())) {
            EqualOperator eq = new EqualOperator(expr, parseComparison(tokens), tag);
            ValueNode cached = nodeCache.get(eq);
            if (cached == null) {
                nodeCache.put(eq, eq);
                cached = eq;
            }
            return cached;
        }
        if (token.equals(decodeString(768, (char) 0, 2).intern())) {
            NotEqualOperator neq = new NotEqualOperator(expr, parseComparison(tokens), tag);
            ValueNode cached = nodeCache.get(neq);
            if (cached == null) {
                nodeCache.put(neq, neq);
                cached = neq;
            }
            return cached;
        }
        // The offset-770 and offset-771 texts are also the opener and closer of the type-argument
        // list in parseCall and parseArgumentList.
        if (token.equals(decodeString(770, '\u39eb', 1).intern())) {
            LessThanOperator lt = new LessThanOperator(expr, parseComparison(tokens), tag);
            ValueNode cached = nodeCache.get(lt);
            if (cached == null) {
                nodeCache.put(lt, lt);
                cached = lt;
            }
            return cached;
        }
        if (token.equals(decodeString(771, '\u82da', 1).intern())) {
            GreaterThanOperator gt = new GreaterThanOperator(expr, parseComparison(tokens), tag);
            ValueNode cached = nodeCache.get(gt);
            if (cached == null) {
                nodeCache.put(gt, gt);
                cached = gt;
            }
            return cached;
        }
        if (token.equals(decodeString(772, (char) 0, 2).intern())) {
            LessOrEqualOperator leq = new LessOrEqualOperator(expr, parseComparison(tokens), tag);
            ValueNode cached = nodeCache.get(leq);
            if (cached == null) {
                nodeCache.put(leq, leq);
                cached = leq;
            }
            return cached;
        }
        if (token.equals(decodeString(774, (char) 0, 2).intern())) {
            GreaterOrEqualOperator geq = new GreaterOrEqualOperator(expr, parseComparison(tokens), tag);
            ValueNode cached = nodeCache.get(geq);
            if (cached == null) {
                nodeCache.put(geq, geq);
                cached = geq;
            }
            return cached;
        }

        // No comparison operator found; push back token and return plain expression
        index--;
        return expr;
    }

    /**
     * Left-associative: each matched operator wraps the current expr as its left operand. For a,
     * op, b, op, c the first pass builds Op(a, b), and the second builds Op(Op(a, b), c).
     */
    private ValueNode parseAdditive(List<Rule> tokens) {
        ValueNode expr = parseMultiplicative(tokens);
        while (index < tokens.size()) {
            // Rebuilt on each pass from the current left operand, so after a match the tag follows
            // whatever position the combined node reports.
            Tag tag = Tag.create(packageName, expr.getPosition());
            String token = nextToken(tokens).getText();

            if (token.equals(decodeString(776, '\u13bb', 1).intern())) {
                AddOperation add = new AddOperation(expr, parseMultiplicative(tokens), tag);
                ValueNode cached = nodeCache.get(add);
                if (cached == null) {
                    nodeCache.put(add, add);
                    cached = add;
                }
                expr = cached;
                continue;
            }
            if (token.equals(decodeString(777, '\u5a6c', 1).intern())) {
                SubtractOperator sub = new SubtractOperator(expr, parseMultiplicative(tokens), tag);
                ValueNode cached = nodeCache.get(sub);
                if (cached == null) {
                    nodeCache.put(sub, sub);
                    cached = sub;
                }
                expr = cached;
                continue;
            }
            // Any other token is pushed back and ends this level, handing control back to
            // parseComparison.
            index--;
            return expr;
        }
        return expr;
    }

    /**
     * Same left-associative loop as parseAdditive, one level tighter, with three operators. Each
     * right operand comes from parseMemberAccess, so in a op b op2 c with op2 from this level, b
     * op2 c is grouped first.
     */
    private ValueNode parseMultiplicative(List<Rule> tokens) {
        ValueNode expr = parseMemberAccess(tokens);
        while (index < tokens.size()) {
            Tag tag = Tag.create(packageName, expr.getPosition());
            String token = nextToken(tokens).getText();

            if (token.equals(decodeString(778, '\ud8f6', 1).intern())) {
                MultiplyOperator mult = new MultiplyOperator(expr, parseMemberAccess(tokens), tag);
                ValueNode cached = nodeCache.get(mult);
                if (cached == null) {
                    nodeCache.put(mult, mult);
                    cached = mult;
                }
                expr = cached;
                continue;
            }
            if (token.equals(decodeString(779, (char) 0, 1).intern())) {
                DivisionOperator divide = new DivisionOperator(expr, parseMemberAccess(tokens), tag);
                ValueNode cached = nodeCache.get(divide);
                if (cached == null) {
                    nodeCache.put(divide, divide);
                    cached = divide;
                }
                expr = cached;
                continue;
            }
            if (token.equals(decodeString(780, (char) 0, 1).intern())) {
                ModuloOperator modulo = new ModuloOperator(expr, parseMemberAccess(tokens), tag);
                ValueNode cached = nodeCache.get(modulo);
                if (cached == null) {
                    nodeCache.put(modulo, modulo);
                    cached = modulo;
                }
                expr = cached;
                continue;
            }

            // Not a multiplicative operator: restore the token and return the simpler expression
            index--;
            return expr;
        }
        return expr;
    }

    /**
     * Postfix loop: after a primary, each matching token wraps the result in a call (parseCall) or
     * an index access (parseIndex). Chains such as a call followed by an index are built from left
     * to right.
     */
    private ValueNode parseMemberAccess(List<Rule> tokens) {
        ValueNode expr = parsePrimary(tokens);

        while (index < tokens.size()) {
            String tok = nextToken(tokens).getText();

            if (tok.equals(decodeString(781, '\u1994', 1).intern())) {
                expr = parseCall(expr, tokens);
            } else if (tok.equals(decodeString(782, (char) 0, 1).intern())) {
                expr = parseIndex(expr, tokens);
            } else {
                // Not a member access operator: restore position and return current expr
                index--;
                return expr;
            }
        }
        return expr;
    }

    /**
     * Reads one token and chooses a node from its type and text. Any exception inside, including
     * the RuntimeException that reportError throws from nested parsing, is caught below and
     * reported again, so a failure deep in an expression ends with this method's generic message
     * and the first error as cause.
     */
    final ValueNode parsePrimary(List<Rule> tokens) {
        try {
            Rule rule = nextToken(tokens);
            Tag tag = Tag.create(packageName, rule.getLocation());

            // identifier: plain variable, assignment or function call
            if (rule.isIdentifier()) {
                String token = rule.getText();
                // One token of lookahead after the identifier decides between assignment, call and
                // plain variable. This read fails if the identifier is the last token in the list.
                String next = nextToken(tokens).getText();

                if (next.equals(decodeString(783, '\ue3fb', 1).intern())) {
                    IdentifierExpression target = new IdentifierExpression(token, tag);
                    ValueNode cachedTarget = nodeCache.get(target);
                    if (cachedTarget == null) {
                        nodeCache.put(target, target);
                        cachedTarget = target;
                    }
                    IdentifierExpression variable = (IdentifierExpression) cachedTarget;
                    // The value is a full parseExpression, so an assignment takes in everything to
                    // its right, including a further assignment.
                    ValueNode value = parseExpression(tokens);
                    AssignmentNode assignment = new AssignmentNode(variable, value, tag);
                    ValueNode cached = nodeCache.get(assignment);
                    if (cached == null) {
                        nodeCache.put(assignment, assignment);
                        cached = assignment;
                    }
                    return cached;
                }
                if (next.equals(decodeString(107, '\ua7ea', 1).intern())) {
                    // The opener is already consumed; parseRule reads comma-style separated
                    // expressions up to the closer at offset 148.
                    List<ValueNode> arguments = parseRule(tokens, decodeString(148, (char) 0, 1).intern());
                    FunctionNode call = new FunctionNode(token, arguments, tag);
                    ValueNode cached = nodeCache.get(call);
                    if (cached == null) {
                        nodeCache.put(call, call);
                        cached = call;
                    }
                    return cached;
                }

                // A plain variable: the lookahead token goes back for the operator levels above.
                index--;
                ValueNode variable = new IdentifierExpression(token, tag);
                ValueNode cached = nodeCache.get(variable);
                if (cached == null) {
                    nodeCache.put(variable, variable);
                } else {
                    variable = cached;
                }
                return variable;
            }

            // Handle number, boolean or string literal
            if (rule.isString() || rule.isInteger() || rule.isDouble() || rule.isBoolean()) {
                return parseLiteral(rule);
            }

            if (rule.getType() == Rule.TokenType.RAW) {
                // RAW tokens keep their text as given and become StringLiteral nodes, not Literal.
                ValueNode raw = new StringLiteral(rule.getText(), tag);
                ValueNode cached = nodeCache.get(raw);
                if (cached == null) {
                    nodeCache.put(raw, raw);
                } else {
                    raw = cached;
                }
                return raw;
            }

            if (rule.getType() == Rule.TokenType.KEYWORD) {
                String keyword = rule.getText();
                if (keyword.equals(decodeString(1011, (char) 0, 4).intern())) {
                    // Unlike the other literals, this null-valued Literal is not put in nodeCache,
                    // so each use gets a new object.
                    return new Literal(null, tag);
                }
                if (keyword.equals(decodeString(1015, '\ufdfe', 5).intern())) {
                    String dot = decodeString(781, '\u1994', 1).intern();
                    String dotMsg = decodeString(1020, '\ubd7f', 47).intern();
                    // The token itself is passed as the offending part of a possible error.
                    expectToken(nextToken(tokens), dot, rule, dotMsg);
                    String receiverName = decodeString(1015, '\ufdfe', 5).intern();
                    // The receiver identifier takes the keyword text as its name, then parseCall
                    // reads the member name and arguments that follow the separator.
                    IdentifierExpression receiver = new IdentifierExpression(receiverName,
                            Tag.create(packageName, rule.getLocation()));
                    ValueNode cached = nodeCache.get(receiver);
                    if (cached == null) {
                        nodeCache.put(receiver, receiver);
                        cached = receiver;
                    }
                    return parseCall(cached, tokens);
                }
                // Keywords other than the two matched above give null, with no error, to whatever
                // called parsePrimary.
                return null;
            }

            if (rule.getType() != Rule.TokenType.SYMBOL) {
                reportError(decodeString(825, (char) 0, 17).intern() + rule, null);
                return null;
            }

            String token = rule.getText();
            if (token.equals(decodeString(107, '\ua7ea', 1).intern())) {
                ValueNode inner = parseExpression(tokens);
                ValueNode group = new GroupExpression(inner, tag);
                ValueNode cached = nodeCache.get(group);
                if (cached == null) {
                    nodeCache.put(group, group);
                } else {
                    group = cached;
                }
                // The group is interned before its closer is checked; a missing closer throws
                // here.
                String close = decodeString(148, (char) 0, 1).intern();
                String closeMsg = decodeString(785, (char) 0, 19).intern();
                expectToken(nextToken(tokens), close, group, closeMsg);
                return group;
            }
            if (token.equals(decodeString(782, (char) 0, 1).intern())) {
                // The element list reuses the offset-782 opener, which is also the index opener in
                // parseMemberAccess. In a primary position it starts a list literal, and after an
                // expression it starts an index access.
                List<ValueNode> elements = parseRule(tokens, decodeString(804, '\u5544', 1).intern());
                ListLiteralNode list = new ListLiteralNode(elements, tag);
                ValueNode cached = nodeCache.get(list);
                if (cached == null) {
                    nodeCache.put(list, list);
                    cached = list;
                }
                return cached;
            }
            if (token.equals(decodeString(0, '\u7007', 1).intern())) {
                // Keys are string tokens; see parseMap for what happens to duplicates.
                Map<String, ValueNode> entries = parseMap(tokens);
                ObjectNode map = new ObjectNode(entries, tag);
                ValueNode cached = nodeCache.get(map);
                if (cached == null) {
                    nodeCache.put(map, map);
                    cached = map;
                }
                return cached;
            }
            if (token.equals(decodeString(784, '\ubf76', 1).intern())) {
                // The operand is a parseMemberAccess, not a full expression, so this prefix
                // operator binds tighter than any binary operator.
                ValueNode operand = parseMemberAccess(tokens);
                UnaryNode unary = new UnaryNode(operand, tag);
                ValueNode cached = nodeCache.get(unary);
                if (cached == null) {
                    nodeCache.put(unary, unary);
                    cached = unary;
                }
                return cached;
            }
            if (token.equals(decodeString(777, '\u5a6c', 1).intern())) {
                // prefix form is parsed as a subtraction from zero
                Integer zeroValue = 0;
                ValueNode zero = new LongLiteral(zeroValue, tag);
                ValueNode cachedZero = nodeCache.get(zero);
                if (cachedZero == null) {
                    nodeCache.put(zero, zero);
                } else {
                    zero = cachedZero;
                }
                ValueNode operand = parseMemberAccess(tokens);
                SubtractOperator negation = new SubtractOperator(zero, operand, tag);
                ValueNode cached = nodeCache.get(negation);
                if (cached == null) {
                    nodeCache.put(negation, negation);
                    cached = negation;
                }
                return cached;
            }

            // A SYMBOL that matches none of the five openers above is reported with its text
            // appended.
            reportError(decodeString(805, (char) 0, 20).intern() + rule.getText(), null);
            return null;
        } catch (Exception e) {
            reportError(decodeString(842, (char) 0, 16).intern(), e);
            return null;
        }
    }

    /**
     * Interns the literal node. An integer token first tries int, then long; for example
     * 3000000000 overflows int, whose maximum is 2147483647, so it is stored as a Long. Text that
     * fits neither falls through to a Literal holding the raw text.
     */
    private ValueNode parseLiteral(Rule token) {
        Tag tag = Tag.create(packageName, token.getLocation());

        if (token.isInteger()) {
            try {
                ValueNode node = new LongLiteral(Integer.valueOf(Integer.parseInt(token.getText())), tag);
                ValueNode cached = nodeCache.get(node);
                if (cached != null) {
                    node = cached;
                } else {
                    nodeCache.put(node, node);
                }
                return node;
            } catch (Exception e) {
                // too large for an int: try a long, else fall back to a plain literal below
                try {
                    ValueNode node = new LongLiteral(Long.valueOf(Long.parseLong(token.getText())), tag);
                    ValueNode cached = nodeCache.get(node);
                    if (cached == null) {
                        nodeCache.put(node, node);
                    } else {
                        node = cached;
                    }
                    return node;
                } catch (Exception ignored) {
                }
            }
        } else if (token.isDouble()) {
            // Doubles and booleans also go into LongLiteral, which takes the boxed value whatever
            // its type.
            LongLiteral node = new LongLiteral(Double.valueOf(Double.parseDouble(token.getText())), tag);
            ValueNode cached = nodeCache.get(node);
            if (cached == null) {
                nodeCache.put(node, node);
                cached = node;
            }
            return cached;
        } else if (token.isBoolean()) {
            // Boolean.parseBoolean gives true only for the text true, ignoring case; any other
            // boolean-typed text gives false.
            LongLiteral node = new LongLiteral(Boolean.valueOf(Boolean.parseBoolean(token.getText())), tag);
            ValueNode cached = nodeCache.get(node);
            if (cached == null) {
                nodeCache.put(node, node);
                cached = node;
            }
            return cached;
        }

        Literal node = new Literal(token.getText(), tag);
        ValueNode cached = nodeCache.get(node);
        if (cached == null) {
            nodeCache.put(node, node);
            cached = node;
        }
        return cached;
    }

    /**
     * Expects a member name and then either a type-argument list followed by an argument list, or
     * an argument list alone. Type arguments are read with parsePrimary, so each one is a single
     * primary, not a full expression.
     */
    private ValueNode parseCall(ValueNode object, List<Rule> tokens) {
        Rule nameToken = nextToken(tokens);
        if (!nameToken.isIdentifier()) {
            // reportError throws, so a name token that is not an identifier never reaches getText.
            reportError(decodeString(858, (char) 0, 28).intern() + nameToken, null);
        }
        String field = nameToken.getText();

        Rule next = nextToken(tokens);
        List<ValueNode> typeArguments;
        if (next.is(decodeString(770, '\u39eb', 1).intern())) {
            typeArguments = parseArgumentList(tokens);
            String open = decodeString(107, '\ua7ea', 1).intern();
            String openMsg = decodeString(886, (char) 0, 63).intern();
            expectToken(nextToken(tokens), open, typeArguments, openMsg);
        } else {
            if (!next.is(decodeString(107, '\ua7ea', 1).intern())) {
                reportError(decodeString(949, (char) 0, 27).intern() + next, null);
            }
            // Null, not an empty list, marks a call written without type arguments.
            typeArguments = null;
        }

        List<ValueNode> arguments = parseRule(tokens, decodeString(148, (char) 0, 1).intern());
        // The tag here takes the member name as its first argument, where every other tag uses
        // packageName, and the location of the token after the name.
        InvokeNode callObject = new InvokeNode(object, field, typeArguments, arguments,
                Tag.create(field, next.getLocation()));

        ValueNode cached = nodeCache.get(callObject);
        if (cached == null) {
            nodeCache.put(callObject, callObject);
            cached = callObject;
        }
        return cached;
    }

    /**
     * Called with the index opener already consumed. After the key and its closer, one more token
     * is read to tell an indexed assignment from a plain index read, so an index access cannot be
     * the last token in the list.
     */
    private ValueNode parseIndex(ValueNode object, List<Rule> tokens) {
        ValueNode key = parseExpression(tokens);
        String close = decodeString(804, '\u5544', 1).intern();
        String closeMsg = decodeString(976, '\uf3c0', 35).intern();
        expectToken(nextToken(tokens), close, key, closeMsg);

        // Check for an assignment following the index expression
        Rule operatorToken = nextToken(tokens);
        Tag tag = Tag.create(packageName, operatorToken.getLocation());

        if (operatorToken.is(decodeString(783, '\ue3fb', 1).intern())) {
            ValueNode value = parseExpression(tokens);
            AssignExpression assignNode = new AssignExpression(object, key, value, tag);
            ValueNode cached = nodeCache.get(assignNode);
            if (cached == null) {
                nodeCache.put(assignNode, assignNode);
                cached = assignNode;
            }
            return cached;
        }

        // Not an assignment: the token goes back and the result is a plain IndexExpression, which
        // parseMemberAccess may wrap further.
        index--;
        IndexExpression indexNode = new IndexExpression(object, key, tag);
        ValueNode cached = nodeCache.get(indexNode);
        if (cached == null) {
            nodeCache.put(indexNode, indexNode);
            cached = indexNode;
        }
        return cached;
    }

    private Map<String, ValueNode> parseMap(List<Rule> tokens) {
        // A HashMap: for a duplicate key the later value overwrites the earlier one, and the
        // source order of the entries is lost.
        Map<String, ValueNode> map = new HashMap<>();

        // Entries are separated and closed by parseDelimited; the closer is the same offset-761
        // text that ends a statement block.
        List<Pair<String, ValueNode>> pairs = parseDelimited(tokens, decodeString(761, (char) 0, 1).intern(), tokenList -> {
            // the key must be a string token
            Rule keyToken = nextToken(tokenList);
            // reportError throws, so a key that is not a string token stops the parse before
            // getText is used.
            if (!keyToken.isString()) {
                reportError(decodeString(1067, '\u7bf3', 24).intern() + keyToken, null);
            }

            String naturalKey = keyToken.getText();
            String separator = decodeString(1091, '\uc4fa', 1).intern();
            String separatorMsg = decodeString(1092, '\ufea9', 48).intern();
            expectToken(nextToken(tokenList), separator, naturalKey, separatorMsg);

            // The value is a full expression; the key keeps the token text as it is.
            return new Pair<>(naturalKey, parseExpression(tokenList));
        });

        for (Pair<String, ValueNode> pair : pairs) {
            map.put(pair.first, pair.second);
        }

        return map;
    }

    private List<ValueNode> parseArgumentList(List<Rule> tokens) {
        String type = decodeString(771, '\u82da', 1).intern();
        // Closed by the offset-771 token; each element comes from parsePrimary, with no operators
        // or postfix access.
        return parseDelimited(tokens, type, t -> parsePrimary(t));
    }

    private List<ValueNode> parseRule(List<Rule> tokens, String type) {
        // Each element is a full parseExpression, closed by the given delimiter.
        return parseDelimited(tokens, type, t -> parseExpression(t));
    }

    // Reads separated elements up to the closing delimiter; an immediate delimiter yields an empty list.
    private <T> List<T> parseDelimited(List<Rule> tokens, String delimiter, Mapper<T> parser) {
        List<T> result = new ArrayList<>();
        // The first token is consumed. If it is the delimiter, the list stays empty and the
        // delimiter is used up. Otherwise index-- puts it back for the element parser.
        if (!nextToken(tokens).is(delimiter)) {
            index--;
            result.add(parser.apply(tokens));

            Rule token = nextToken(tokens);
            // Keeps reading elements while the token after each one is the separator (offset
            // 1140). For x, sep, y, delim this gives [x, y]. With a separator right before the
            // delimiter, the parser is asked to read the delimiter as an element.
            while (token.is(decodeString(1140, (char) 0, 1).intern())) {
                result.add(parser.apply(tokens));
                token = nextToken(tokens);
            }

            String message = decodeString(1141, '\u91a5', 22).intern() + delimiter + decodeString(1163, '\ubd31', 1).intern();
            // The token that stopped the loop must be the delimiter; the message names it inside
            // the offset-1163 quote text.
            expectToken(token, delimiter, result, message);
        }
        return result;
    }

    /**
     * Returns the current token and moves past it. At the end of the list reportError throws
     * inside the try, the catch below catches that exception and reports again with it as cause,
     * so the null returns are never reached.
     */
    private Rule nextToken(List<Rule> tokens) {
        try {
            if (index >= tokens.size()) {
                reportError(decodeString(1164, '\u7655', 24).intern(), null);
                return null;
            }
            return tokens.get(index++);
        } catch (Exception e) {
            reportError(decodeString(1188, '\u5036', 34).intern(), e);
        }
        return null;
    }

    // Returns the current token without consuming it, or null at the end of the list.
    private Rule peekToken(List<Rule> tokens) {
        try {
            if (index < tokens.size()) {
                return tokens.get(index);
            }
            return null;
        } catch (Exception e) {
            reportError(decodeString(1222, '\ue95b', 37).intern(), e);
            return null;
        }
    }

    /**
     * On a mismatch it wraps both the expected and the found text in the same offset-1163 text on
     * each side and throws through reportError. On a match it does nothing and the token stays
     * consumed.
     */
    private void expectToken(Rule rule, String token, Object expression, String errorMsg) {
        if (!rule.is(token)) {
            String expected = decodeString(1163, '\ubd31', 1).intern() + token + decodeString(1163, '\ubd31', 1).intern();
            String found = decodeString(1163, '\ubd31', 1).intern() + rule.getText() + decodeString(1163, '\ubd31', 1).intern();
            reportError(buildFailoverMessage(expected, found, expression, errorMsg), null);
        }
    }

    /**
     * Joins a fixed prefix, the expected text, an optional offending part (its toString, added
     * only when not null), a fixed middle, the actual text and an optional message suffix, in that
     * order.
     */
    private static String buildFailoverMessage(String expected, String actual, Object offending, String msg) {
        String offendingPart = offending != null ? decodeString(1259, '\ua1d4', 7).intern() + offending : "";
        String messageSuffix = msg != null ? decodeString(1289, '\u34c3', 3).intern() + msg : "";
        return decodeString(1266, (char) 0, 9).intern() + expected + offendingPart
                + decodeString(1275, (char) 0, 14).intern() + actual + messageSuffix;
    }

    // Logs the failure and aborts parsing.
    void reportError(String fullMessage, Throwable cause) {
        // The log tag joins a prefix, sourceName, the one-character text at offset 779 and
        // packageName.
        LogUtils.LogError(decodeString(1292, '\ub6ef', 7).intern() + sourceName + decodeString(779, (char) 0, 1).intern()
                + packageName, fullMessage, cause);
        // Every path ends by throwing, so statements after any reportError call are never reached,
        // and one error ends the whole parse unless a caller catches it.
        throw new RuntimeException(decodeString(1299, '\u619d', 28).intern(), cause);
    }

    // Each character is XORed with its position times the key and with the mask.
    private static String decodeString(int offset, char canario, int len) {
        // Builds len characters from the table. Each char is charTable[offset + j] XORed with j *
        // xorKey and with the mask, and the long result is cut to its low 16 bits. At j = 0 the
        // key term is zero, so the first character depends only on the table entry and the mask.
        // The same (offset, mask, len) always gives the same text.
        char[] output = new char[len];
        for (int j = 0; j < len; j++) {
            output[j] = (char) (int) (charTable[offset + j] ^ j * xorKey ^ canario);
        }
        return new String(output);
    }

    /**
     * Fills a 1327-character table from a byte buffer read as UTF-16 pairs, then sets the key;
     * both are read later by decodeString. Any failure is rethrown unchanged.
     */
    static void loadCharTable() {
        try {
            char[] table = new char[1327];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1327);
            charTable = table;
            xorKey = -9137083198673417602L;
        } catch (Throwable e) {
            // rethrow never returns; the throw here only tells the compiler that this method
            // cannot complete normally.
            throw rethrow(e);
        }
    }

    // Rethrows the original exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs before any parser is built or any static method is used. An exception thrown here
        // leaves the class unusable, surfacing as ExceptionInInitializerError.
        loadCharTable();
    }

    // Reads one element of a delimited list.
    interface Mapper<T> {

        /**
         * Parses one element starting at the parser's current index and advances it; the lambdas
         * in parseMap, parseArgumentList and parseRule implement this.
         */
        T apply(List<Rule> list);
    }
}
