/*
 * Routes many unrelated callbacks through one two-slot object: each constructor stores a kind code
 * and two values, and every interface method either switches on that code or assumes the kind its
 * constructor implies, casting first and second to the types it needs. Behaviours include
 * forwarding load events and ad-load results to listeners and remote callbacks, creating caption
 * tracks and feeding them samples, picking between two session managers by a config flag, handling
 * success or failure of queued tasks, adding values to request builders, and rebuilding asset-pack
 * session state from a status bundle. Calling a method on a Pair of another kind can throw
 * ClassCastException or do nothing.
 */
package app.model;

import adapter.CustomEventCallback;
import adapter.LoadedAd;

import ads.AdCallbackBridge;
import ads.AdConfig;
import ads.AdServiceBinder;
import ads.AdapterBridge;
import ads.CaptionUtil;
import ads.DataBuffer;
import ads.Dispatcher;
import ads.ExtractorSink;
import ads.FallbackAction;
import ads.Flag;
import ads.Flags;
import ads.ListenerEvent;
import ads.LoadEvent;
import ads.LoadListener;
import ads.LoadTracker;
import ads.LoadedAdHolder;
import ads.MediaInfo;
import ads.QueuedTask;
import ads.RemoteCall;
import ads.RemoteLoadCallback;
import ads.ResponseHandler;
import ads.ResponseInfo;
import ads.ResultCallback;
import ads.ResultForwarder;
import ads.SessionCleaner;
import ads.SessionManager;
import ads.StateListener;
import ads.TrackFormat;
import ads.TrackFormatBuilder;
import ads.TrackIdGenerator;
import ads.TrackSink;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.webkit.WebView;

import assetpacks.ChunkInfo;
import assetpacks.PackCallable;
import assetpacks.PackSession;
import assetpacks.PackState;
import assetpacks.PackStore;
import assetpacks.PackStoreClient;
import assetpacks.SessionAction;
import assetpacks.SessionTracker;
import assetpacks.SliceInfo;

import builder.RequestBuilder;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.internal.ads.f3_2;
import com.google.android.gms.internal.ads.m4_2;
import com.google.android.gms.internal.ads.o1_2;
import com.google.android.gms.internal.ads.s0_2;
import com.google.android.gms.internal.ads.t0_2;

import common.Callback;


import errors.LoadError;

import inject.InstanceProvider;
import inject.Lazies;
import inject.LazyValue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import keys.BundleKeys;

import logging.AdLog;

import org.json.JSONObject;

import request.RequestStep;
import request.RequestValue;

import status.PackStatus;

import wrapper.ValueWrapper;
import wrapper.Wrapped;

/**
 * T is erased, so the constructors' casts to T never fail; a mismatch surfaces only where a method
 * casts a field back to a concrete type.
 */
