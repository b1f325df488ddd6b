/*
 * Answers calls on a dynamic proxy for protocol negotiation by matching each method's name, return
 * type and argument count, with the first matching check winning. It reports support, sets the
 * unsupported flag, returns the configured protocols, picks one from a peer's offer, and records a
 * protocol the peer reports as chosen. selectedProtocol and unsupported keep those outcomes for
 * later reading.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Proxy handler that answers protocol negotiation callbacks from the supported protocol list. */
public final class ProtocolSelector implements InvocationHandler {
    public final ArrayList protocols;
    public String selectedProtocol;
    public boolean unsupported;

    public ProtocolSelector(ArrayList protocols) {
        this.protocols = protocols;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException,
            InvocationTargetException {
        String selected;
        String name = method.getName();
        Class<?> returnType = method.getReturnType();
        // Reflection passes null for no-argument calls, so an empty array lets the args.length
        // checks below run without a null check.
        if (args == null) {
            args = EmptyArrays.OBJECTS;
        }
        boolean isSupports = name.equals("supports");
        Object trueValue = Boolean.TRUE;
        if (isSupports && Boolean.TYPE == returnType) {
            return trueValue;
        }
        if (name.equals("unsupported") && Void.TYPE == returnType) {
            this.unsupported = true;
            return null;
        }
        ArrayList arrayList = this.protocols;
        if (name.equals("protocols") && args.length == 0) {
            return arrayList;
        }
        if ((name.equals("selectProtocol") || name.equals("select")) && String.class == returnType && args.length == 1) {
            Object argument = args[0];
            if (argument instanceof List) {
                List list = (List) argument;
                int size = list.size();
                // Follows the offered list's own order and returns its first entry that also
                // appears in protocols; offer [b, a] with protocols [a, b] returns b.
                for (int i = 0; i < size; i++) {
                    if (arrayList.contains(list.get(i))) {
                        selected = (String) list.get(i);
                        this.selectedProtocol = selected;
                        return selected;
                    }
                }
                // With no common entry it falls back to the first configured protocol, and an
                // empty protocols list throws IndexOutOfBoundsException here.
                selected = (String) arrayList.get(0);
                this.selectedProtocol = selected;
                return selected;
            }
        }
        if ((name.equals("protocolSelected") || name.equals("selected")) && args.length == 1) {
            this.selectedProtocol = (String) args[0];
            return null;
        }
        // Every other call is passed to the same method on this handler object itself.
        return method.invoke(this, args);
    }
}
