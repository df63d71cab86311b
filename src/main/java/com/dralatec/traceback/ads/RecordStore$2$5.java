package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;

final class RecordStore$2$5 extends SafeRunnable {
private RecordStore$2 outer;
RecordStore$2$5(RecordStore$2 this$1){
this.outer = this$1;
}
@Override
public final void safeRun(){
this.outer.callback.onLoaded(new ArrayList<JsonEnvelope>());
}
}
