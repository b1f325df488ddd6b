/*
 * Static lookup tables over eight member signatures of enum, collection, map and char sequence
 * types, each paired with an xz6 made from a name, for example map keys paired with keySet. The
 * static block derives three views from that table: the target name mapped to the distinct f()
 * results of the keys that share it, the key set itself, and the set of all key f() results. All
 * of them are built once, when the class is initialised.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BuiltinMemberMap {
   /**
    * This must stay above the static block, because Java runs static initialisers in text order
    * and the block reads this map.
    */
   public static final Map builtinSignatures = MapUtil.mapOfPairs(new TableSpec[] {
      new TableSpec(BuiltinClasses.enumName.child(xz6.f("name")).toSafe(), xz6.f("name")),
      new TableSpec(BuiltinClasses.enumName.child(xz6.f("ordinal")).toSafe(), xz6.f("ordinal")), new TableSpec(BuiltinClasses.collectionName.c(xz6.f("size")), xz6.f("size")),
      new TableSpec(BuiltinClasses.mapName.c(xz6.f("size")), xz6.f("size")), new TableSpec(BuiltinClasses.charSequenceName.child(xz6.f("length")).toSafe(), xz6.f("length")),
      new TableSpec(BuiltinClasses.mapName.c(xz6.f("keys")), xz6.f("keySet")), new TableSpec(BuiltinClasses.mapName.c(xz6.f("values")), xz6.f("values")),
      new TableSpec(BuiltinClasses.mapName.c(xz6.f("entries")), xz6.f("entrySet"))
   });
   /**
    * Maps each target name to a distinct list. The value made from size is shared by the
    * collection and map entries, so its group gathers the f() results of both keys, with
    * duplicates dropped.
    */
   public static final LinkedHashMap signaturesByName;
   public static final Set builtinKeys;
   public static final Set builtinNames;

   static {
      Iterable entries = builtinSignatures.entrySet();
      ArrayList shortNamePairs = new ArrayList(lf1.m0(entries, 10));
      Iterator entryIterator = entries.iterator();

      while(entryIterator.hasNext()) {
         Map.Entry entry = (Map.Entry)entryIterator.next();
         shortNamePairs.add(new TableSpec(((n14)entry.getKey()).f(), entry.getValue()));
      }

      // A LinkedHashMap keeps the groups in the order in which their target names first appear in
      // the table.
      LinkedHashMap grouped = new LinkedHashMap();
      Iterator pairIterator = shortNamePairs.iterator();

      while(pairIterator.hasNext()) {
         TableSpec pair = (TableSpec)pairIterator.next();
         xz6 key = (xz6)pair.second;
         Object names = grouped.get(key);
         if (names == null) {
            names = new ArrayList();
            grouped.put(key, names);
         }

         ((List)names).add((xz6)pair.first);
      }

      LinkedHashMap byName = new LinkedHashMap(MapUtil.capacityFor(grouped.size()));
      Iterator groupIterator = grouped.entrySet().iterator();

      while(groupIterator.hasNext()) {
         Map.Entry group = (Map.Entry)groupIterator.next();
         byName.put(group.getKey(), CollectionsKt.toList(CollectionsKt.distinct((Iterable)group.getValue())));
      }

      signaturesByName = byName;
      builtinKeys = builtinSignatures.keySet();
      ArrayList shortNames = new ArrayList(lf1.m0(builtinKeys, 10));
      Iterator keyIterator = builtinKeys.iterator();

      while(keyIterator.hasNext()) {
         shortNames.add(((n14)keyIterator.next()).f());
      }

      builtinNames = CollectionsKt.toSet(shortNames);
   }
}
