/*
 * Packs many unrelated deferred jobs into one Runnable. Each constructor stores an int type code
 * and two objects, target and payload. run() switches on that code, casts both objects back to the
 * types that constructor took, and performs the matching job. The jobs include a billing timeout
 * watchdog, ad signal and web view messaging, sign-in completion, player state updates, media
 * track metadata, measurement service calls, task completion listeners and an asset pack
 * extraction loop. The fields are final, so each pairing is fixed when the object is built. Code
 * 26, set only by the PackStateDispatcher constructor, is the one handled by the default branch.
 */
package app.tasks2;

import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import app.model.Pair;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.ads.d4_2;
import com.google.android.gms.internal.ads.g1_2;
import com.google.android.gms.internal.ads.i1_2;
import com.google.android.gms.internal.ads.i4_2;
import com.google.android.gms.internal.ads.j1_2;
import com.google.android.gms.internal.ads.j2_2;
import com.google.android.gms.internal.ads.l0_2;
import com.google.android.gms.internal.ads.o1_2;
import com.google.android.gms.internal.ads.p1_2;
import com.google.android.gms.internal.ads.r1_2;
import com.google.android.gms.internal.ads.r7_2;
import com.google.android.gms.internal.ads.x0_2;
import com.google.android.gms.internal.ads.zzbcz;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.gms.signin.internal.zak;

import adcore.SignalCollector;

import adruntime.AdServices;

import ads.ActiveViewNotifier;
import ads.AdConfig;
import ads.AdErrorForwarder;
import ads.AdEvent;
import ads.AdEventSink;
import ads.ByteData;
import ads.ByteOutput;
import ads.FailureHandler;
import ads.Flags;
import ads.GmsgRouter;
import ads.IdentifierSource;
import ads.ImageMessage;
import ads.IntCallback;
import ads.ListeningExecutor;
import ads.MediaPlayerView;
import ads.MediaTimeline;
import ads.MessageBuilder;
import ads.PendingResult;
import ads.PeriodId;
import ads.PlatformInfo;
import ads.PlaybackInfoUpdate;
import ads.PlaybackState;
import ads.PlayerImpl;
import ads.PlaylistTimeline;
import ads.RemoteDispatcher;
import ads.ResourceMessage;
import ads.SignalResult;
import ads.StringResultHandler;
import ads.SyncedState;
import ads.WebViewHolder;

import adutil.AdLog;
import adutil.DebugSignalRequest;
import adutil.DebugSignalTask;

import api.ApiSpec;

import apiclient.ClientConnection;
import apiclient.SignInCallbacks;
import apiclient.SignInCoordinator;

import assetpacks.ChunkTask;
import assetpacks.CompressionTask;
import assetpacks.ExtractionException;
import assetpacks.ExtractionTrigger;
import assetpacks.ExtractorLoop;
import assetpacks.MergeTask;
import assetpacks.PackStateDispatcher;
import assetpacks.PackStateTask;
import assetpacks.PatchTask;
import assetpacks.SessionStore;
import assetpacks.VerifyTask;

import billing.BillingLogger;

import dynamic.ObjectHolder;

import gmstasks.CompletionListener;
import gmstasks.CompletionListenerEntry;
import gmstasks.TaskHandle;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import measurement.ConfigKeys;
import measurement.MeasurementScheduler;
import measurement.MeasurementScope;
import measurement.MeasurementService;
import measurement.ServiceBinder;
import measurement.ServiceLink;

import measurementipc.MeasurementCallback;

import org.json.JSONObject;

import playcore.SessionTask;

import signin.SignInSession;
import signin.SignInSettings;

