/*
 * Contract for building lists from several kinds of input: resolution contexts paired with
 * messages or property specs, conditions, element lists and parse contexts. The type parameter A
 * appears in none of the method signatures.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ListResolver<A> {
  public List resolveRange(ResolutionContext context, Message2 last, int count, int first, ParameterSpec salt);

  ArrayList resolveCollection(ConditionSpec condition);

  ArrayList resolveSecond(ElementListSpec list, ResolutionTarget target);

  List resolveIndexed(ResolutionContext context, Message2 index, int count);

  List resolveNamed(ResolutionContext context, PropertySpec last);

  List resolveSingle(ResolutionContext context, Message2 count, int last);

  ArrayList resolveFirst(ParseContext value, ResolutionTarget target);

  List resolveAll(ResolutionContext context, IntValueMessage index);

  List resolveOptional(ResolutionContext context, PropertySpec last);
}
