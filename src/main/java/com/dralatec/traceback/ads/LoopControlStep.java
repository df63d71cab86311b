package com.dralatec.traceback.ads;

// The two loop controls without an operand: leaving the loop (its result marked dirty) and going on with the
// loop's next round (marked secret: the enclosing blocks stop, the loop does not).
public final class LoopControlStep extends Step {
    private boolean exitLoop;

    public LoopControlStep() {
        this(false);
    }

    public LoopControlStep(boolean exitLoop) {
        this.exitLoop = exitLoop;
    }

    @Override
    public final Variant execute(TypeRegistry registry, AdEventHandler handler) {
        Variant result = new Variant(null);
        return exitLoop ? result.markDirty() : result.markSecret();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof LoopControlStep && ((LoopControlStep) obj).exitLoop == exitLoop;
    }

    @Override
    public final int hashCode() {
        return exitLoop ? 1 : 0;
    }
}
