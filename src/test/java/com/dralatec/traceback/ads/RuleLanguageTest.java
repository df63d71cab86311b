package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// TemplateLexer and ExpressionParser read blank string tables when they load, so these rules are built from
// their steps and nodes in code, the way the parser builds them.
@RunWith(RobolectricTestRunner.class)
public class RuleLanguageTest {

    private final TypeRegistry root = TypeRegistry.createDefault();

    private static ValueNode num(Object value) {
        return value instanceof Integer ? new LongLiteral((Integer) value, null)
                : value instanceof Long ? new LongLiteral((Long) value, null) : new LongLiteral((Double) value, null);
    }

    private static ValueNode text(String value) {
        return new Literal<>(value, null);
    }

    private static IdentifierExpression var(String name) {
        return new IdentifierExpression(name, null);
    }

    private static ValueNode set(String name, ValueNode value) {
        return new AssignmentNode(var(name), value, null);
    }

    private static Step stmt(ValueNode node) {
        return new DelegatingHandler(node);
    }

    private static Chain block(Step... steps) {
        return new Chain(Arrays.asList(steps));
    }

    private Object eval(ValueNode node) {
        return node.resolve(root, null).getValue();
    }

    // total = 0; for (i = 0; i < 9; i = i + 1) { if (i % 2 == 0) <next round>; if (i > 4) <leave loop>;
    // total = total + i; } return total; total = 99;   (gives 1 + 3)
    @Test
    public void ruleRunsAgainstARegistryAndReturnsItsValue() {
        root.declareKeys(Arrays.asList("total"));
        Chain rule = block(
                stmt(set("total", num(0))),
                new LoopStep(set("i", num(0)), new LessThanOperator(var("i"), num(9), null),
                        set("i", new AddOperation(var("i"), num(1), null)),
                        block(new IfStep(new EqualOperator(new ModuloOperator(var("i"), num(2), null), num(0), null),
                                        new LoopControlStep(), null),
                                new IfStep(new GreaterThanOperator(var("i"), num(4), null),
                                        new LoopControlStep(true), null),
                                stmt(set("total", new AddOperation(var("total"), var("i"), null))))),
                new MarkedHandler(var("total")),
                stmt(set("total", num(99))));

        Variant result = rule.execute(new TypeRegistry(root), null);

        assertTrue(result.isReadOnly());
        assertEquals(4, result.getValue());
        // a declared variable is set where it was declared
        assertEquals(4, root.lookup("total"));
    }

    @Test
    public void comparisonsCompareNumbersByValueAndOtherValuesByReference() {
        assertEquals(true, eval(new LessOrEqualOperator(num(3), num(3), null)));
        assertEquals(true, eval(new LessOrEqualOperator(num(2), num(2.5), null)));
        assertEquals(false, eval(new LessOrEqualOperator(num(4), num(3L), null)));
        assertEquals(true, eval(new GreaterOrEqualOperator(num(3), num(3), null)));
        assertEquals(false, eval(new GreaterThanOperator(num(3), num(3), null)));
        assertEquals(true, eval(new EqualOperator(num(2), num(2L), null)));
        assertEquals(false, eval(new NotEqualOperator(num(2), num(2.0), null)));
        String same = "a";
        assertEquals(false, eval(new NotEqualOperator(text(same), text(same), null)));
        assertEquals(true, eval(new NotEqualOperator(text("a"), text(new String("a")), null)));
    }

    @Test
    public void arithmeticGivesTheWidestOperandsType() {
        assertEquals(5, eval(new SubtractOperator(num(8), num(3), null)));
        assertEquals(12L, eval(new MultiplyOperator(num(3), num(4L), null)));
        assertEquals(1.5, eval(new MultiplyOperator(num(3), num(0.5), null)));
        assertEquals(1L, eval(new ModuloOperator(num(7L), num(3), null)));
        assertEquals(3, eval(new DivisionOperator(num(7), num(2), null)));
        assertEquals(-2, eval(new SubtractOperator(num(0), num(2), null)));
        assertEquals("a1", eval(new AddOperation(text("a"), num(1), null)));
    }

    @Test
    public void andOrEvaluateTheRightSideOnlyWhenItDecides() {
        root.bind("touched", 0);
        assertEquals(true, eval(new OrExpression(new LongLiteral(true, null), set("touched", num(1)), null)));
        assertEquals(false, eval(new AndExpression(num(0), set("touched", num(1)), null)));
        assertEquals(0, root.lookup("touched"));
        assertEquals(true, eval(new OrExpression(text(""), set("touched", num(2)), null)));
        assertEquals(2, root.lookup("touched"));
        assertEquals(false, eval(new UnaryNode(text("x"), null)));
    }

    @Test
    public void indexReadsAndAssignsListsMapsAndJson() throws Exception {
        List<Object> list = new ArrayList<Object>(Arrays.asList("a", "b"));
        Map<Object, Object> map = new HashMap<Object, Object>();
        JSONObject json = new JSONObject();
        root.bind("l", list);
        root.bind("m", map);
        root.bind("j", json);

        assertEquals("c", eval(new AssignExpression(var("l"), num(1), text("c"), null)));
        eval(new AssignExpression(var("m"), text("k"), num(2), null));
        eval(new AssignExpression(var("j"), text("k"), num(3), null));

        assertEquals(Arrays.asList("a", "c"), list);
        assertEquals("c", eval(new IndexExpression(var("l"), num(1), null)));
        assertEquals(2, eval(new IndexExpression(var("m"), text("k"), null)));
        assertEquals(3, eval(new IndexExpression(var("j"), text("k"), null)));
        assertEquals(Arrays.asList(1, "k"), eval(new ListLiteralNode(Arrays.asList(num(1), text("k")), null)));
    }

    // try { return "abc".charAt(5); } catch (e) { return e; }
    @Test
    public void fallbackRunsTheHandlerWithTheErrorBound() {
        ValueNode call = new InvokeNode(text("abc"), "charAt", null, Arrays.asList(num(5)), null);
        Step step = new TryCatchStep(block(new MarkedHandler(call)), block(new MarkedHandler(var("e"))), var("e"));

        Object caught = step.execute(root, null).getValue();

        assertTrue(caught instanceof RuntimeException);
        assertTrue(((RuntimeException) caught).getCause().getCause() instanceof StringIndexOutOfBoundsException);
        ValueNode ok = new InvokeNode(text("abc"), "charAt", null, Arrays.asList(num(1)), null);
        assertEquals('b', new TryCatchStep(block(new MarkedHandler(ok)), null, null).execute(root, null).getValue());
    }

    // The parser keeps one node for each value, found through equals and hashCode.
    @Test
    public void callsWithEqualTypeArgumentsAreEqual() {
        ValueNode call = new InvokeNode(text("abc"), "charAt", Arrays.asList(var("int")), Arrays.asList(num(1)), null);
        ValueNode same = new InvokeNode(text("abc"), "charAt", Arrays.asList(var("int")), Arrays.asList(num(1)), null);
        assertTrue(call.equals(same));
        assertEquals(call.hashCode(), same.hashCode());
    }
}
