package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

// A chapter's named function (ChapterConfig pages), run when a hooked ad event names it.
public class ChapterFunction extends MethodHandle {

    public ChapterFunction(String logTag, String name, JSONObject json) {
        super(logTag, name, json);
    }

    public final Variant execute(TypeRegistry registry, AdEventHandler handler, List<Object> args) {
        return invoke(registry, handler, args);
    }
}
