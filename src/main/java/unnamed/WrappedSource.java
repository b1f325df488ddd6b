/*
 * Wraps a byte source and changes how read behaves by type: 0 records a failure in state, 1 caps
 * how many bytes may pass, and any other type stores an IOException in an ErrorHolder before
 * rethrowing it.
 */
package unnamed;

import java.io.IOException;

public final class WrappedSource extends DelegatingSource {
   public final int type;
   /**
    * Its meaning depends on type: an exception slot, a BitmapPoolHolder or an ErrorHolder.
    */
   public Object state;

   public WrappedSource(Object state, ByteSource2 delegate, int type) {
      super(delegate);
      this.type = type;
      this.state = state;
   }

   @Override
   public final long read(Buffer2 sink, long byteCount) {
      try {
      switch (this.type) {
         case 0:
            try {
               return super.read(sink, byteCount);
            } catch (Exception e) {
               this.state = e;
               throw e;
            }
         case 1:
            BitmapPoolHolder bitmapPoolHolder = (BitmapPoolHolder) this.state;
            int remaining = bitmapPoolHolder.limit;
            long result = -1;
            // With limit 0 the read reports end of stream (-1) without touching the delegate. For
            // example, limit 100 and byteCount 8192 read at most 100 bytes, and limit then drops
            // by the number actually read.
            if (remaining != 0) {
               long bytesRead = super.read(sink, Math.min(byteCount, remaining));
               if (bytesRead != -1) {
                  bitmapPoolHolder.limit -= (int) bytesRead;
                  result = bytesRead;
               }
            }
            return result;
         default:
            try {
               // keeps the IOException catch below legal
               if (false) {
                  throw (IOException) null;
               }
               return super.read(sink, byteCount);
            } catch (IOException e) {
               ((ErrorHolder) this.state).error = e;
               throw e;
            }
      }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public WrappedSource(UpstreamSource source) {
      super(source);
      this.type = 0;
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
