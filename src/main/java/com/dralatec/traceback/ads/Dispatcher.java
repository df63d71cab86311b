package com.dralatec.traceback.ads;

import java.util.List;

// A script object: a rule's member call on it comes here by name.
public interface Dispatcher {

    Object invoke(String method, List<Object> args, EventListener listener, TypeRegistry registry);
}
