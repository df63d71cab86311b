package com.dralatec.traceback.ads;

/**
 * Names that ScriptInjector writes into the injected page script. Their text is hidden in the
 * first commit (its string tables are blank), so they stay blank here.
 */
final class Constants {
    static final String LISTENER_API_READY = "";
    static final String NAMESPACE = "";
    static final String BRIDGE_NAME = "";

    private Constants() {
    }
}
