// Stand-in for InMobi's AdContainer.
package com.inmobi.ads;

public interface AdContainer {
    Object getDataModel();

    final class RenderingProperties {
        public enum PlacementType {
            PLACEMENT_TYPE_INLINE,
            PLACEMENT_TYPE_FULLSCREEN
        }
    }

    final class EventType {
    }
}
