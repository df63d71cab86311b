/*
 * Contract for calling a named symbol with arguments, an AdEventHandler and a TypeRegistry,
 * returning the result.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public interface Invoker {

   Object invoke(AdEventHandler adEventHandler, String symbol, List<Object> args, TypeRegistry definitions);
}
