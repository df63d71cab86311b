/*
 * Callback that receives an event by name together with its argument list.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public interface EventListener {

   void onEvent(String name, List<Object> args);
}
