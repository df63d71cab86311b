package com.dralatec.traceback.ads;

public interface AdConnector {
   String getAdType();
   String getTitle();
   String getSubtitle();
   String getUrl();
   String getFormat();

   String getPlacement();
   
   String getNetwork();

   void refresh();
   
   void shutdown();
}
