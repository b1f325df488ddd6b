/*
 * Wraps a MessageChannel as a BufferedFlow so the channel's elements can be consumed as a flow.
 * collect forwards every element to a ProducerHandle through ForwardingCollector. produceTo and
 * asProducer read the channel directly only when capacity is -3; any other capacity goes through
 * the superclass buffering. create copies the flow with new context, capacity and overflow
 * settings but keeps the same channel.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ChannelSourceFlow extends BufferedFlow {

   public final MessageChannel channel;
   private volatile int consumed$volatile;
   static {
      AtomicIntegerFieldUpdater.newUpdater(ChannelSourceFlow.class, "consumed$volatile");
   }

   public ChannelSourceFlow(MessageChannel channel, ExecutionContext context, int capacity, OverflowPolicy overflow) {
      super(context, capacity, overflow);
      this.channel = channel;
   }

   @Override
   public final BufferedFlow create(ExecutionContext context, int capacity, OverflowPolicy overflow) {
      return new ChannelSourceFlow(this.channel, context, capacity, overflow);
   }

   @Override
   public final Object collect(ProducerHandle producer, Continuation continuation) {
      Object result = AppUtils2LibraryRoles.forEachSuspending(new ForwardingCollector(producer), this.channel, false, continuation);
      // A suspended result must be handed back unchanged so the caller resumes later; any
      // completed result is reported as Unit.
      return result == SuspensionState.COROUTINE_SUSPENDED ? result : UnitResult.INSTANCE;
   }

   @Override
   public final Object produceTo(Processor collector, Continuation continuation) {
      int capacity = this.capacity;
      SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
      // With capacity -3 the collector reads the channel itself, with no intermediate buffer.
      if (capacity == -3) {
         Object result = AppUtils2LibraryRoles.forEachSuspending(collector, this.channel, false, continuation);
         if (result == suspended) {
            return result;
         }
      } else {
         Object result = super.produceTo(collector, continuation);
         if (result == suspended) {
            return result;
         }
      }

      return UnitResult.INSTANCE;
   }

   @Override
   public final CancellableSequence asProducer(ResultProvider2 scope) {
      // For capacity -3 the channel itself is returned as the producer, so it is shared with the
      // caller rather than wrapped.
      if (this.capacity == -3) {
         return this.channel;
      }
      return super.asProducer(scope);
   }

   @Override
   public final String additionalToStringProps() {
      return "channel=" + this.channel;
   }
}
