// Stand-in for Play Core's asset pack storage.
package assetpacks;

public class PackStore {
}
