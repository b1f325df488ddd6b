/*
 * Holds a kind tag and two slots, primary and secondary, filled by whichever constructor built the
 * instance, so one class serves unrelated roles: float triples, a listener map with its last
 * snapshot, a counter and flag for blocking, a buffer for frame serialization, a file lock, and
 * device info lookups. Each method casts the slots to the types its role expects, so calling it on
 * an instance built for another role fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.EditText;

import com.google.android.gms.common.internal.Objects;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class BoundingBox implements SelectionCallback,ResultListener,FutureCaller,ResponseCallback,ResponseReceiver,TypeProvider,com.google.common.util.concurrent.a,ValueSupplier{
/**
 * In this class only toString reads it, and it delegates only for kind 27.
 */
public final int kind;
public final Object primary;
public Object secondary;

/**
 * Kind 0: the arguments (1,2,3,4,5,6) give primary {1,2,3} and secondary {4,5,6}.
 */
public BoundingBox(float f,float f2,float f3,float f4,float f5,float f6){
kind = 0;
primary = new float[3];
secondary = new float[3];
((float[])primary)[0]=f;
((float[])primary)[1]=f2;
((float[])primary)[2]=f3;
((float[])secondary)[0]=f4;
((float[])secondary)[1]=f5;
((float[])secondary)[2]=f6;
}

public BoundingBox(int i,Object obj,Object obj2){
kind = i;
primary = obj;
secondary = obj2;
}

@Override
public void onSelected(String ni,String nj){
((Logger6)((MainListAdapter)primary).logger).logQuad(ni,nj,((FolderItem)secondary).itemId,((FolderItem)secondary).itemType);
}

@Override
public void onTag(String value){
Logger6 logger=(Logger6)((MainListAdapter)primary).logger;
logger.onTag(value);
}

/**
 * The first object goes to secondary and the second to primary; isPrimaryFinal is never read.
 */
public BoundingBox(Object obj,Object obj2,int kind,boolean isPrimaryFinal){
this.kind = kind;
secondary = obj;
primary = obj2;
}

public BoundingBox(SourceComponent sourceComponent,TargetComponent targetComponent,ComponentOptions componentOptions){
kind = 21;
primary = sourceComponent;
secondary = targetComponent;
}

/**
 * Iterates a copy of the map, so the live map may change during dispatch. A listener is told only
 * when its own keys differ between the two snapshots: with keys [a], old {a:1,b:2} and new
 * {a:1,b:3} both filter to {a:1}, so nothing is dispatched.
 */
public static void updateSnapshot(BoundingBox obj,Snapshot snapshot2){
for(Iterator it=new HashMap<>((HashMap<Listener,List<String>>)obj.primary).entrySet().iterator();it.hasNext();){
Map.Entry entry=(Map.Entry<?,?>)it.next();
Listener snapshotsInSyncListener=(Listener)entry.getKey();
List<String>  keysFilter=(List<String>)entry.getValue();
Snapshot snapShot=filterByKeys(snapshot2,keysFilter);
Snapshot diskSnapshotFiltered=filterByKeys((Snapshot)obj.secondary,keysFilter);
if(!snapShot.equals(diskSnapshotFiltered)){
snapshotsInSyncListener.dispatchSnapshotInSync();
}
}
// Stored only after the loop, so every listener compares against the same earlier snapshot.
obj.secondary=snapshot2;
}

@Override public Object get2(){
return ((Provider2)primary).get();
}

/**
 * Without an executor the call is returned unchanged; otherwise it is wrapped together with that
 * executor.
 */
@Override public Object adapt(DelegateCall call){
Executor executor=(Executor)secondary;
if(executor==null){
return call;
}
return new ExecutorCall(executor,call);
}

@Override public Type responseType(){
return (Type)primary;
}

/**
 * The compareAndSet lets only the first call move the guard from NOT_RUN to STARTED and run the
 * callable in secondary; every later call gets a cancelled future, the shared INSTANCE when it is
 * set.
 */
