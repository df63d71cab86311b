package com.dralatec.traceback.ads;

// Supplies a QueryResult's candidates; only its class is read (as part of the query's key).
public interface FieldProvider {
}
