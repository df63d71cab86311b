package com.dralatec.traceback.ads;

import java.util.List;

// A view query as a rule builds it (QueryBuilder): size and depth bounds, state flags, a name, the predicate
// the found objects must meet and the field names to follow.
public final class Filter {
    private int minDepth;
    private int maxDepth;
    private int minWidth;
    private int maxWidth;
    private int minHeight;
    private int maxHeight;
    private boolean recursive;
    private boolean visibleOnly;
    private boolean enabledOnly;
    private boolean clickableOnly;
    private boolean focusableOnly;
    private String name;
    private Predicate predicate;
    private List<String> names;
    private int index;

    public static class ConfigBuilder {
        private Filter filter = new Filter();

        public final ConfigBuilder setMinDepth(int value) {
            filter.minDepth = value;
            return this;
        }

        public final ConfigBuilder setMaxDepth(int value) {
            filter.maxDepth = value;
            return this;
        }

        public final ConfigBuilder setMinWidth(int value) {
            filter.minWidth = value;
            return this;
        }

        public final ConfigBuilder setMaxWidth(int value) {
            filter.maxWidth = value;
            return this;
        }

        public final ConfigBuilder setMinHeight(int value) {
            filter.minHeight = value;
            return this;
        }

        public final ConfigBuilder setMaxHeight(int value) {
            filter.maxHeight = value;
            return this;
        }

        public final ConfigBuilder setRecursive(boolean value) {
            filter.recursive = value;
            return this;
        }

        public final ConfigBuilder setVisibleOnly(boolean value) {
            filter.visibleOnly = value;
            return this;
        }

        public final ConfigBuilder setEnabledOnly(boolean value) {
            filter.enabledOnly = value;
            return this;
        }

        public final ConfigBuilder setClickableOnly(boolean value) {
            filter.clickableOnly = value;
            return this;
        }

        public final ConfigBuilder setFocusableOnly(boolean value) {
            filter.focusableOnly = value;
            return this;
        }

        public final ConfigBuilder setName(String value) {
            filter.name = value;
            return this;
        }

        public final Filter create(Predicate predicate, List<String> names, int index) {
            filter.predicate = predicate;
            filter.names = names;
            filter.index = index;
            return filter;
        }
    }
}
