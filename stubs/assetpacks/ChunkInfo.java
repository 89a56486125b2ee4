// Stand-in for Play Core's asset pack chunk state.
package assetpacks;

public class ChunkInfo {
    public boolean available;

    public ChunkInfo(boolean available) {
        this.available = available;
    }
}