public class Pair<T> implements Callback,
                            ListenerEvent,
                            com.google.android.gms.ads.mediation.b_2,
                            RemoteCall,
                            ResultCallback,
                            SessionManager,
                            StateListener,
                            RequestStep,
                            PackCallable,
                            InstanceProvider {
    /**
     * Fixed at construction; selects which branch of invoke, equals, hashCode, onSuccess,
     * onFailure, toString and get runs.
     */
    public final int kind;
    /**
     * The roles of first and second depend on kind, and some constructors leave first or both
     * null.
     */
    public T first;
    public T second;

    /**
     * Kind 1 starts with an empty concurrent map and a zero counter; kind 4 pairs a byte buffer of
     * initial capacity 512 with a data stream that writes into it, so bytes written through second
     * land in first. Any other value leaves both slots null.
     */
    public Pair(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.first = (T) new ConcurrentHashMap();
                this.second = (T) new AtomicInteger(0);
                break;
            case 4:
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.first = (T) byteArrayOutputStream;
                this.second = (T) new DataOutputStream(byteArrayOutputStream);
                break;
        }
    }

    @Override
    public void invoke(Object obj) {
        // Only kind 3 acts: obj must be a LoadListener, which receives the stored event's index
        // and media info; other kinds ignore the call.
        switch (this.kind) {
            case 3: {
                LoadEvent loadEvent = (LoadEvent) this.first;
                MediaInfo mediaInfo = (MediaInfo) this.second;
                ((LoadListener) obj).onLoadEvent(loadEvent.index, mediaInfo);
                return;
            }
            case 5: {
                // No action for this listener.
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Expects the layout of the List constructor, where format i in first pairs with output slot i
     * in second. Each iteration advances the id generator before reading its track id, so every
     * track gets its own id.
     */
    public void createTracks(ExtractorSink extractor, TrackIdGenerator idGenerator) {
        for (int i = 0; i < ((TrackSink[]) this.second).length; i++) {
            idGenerator.generateNewId();
            TrackSink output = extractor.createTrack(idGenerator.getTrackId(), 3);
            TrackFormat format = (TrackFormat) ((List) this.first).get(i);
            String mimeType = format.sampleMimeType;
            // Only the two CEA caption mime types give true; a null mime type gives false.
            boolean isCaption = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            // String.valueOf turns a null mime type into "null", so the message then ends in null;
            // the bare-prefix branch is taken only for an empty mime type.
            String mimeText = String.valueOf(mimeType);
            com.google.android.gms.internal.ads.c_2.g(isCaption,
                    mimeText.length() != 0 ? "Invalid closed caption mime type provided: ".concat(mimeText)
                    : new String("Invalid closed caption mime type provided: "));
            String id = format.id;
            if (id == null) {
                id = idGenerator.getFormatId();
            }
            // The new format carries over only id, mime type, selection flags, language,
            // accessibility channel and initialization data from the source format.
            TrackFormatBuilder builder = new TrackFormatBuilder();
            builder.id = id;
            builder.sampleMimeType = mimeType;
            builder.selectionFlags = format.selectionFlags;
            builder.language = format.language;
            builder.accessibilityChannel = format.accessibilityChannel;
            builder.initializationData = format.initializationData;
            output.setFormat(new TrackFormat(builder));
            ((TrackSink[]) this.second)[i] = output;
        }
    }

    @Override
    public boolean equals(Object obj) {
        switch (this.kind) {
            // Kind 0 compares by value with androidx Pair instances, null-safe on both slots; any
            // other object, including a Pair of this class, is unequal.
            case 0: {
                if (!(obj instanceof androidx.core.util.Pair)) {
                    return false;
                }
                androidx.core.util.Pair<?, ?> other = (androidx.core.util.Pair<?, ?>) obj;
                Object otherFirst = other.first;
                Object ownFirst = this.first;
                if (!(otherFirst == ownFirst || (otherFirst != null && otherFirst.equals(ownFirst)))) {
                    return false;
                }
                Object otherSecond = other.second;
                Object ownSecond = this.second;
                if (otherSecond == ownSecond) {
                    return true;
                }
                return otherSecond != null && otherSecond.equals(ownSecond);
            }
            default:
                return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            // XOR of the two slot hashes, with null counted as 0; for example hashes 5 and 3 give
            // 6, and two slots with equal hashes give 0.
            case 0: {
                Object firstValue = this.first;
                int hashCode = firstValue == null ? 0 : firstValue.hashCode();
                Object secondValue = this.second;
                return hashCode ^ (secondValue != null ? secondValue.hashCode() : 0);
            }
            default:
                return super.hashCode();
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 9: {
                ((ResultForwarder) this.first).deliver(obj);
                return;
            }
            case 11: {
                String str = (String) this.first;
                ResponseHandler handler = (ResponseHandler) this.second;
                ((o1_2) obj).O0(str, handler);
                return;
            }
            default: {
                // Other kinds, such as 14, hold the queue in second and the task in first. Under
                // the queue's lock, d is cleared and the task is put at the head of c, and a()
                // runs only when e is 1.
                m4_2 queue = (m4_2) this.second;
                synchronized (queue) {
                    queue.d = null;
                    queue.c.addFirst((QueuedTask) this.first);
                    if (queue.e == 1) {
                        queue.a();
                    }
                }
                return;
            }
        }
    }

    @Override
    public void call(AdServiceBinder binder) {
        // Kind 8: the stored context is wrapped for the binder, and the binder gets both the
        // stored string and the context's own package name.
        Context context = (Context) this.first;
        String str = (String) this.second;
        binder.start(new ValueWrapper<>(context), str, context.getPackageName());
    }

    @Override
    public void onFailure(Throwable th) {
        // Kind 9 runs the fallback and kind 11 ignores failures; other kinds only clear the
        // queue's d under its lock, and unlike onSuccess they do not put the task back into c.
        switch (this.kind) {
            case 9: {
                ((FallbackAction) this.second).run();
                return;
            }
            case 11:
                return;
            default: {
                synchronized ((m4_2) this.second) {
                    ((m4_2) this.second).d = null;
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb2 = new StringBuilder("Pair{");
                sb2.append(this.first);
                sb2.append(" ");
                sb2.append(this.second);
                sb2.append("}");
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            // Kind 19 merges a status bundle into the tracker and returns TRUE; it returns FALSE
            // and changes nothing when session_id is 0 or absent, since Bundle.getInt defaults to
            // 0.
            case 19: {
                SessionTracker tracker = (SessionTracker) this.first;
                Bundle bundle = (Bundle) this.second;
                int sessionId = bundle.getInt("session_id");
                Boolean result;
                if (sessionId == 0) {
                    result = Boolean.FALSE;
                } else {
                    Map<Integer, PackSession> sessions = tracker.sessions;
                    Integer sessionKey = sessionId;
                    boolean containsKey = sessions.containsKey(sessionKey);
                    boolean hasIntent = false;
                    // For a known session, the per-pack keys use the pack name stored in the
                    // session, not one read from the bundle.
                    if (containsKey) {
                        PackSession session = tracker.getSession(sessionId);
                        int newStatus = bundle.getInt(BundleKeys.forPack("status", session.state.packName));
                        // A stale update does not overwrite the stored status; the tracked status
                        // is reported again instead: 4 as completed, 5 as failed, 6 as removed,
                        // and other values report nothing.
                        if (PackStatus.isStaleUpdate(session.state.status, newStatus)) {
                            SessionTracker.LOGGER.debug("Found stale update for session %s with status %d.", sessionKey, session.state.status);
                            PackState state = session.state;
                            String packName = state.packName;
                            int status = state.status;
                            if (status == 4) {
                                tracker.reporterProvider.get().reportCompleted(sessionId, packName);
                            } else if (status == 5) {
                                tracker.reporterProvider.get().reportFailed(sessionId);
                            } else if (status == 6) {
                                tracker.reporterProvider.get().reportRemoved(Arrays.asList(new String[]{packName}));
                            }
                        } else {
                            // Terminal statuses queue a SessionAction for this id and notify the
                            // listener with the pack name; non-terminal ones only refresh chunk
                            // availability.
                            session.state.status = newStatus;
                            if (PackStatus.isTerminal(newStatus)) {
                                tracker.execute(new SessionAction(tracker, sessionId, 0));
                                tracker.listener.onPackFinished(session.state.packName);
                            } else {
                                for (SliceInfo slice : session.state.slices) {
                                    List chunkIntents = bundle.getParcelableArrayList(BundleKeys.forSlice("chunk_intents",
                                            session.state.packName, slice.sliceId));
                                    if (chunkIntents != null) {
                                        for (int chunk = 0; chunk < chunkIntents.size(); chunk++) {
                                            // Chunk i is marked available only when intent i
                                            // exists and carries data; this path sets availability
                                            // but never clears it.
                                            if (chunkIntents.get(chunk) != null
                                                    && ((Intent) chunkIntents.get(chunk)).getData() != null) {
                                                slice.chunks.get(chunk).available = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // For an unknown session, the whole pack state is rebuilt from the bundle:
                        // a missing slice list gives no slices, and a missing intent list gives a
                        // slice with no chunks.
                        String packName = SessionTracker.getPackName(bundle);
                        long packVersion = bundle.getLong(BundleKeys.forPack("pack_version", packName));
                        String versionTag = bundle.getString(BundleKeys.forPack("pack_version_tag", packName), "");
                        int status = bundle.getInt(BundleKeys.forPack("status", packName));
                        long totalBytes = bundle.getLong(BundleKeys.forPack("total_bytes_to_download", packName));
                        List<String> sliceIds = bundle.getStringArrayList(BundleKeys.forPack("slice_ids", packName));
                        ArrayList<SliceInfo> slices = new ArrayList<>();
                        for (String sliceId : sliceIds == null ? Collections.<String>emptyList() : sliceIds) {
                            List chunkIntents = bundle.getParcelableArrayList(BundleKeys.forSlice("chunk_intents", packName, sliceId));
                            ArrayList<ChunkInfo> chunks = new ArrayList<>();
                            if (chunkIntents == null) {
                                chunkIntents = Collections.emptyList();
                            }
                            // Each chunk is flagged by whether its intent is non-null; hasIntent
                            // is reset after every chunk so one present intent does not mark later
                            // ones.
                            for (Intent intent : (List<Intent>) chunkIntents) {
                                if (intent != null) {
                                    hasIntent = true;
                                }
                                chunks.add(new ChunkInfo(hasIntent));
                                hasIntent = false;
                            }
                            String hash = bundle.getString(BundleKeys.forSlice("uncompressed_hash_sha256", packName, sliceId));
                            long size = bundle.getLong(BundleKeys.forSlice("uncompressed_size", packName, sliceId));
                            int patchFormat = bundle.getInt(BundleKeys.forSlice("patch_format", packName, sliceId), 0);
                            SliceInfo slice;
                            // A nonzero patch format takes precedence: the slice records
                            // compression format 0, and the bundle's compression key is not read.
                            if (patchFormat != 0) {
                                slice = new SliceInfo(sliceId, hash, size, chunks, 0, patchFormat);
                                hasIntent = false;
                            } else {
                                String compressionKey = BundleKeys.forSlice("compression_format", packName, sliceId);
                                hasIntent = false;
                                int compressionFormat = bundle.getInt(compressionKey, 0);
                                slice = new SliceInfo(sliceId, hash, size, chunks, compressionFormat, 0);
                            }
                            slices.add(slice);
                        }
                        PackState state = new PackState(packName, packVersion, status, totalBytes, slices, versionTag);
                        PackSession session = new PackSession(sessionId, bundle.getInt("app_version_code"), state);
                        // Registers the session, so later bundles with this id take the
                        // known-session path.
                        tracker.sessions.put(sessionId, session);
                    }
                    result = Boolean.TRUE;
                }
                return result;
            }
            default: {
                // Kind 20 and any other kind: the store is taken at once from the first provider,
                // while the second provider is only wrapped by Lazies.lazy here and is not called.
                Object store = ((InstanceProvider) this.first).get();
                LazyValue lazyValue = Lazies.lazy((InstanceProvider) this.second);
                return new PackStoreClient((PackStore) store, lazyValue);
            }
        }
    }

    /**
     * Kind 8, read by call().
     */
    public Pair(Context context, String str) {
        this.kind = 8;
        this.first = (T) context;
        this.second = (T) str;
    }

    public Pair(CustomEventAdapter customEventAdapter, CustomEventCallback callback) {
        this.kind = 2;
        this.first = (T) customEventAdapter;
        this.second = (T) callback;
    }

    /**
     * Kind 15 stores only second; first stays null.
     */
    public Pair(f3_2 source) {
        this.kind = 15;
        this.second = (T) source;
    }

    /**
     * Kind 14: the queue goes in second and the task in first, the reverse of the argument order,
     * which is the layout onSuccess and onFailure expect.
     */
    public Pair(m4_2 queue, QueuedTask task) {
        this.kind = 14;
        this.second = (T) queue;
        this.first = (T) task;
    }

    /**
     * Kind 19, processed by get().
     */
    public Pair(SessionTracker tracker, Bundle bundle) {
        this.kind = 19;
        this.first = (T) tracker;
        this.second = (T) bundle;
    }

    /**
     * Kind 20, read by the default branch of get().
     */
    public Pair(InstanceProvider provider, InstanceProvider provider2) {
        this.kind = 20;
        this.first = (T) provider;
        this.second = (T) provider2;
    }

    /**
     * Kind 11: onSuccess passes both values to the result object.
     */
    public Pair(String str, ResponseHandler handler) {
        this.kind = 11;
        this.first = (T) str;
        this.second = (T) handler;
    }

    public Pair(String str, Dispatcher dispatcher) {
        this.kind = 17;
        this.first = (T) str;
        this.second = (T) dispatcher;
    }

    /**
     * Kind 16: one output slot per format, all null until createTracks fills them.
     */
    public Pair(List list) {
        this.kind = 16;
        this.first = (T) list;
        this.second = (T) new TrackSink[list.size()];
    }

    /**
     * Kind 3, delivered to listeners by invoke().
     */
    public Pair(LoadEvent loadEvent, MediaInfo mediaInfo) {
        this.kind = 3;
        this.first = (T) loadEvent;
        this.second = (T) mediaInfo;
    }

    /**
     * Kind 7: l() and b() report through the remote callback, and b() wraps the bridge.
     */
    public Pair(RemoteLoadCallback loadCallback, AdapterBridge bridge) {
        this.kind = 7;
        this.first = (T) loadCallback;
        this.second = (T) bridge;
    }

    /**
     * Kind 12: the SessionManager methods below choose primary or fallback on each call through
     * getDelegate.
     */
    public Pair(SessionManager primary, SessionManager fallback) {
        this.kind = 12;
        this.first = (T) primary;
        this.second = (T) fallback;
    }

    /**
     * Kind 9: onSuccess forwards results and onFailure runs the fallback.
     */
    public Pair(ResultForwarder forwarder, FallbackAction fallbackAction) {
        this.kind = 9;
        this.first = (T) forwarder;
        this.second = (T) fallbackAction;
    }

    public Pair(LoadTracker tracker, Exception exc) {
        this.kind = 5;
        this.first = (T) tracker;
        this.second = (T) exc;
    }

    public Pair(LoadTracker tracker, String str) {
        this.kind = 6;
        this.first = (T) tracker;
        this.second = (T) str;
    }

    /**
     * Kind 13, used by onStateChanged.
     */
    public Pair(SessionCleaner cleaner, o1_2 view) {
        this.kind = 13;
        this.first = (T) cleaner;
        this.second = (T) view;
    }

    public Pair(JSONObject jSONObject, ResponseInfo responseInfo) {
        this.kind = 10;
        this.first = (T) jSONObject;
        this.second = (T) responseInfo;
    }

    /**
     * Kind 18: apply() stores values under the stored string.
     */
    public Pair(RequestBuilder builder, String str) {
        this.kind = 18;
        this.first = (T) builder;
        this.second = (T) str;
    }

    @Override
    public boolean initialize(Context context) {
        return getDelegate().initialize(context);
    }

    @Override
    public Wrapped createSession(String str, WebView webView, String str2, String str3, String str4, String str5, t0_2 t0_2Var, s0_2 s0_2Var, String str6) {
        // Whatever str2 and str3 hold, the delegate receives an empty string and "javascript" in
        // their place; the other arguments pass through unchanged.
        return getDelegate().createSession(str, webView, "", "javascript", str4, str5, t0_2Var, s0_2Var, str6);
    }

    @Override
    public void attachView(Wrapped session, View view) {
        getDelegate().attachView(session, view);
    }

    @Override
    public RequestBuilder apply(RequestValue value) {
        // Works on the result of copy() rather than the stored builder, puts value under the
        // stored key, and returns that result.
        RequestBuilder builder = ((RequestBuilder) this.first).copy();
        builder.put((String) this.second, value);
        return builder;
    }

    @Override
    public String getVersion(Context context) {
        return getDelegate().getVersion(context);
    }

    @Override
    public Wrapped createSession(String str, WebView webView, String str2, String str3, String str4, t0_2 t0_2Var, s0_2 s0_2Var, String str5) {
        // Same substitution of str2 and str3 as the nine-argument overload.
        return getDelegate().createSession(str, webView, "", "javascript", str4, t0_2Var, s0_2Var, str5);
    }

    @Override
    public void excludeView(Wrapped session, View view) {
        getDelegate().excludeView(session, view);
    }

    @Override
    public void startSession(Wrapped session) {
        getDelegate().startSession(session);
    }

    /**
     * Reads the flag on every call instead of caching it: true selects first, false selects
     * second, so a flag change during a session can route later calls for that session to the
     * other manager.
     */
    public SessionManager getDelegate() {
        SessionManager delegate;
        Flag flag = Flags.DELEGATE_FLAG;
        if (!((Boolean) AdConfig.INSTANCE.flags.getValue(flag)).booleanValue()) {
            delegate = (SessionManager) this.second;
        } else {
            delegate = (SessionManager) this.first;
        }
        return delegate;
    }

    @Override
    public void finishSession(Wrapped session) {
        getDelegate().finishSession(session);
    }

    @Override
    public void l(LoadError error) {
        // A RemoteException here is logged and not rethrown.
        try {
            ((RemoteLoadCallback) this.first).reportError(error.toInternal());
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
    }

    @Override
    public Object b(Object obj) {
        LoadedAd loadedAd = (LoadedAd) obj;
        AdCallbackBridge callback;
        // A null ad is reported as a failure and gives a null result; a loaded ad gives a bridge
        // over second even if reporting it threw RemoteException.
        if (loadedAd == null) {
            AdLog.warn("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                ((RemoteLoadCallback) this.first).reportFailure("Adapter returned null.");
            } catch (RemoteException e) {
                AdLog.error("", e);
            }
            callback = null;
        } else {
            try {
                ((RemoteLoadCallback) this.first).reportLoaded(new LoadedAdHolder(loadedAd));
            } catch (RemoteException e) {
                AdLog.error("", e);
            }
            callback = new AdCallbackBridge((AdapterBridge) this.second);
        }
        return callback;
    }

    @Override
    public void onStateChanged(boolean z) {
        // The boolean is ignored; every state change releases the cleaner first, then calls i0 and
        // s on the view, in that order.
        SessionCleaner cleaner = (SessionCleaner) this.first;
        o1_2 view = (o1_2) this.second;
        cleaner.release();
        view.i0();
        ((com.google.android.gms.internal.ads.p1_2) view.T()).s();
    }

    /**
     * Feeds the buffer to the outputs created by createTracks; before that call the array holds
     * only nulls.
     */
    public void consume(long timeUs, DataBuffer buffer) {
        CaptionUtil.consume(timeUs, buffer, (TrackSink[]) this.second);
    }
}
