package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class RecordStore$3$5 extends SafeRunnable {
private int count;
private RecordStore$3 outer;
RecordStore$3$5(RecordStore$3 this$1, int inCount){
this.outer = this$1;
this.count = inCount;
}
@Override
public final void safeRun(){
this.outer.callback.onCounted(count);
}
}
