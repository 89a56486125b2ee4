// Stand-in for Play Core's asset pack download state.
package assetpacks;

import java.util.List;

public class PackState {
    public String packName;
    public int status;
    public List<SliceInfo> slices;

    public PackState(String packName, long packVersion, int status, long totalBytes, List<SliceInfo> slices, String versionTag) {
        this.packName = packName;
        this.status = status;
        this.slices = slices;
    }
}
