package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter that checks the type of a field and optionally runs a named action on it.
 */
public final class ActionFilter {
    private TypeMatcher matcher;
    private String behaviorName;

    /**
     * Checks the type condition and, if an action name is set, runs that action.
     *
     * @param behaviorInstance Field accessor to check; it is passed as the first value
     *                         to the action
     * @param ctx              Passed on to the action
     * @param handler          {@link com.dralatec.traceback.ads.AdEventHandler} used to look up
     *                         the action by name
     * @param params           Values to be passed to the action
     * @return <code>false</code> when the type condition fails, the action's result when
     *         an action was found, <code>true</code> otherwise.
     */
    public final boolean apply(Observable behaviorInstance, TypeRegistry ctx, AdEventHandler handler,
            List<Object> params) {
        if (matcher != null) {
            if (!matcher.matches(behaviorInstance)) {
                return false;
            }
        }

        if (behaviorName != null) {
            ChapterFunction action = handler.getAdHandler(behaviorName);
            // The checked instance goes in front of the given values
            if (action != null) {
                List<Object> values = new ArrayList<Object>(params);
                values.add(0, behaviorInstance);
                return action.invoke(ctx, handler, values).asBoolean();
            }
        }

        return true;
    }

    /**
     * Matches when the field's value is an instance of the type.
     *
     * @see ActionFilter.Builder#instanceOf(Class)
     */
    static final class InstanceTypeMatcher extends TypeMatcher {
        InstanceTypeMatcher(Class type) {
            super(type);
        }

        @Override
        final boolean matches(Observable behaviorInstance) {
            Class clazz = getType();
                return clazz.isInstance(behaviorInstance.getValue());
        }
    }

    /**
     * Matches when the field's declared type equals the type.
     *
     * @see ActionFilter.Builder#exactType(Class)
     */
    static final class ExactTypeMatcher extends TypeMatcher {
        ExactTypeMatcher(Class type) {
            super(type);
        }

        @Override
        public final boolean matches(Observable behaviorInstance) {
            Class clazz = getType();
                return clazz.equals((behaviorInstance.getField()).getType());
        }
    }

    /**
     * Matches when the field's declared type can be assigned to the type.
     *
     * @see ActionFilter.Builder#assignableFrom(Class)
     */
    static final class AssignableTypeMatcher extends TypeMatcher {
        AssignableTypeMatcher(Class type) {
            super(type);
        }

        @Override
        public final boolean matches(Observable behaviorInstance) {
            Class clazz = getType();
                return clazz.isAssignableFrom((behaviorInstance.getField()).getType());
        }
    }

    /**
     * Base class for type matchers.
     *
     * @see ActionFilter.ExactTypeMatcher
     * @see ActionFilter.InstanceTypeMatcher
     * @see ActionFilter.AssignableTypeMatcher
     */
    static abstract class TypeMatcher {
        private Class type;

        TypeMatcher(Class type) {
            this.type = type;
        }

        final Class getType() {
            return type;
        }

        /**
         * Check if an instance matches the type restrictions
         *
         * @param behaviorInstance an {@link Observable} object used for checking if its field matches
         * @return <code>true</code> when {@code behaviorInstance} matches the type condition
         *         implemented in the subclass
         */
        abstract boolean matches(Observable behaviorInstance);
    }

    /**
     * Builder for {@link com.dralatec.traceback.ads.ActionFilter}s
     */
    public static final class Builder {
        private ActionFilter target;

        public Builder() {
            target = new ActionFilter();
        }

        /**
         * Match a field whose declared type can be assigned to {@code type}
         *
         * @see Class#isAssignableFrom(Class)
         * @see com.dralatec.traceback.ads.ActionFilter.AssignableTypeMatcher
         */
        public final Builder assignableFrom(Class type) {
            target.matcher = new AssignableTypeMatcher(type);
            return this;
        }

        /**
         * Match a field for exact type equality
         *
         * @see Class#equals(Object)
         * @see com.dralatec.traceback.ads.ActionFilter.ExactTypeMatcher
         */
        public final Builder exactType(Class type) {
            target.matcher = new ExactTypeMatcher(type);
            return this;
        }

        /**
         * Match a field whose value is an instance of {@code type}
         *
         * @see Class#isInstance(Object)
         * @see InstanceTypeMatcher
         */
        public final Builder instanceOf(Class type) {
            target.matcher = new InstanceTypeMatcher(type);
            return this;
        }

        /**
         * Sets the name of the action to run once the type condition holds
         *
         * @param behaviourName Name under which the action is looked up in {@link AdEventHandler}
         */
        public final Builder named(String behaviourName) {
            target.behaviorName = behaviourName;
            return this;
        }

        /**
         * @return Action filter built by this builder
         */
        public final ActionFilter build() {
            return target;
        }
    }
}
