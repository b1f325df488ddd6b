/*
 * Collects only the String items it receives and hands all of them to the subclass's dispatch as
 * one array on each flush. Items are never cleared, so every flush resends earlier strings as
 * well.
 */
package unnamed;

import java.util.ArrayList;

public abstract class StringCollector implements EventSource.Listener{
public final ArrayList items = new ArrayList();

public abstract void dispatch(String[] arr);

@Override
public final EventSource.Result createListener(SourceParams event){
return null;
}

@Override
public final void addItem(Object item){
if (item instanceof String)
items.add((String)item);
}

@Override
public final void onEvent(SourceParams source,Event event){
//No event handling
}

@Override
public final void onSignal(ArrayTypeKey type){
}

@Override
public final void flushItems(){
String[] arr = new String[0];
dispatch((String[])items.toArray(arr));
}
}
