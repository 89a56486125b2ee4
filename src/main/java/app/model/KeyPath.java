/*
 * Holds a path of string segments where "*" and "**" act as wildcards, and answers per-depth
 * questions while a tree is walked: whether a key matches, whether the walk should continue below
 * it, and whether it completes the path. The key "__container" is accepted by matches and
 * shouldPropagate at any depth. New paths are derived by copying and may carry a resolved element.
 */
package app.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KeyPath {
   /**
    * Paths built from varargs hold a fixed-size Arrays.asList view, so keys.add works only on
    * lists made by the copy constructor.
    */
   public final List<String> keys;
   public KeyPathElement resolved;

   /**
    * The key list is copied into a new ArrayList, but the resolved element reference is shared.
    */
   public KeyPath(KeyPath keyPath) {
      this.keys = new ArrayList(keyPath.keys);
      this.resolved = keyPath.resolved;
   }

   public KeyPath(String... keys) {
      this.keys = Arrays.asList(keys);
   }

   /**
    * Returns an extended copy and leaves the receiver unchanged, which keeps appending legal when
    * the receiver's list is fixed-size.
    */
   public KeyPath append2(String keyPath) {
      KeyPath keyPath1 = new KeyPath(this);
      keyPath1.keys.add(keyPath);
      return keyPath1;
   }

   public final boolean endsWithGlobstar() {
      List keys = this.keys;
      return ((String)((List)keys).get(((List)keys).size() - 1)).equals("**");
   }

   /**
    * Example with keys [a, **, c]: depth 0 with key a returns false, because a plain segment
    * completes only at the last index or the one before a trailing **; depth 1 with key c returns
    * true, because ** is followed by c and c is last.
    */
   public boolean fullyMatches(String key, int depth) {
      boolean mustBeEnd;
      if (depth >= this.keys.size()) {
         return false;
      } else {
         if (depth == this.keys.size() - 1) {
            mustBeEnd = true;
         } else {
            mustBeEnd = false;
         }

         String keyAtDepth = (String)this.keys.get(depth);
         if (!keyAtDepth.equals("**")) {
            boolean matches;
            if (!keyAtDepth.equals(key) && !keyAtDepth.equals("*")) {
               matches = false;
            } else {
               matches = true;
            }

            matched: {
               if (mustBeEnd || depth == this.keys.size() - 2 && this.endsWithGlobstar()) {
                  if (matches) {
                     break matched;
                  }
               }

               return false;
            }
         } else {
            boolean nextMatches;
            if (!mustBeEnd && ((String)this.keys.get(depth + 1)).equals(key)) {
               nextMatches = true;
            } else {
               nextMatches = false;
            }

            if (nextMatches) {
               // The segment after ** equals the key, so the match completes only if that segment
               // is last, or second-to-last before a trailing **.
               return depth == this.keys.size() - 2 || depth == this.keys.size() - 3 && this.endsWithGlobstar();
            } else {
               // A trailing ** completes for any key.
               if (mustBeEnd) {
                  return true;
               }

               int nextDepth = depth + 1;
               if (nextDepth < this.keys.size() - 1) {
                  return false;
               }

               return ((String)this.keys.get(nextDepth)).equals(key);
            }
         }
      }

      return true;
   }

   /**
    * Gives 0 for __container, 1 for a plain or * segment, and for ** gives 2 only when the next
    * segment equals key, else 0; unlike matches, depth must be below keys.size().
    */
   public int matchType(String key, int depth) {
      if (key.equals("__container")) {
         return 0;
      } else if (!((String)this.keys.get(depth)).equals("**")) {
         return 1;
      } else if (depth == this.keys.size() - 1) {
         return 0;
      } else {
         return ((String)this.keys.get(depth + 1)).equals(key) ? 2 : 0;
      }
   }

   public boolean matches(String key, int depth) {
      if (key.equals("__container")) {
         return true;
      } else if (depth >= this.keys.size()) {
         return false;
      } else {
         return ((String)this.keys.get(depth)).equals(key) || ((String)this.keys.get(depth)).equals("**") || ((String)this.keys.get(depth)).equals("*");
      }
   }

   /**
    * Only a plain segment at or past the last index stops descent; with [a, b], depth 0 gives true
    * and depth 1 gives false, while [a, **] at depth 1 gives true.
    */
   public boolean shouldPropagate(String key, int depth) {
      return key.equals("__container") ? true : depth >= this.keys.size() - 1 && !((String)this.keys.get(depth)).equals("**") ? false : true;
   }

   public KeyPath withResolved(KeyPathElement element) {
      KeyPath keyPath = new KeyPath(this);
      keyPath.resolved = element;
      return keyPath;
   }

   /**
    * Reports only whether an element is resolved, not the element itself.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("KeyPath{keys=");
      builder.append(this.keys);
      builder.append(",resolved=");
      boolean isResolved;
      if (this.resolved != null) {
         isResolved = true;
      } else {
         isResolved = false;
      }

      builder.append(isResolved);
      builder.append('}');
      return builder.toString();
   }
}
