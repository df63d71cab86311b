/*
 * Tests an Observable, returning true when it is accepted.
 */
package com.dralatec.traceback.ads;

public interface Predicate {
    boolean matches(Observable observable);
}
