/*
 * Links ChapterConfig tables into a chain of nested scopes, each pointing to its parent. Name and
 * variable collection concatenates this scope's entries before those of every ancestor, and
 * lookups walk outward from this scope so the nearest match wins.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public final class Scope {

    private ChapterConfig table;
    private Scope parent;

    public Scope(ChapterConfig table, Scope parent) {
        this.table = table;
        this.parent = parent;
    }

    public String getName() {
        return this.table.getName();
    }

    public Scope getParent() {
        return this.parent;
    }

    /**
     * Recurses through the parents, keeping duplicates: child tags [a] with parent tags [b, a]
     * give [a, b, a].
     */
    public List<String> collectNames() {
        List<String> names = new ArrayList<String>(this.table.getTags());
        if (this.parent != null) {
            names.addAll(this.parent.collectNames());
        }
        return names;
    }

    /**
     * Same order as collectNames: this scope's items first, then each ancestor's in turn,
     * duplicates kept.
     */
    public List<ContentItem> collectVariables() {
        List<ContentItem> variables = new ArrayList<ContentItem>(this.table.getItems());
        if (this.parent != null) {
            variables.addAll(this.parent.collectVariables());
        }
        return variables;
    }

    /**
     * Checks each table's choices map from this scope outward and returns the first non-null
     * entry, so an inner definition shadows an outer one; returns null when no scope has the name.
     */
    public EventRule findFunction(String name) {
       Scope ref = this;
       EventRule function;
        do {
            function = (EventRule) ref.table.getChoices().get(name);
            if (function != null) {
                return function;
            }
            ref = ref.parent;
        } while (ref != null);
        return function;
    }

    /**
     * Same outward search as findFunction, over each table's pages map.
     */
    public ChapterFunction findType(String name) {
       Scope ref = this;
       ChapterFunction type;
        do {
            type = (ChapterFunction) ref.table.getPages().get(name);
            if (type != null) {
                return type;
            }
            ref = ref.parent;
        } while (ref != null);
        return type;
    }

    /**
     * Leaves table and parent null.
     */
    public Scope() {}
}
