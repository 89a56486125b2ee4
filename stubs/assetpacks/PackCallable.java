// Stand-in for the Play Core locked callable.
package assetpacks;

public interface PackCallable {
    Object get();
}