/**
 * Runnable that performs one of several deferred operations, selected by its type.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). The constructors set it to a value from 0 to 26, and only 26
     * falls to the default branch.
     */
    public final int type;
    /**
     * First operand of the job. Its runtime type depends on type, for example a Future for code 0
     * or a PlayerImpl for code 4.
     */
    public final Object target;
    /**
     * Second operand. For codes 3, 6, 9 and 18 to 24 the constructor's first argument lands here
     * rather than in target, so argument order does not match field order.
     */
    public final Object payload;

    @Override
    public final void run() {
        switch (type) {
            case 0:
                Future future = (Future) target;
                Runnable runnable = (Runnable) payload;
                // Timeout watchdog. A future that already completed or was cancelled needs
                // nothing; otherwise it is cancelled with interruption allowed, a warning is
                // logged, and the optional callback runs.
                if (future.isDone() || future.isCancelled()) {
                    return;
                }
                future.cancel(true);
                BillingLogger.warn("BillingClient", "Async task is taking too long, cancel it!");
                // A null callback means the job only cancels and logs.
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            case 1:
                DebugSignalRequest request = (DebugSignalRequest) target;
                ListeningExecutor executor = (ListeningExecutor) payload;
                Objects.requireNonNull(request);
                AdServices services = AdServices.instance;
                // An unregistered debug token for this context and ad unit is registered here and
                // nothing is queued. Only a token that is already registered leads to a
                // DebugSignalTask being run on the executor.
                if (!services.debugSignals.isRegistered(request.context, request.adUnitId, request.debugToken)) {
                    services.debugSignals.register(request.context, request.adUnitId, request.debugToken);
                } else {
                    executor.execute(new DebugSignalTask(request, 2));
                }
                return;
            case 2:
                SignalCollector collector = (SignalCollector) target;
                SignalResult[] results = (SignalResult[]) payload;
                Objects.requireNonNull(collector);
                // Only index 0 of results is read. An empty array throws
                // ArrayIndexOutOfBoundsException, and a null first element ends the job without
                // touching the queue.
                SignalResult first = results[0];
                if (first != null) {
                    i4_2 queue = collector.queue;
                    PendingResult pending = r7_2.a(first);
                    // The wrapped result is added at the front of queue.a while holding the
                    // queue's monitor. Other code that synchronizes on the same queue therefore
                    // sees it ahead of older entries.
                    synchronized (queue) {
                        queue.a.addFirst(pending);
                    }
                    return;
                }
                return;
            case 3:
                SignInCoordinator coordinator = (SignInCoordinator) payload;
                zak response = (zak) target;
                ApiSpec.ClientBuilder<? extends SignInSession, SignInSettings> builder = SignInCoordinator.CLIENT_BUILDER;
                ConnectionResult connectionResult = response.p;
                // The check has two stages. The response's own ConnectionResult must succeed, then
                // the result inside the resolve response must succeed too. A failure at either
                // stage passes that stage's ConnectionResult to onSignInFailed.
                if (connectionResult.isSuccess()) {
                    zav resolveResponse = response.q;
                    Objects.requireNonNull(resolveResponse, "null reference");
                    connectionResult = resolveResponse.q;
                    if (connectionResult.isSuccess()) {
                        SignInCallbacks callbacks = coordinator.callbacks;
                        com.google.android.gms.common.internal.e_2 accountAccessor = resolveResponse.y();
                        Set<Scope> scopes = coordinator.scopes;
                        ClientConnection connection = (ClientConnection) callbacks;
                        Objects.requireNonNull(connection);
                        // Both an account accessor and a scope set are required. They are stored
                        // on the connection even before the service is connected, and
                        // getRemoteService is called right away only when serviceConnected is
                        // already true.
                        if (accountAccessor != null && scopes != null) {
                            connection.accountAccessor = accountAccessor;
                            connection.scopes = scopes;
                            if (connection.serviceConnected) {
                                connection.client.getRemoteService(accountAccessor, scopes);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            connection.onSignInFailed(new ConnectionResult(4));
                        }
                    } else {
                        String failureText = String.valueOf(connectionResult);
                        int length = failureText.length();
                        // The capacity length + 48 matches the 48-character prefix. For example, a
                        // 30-character result gives an initial capacity of 78, so the builder
                        // never has to grow.
                        Log.wtf("SignInCoordinator", new StringBuilder(length + 48).append("Sign-in succeeded with resolve account failure: ").append(failureText).toString(), new Exception());
                        SignInCallbacks signInCallbacks = coordinator.callbacks;
                        ((ClientConnection) signInCallbacks).onSignInFailed(connectionResult);
                    }
                } else {
                    ClientConnection failedConnection = (ClientConnection) coordinator.callbacks;
                    failedConnection.onSignInFailed(connectionResult);
                }
                ((com.google.android.gms.common.internal.b_2) coordinator.client).p();
                return;
            case 4:
                PlayerImpl player = (PlayerImpl) target;
                PlaybackInfoUpdate update = (PlaybackInfoUpdate) payload;
                // Each update acknowledges some pending operations. Until the count reaches zero,
                // updates only accumulate the discontinuity flag and the latest reasons; nothing
                // is applied to the player.
                player.pendingOperationAcks -= update.operationAcks;
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                if (update.hasPlayWhenReadyChangeReason) {
                    player.pendingPlayWhenReadyChangeReason = update.playWhenReadyChangeReason;
                }
                if (player.pendingOperationAcks == 0) {
                    MediaTimeline timeline = update.playbackInfo.timeline;
                    // When a non-empty timeline becomes empty, the masking window index resets to
                    // -1 and the masking position to 0.
                    if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingWindowPositionMs = 0;
                    }
                    if (!timeline.isEmpty()) {
                        // Each child timeline is copied into the media source holder at the same
                        // index. The loop runs over the timeline count, so fewer holders than
                        // timelines would make get(i) throw.
                        List timelines = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        com.google.android.gms.internal.ads.c_2.m(timelines.size() == player.mediaSourceHolders.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            player.mediaSourceHolders.get(i).timeline = (MediaTimeline) timelines.get(i);
                        }
                    }
                    // This stays at Long.MIN_VALUE + 1 unless a position change is detected below.
                    long positionUs = -9223372036854775807L;
                    boolean positionChanged = false;
                    if (player.pendingDiscontinuity) {
                        // A change counts when the period differs or the requested position
                        // differs from the player's current one. For example, with the same
                        // period, requested 5,000,000 µs against current 4,000,000 µs sets
                        // positionChanged.
                        if (!update.playbackInfo.periodId.equals(player.playbackInfo.periodId) || update.playbackInfo.requestedPositionUs != player.playbackInfo.positionUs) {
                            positionChanged = true;
                        }
                        if (positionChanged) {
                            // Only content periods in a non-empty timeline get the converted
                            // position. Ad periods and empty timelines pass the raw requested
                            // position through.
                            if (!timeline.isEmpty() && !update.playbackInfo.periodId.isAdPeriod()) {
                                PlaybackState state = update.playbackInfo;
                                PeriodId periodId = state.periodId;
                                positionUs = state.requestedPositionUs;
                                // The requested period position is reported as a window position.
                                positionUs = player.periodPositionToWindowPosition(timeline, periodId, positionUs);
                            } else {
                                positionUs = update.playbackInfo.requestedPositionUs;
                            }
                        }
                    }
                    // The flag is cleared before applying so the next batch starts without a stale
                    // discontinuity. The reason fields are not reset here and keep their last
                    // values.
                    player.pendingDiscontinuity = false;
                    player.updatePlaybackInfo(update.playbackInfo, 1, player.pendingPlayWhenReadyChangeReason, false, positionChanged, player.pendingDiscontinuityReason, positionUs, -1);
                    return;
                }
                return;
            case 5:
                com.google.android.gms.internal.ads.e_2 source = (com.google.android.gms.internal.ads.e_2) target;
                IntCallback callback = (IntCallback) payload;
                int value;
                // source.r is read while holding source.q's monitor. The callback then runs after
                // the lock is released, so it never executes while that monitor is held.
                synchronized (source.q) {
                    value = source.r;
                }
                callback.onValue(value);
                return;
            // Entering the monitor waits for any thread currently holding it to leave, so this job
            // returns only once that critical section has ended.
            case 6:
                // Only acquires and releases the state's monitor.
                synchronized ((SyncedState) target) {
                }
                return;
            case 7:
                l0_2 loader = (l0_2) target;
                String url = (String) payload;
                loader.o.loadUrl(url);
                return;
            case 8:
                x0_2 imageSink = (x0_2) target;
                Bitmap bitmap = (Bitmap) payload;
                Objects.requireNonNull(imageSink);
                ByteData empty = ByteData.EMPTY;
                // The bitmap is PNG-compressed into an output buffer that starts at 128 bytes. PNG
                // is lossless, so the quality argument 0 does not lower image quality.
                ByteOutput output = new ByteOutput(128);
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, output);
                // The image message is built and attached to imageSink.a under imageSink.h's
                // monitor, so code that locks the same object cannot interleave with this update.
                synchronized (imageSink.h) {
                    MessageBuilder resourceBuilder = imageSink.a;
                    MessageBuilder imageBuilder = ImageMessage.newBuilder();
                    ByteData imageData = output.toByteData();
                    // Each mutation is preceded by the same guard: if the builder has been built,
                    // copyOnWrite() runs and the flag is cleared before the instance is changed.
                    if (imageBuilder.isBuilt) {
                        imageBuilder.copyOnWrite();
                        imageBuilder.isBuilt = false;
                    }
                    ImageMessage.setData((ImageMessage) imageBuilder.instance, imageData);
                    if (imageBuilder.isBuilt) {
                        imageBuilder.copyOnWrite();
                        imageBuilder.isBuilt = false;
                    }
                    ImageMessage.setFormatDefaults((ImageMessage) imageBuilder.instance);
                    if (imageBuilder.isBuilt) {
                        imageBuilder.copyOnWrite();
                        imageBuilder.isBuilt = false;
                    }
                    ImageMessage.setEncodingDefaults((ImageMessage) imageBuilder.instance);
                    ImageMessage image = (ImageMessage) imageBuilder.build();
                    if (resourceBuilder.isBuilt) {
                        resourceBuilder.copyOnWrite();
                        resourceBuilder.isBuilt = false;
                    }
                    ResourceMessage.setImage((ResourceMessage) resourceBuilder.instance, image);
                }
                return;
            case 9:
                MediaPlayerView view = (MediaPlayerView) payload;
                MediaPlayer mediaPlayer = (MediaPlayer) target;
                Map<Integer, String> codeNames = MediaPlayerView.CODE_NAMES;
                // Metadata is gathered only when the reportMediaMetadata flag is on, a listener
                // exists and a player was given. The playback watcher step below runs whether or
                // not this block does.
                if (AdConfig.instance.flags.get(Flags.reportMediaMetadata).booleanValue() && view.listener != null && mediaPlayer != null) {
                    MediaPlayer.TrackInfo[] trackInfo = mediaPlayer.getTrackInfo();
                    if (trackInfo != null) {
                        HashMap metadata = new HashMap();
                        int trackCount = trackInfo.length;
                        for (int index = 0; index < trackCount; index++) {
                            MediaPlayer.TrackInfo track = trackInfo[index];
                            if (track != null) {
                                int trackType = track.getTrackType();
                                // Track type 1 is video and 2 is audio in MediaPlayer.TrackInfo.
                                // Any other type, such as timed text, is skipped.
                                if (trackType != 1) {
                                    if (trackType != 2) {
                                        continue;
                                    } else {
                                        MediaFormat format = track.getFormat();
                                        if (format != null) {
                                            if (format.containsKey("mime")) {
                                                metadata.put("audioMime", format.getString("mime"));
                                            }
                                            // The codecs-string key is read only on API level 30
                                            // or later, where MediaFormat defines it.
                                            if ((Build.VERSION.SDK_INT >= 30) && format.containsKey("codecs-string")) {
                                                metadata.put("audioCodec", format.getString("codecs-string"));
                                            }
                                        }
                                    }
                                } else {
                                    MediaFormat videoFormat = track.getFormat();
                                    if (videoFormat != null) {
                                        if (videoFormat.containsKey("frame-rate")) {
                                            // frame-rate may be stored as a float or an integer.
                                            // getFloat throws ClassCastException for an integer
                                            // entry, so the integer getter is the fallback.
                                            try {
                                                metadata.put("frameRate", String.valueOf(videoFormat.getFloat("frame-rate")));
                                            } catch (ClassCastException castException) {
                                                metadata.put("frameRate", String.valueOf(videoFormat.getInteger("frame-rate")));
                                            }
                                        }
                                        if (videoFormat.containsKey("bitrate")) {
                                            // Building this entry also caches the bitrate on
                                            // view.bitRate as a side effect.
                                            metadata.put("bitRate", String.valueOf(view.bitRate = Integer.valueOf(videoFormat.getInteger("bitrate"))));
                                        }
                                        if (videoFormat.containsKey("width") && videoFormat.containsKey("height")) {
                                            int width = videoFormat.getInteger("width");
                                            int height = videoFormat.getInteger("height");
                                            // For example, 1920 and 1080 give "1920x1080". The
                                            // capacity of 23 fits two 11-character int strings
                                            // plus the separator.
                                            metadata.put("resolution", new StringBuilder(23).append(width).append("x").append(height).toString());
                                        }
                                        if (videoFormat.containsKey("mime")) {
                                            metadata.put("videoMime", videoFormat.getString("mime"));
                                        }
                                        if ((Build.VERSION.SDK_INT >= 30) && videoFormat.containsKey("codecs-string")) {
                                            metadata.put("videoCodec", videoFormat.getString("codecs-string"));
                                        }
                                    }
                                }
                            }
                        }
                        // An event is sent only if at least one key was found. With several tracks
                        // of one type, later tracks overwrite the earlier values in the map.
                        if (!metadata.isEmpty()) {
                            view.listener.dispatchEvent("onMetadataEvent", metadata);
                        }
                    }
                }
                // This reads the watcher again from payload and calls e() on it when present,
                // regardless of the metadata branch.
                i1_2 watcher = ((MediaPlayerView) payload).playbackWatcher;
                if (watcher != null) {
                    ((j1_2) watcher).e();
                    return;
                }
                return;
            case 10:
                GmsgRouter router = (GmsgRouter) target;
                String gmsgUrl = (String) payload;
                WebViewHolder holder = router.holder;
                Uri uri = Uri.parse(gmsgUrl);
                // The web view's client is reached through two casts. Without a client, the parsed
                // URI is dropped after a warning instead of being passed on.
                p1_2 client = ((r1_2) (o1_2) holder.webView).A;
                if (client == null) {
                    AdLog.warn("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                    return;
                } else {
                    client.c(uri);
                    return;
                }
            case 11:
                ActiveViewNotifier notifier = (ActiveViewNotifier) target;
                JSONObject viewState = (JSONObject) payload;
                notifier.webView.sendMessage("AFMA_updateActiveView", viewState);
                return;
            case 12:
                RemoteDispatcher dispatcher = (RemoteDispatcher) target;
                Runnable fallback = (Runnable) payload;
                Objects.requireNonNull(dispatcher);
                try {
                    // The fallback is wrapped and offered to the remote side. It runs locally only
                    // when that call returns false or throws RemoteException.
                    if (!dispatcher.remote.runTask(new ObjectHolder<>(fallback))) {
                        fallback.run();
                        return;
                    }
                    return;
                } catch (RemoteException exception) {
                    fallback.run();
                    return;
                }
            case 13:
                j2_2 callbackHolder = (j2_2) target;
                String result = (String) payload;
                StringResultHandler handler = (StringResultHandler) callbackHolder.q;
                int sdkInt = PlatformInfo.sdkInt;
                handler.onResult(result);
                return;
            case 14:
                ((AdEventSink) target).handle((AdEvent) payload);
                return;
            case 15:
                g1_2 identifierFuture = (g1_2) payload;
                // A non-empty identifier from the settings provider is passed to a(). A null or
                // empty one, since TextUtils.isEmpty covers both, leads to c() with a new
                // Exception instead.
                String identifier = ((com.google.android.gms.ads.internal.util.f_2) AdServices.instance.settingsProvider.get()).p().e;
                if (!TextUtils.isEmpty(identifier)) {
                    identifierFuture.a(identifier);
                    return;
                } else {
                    identifierFuture.c(new Exception());
                    return;
                }
            case 16:
                AdErrorForwarder forwarder = (AdErrorForwarder) target;
                zzbcz error = (zzbcz) payload;
                ((d4_2) forwarder.listener).d.x(error);
                return;
            case 17:
                // The holder's q field is cast to FailureHandler, so this code needs a holder
                // whose q holds one.
                FailureHandler failureHandler = (FailureHandler) ((androidx.appcompat.widget.m_2) target).q;
                int sdkVersion = PlatformInfo.sdkInt;
                failureHandler.onFailure((Exception) payload);
                return;
            case 18:
                ((ServiceBinder) payload).scheduler.ensureInitialized();
                // The branch depends on whether q.y() of the property returns null: null clears
                // the conditional property, anything else sets it. Both paths first run
                // ensureInitialized and require a non-null app id. When no app metadata exists for
                // that id, they return without doing anything.
                if (((zzab) target).q.y() == null) {
                    MeasurementScheduler scheduler = ((ServiceBinder) payload).scheduler;
                    zzab property = (zzab) target;
                    Objects.requireNonNull(scheduler);
                    String appId = property.o;
                    // A null app id throws NullPointerException with the message "null reference"
                    // before any lookup.
                    Objects.requireNonNull(appId, "null reference");
                    zzp metadata = scheduler.findAppMetadata(appId);
                    if (metadata != null) {
                        scheduler.clearConditionalProperty(property, metadata);
                        return;
                    }
                    return;
                }
                MeasurementScheduler updateScheduler = ((ServiceBinder) payload).scheduler;
                zzab updatedProperty = (zzab) target;
                Objects.requireNonNull(updateScheduler);
                String propertyAppId = updatedProperty.o;
                Objects.requireNonNull(propertyAppId, "null reference");
                zzp appMetadata = updateScheduler.findAppMetadata(propertyAppId);
                if (appMetadata != null) {
                    updateScheduler.setConditionalProperty(updatedProperty, appMetadata);
                    return;
                }
                return;
            // The scheduler is initialized before the app metadata is handled, in the same order
            // case 18 uses.
            case 19:
                ((ServiceBinder) payload).scheduler.ensureInitialized();
                ((ServiceBinder) payload).scheduler.handleAppMetadata((zzp) target);
                return;
            case 20:
                MeasurementScope scope = (MeasurementScope) payload;
                AtomicReference reference = (AtomicReference) target;
                // The result is stored while holding the reference's monitor, which notify()
                // requires. notify() sits in finally, so one waiting thread is woken even if the
                // lookup throws, leaving the old value in place.
                synchronized (reference) {
                    try {
                        reference.set(((com.google.android.gms.measurement.internal.d_2) scope.host).g.t(((com.google.android.gms.measurement.internal.d_2) ((MeasurementScope) payload).host).o().l(), ConfigKeys.LOOKUP_KEY));
                    } finally {
                        reference.notify();
                    }
                }
                return;
            case 21:
                ((MeasurementScope) payload).updateMeasurementEnabled((Boolean) target, true);
                return;
            case 22:
                ServiceLink link = (ServiceLink) payload;
                MeasurementService service = link.service;
                // With no bound service, the failure is logged and nothing is sent.
                if (service == null) {
                    ((com.google.android.gms.measurement.internal.d_2) link.host).g0().g.a("Failed to send consent settings to service");
                    return;
                }
                try {
                    Objects.requireNonNull((zzp) target, "null reference");
                    // onServiceCallDone runs only after a successful send. A RemoteException is
                    // logged instead and skips it.
                    service.sendConsentSettings((zzp) target);
                    ((ServiceLink) payload).onServiceCallDone();
                    return;
                } catch (RemoteException exception) {
                    ((com.google.android.gms.measurement.internal.d_2) ((ServiceLink) payload).host).g0().g.b("Failed to send consent settings to the service", exception);
                    return;
                }
            case 23:
                ((AppMeasurementDynamiteService) payload).o.y().A((MeasurementCallback) target, ((AppMeasurementDynamiteService) payload).o.b());
                return;
            case 24:
                // The listener is read and invoked while holding the entry's lock, so code that
                // changes the listener under the same lock cannot interleave with the callback. A
                // null listener means the result is not reported and getResult is never called.
                synchronized (((CompletionListenerEntry) payload).lock) {
                    CompletionListener listener = ((CompletionListenerEntry) payload).listener;
                    if (listener != null) {
                        listener.onComplete(((TaskHandle) target).getResult());
                        return;
                    }
                    return;
                }
            case 25:
                ExtractionTrigger trigger = (ExtractionTrigger) target;
                Bundle bundle = (Bundle) payload;
                SessionStore sessionStore = trigger.sessionStore;
                // The boolean comes from sessionStore.withLock on a pair of the store and the
                // bundle. A false result ends the job without touching the extractor.
                if (((Boolean) sessionStore.withLock(new Pair<>(sessionStore, bundle))).booleanValue()) {
                    ExtractorLoop extractor = trigger.extractor;
                    Objects.requireNonNull(extractor);
                    PackLogger log = ExtractorLoop.LOG;
                    log.info("Run extractor loop");
                    // compareAndSet lets only one loop run at a time. A trigger that arrives while
                    // a loop is running returns at once, and the running loop keeps pulling tasks
                    // until none remain.
                    if (!extractor.looping.compareAndSet(false, true)) {
                        log.debug("runLoop already looping; return");
                        return;
                    }
                    while (true) {
                        SessionTask task = null;
                        try {
                            // If next() throws, the session is marked failed and notified only
                            // when its id is non-negative. task then stays null, which ends the
                            // loop at the check below.
                            task = extractor.taskSource.next();
                        } catch (ExtractionException e) {
                            ExtractorLoop.LOG.error("Error while getting next extraction task: %s", e.getMessage());
                            if (e.sessionId >= 0) {
                                extractor.sessionManager.get().markFailed(e.sessionId);
                                extractor.notifyFailure(e.sessionId, e);
                            }
                        }
                        // looping is cleared before returning so that a later trigger can start a
                        // new loop.
                        if (task == null) {
                            extractor.looping.set(false);
                            return;
                        }
                        try {
                            // Each task is routed by its runtime class to its own handler. An
                            // unmatched class is logged and skipped.
                            if (task instanceof ChunkTask) {
                                extractor.chunkHandler.handle((ChunkTask) task);
                            } else if (task instanceof VerifyTask) {
                                extractor.verifyHandler.handle((VerifyTask) task);
                            } else if (task instanceof MergeTask) {
                                extractor.mergeHandler.handle((MergeTask) task);
                            } else if (task instanceof PatchTask) {
                                extractor.patchHandler.handle((PatchTask) task);
                            } else if (task instanceof CompressionTask) {
                                extractor.compressionHandler.handle((CompressionTask) task);
                            } else if (task instanceof PackStateTask) {
                                extractor.stateHandler.handle((PackStateTask) task);
                            } else {
                                ExtractorLoop.LOG.error("Unknown task type: %s", task.getClass().getName());
                            }
                        } catch (Exception e) {
                            ExtractorLoop.LOG.error("Error during extraction task: %s", e.getMessage());
                            extractor.sessionManager.get().markFailed(task.sessionId);
                            extractor.notifyFailure(task.sessionId, e);
                        }
                    }
                } else {
                    return;
                }
            default:
                // Reached only through code 26. It forwards the pack name, cast to String, with
                // the version code and version tag to the dispatcher's listener.
                PackStateDispatcher stateDispatcher = (PackStateDispatcher) target;
                PackStateTask stateTask = (PackStateTask) payload;
                stateDispatcher.listener.onPackState((String) stateTask.packName, stateTask.versionCode, stateTask.versionTag);
                return;
        }
    }

    public TaskRunnable(androidx.appcompat.widget.m_2 callbackHolder, Exception exception) {
        type = 17;
        target = callbackHolder;
        payload = exception;
    }

    public TaskRunnable(androidx.appcompat.widget.m_2 holder, SyncedState state) {
        type = 6;
        payload = holder;
        target = state;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.e_2 source, IntCallback callback) {
        type = 5;
        target = source;
        payload = callback;
    }

    public TaskRunnable(l0_2 loader, String url) {
        type = 7;
        target = loader;
        payload = url;
    }

    public TaskRunnable(x0_2 imageSink, Bitmap bitmap) {
        type = 8;
        target = imageSink;
        payload = bitmap;
    }

    public TaskRunnable(j2_2 callbackHolder, String result) {
        type = 13;
        target = callbackHolder;
        payload = result;
    }

    public TaskRunnable(AppMeasurementDynamiteService service, MeasurementCallback callback) {
        type = 23;
        payload = service;
        target = callback;
    }

    public TaskRunnable(SignInCoordinator coordinator, zak response) {
        type = 3;
        payload = coordinator;
        target = response;
    }

    public TaskRunnable(ExtractionTrigger trigger, Bundle bundle) {
        type = 25;
        target = trigger;
        payload = bundle;
    }

    /**
     * Code 26 has no case label, so run() handles this pairing in its default branch.
     */
    public TaskRunnable(PackStateDispatcher dispatcher, PackStateTask task) {
        type = 26;
        target = dispatcher;
        payload = task;
    }

    /**
     * onTimeout may be null, in which case run() only cancels the future and logs.
     */
    public TaskRunnable(Future future, Runnable onTimeout) {
        type = 0;
        target = future;
        payload = onTimeout;
    }

    public TaskRunnable(PlayerImpl player, PlaybackInfoUpdate update) {
        type = 4;
        target = player;
        payload = update;
    }

    public TaskRunnable(MediaPlayerView view, MediaPlayer player) {
        type = 9;
        payload = view;
        target = player;
    }

    public TaskRunnable(GmsgRouter router, String url) {
        type = 10;
        target = router;
        payload = url;
    }

    public TaskRunnable(AdErrorForwarder forwarder, zzbcz error) {
        type = 16;
        target = forwarder;
        payload = error;
    }

    public TaskRunnable(ActiveViewNotifier notifier, JSONObject viewState) {
        type = 11;
        target = notifier;
        payload = viewState;
    }

    public TaskRunnable(RemoteDispatcher dispatcher, Runnable fallback) {
        type = 12;
        target = dispatcher;
        payload = fallback;
    }

    public TaskRunnable(AdEventSink sink, AdEvent event) {
        type = 14;
        target = sink;
        payload = event;
    }

    public TaskRunnable(IdentifierSource source, g1_2 identifierFuture) {
        type = 15;
        target = source;
        payload = identifierFuture;
    }

    public TaskRunnable(DebugSignalRequest request, ListeningExecutor executor) {
        type = 1;
        target = request;
        payload = executor;
    }

    /**
     * results must have at least one element, because run() reads only index 0.
     */
    public TaskRunnable(SignalCollector collector, SignalResult[] results) {
        type = 2;
        target = collector;
        payload = results;
    }

    /**
     * The two ServiceBinder constructors differ by their second argument's type: a zzab selects
     * code 18 and a zzp selects code 19.
     */
    public TaskRunnable(ServiceBinder binder, zzab property) {
        type = 18;
        payload = binder;
        target = property;
    }

    public TaskRunnable(ServiceBinder binder, zzp metadata) {
        type = 19;
        payload = binder;
        target = metadata;
    }

    /**
     * The two MeasurementScope constructors differ the same way: a Boolean selects code 21 and an
     * AtomicReference selects code 20.
     */
    public TaskRunnable(MeasurementScope scope, Boolean enabled) {
        type = 21;
        payload = scope;
        target = enabled;
    }

    public TaskRunnable(MeasurementScope scope, AtomicReference reference) {
        type = 20;
        payload = scope;
        target = reference;
    }

    public TaskRunnable(ServiceLink link, zzp metadata) {
        type = 22;
        payload = link;
        target = metadata;
    }

    /**
     * The entry goes in payload and the task in target. run() calls getResult() on the task only
     * while holding the entry's lock.
     */
    public TaskRunnable(CompletionListenerEntry entry, TaskHandle task) {
        type = 24;
        payload = entry;
        target = task;
    }
}
