// Stand-in for Play Core's asset pack slice state.
package assetpacks;

import java.util.List;

public class SliceInfo {
    public String sliceId;
    public List<ChunkInfo> chunks;

    public SliceInfo(String sliceId, String hash, long size, List<ChunkInfo> chunks, int compressionFormat, int patchFormat) {
        this.sliceId = sliceId;
        this.chunks = chunks;
    }
}