@Override public ListenableFuture call(){
AtomicReference executionGuard=(ExecutionGuard)primary;
if(!executionGuard.compareAndSet(RunState.NOT_RUN,RunState.STARTED)){
CancelledFuture cancelledFuture=CancelledFuture.INSTANCE;
if(cancelledFuture!=null){
return cancelledFuture;
}
return new CancelledFuture();
}
return((com.google.common.util.concurrent.a)secondary).call();
}

@Override public String toString(){
switch(kind){
case 27:
return ((com.google.common.util.concurrent.a)secondary).toString();
default:
return super.toString();
}
}

/**
 * Kind 24 uses the layout that collectMatches reads: primary is the key and secondary is its
 * index.
 */
public BoundingBox(SelectionKey selectionKey){
kind = 24;
primary = selectionKey;
secondary = selectionKey.params.index;
}

/**
 * The view model gets the filter only when the holder has a filter item to supply the key; the row
 * is redrawn either way.
 */
public void addTag(String touchedTagString){
ExerciseFilterAdapter exerciseFilterAdapter=(ExerciseFilterAdapter)primary;
exerciseFilterAdapter.selectedIds.add(touchedTagString);
FilterItem currentFilterItem=((FilterViewHolder)secondary).filterItem;
if(currentFilterItem!=null){
    CustomExerciseUseCase hostInjector=exerciseFilterAdapter.host;
    String filterItemKey=currentFilterItem.key;
    ((ExerciseFiltersBottomSheet)hostInjector.sheet).getViewModel().addFilter(filterItemKey,touchedTagString);
    }
exerciseFilterAdapter.notifyItemChanged(((FilterViewHolder)secondary).getBindingAdapterPosition());
}

/**
 * Kind 5 refuses while the flag is set and otherwise counts one more holder; locking on this keeps
 * the check and the increment atomic against unblock2.
 */
public boolean tryAcquire(){
synchronized(this){
if(((AtomicBoolean)((BoundingBox)this).secondary).get()){
return false;
}
((AtomicInteger)primary).incrementAndGet();
return true;
}
}

/**
 * Kind 12: because key is a String, only its first occurrence is removed from the list, and a
 * missing key leaves the list unchanged.
 */
public void putAndRemove(Object obj,String key){
((HashMap<Object,Object>)primary).put(key,obj);
((ArrayList<String>)secondary).remove(key);
}

/**
 * Kind 25: reset lets the one buffer be reused for each frame. The layout is the scheme id, a 0
 * byte, the value, a 0 byte, the duration and id as 8-byte longs, then the message bytes;
 * writeBytes keeps only the low byte of each char. For example, scheme "ab", value "c" and 3
 * message bytes give 24 bytes. An IOException is reported and yields null.
 */
public byte[] serialize(Frame frame){
((ByteArrayOutputStream)primary).reset();
DataOutputStream dataOutputStream=(DataOutputStream)secondary;
try{
dataOutputStream.writeBytes(frame.schemeIdUri);
dataOutputStream.writeByte(0);
dataOutputStream.writeBytes(frame.value);
dataOutputStream.writeByte(0);
dataOutputStream.writeLong(frame.durationMs);
dataOutputStream.writeLong(frame.id);
dataOutputStream.write(frame.messageData);
dataOutputStream.flush();
return ((ByteArrayOutputStream)primary).toByteArray();
}
catch(IOException e){
Logger3.report(e);
return null;
}
}

/**
 * Unlike addTag, the filter is removed whether or not the holder is bound; getClass throws if host
 * is null.
 */
public void removeTag(String touchedTagString){
ExerciseFilterAdapter exerciseFilterAdapter=(ExerciseFilterAdapter)primary;
exerciseFilterAdapter.selectedIds.remove(touchedTagString);
CustomExerciseUseCase hostInjector=exerciseFilterAdapter.host;
hostInjector.getClass();
((ExerciseFiltersBottomSheet)hostInjector.sheet).getViewModel().removeFilter(touchedTagString);
exerciseFilterAdapter.notifyItemChanged(((FilterViewHolder)secondary).getBindingAdapterPosition());
}

/**
 * Kind 12 gets a map and a list for putAndRemove, 25 a buffer with a data stream over it, and 29
 * an empty listener map with the default snapshot; any other kind gets two zero-filled float
 * triples.
 */
