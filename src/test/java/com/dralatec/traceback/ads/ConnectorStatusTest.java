package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import com.dralatec.traceback.ConnectorStatusListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectorStatusTest {

    @Test
    public void statusesReachTheAppListenerAndTheStatusReportGoesOutOnce() {
        final List<JSONObject> reports = new ArrayList<>();
        final List<String> heard = new ArrayList<>();
        StatusTracker tracker = new StatusTracker(new StatusTracker.Sink() {
            @Override
            public void accept(JSONObject report) {
                reports.add(report);
            }
        });
        tracker.setStatusListener(new ConnectorStatusListener() {
            @Override
            public void onStatusReceived(String placement, String id, String details) {
                heard.add(placement + "/" + id + "/" + details);
            }
        });
        tracker.onStatusReceived("p1", "a", "loaded");
        tracker.onStatusReceived("p2", "b", "shown");

        assertEquals(1, reports.size());
        assertEquals(2, heard.size());
        assertEquals("p2/b/shown", heard.get(1));
    }
}
