/*
 * Holds a query's predicate, optional field provider, name list, index and integer thresholds, all
 * filled in through ConfigBuilder. Every setting except the predicate and provider objects lives
 * in a ConfigKey. The key also records their classes and an optional target class, and it compares
 * by value. So two queries built with the same settings and the same predicate and provider
 * classes have equal keys. Each reach method tests a value against one threshold, and valueFor
 * maps a count to secondValue or 0.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public final class QueryResult {

    public final boolean isFlagged() {
        return config.flag;
    }

    private FieldProvider provider;

    /**
     * Private, so instances come only from ConfigBuilder; the new ConfigKey starts with its
     * declared defaults.
     */
    private QueryResult() {
        config = new ConfigKey();

    }
    /**
     * Every setter writes into one QueryResult created with the builder and returns this for
     * chaining, so setters may run in any order before build.
     */
    public static final class ConfigBuilder {

        public final ConfigBuilder setFlag(boolean value) {
            query.config.flag = value;
            return this;
        }
        public final ConfigBuilder setFirstThreshold(int threshold) {
            query.config.firstThreshold = threshold;
            return this;
        }
        public final ConfigBuilder setFourthThreshold(int threshold) {
            query.config.fourthThreshold = threshold;
            return this;
        }
        public final ConfigBuilder setFifthThreshold(int threshold) {
            query.config.fifthThreshold = threshold;
            return this;
        }
        public final ConfigBuilder setSecondThreshold(int threshold) {
            query.config.secondThreshold = threshold;
            return this;
        }
        public final ConfigBuilder setSecondValue(int value) {
            query.config.secondValue = value;
            return this;
        }
        public final ConfigBuilder setThirdThreshold(int threshold) {
            query.config.thirdThreshold = threshold;
            return this;
        }
        public final ConfigBuilder setMeta(Object meta) {
            query.config.meta = meta;
            return this;
        }
        /**
         * Same as the four-argument build with no field provider.
         */
        public final QueryResult build(final Predicate predicate, final List<String> name, int index)
        {
            return build(predicate, null, name, index);
        }
        /**
         * true stores -1, which every value from -1 up reaches; false stores Integer.MAX_VALUE,
         * which only Integer.MAX_VALUE itself reaches.
         */
        public final ConfigBuilder setSecondThreshold(boolean reaches) {
            int threshold = reaches ? -1 : Integer.MAX_VALUE;
            query.config.secondThreshold = threshold;
            return this;
        }

        public final ConfigBuilder setThirdThreshold(boolean reaches) {
            int threshold = reaches ? -1 : Integer.MAX_VALUE;
            query.config.thirdThreshold = threshold;
            return this;
        }

        public final ConfigBuilder setFourthThreshold(boolean reaches) {
            int threshold = reaches ? -1 : Integer.MAX_VALUE;
            query.config.fourthThreshold = threshold;
            return this;
        }

        public final ConfigBuilder setFifthThreshold(boolean reaches) {
            int threshold = reaches ? -1 : Integer.MAX_VALUE;
            query.config.fifthThreshold = threshold;
            return this;
        }
        /**
         * Returns the builder's single instance each time, so a second build refills and returns
         * the same object. predicate must not be null because its class is read, while a null
         * provider leaves providerClass null.
         */
        public final QueryResult build(final Predicate predicate, FieldProvider provider, final List<String> name, int index)
        {
            query.predicate = predicate;
            query.provider = provider;
            query.config.names = name;
            query.config.index = index;

            query.config.predicateClass = predicate.getClass();
            query.config.providerClass = provider != null ? provider.getClass() : null;


            return query;
        }

        private QueryResult query = new QueryResult();
    }



    public final Predicate getPredicate() {
        return predicate;
    }
    private Predicate predicate;
    public final FieldProvider getProvider() {
        return provider;
    }
    public final List<String> getNames() {
        return config.names;
    }
    public final int getIndex() {
        return config.index;
    }

    /**
     * The comparison is inclusive: with firstThreshold 5, reachesFirst(5) is true and
     * reachesFirst(4) is false.
     */
    public final boolean reachesFirst(int value) {
        return value >= config.firstThreshold;
    }
    /**
     * With secondThreshold 3 and secondValue 10, valueFor(2) is 0 and valueFor(3) is 10; with both
     * left at -1, any count from -1 up yields -1.
     */
    public final int valueFor(int count) {
        return count >= config.secondThreshold ? config.secondValue : 0;
    }
    public final boolean reachesThird(int value) {
        return value >= config.thirdThreshold;
    }

    /**
     * The fourth and fifth thresholds default to Integer.MAX_VALUE, so unless set they hold only
     * for Integer.MAX_VALUE.
     */
    public final boolean reachesFourth(int value) {
        return value >= config.fourthThreshold;
    }
    public final boolean reachesFifth(int value) {
        return value >= config.fifthThreshold;
    }
    /**
     * Writes into the query's own ConfigKey and returns that same instance, so the new target
     * class changes this key's equals and hashCode results.
     */
    public final ConfigKey withTargetClass(Class targetClass)
    {
        config.targetClass = targetClass;
        return config;
    }

    private ConfigKey config;

    /**
     * A value-based key over every setting of a query plus the classes of its predicate and
     * provider; the predicate and provider objects themselves are not part of it.
     */
    static final class ConfigKey {

        private List<String> names;
        private int index;
        /**
         * The thresholds starting at -1 pass by default for any value from -1 up, while the two
         * set to Integer.MAX_VALUE fail by default.
         */
        private int firstThreshold = -1;
        private int secondThreshold = -1;
        private int secondValue = -1;
        private int thirdThreshold = -1;

        private int fourthThreshold = Integer.MAX_VALUE;
        private int fifthThreshold = Integer.MAX_VALUE;
        private boolean flag = false;


        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ConfigKey key = (ConfigKey) o;
            if (index != key.index) return false;
            if (firstThreshold != key.firstThreshold) return false;
            if (secondThreshold != key.secondThreshold) return false;
            if (secondValue != key.secondValue) return false;
            if (thirdThreshold != key.thirdThreshold) return false;
            if (fifthThreshold != key.fifthThreshold) return false;
            if (fourthThreshold != key.fourthThreshold) return false;
            if (flag != key.flag) return false;
            if (targetClass != null ? !targetClass.equals(key.targetClass) : key.targetClass != null)
                return false;
            if (predicateClass != null ? !predicateClass.equals(key.predicateClass) : key.predicateClass != null)
                return false;
            if (providerClass != null ? !providerClass.equals(key.providerClass) : key.providerClass != null)
                return false;
            if (names != null ? !names.equals(key.names) : key.names != null) return false;
            return meta != null ? meta.equals(key.meta) : key.meta == null;

        }

        @Override
        public final int hashCode() {
            // A 31-multiplier chain over the fields equals compares, in which int fields are added
            // directly and overflow simply wraps.
            int result = targetClass != null ? targetClass.hashCode() : 0;
            result = 31 * result + (predicateClass != null ? predicateClass.hashCode() : 0);
            result = 31 * result + (providerClass != null ? providerClass.hashCode() : 0);
            result = 31 * result + (names != null ? names.hashCode() : 0);
            result = 31 * result + index;
            result = 31 * result + firstThreshold;
            result = 31 * result + secondThreshold;
            result = 31 * result + secondValue;
            result = 31 * result + thirdThreshold;
            result = 31 * result + fifthThreshold;
            result = 31 * result + fourthThreshold;
            result = 31 * result + (flag ? 1 : 0);
            result = 31 * result + (meta != null ? meta.hashCode() : 0);
            return result;
        }

        /**
         * Compared with its own equals method, so the object passed to setMeta takes part in key
         * equality.
         */
        private Object meta;

        private Class targetClass;

        private Class predicateClass;

        private Class providerClass;


    }

}
