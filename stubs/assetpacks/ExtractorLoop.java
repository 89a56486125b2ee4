// Stand-in for the Play Core extractor loop.
package assetpacks;

import java.util.concurrent.atomic.AtomicBoolean;

import app.tasks2.PackLogger;

import inject.InstanceProvider;

import playcore.SessionTask;

public class ExtractorLoop {
    public static final PackLogger LOG = new PackLogger();
    public final AtomicBoolean looping = new AtomicBoolean();
    public TaskSource taskSource;
    public InstanceProvider<SessionTracker.Reporter> sessionManager;
    public Handler<ChunkTask> chunkHandler;
    public Handler<VerifyTask> verifyHandler;
    public Handler<MergeTask> mergeHandler;
    public Handler<PatchTask> patchHandler;
    public Handler<CompressionTask> compressionHandler;
    public Handler<PackStateTask> stateHandler;

    public void notifyFailure(int sessionId, Exception exception) {
    }

    /** Handles one kind of task. */
    public interface Handler<X> {
        void handle(X task);
    }

    /** Gives the next task, or null when none is left. */
    public interface TaskSource {
        SessionTask next() throws ExtractionException;
    }
}
