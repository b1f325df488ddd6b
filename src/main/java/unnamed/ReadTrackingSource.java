/*
 * Tracks end of stream and reports it to the realm once. Closing before the end reports an early
 * close, and any read after the end returns -1 without calling the delegate.
 */
package unnamed;

public final class ReadTrackingSource extends SourceBase{
public boolean exhausted;

public ReadTrackingSource(Source2 delegate,Sink2 sink){
super(delegate,sink);
}

@Override public final long read(Buffer2 sink,long byteCount){
if(byteCount>=0L){
if(closed){
Preconditions4.fail("closed");
return 0L;
}
if(exhausted){
return -1L;
}
long read=super.read(sink,byteCount);
if(read==-1L){
exhausted=true;
notifyRealm(ErrorCode.END_OF_STREAM);
return-1L;
}
return read;
}else{
Preconditions4.check(ErrorCodeHolder.byteCountMessage(byteCount,"byteCount < 0: "));
return 0L;
}
}

@Override public final void close(){
if(closed){
return;
}
if(!exhausted){
notifyRealm(Source2.EARLY_CLOSE);
}
closed=true;
}
}