public BoundingBox(int kind){
this.kind = kind;
switch(kind){
case 12:
primary = new HashMap<>();
secondary = new ArrayList<>();
return;
case 25:
{
ByteArrayOutputStream outputStream=new ByteArrayOutputStream(512);
primary = outputStream;
secondary = new DataOutputStream(outputStream);
return;
}
case 29:
primary = new HashMap<>();
secondary = Snapshot.DEFAULT;
return;
default:
primary = new float[3];
secondary = new float[3];
return;
}
}

/**
 * Hands the failure to the receiver in primary on the ExecutorCall's callback executor; onResponse
 * does the same with the response and code 8 instead of 9.
 */
@Override public void onFailure(Request request,Throwable throwable){
((ExecutorCall)secondary).callbackExecutor.execute(new DispatchRunnable(this,(ResponseReceiver)primary,throwable,9));
}

public BoundingBox(BlockingScope blockingScope){
kind = 5;
primary = new AtomicInteger(0);
secondary = new AtomicBoolean(false);
}

/**
 * A code of 0 delivers the typeface; any other code is passed on instead. Both run on the executor
 * in secondary.
 */
public void handleFont(FontResult fontResponse){
TaskExecutor taskExecutor=(TaskExecutor)secondary;
TaggedHolder taggedHolder=(TaggedHolder)primary;
int resultCode=fontResponse.resultCode;
if(resultCode==0){
Typeface typeface=fontResponse.typeface;
taskExecutor.execute(new MultiTypeRunnable(9,taggedHolder,typeface));
}
else{
taskExecutor.execute(new IndexedRunnable(resultCode,0,taggedHolder));
}
}

/**
 * The lock is released before its channel closes; an IOException is logged and not rethrown.
 */
public void release2(){
try{
((FileLock)secondary).release();
((FileChannel)primary).close();
}
catch(IOException iOException){
io.sentry.android.core.SentryLogcatAdapter.e("CrossProcessLock","encountered error while releasing, ignoring",iOException);
}
}

@Override public void onResponse(Request request,Response2 response){
((ExecutorCall)secondary).callbackExecutor.execute(new DispatchRunnable(this,(ResponseReceiver)primary,response,8));
}

/**
 * Builds a new instance from an array one element shorter and leaves this one unchanged; [a,b,c]
 * with i=1 gives [a,c]. A negative i skips nothing, so the copy overruns the shorter array and
 * throws.
 */
public BoundingBox removeAt(int i){
BaseListener[] baseListenerArr=(BaseListener[])primary;
int length=baseListenerArr.length;
if(i>=length){
throw new IndexOutOfBoundsException();
}
BaseListener[] baseListenerArr2=new BaseListener[length-1];
int next=0;
for(int index=0;index<length;index++){
if(index!=i){
baseListenerArr2[next]=baseListenerArr[index];
next++;
}
}
return new BoundingBox(baseListenerArr2);
}

public BoundingBox(BaseListener[] children){
kind = 14;
primary = children;
secondary = new BoundingBox[16];
}

/**
 * Entries of types 5 and 1 pass through unchanged. Each other entry is rebuilt with the key that
 * precedes it in indexedNode. That node must be indexed by the priority tag or by this instance's
 * index; otherwise an assertion fails and the method returns, keeping the views already added.
 */
