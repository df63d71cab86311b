package com.dralatec.traceback.ads;

public interface AdConnector {
   String getName();
   String getKey();
   String getDescription();
   String getTitle();

   String getMinVersion();

   String getMaxVersion();

   String getRequiredVersion();

   void shutdown();
}
