/*
 * Abstract position holder in which a selects the toString style, while b holds a kind and c an
 * index. The one-argument constructor sets a to 1 and c to -1. The two-argument constructor sets a
 * to 0 and takes both values. The no-argument constructor sets a to 1 and leaves b and c at 0. i,
 * f and g read b as 0 root, 1 Array and 2 Object.
 */
package unnamed;

public abstract class lu3 {
   public final int a;
   public int b;
   public int c;

   public lu3(int b) {
      this.a = 1;
      this.b = b;
      this.c = -1;
   }

   public lu3() {
      this.a = 1;
   }

   public lu3(int b, int c) {
      this.a = 0;
      this.b = b;
      this.c = c;
   }

   public abstract void h(Object p0);

   public abstract Object d();

   public abstract lu3 e();

   public abstract String c();

   public static ju3 a(lu3 context) {
      // Adds b and c: b 1 with c 4 gives ju3(5, 1); after the one-argument constructor c is -1, so
      // b 1 gives ju3(0, 1).
      return new ju3(context.b + context.c, 1);
   }

   public static ju3 b() {
      return new ju3(0, 1);
   }

   public boolean f() {
      return this.b == 1;
   }

   public boolean g() {
      return this.b == 2;
   }

   public String i() {
      switch(this.b) {
      case 0:
         return "root";
      case 1:
         return "Array";
      case 2:
         return "Object";
      default:
         return "?";
      }
   }

   // In mode 1 describes the position as "/", "[index]" or "{name}"
   @Override
   public String toString() {
      switch(this.a) {
      case 1:
         StringBuilder sb = new StringBuilder(64);
         switch(this.b) {
         case 0:
            sb.append("/");
            break;
         case 1:
            sb.append('[');
            // A negative index, such as the -1 set by the one-argument constructor, prints as
            // "[0]".
            int ix = this.c;
            if (ix < 0) {
               ix = 0;
            }

            sb.append(ix);
            sb.append(']');
            break;
         default:
            sb.append('{');
            // Any b other than 0 or 1, not only 2, prints in braces, and a null name from c()
            // prints as "{?}".
            String name = this.c();
            if (name != null) {
               sb.append('"');
               g31.a(name, sb);
               sb.append('"');
            } else {
               sb.append('?');
            }

            sb.append('}');
         }

         return sb.toString();
      default:
         return super.toString();
      }
   }
}
