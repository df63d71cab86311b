// Stand-in for Millennial Media's AdPlacement.
package com.millennialmedia.internal;

import com.millennialmedia.CreativeInfo;
import com.millennialmedia.XIncentivizedEventListener;
import java.util.Map;

public class AdPlacement {
    public String placementId;
    private XIncentivizedEventListener incentivizedListener;

    public CreativeInfo getCreativeInfo() {
        return null;
    }

    public Map<String, Object> getAdPlacementMetaDataMap() {
        return null;
    }

    public XIncentivizedEventListener xGetIncentivizedListener() {
        return incentivizedListener;
    }

    public void xSetIncentivizedListener(XIncentivizedEventListener listener) {
        incentivizedListener = listener;
    }

    public static class RequestState {
        public AdPlacementReporter getAdPlacementReporter() {
            return null;
        }
    }
}
