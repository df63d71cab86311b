/*
 * A rule step that runs a try chain in a fresh child scope and, when that chain throws, runs a
 * catch chain in another child scope holding the thrown value. equals and hashCode compare all
 * three parts, so steps built from equal chains and an equal key are interchangeable.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

public final class TryCatchStep extends Step {
    private Chain tryHandler;
    private Chain catchHandler;
    private IdentifierExpression errorKey;

    public TryCatchStep(Chain tryHandler, Chain catchHandler,
                            IdentifierExpression errorKey) {
        this.tryHandler = tryHandler;
        this.catchHandler = catchHandler;
        this.errorKey = errorKey;
    }

    // Runs the try chain; if it throws, runs the catch chain with the error bound under the error key.
    @Override
    public final Variant execute(TypeRegistry callSiteScope, AdEventHandler ctx) {
        // Any Throwable, errors included, is caught; with no catch chain the failure is swallowed
        // and the step yields an empty Variant.
        try {
            if (tryHandler != null) {
                // In the child registry, names first bound inside the try chain vanish afterwards,
                // while names already bound in an outer scope are updated there through bind.
                return tryHandler.execute(new TypeRegistry(callSiteScope), ctx);
            }
        } catch (Throwable ex) {
            if (catchHandler != null) {
                Map<String, Object> values = new HashMap<String, Object>();
                if (errorKey != null) {
                    values.put(StringInterner.intern(errorKey.getName()), ex);
                }
                // The catch scope is a child of the call site, so the error name shadows any outer
                // variable of the same name only inside the catch chain.
                return catchHandler.execute(new TypeRegistry(values, callSiteScope), ctx);
            }
        }
        // Reached when the try chain is null, or when it threw and there is no catch chain.
        return new Variant(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TryCatchStep that = (TryCatchStep) o;
        if (tryHandler != null ? !tryHandler.equals(that.tryHandler) : that.tryHandler != null) {
            return false;
        }
        if (catchHandler != null ? !catchHandler.equals(that.catchHandler) : that.catchHandler != null) {
            return false;
        }
        return errorKey != null ? errorKey.equals(that.errorKey) : that.errorKey == null;
    }

    @Override
    public final int hashCode() {
        int result = tryHandler != null ? tryHandler.hashCode() : 0;
        result = 31 * result + (catchHandler != null ? catchHandler.hashCode() : 0);
        result = 31 * result + (errorKey != null ? errorKey.hashCode() : 0);
        return result;
    }
}