public void collectMatches(ArrayList onMatchListeners,int type,ArrayList<SortEntry> queries,List<ReleasableBase> choiceListeners,IndexedNode indexedNode){
// Keep the entries of the requested type and sort them
ArrayList<SortEntry> filteredQueries = new ArrayList<>();
for (SortEntry entry : queries) {
    if (AnalyticsLogger.isType(entry.type,type)) {
        filteredQueries.add(entry);
    }
}
Collections.sort(filteredQueries,new EntryComparator(this,0));
for (SortEntry entry : filteredQueries) {
for (ReleasableBase listener : choiceListeners){
    if(listener.supports(type)){
        SortEntry processedEntry;
        if(!AnalyticsLogger.isType(entry.type,5) && !AnalyticsLogger.isType(entry.type,1)){
            PageSource pageSource=entry.node.node;
            NodeName index = (NodeName)secondary;
            NodeName nodeNameIn = indexedNode.index;
            if(!nodeNameIn.equals(PriorityTag.INSTANCE)&&!nodeNameIn.equals(index)){
                Preconditions4.assertFailed("Index not available in IndexedNode!");
                return;
            }
            indexedNode.ensureIndexed();
            ValueKey previousKey;
            // With the fallback holder the node itself is asked for the predecessor; otherwise the
            // index tree is searched, giving null when nothing precedes.
            if(Objects.equal(indexedNode.indexHolder,IndexedNode.FALLBACK)){
                previousKey=indexedNode.node.predecessorKey(entry.key);
            }
            else{
                IndexHolder indexHolder=indexedNode.indexHolder;
                IndexKey indexObject=new IndexKey(entry.key,pageSource);
                IndexKey indexKey=(IndexKey)indexHolder.tree.predecessor(indexObject);
                previousKey=indexKey!=null?indexKey.key:null;
            }
            processedEntry = new SortEntry(entry.type,entry.node,entry.key,previousKey);
        } else {
            processedEntry = entry;
        }
        onMatchListeners.add(listener.createView(processedEntry,(SelectionKey)primary));
    }
}
}
}

public BoundingBox(EventBus eventBus){
kind = 26;
primary=eventBus.eventTarget;
secondary=eventBus.getLogger("EventRaiser");
}

/**
 * A call without a matching tryAcquire takes a fresh counter from 0 to -1 and throws, which leaves
 * the counter at -1.
 */
public void unblock2(){
synchronized(this){
((AtomicInteger)primary).decrementAndGet();
if(((AtomicInteger)primary).get()<0){
throw new IllegalStateException("Unbalanced call to unblock() detected.");
}
}
}

/**
 * Requires wrapper.value <= other.value; if RangeChecks.fail returns, throw null raises
 * NullPointerException.
 */
public BoundingBox(ReferenceFunctionWrapper wrapper,ReferenceFunctionWrapper other){
kind = 4;
if(!(wrapper.value<=other.value)){
RangeChecks.fail();
throw null;
}
primary=wrapper;
secondary=other;
}

/**
 * The flag marks the constructor's class as not found; once it is set, calls return null without a
 * lookup. While it is unset, the lookup repeats under the flag's lock on each call. Other lookup
 * errors become a RuntimeException, and a failed instantiation is reported and gives null.
 */
public Extractor2 createExtractor(Object... objArr){
Constructor<Extractor2> constructor=null;
if(!((AtomicBoolean)secondary).get()){
synchronized((AtomicBoolean)secondary){
if(((AtomicBoolean)secondary).get()){
return null;
}
try{
constructor=((ConstructorSupplier)primary).getConstructor2();
}
catch(ClassNotFoundException hmExt){
((AtomicBoolean)secondary).set(true);
}
catch(Exception exception){
throw new RuntimeException("Error instantiating extension",exception);
}
}
}
if(constructor==null){
return null;
}
try{
return constructor.newInstance(objArr);
}catch(Exception hmExt){
ViewUtils.reportError("Unexpected error creating extractor",(Throwable)hmExt);
return null;
}
}

public BoundingBox(Context context){
kind = 22;
secondary=context;
OldPurchaseParams oldPurchaseParams=new OldPurchaseParams();
oldPurchaseParams.advertisingId=null;
oldPurchaseParams.limitAdTracking=0;
primary=oldPurchaseParams;
}

public BoundingBox(MediaCodec.CryptoInfo info){
kind = 16;
primary = info;
secondary = new MediaCodec.CryptoInfo.Pattern(0,0);
}

/**
 * The shared factory is created once, double-checked under INSTANCE_LOCK; a failed reflective
 * class load is ignored and leaves watcherClass unset.
 */
public BoundingBox(EditText editText){
kind = 23;
primary = editText;
TextWatcherImpl textWatcherImpl=new TextWatcherImpl(editText);
secondary=textWatcherImpl;
editText.addTextChangedListener(textWatcherImpl);
if(LayoutFactory.instance==null){
Object obj=LayoutFactory.INSTANCE_LOCK;
synchronized(obj){
if(LayoutFactory.instance==null){
LayoutFactory factory=new LayoutFactory();
try{
LayoutFactory.watcherClass=Class.forName("android.text.DynamicLayout$ChangeWatcher",false,LayoutFactory.class.getClassLoader());
}
catch(Throwable th){
}
LayoutFactory.instance=factory;
}
}
}
editText.setEditableFactory(LayoutFactory.instance);
}

