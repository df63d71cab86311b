package com.dralatec.traceback.ads;

// The reflection toolkit's object-graph helper; nothing calls a member of it yet.
public final class ObjectFinder {
}
