// Stand-in for Play Core's asset pack bundle key names.
package keys;

public class BundleKeys {
    public static String forPack(String key, String packName) {
        return key + "_" + packName;
    }

    public static String forSlice(String key, String packName, String sliceId) {
        return key + "_" + packName + "_" + sliceId;
    }
}
