package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import com.dralatec.traceback.ConnectorStatusListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// A connector's state change, as AdsController reports it, reaches the app's listener. The tracker
// gets no report sink: the report's keys sit in StringTable's blank hidden table.
@RunWith(RobolectricTestRunner.class)
public class ConnectorStatusTest {

    @Test
    public void aConnectorsStateChangesReachTheAppListener() {
        final List<String> heard = new ArrayList<>();
        StatusTracker tracker = new StatusTracker(null);
        tracker.setStatusListener(new ConnectorStatusListener() {
            @Override
            public void onStatusReceived(String placement, String id, String details) {
                heard.add(placement + "/" + id);
            }
        });
        tracker.addEntry("mopub");
        tracker.reportCounter("mopub", CacheEntry.Type.READY);
        tracker.reportCounter("mopub", CacheEntry.Type.UNSUPPORTED);

        assertEquals(Arrays.asList("mopub/READY", "mopub/UNSUPPORTED"), heard);
    }
}
