package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

// The variables a rule runs with: names bound to values, over a parent registry. A root registry (a chapter's or a
// manifest's) is where functions start their own registry.
public final class TypeRegistry {
    private Map<String, Object> values;
    private TypeRegistry parent;
    private boolean root;

    public TypeRegistry(Map<String, Object> values, TypeRegistry parent, boolean root) {
        this.values = values;
        this.parent = parent;
        this.root = root;
    }

    public TypeRegistry(Map<String, Object> values, TypeRegistry parent) {
        this(values, parent, false);
    }

    public TypeRegistry(TypeRegistry parent) {
        this(new HashMap<String, Object>(), parent, false);
    }

    public static TypeRegistry createDefault() {
        return new TypeRegistry(new HashMap<String, Object>(), null, true);
    }

    private TypeRegistry findOwner(String name) {
        for (TypeRegistry registry = this; registry != null; registry = registry.parent) {
            if (registry.values.containsKey(name)) {
                return registry;
            }
        }
        return null;
    }

    public final Object lookup(String name) {
        TypeRegistry owner = findOwner(name);
        if (owner == null) {
            throw new NoSuchElementException(name);
        }
        return owner.values.get(name);
    }

    // Sets the variable where it is declared, else declares it here.
    public final void bind(String name, Object value) {
        TypeRegistry owner = findOwner(name);
        (owner != null ? owner : this).values.put(name, value);
    }

    public final void declareKeys(List<?> names) {
        for (Object name : names) {
            if (!values.containsKey(name)) {
                values.put((String) name, null);
            }
        }
    }

    public final TypeRegistry getRoot() {
        TypeRegistry registry = this;
        while (!registry.root && registry.parent != null) {
            registry = registry.parent;
        }
        return registry;
    }
}
