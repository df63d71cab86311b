package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class RecordStore$2$4 extends SafeRunnable {
private List entries;
private RecordStore$2 outer;
RecordStore$2$4(RecordStore$2 this$1, List inEntries){
this.outer = this$1;
this.entries = inEntries;
}
@Override
public final void safeRun(){
this.outer.callback.onLoaded(entries);
}
}
