/*
 * Single-method callback that receives a list of arguments and returns any object.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public interface Handler2 {
	public Object handle(List<Object> args);
}