/**
 * Returns "bnc_no_value" when there is no context, the lookup throws, or the name is empty.
 */
public String getAppVersion(){
Context context=(Context)secondary;
PackageInfo packageInfo;
String packageVersion="";
if(context!=null){
try{
packageInfo=context.getPackageManager().getPackageInfo(context.getPackageName(),0);
packageVersion=packageInfo.versionName;
}
catch(Exception exception){
CursorUtil.warn("Caught Exception, error obtaining AppVersion "+exception.getMessage());
}
}
return TextUtils.isEmpty(packageVersion)?"bnc_no_value":packageVersion;
}

/**
 * android_id is read only when there is a context and the current instance, which must not be
 * null, has no advertising id. In the other cases, or when android_id is null, the stored random
 * UUID is used instead; it is created and saved when it is missing or the placeholder, and isReal
 * becomes false.
 */
public IdInfo getDeviceId(){
IdInfo info=new IdInfo();
Context context=(Context)secondary;
info.isReal=true;
String idVal="bnc_no_value";
info.value=idVal;
boolean z=TextUtils.isEmpty(((OldPurchaseParams)currentInstance().primary).advertisingId);
if(context==null||!z){
idVal=null;
}
else{
idVal=Settings.Secure.getString(context.getContentResolver(),"android_id");
}
if(idVal==null){
idVal=ExercisesBinding.getInstance(context).getString("bnc_randomly_generated_uuid");
if(isEmptyValue(idVal)){
idVal=UUID.randomUUID().toString();
ExercisesBinding.getInstance(context).putString("bnc_randomly_generated_uuid",idVal);
}
info.isReal=false;
}
info.value=idVal;
return info;
}

public BoundingBox(ConstructorSupplier constructorSupplier){
kind = 20;
primary = constructorSupplier;
secondary=new AtomicBoolean(false);
}

public BoundingBox(ReferenceHolder referenceHolder){
kind = 9;
secondary=referenceHolder;
primary=new ReferenceQueue<>();
}

public BoundingBox(ResultMapper executorService){
kind = 8;
primary = executorService;
secondary = new ConcurrentHashMap<>();
}

public static boolean isEmptyValue(String str){
return TextUtils.isEmpty(str)||str.equals("bnc_no_value");
}

public static BoundingBox currentInstance(){
BranchHolder branch=BranchHolder.current();
if(branch==null){
return null;
}
return branch.deviceInfo;
}

/**
 * Drops from a copy every key that is not listed; listed keys absent from the snapshot add
 * nothing, so {a,b,c} with [a,d] gives {a}.
 */
public static Snapshot filterByKeys(Snapshot snapshot,List<String> keys){
Map<String,Object> entries=snapshot.entries;
HashMap<String,Object> hashMap=new HashMap<>(entries);
HashSet hashSet=new HashSet(keys);
for(String key : entries.keySet() ){
if(!hashSet.contains(key)){
hashMap.remove(key);
}
}
return new Snapshot(hashMap);
}

// Returns null when the lock file can't be opened or locked
public static BoundingBox acquireCrossProcessLock(Context context){
// lock() blocks until no other process holds the file. On failure, whatever was opened is released
// and closed, and OverlappingFileLockException covers a lock already held within this process.
FileChannel fileChannel=null;
FileLock fileLock=null;
try{
File file=new File(context.getFilesDir(),"generatefid.lock");
fileChannel=new RandomAccessFile(file,"rw").getChannel();
fileLock=fileChannel.lock();
return new BoundingBox(15,fileChannel,fileLock);
}
catch(IOException|Error|OverlappingFileLockException th){
io.sentry.android.core.SentryLogcatAdapter.e("CrossProcessLock","encountered error while creating and acquiring the lock, ignoring",th);
if(fileLock!=null){
try{
fileLock.release();
}catch(IOException iOException){
}
}
if(fileChannel!=null){
try{
fileChannel.close();
}
catch(IOException iOException){
}
}
return null;
}
}

}
