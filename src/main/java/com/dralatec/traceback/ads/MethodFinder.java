/*
 * Finds the methods of a class that match an AgentApi query, in the same way as the field search.
 * Candidates are the declared methods, or, when the query is enabled, the declared and public
 * methods of the class and of up to getIndex superclasses. A MethodFilter checks modifiers,
 * excluded return types, parameter count, exact parameter types and return type, then skips
 * getMode2 earlier matches. Each findMethods call builds a fresh filter, so the skip count starts
 * over. Matched methods are not made accessible.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MethodFinder {
    /**
     * setQuery dereferences the query, so a null methodQuery throws there.
     */
    public final List<Method> findMethods(Class cls, AgentApi methodQuery) {
        ArrayList<Method> methods = new ArrayList<>();
        MethodFilter methodFilter = new MethodFilter();
        methodFilter.setQuery(methodQuery);
        collectMethods(cls, methodFilter, methods);
        return methods;
    }

    private static void collectMethods(Class cls, MethodFilter methodFilter, List<Method> list) {
        List<Method> candidates;
        AttributeSource query = methodFilter.getQuery();
        // isEnabled both chooses this branch and serves as the superclass flag, so superclasses
        // are always included here. A maxDepth of 0 adds none, and a negative value walks to the
        // root.
        if (query != null && query.isEnabled()) {
            boolean includeSuperclasses = query.isEnabled();
            int maxDepth = query.getIndex();
            Method[] methods = new Method[0];
            if (cls != null) {
                methods = ClassLookup.concatMethods(cls.getDeclaredMethods(), cls.getMethods());
                if (includeSuperclasses) {
                    Class superclass = cls.getSuperclass();
                    int depth = 0;
                    while (superclass != null && depth != maxDepth) {
                        methods = ClassLookup.concatMethods(ClassLookup.concatMethods(methods, superclass.getDeclaredMethods()), superclass.getMethods());
                        superclass = superclass.getSuperclass();
                        depth++;
                    }
                }
            }
            candidates = Arrays.asList(methods);
        } else {
            // In this branch a null cls throws, while the enabled branch gives an empty list for
            // null.
            candidates = Arrays.asList(cls.getDeclaredMethods());
        }
        for (Method method : candidates) {
            if (methodFilter.matches(method)) {
                list.add(method);
            }
        }
    }

    final class MethodFilter {
        private AgentApi query;
        private int remaining;

        private MethodFilter() {
        }

        public final void setQuery(AgentApi methodQuery) {
            this.query = methodQuery;
            // getMode2 sets how many matching methods are skipped before one is accepted.
            this.remaining = this.query.getMode2();
        }

        public final AgentApi getQuery() {
            return this.query;
        }

        public final boolean matches(Method method) {
            // Every bit of getMode must be set and no bit of getFlags. Methods whose return type
            // is excluded are rejected without using up the skip count.
            if (this.query != null && (method.getModifiers() & this.query.getMode()) == this.query.getMode() && (method.getModifiers() & this.query.getFlags()) == 0) {
                if (this.query.getItems().contains(method.getReturnType())) {
                    return false;
                }
                Class[] parameterTypes = method.getParameterTypes();
                // A parameter count of -1 accepts any number of parameters.
                if (!(this.query.getPriority() == -1 || this.query.getPriority() == parameterTypes.length)) {
                    return false;
                }
                // A null list skips the per-parameter check. Otherwise the types must be equal in
                // order, with no subtype allowed. For example, an expected list of [Object]
                // rejects foo(String).
                List expectedTypes = this.query.getFilters();
                if (expectedTypes != null) {
                    if (expectedTypes.size() != parameterTypes.length) {
                        return false;
                    }
                    for (int i = 0; i < expectedTypes.size(); i++) {
                        if (!((Class) expectedTypes.get(i)).equals(parameterTypes[i])) {
                            return false;
                        }
                    }
                }
                boolean returnTypeMatches = true;
                // A null target accepts any return type. isEnabled2 demands an exact type;
                // otherwise a target of Object accepts a String return but not an int return.
                if (this.query.getTarget() != null) {
                    if (this.query.isEnabled2()) {
                        returnTypeMatches = method.getReturnType().equals(this.query.getTarget());
                    } else {
                        returnTypeMatches = this.query.getTarget().isAssignableFrom(method.getReturnType());
                    }
                }
                if (returnTypeMatches) {
                    int left = this.remaining;
                    if (left == 0) {
                        return true;
                    }
                    // Lowers the skip count; once it is 0, this and every later match are
                    // accepted.
                    this.remaining = left - 1;
                }
            }
            return false;
        }
    }
}
