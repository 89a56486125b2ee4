/*
 * Immutable record of shapes with a result character, scale, title and key; its hash comes from
 * the public static helper, so the same value can be computed without building an instance.
 */
package app.model;

import java.util.List;

import shape.ShapeGroup;

import util.Hashing;

public class CompositeKey {
   public final List<ShapeGroup> shapes;
   public final String key;
   public final char result;
   public final double scale;
   public final String title;

   public CompositeKey(List<ShapeGroup> compositionSource, char source, double size, double scale, String title, String key) {
      this.shapes = compositionSource;
      this.result = source;
      this.scale = scale;
      this.title = title;
      this.key = key;
   }

   /**
    * The char widens to its code, so 'A' passes 65 * 31 = 2015 to the combine step; a null title
    * throws at title.hashCode().
    */
   public static int computeHash(char character, String key, String title) {
      int hash = Hashing.combine(key, (character + 0) * 31, 31);
      return title.hashCode() + hash;
   }

   @Override
   public int hashCode() {
      return computeHash(this.result, this.key, this.title);
   }
}
