package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * A bridge callback's deferred delivery, run by the handler on the connector thread.
 */
abstract class CallbackEvent extends SafeRunnable {
}
