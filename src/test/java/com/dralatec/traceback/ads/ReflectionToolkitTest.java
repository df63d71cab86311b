package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReflectionToolkitTest {

    static class Plain {
        static String name = "n";
        static final String KIND = "k";
        String label = "l";
        int count;

        public String greet(String who) {
            return label + who;
        }

        public static long twice(long value) {
            return value * 2;
        }
    }

    private static Object names(List<? extends java.lang.reflect.Member> members) {
        HashSet<String> result = new HashSet<String>();
        for (java.lang.reflect.Member member : members) {
            result.add(member.getName());
        }
        return result;
    }

    @Test
    public void fieldQueriesFindFieldsByTypeAndModifiers() {
        FieldFinder finder = new ReflectionToolkit().getFieldFinder();

        // as VungleAdapter asks the agent: static fields of exactly this type
        FieldDefBuilder agentQuery = new FieldDefBuilder().withType(String.class).withExact().withStatic().reset();
        assertEquals(new HashSet<String>(Arrays.asList("name", "KIND")), names(finder.findFields(Plain.class, agentQuery.build())));

        ClassFilter notFinal = new ClassFilter.ClassFilterBuilder().setType(String.class).setFlag8().setFlag16().build();
        assertEquals(new HashSet<String>(Arrays.asList("name")), names(finder.findFields(Plain.class, notFinal)));

        ClassFilter assignable = new ClassFilter.ClassFilterBuilder().setType(CharSequence.class).setInexact().build();
        assertEquals(new HashSet<String>(Arrays.asList("name", "KIND", "label")), names(finder.findFields(Plain.class, assignable)));
    }

    @Test
    public void agentFindsTheFirstFieldOfATypeByItsModifiers() throws Exception {
        TracebackAgentImpl agent = ViewListenerProxyTest.agent();
        assertEquals("KIND", agent.getFirstFieldOfType(Plain.class, String.class, Modifier.STATIC | Modifier.FINAL, 0).getName());
        assertEquals("name", agent.getFirstFieldOfType(Plain.class, String.class, Modifier.STATIC, Modifier.FINAL).getName());
    }

    @Test
    public void methodLookupsMatchNamesArgumentsAndStaticness() throws Exception {
        Plain plain = new Plain();
        Method greet = ClassLookup.findMethod(plain, "greet", Arrays.<Object>asList("x"));
        assertEquals("lx", greet.invoke(plain, "x"));
        Method twice = ClassLookup.findMethod(Plain.class, "twice", Arrays.<Object>asList(3));
        assertEquals(6L, twice.invoke(null, 3));
        assertNull(ClassLookup.findMethod(plain, "greet", Arrays.<Object>asList(3)));

        // a new method query takes every method the class declares
        assertEquals(new HashSet<String>(Arrays.asList("greet", "twice")), names(new MethodFinder().findMethods(Plain.class, new AgentApi())));
    }

    // A method query's builder answers a setting it does not know with nothing, as the other
    // script objects do.
    @Test
    public void aMethodQueryBuilderAnswersAnUnknownSettingWithNothing() throws Exception {
        final AgentApi.Builder builder = new AgentApi.Builder();
        FutureTask<Object> call = new FutureTask<>(() -> builder.invoke("noSuchSetting", Arrays.<Object>asList(1), null, null));
        Thread caller = new Thread(call);
        caller.setDaemon(true);
        caller.start();
        assertNull(call.get(10, TimeUnit.SECONDS));
    }
}
