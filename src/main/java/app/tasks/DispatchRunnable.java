/*
 * Bundles about thirty unrelated short tasks into one Runnable, chosen by which constructor built
 * it. Each constructor fixes an integer opcode and stores its two arguments in firstArg and
 * secondArg, not always in parameter order. run() switches on that opcode and casts the two slots
 * back to the types that constructor took. The casts stay valid only while each opcode is set by
 * exactly one constructor and read by its matching case. Opcode 14 delegates to attachAssetViews,
 * and toString adds detail only for opcode 21.
 */
package app.tasks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.a6_2;
import com.google.android.gms.internal.ads.c1_2;
import com.google.android.gms.internal.ads.d4_2;
import com.google.android.gms.internal.ads.g1_2;
import com.google.android.gms.internal.ads.h0_2;
import com.google.android.gms.internal.ads.i1_2;
import com.google.android.gms.internal.ads.j1_2;
import com.google.android.gms.internal.ads.j2_2;
import com.google.android.gms.internal.ads.k6_2;
import com.google.android.gms.internal.ads.l0_2;
import com.google.android.gms.internal.ads.m0_2;
import com.google.android.gms.internal.ads.n2_2;
import com.google.android.gms.internal.ads.n7_2;
import com.google.android.gms.internal.ads.o1_2;
import com.google.android.gms.internal.ads.p1_2;
import com.google.android.gms.internal.ads.r7_2;
import com.google.android.gms.internal.ads.s1_2;
import com.google.android.gms.internal.ads.u0_2;
import com.google.android.gms.internal.ads.u1_2;
import com.google.android.gms.internal.ads.v0_2;
import com.google.android.gms.internal.ads.v1_2;
import com.google.android.gms.internal.ads.v4_2;
import com.google.android.gms.internal.ads.z7_2;
import com.google.android.gms.internal.ads.z_2;
import com.google.android.gms.internal.ads.zzbcz;
import com.google.android.gms.internal.ads.zzbis;
import com.google.android.gms.internal.ads.zzblv;
import com.google.android.gms.internal.ads.zzbrv;
import com.google.android.gms.internal.ads.zzbye;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzp;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import m7.ak0;
import m7.c10;
import m7.c2_2;
import m7.cj0;
import m7.di0;
import m7.dn0;
import m7.e81;
import m7.ej;
import m7.en0;
import m7.eo;
import m7.er0;
import m7.et;
import m7.fn0;
import m7.g11;
import m7.gi0;
import m7.ht;
import m7.it;
import m7.k10;
import m7.k11;
import m7.k50;
import m7.kt;
import m7.l10;
import m7.la0;
import m7.m30;
import m7.ma0;
import m7.mu;
import m7.n81;
import m7.n8_2;
import m7.o10;
import m7.p20;
import m7.pm;
import m7.qo;
import m7.r2_2;
import m7.r6_2;
import m7.ri0;
import m7.rz0;
import m7.tp1;
import m7.v7_2;
import m7.y3_2;
import m7.y71;
import m7.yz0;

import app.tasks.h_2;
import app.tasks.i_2;

import o6.q0_2;
import o6.t0_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.tasks2.w_2;
import app.tasks2.TaskRunnable;

import r7.r0_2;

import v7.b5_2;
import v7.c4_2;
import v7.c5_2;
import v7.p4_2;
import v7.q2_2;
import v7.v2_2;

public final class DispatchRunnable implements Runnable {
  /**
   * Selects the case in run(); values 0 to 28 have their own case, and 29, set only by the last
   * constructor, reaches the default branch.
   */
  public final int opcode;
  /**
   * Which parameter lands here varies by constructor, so check the constructor for an opcode
   * before changing its case in run().
   */
  public final Object firstArg;
  public final Object secondArg;

  /**
   * Stores the second parameter in firstArg and the first in secondArg; the same reversal is used
   * by the constructors for opcodes 24, 26, 1, 3, 8, 25, 7, 27, 4, 28 and 29.
   */
  public DispatchRunnable(c4_2 handler, zzp metadata) {
    this.opcode = 23;
    this.secondArg = handler;
    this.firstArg = metadata;
  }

  public DispatchRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, r0_2 receiver) {
    this.opcode = 24;
    this.secondArg = appMeasurementDynamiteService;
    this.firstArg = receiver;
  }

  public DispatchRunnable(c5_2 serviceClient, zzp metadata) {
    this.opcode = 26;
    this.secondArg = serviceClient;
    this.firstArg = metadata;
  }

  public DispatchRunnable(com.google.android.gms.ads.internal.util.g_2 utilities, Context context) {
    this.opcode = 1;
    this.secondArg = utilities;
    this.firstArg = context;
  }

  /**
   * Opcode 3 has no work in run(): its case breaks out of the switch, so running this instance
   * does nothing.
   */
  public DispatchRunnable(k2.h_2 owner, n8_2 item) {
    this.opcode = 3;
    this.secondArg = owner;
    this.firstArg = item;
  }

  public DispatchRunnable(la0 listenerHolder, g11 event) {
    this.opcode = 19;
    this.firstArg = listenerHolder;
    this.secondArg = event;
  }

  public DispatchRunnable(zzbye overlayOwner, AdOverlayInfoParcel adOverlayInfoParcel) {
    this.opcode = 8;
    this.secondArg = overlayOwner;
    this.firstArg = adOverlayInfoParcel;
  }

  public DispatchRunnable(p4_2 eventSource, AtomicReference reference) {
    this.opcode = 25;
    this.secondArg = eventSource;
    this.firstArg = reference;
  }

  public DispatchRunnable(InputStream inputStream, ParcelFileDescriptor parcelFileDescriptor) {
    this.opcode = 18;
    this.firstArg = inputStream;
    this.secondArg = parcelFileDescriptor;
  }

  public DispatchRunnable(r2_2 player, y3_2 message) {
    this.opcode = 2;
    this.firstArg = player;
    this.secondArg = message;
  }

  public DispatchRunnable(ma0 holder, String response) {
    this.opcode = 15;
    this.firstArg = holder;
    this.secondArg = response;
  }

  public DispatchRunnable(OutputStream outputStream, byte[] bytes) {
    this.opcode = 9;
    this.firstArg = outputStream;
    this.secondArg = bytes;
  }

  public DispatchRunnable(Future future, y71 callback) {
    this.opcode = 21;
    this.firstArg = future;
    this.secondArg = callback;
  }

  public DispatchRunnable(u1_2 adapterListener, c4.a_2 wrapper) {
    this.opcode = 7;
    this.secondArg = adapterListener;
    this.firstArg = wrapper;
  }

  public DispatchRunnable(di0 presenter, cj0 host) {
    this.opcode = 13;
    this.firstArg = presenter;
    this.secondArg = host;
  }

  public DispatchRunnable(ri0 binder, cj0 host) {
    this.opcode = 14;
    this.firstArg = binder;
    this.secondArg = host;
  }

  public DispatchRunnable(k50 listenerHolder, zzbcz adError) {
    this.opcode = 17;
    this.firstArg = listenerHolder;
    this.secondArg = adError;
  }

  public DispatchRunnable(j2_2 forwarder, k4.e_2 item) {
    this.opcode = 12;
    this.firstArg = forwarder;
    this.secondArg = item;
  }

  public DispatchRunnable(m0_2 factory, kt callback) {
    this.opcode = 6;
    this.firstArg = factory;
    this.secondArg = callback;
  }

  public DispatchRunnable(p20 player, String errorMessage) {
    this.opcode = 10;
    this.firstArg = player;
    this.secondArg = errorMessage;
  }

  public DispatchRunnable(z_2 source, l6.c_2 consumer) {
    this.opcode = 5;
    this.firstArg = source;
    this.secondArg = consumer;
  }

  public DispatchRunnable(er0 loader, o1_2 ad) {
    this.opcode = 16;
    this.firstArg = loader;
    this.secondArg = ad;
  }

  public DispatchRunnable(h_2 owner, Drawable drawable) {
    this.opcode = 0;
    this.firstArg = owner;
    this.secondArg = drawable;
  }

  public DispatchRunnable(WebView webView, String url) {
    this.opcode = 20;
    this.firstArg = webView;
    this.secondArg = url;
  }

  public DispatchRunnable(b5_2 connection, v2_2 service) {
    this.opcode = 27;
    this.secondArg = connection;
    this.firstArg = service;
  }

  public DispatchRunnable(v1_2 runner, Runnable runnable) {
    this.opcode = 11;
    this.firstArg = runner;
    this.secondArg = runnable;
  }

  /**
   * Takes the same holder type as the next constructor, and the overload is picked by the item
   * type: k4.e_2 gives opcode 22, n8_2 gives opcode 4.
   */
  public DispatchRunnable(androidx.appcompat.widget.m_2 holder, k4.e_2 item) {
    this.opcode = 22;
    this.firstArg = holder;
    this.secondArg = item;
  }

  /**
   * Opcode 4, like 3, only breaks out of the switch in run().
   */
  public DispatchRunnable(androidx.appcompat.widget.m_2 holder, n8_2 item) {
    this.opcode = 4;
    this.secondArg = holder;
    this.firstArg = item;
  }

  public DispatchRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, androidx.appcompat.widget.m_2 holder) {
    this.opcode = 28;
    this.secondArg = appMeasurementDynamiteService;
    this.firstArg = holder;
  }

  /**
   * Opcode 29 has no explicit case and is handled by the default branch of run().
   */
  public DispatchRunnable(y7.l_2 continuation, y7.h_2 task) {
    this.opcode = 29;
    this.secondArg = continuation;
    this.firstArg = task;
  }

  // Places the attribution view and the main image into the host's asset containers.
  private final void attachAssetViews() {
    ri0 binder = (ri0) this.firstArg;
    cj0 host = (cj0) this.secondArg;
    ViewGroup attributionContainer = null;
    // The container search runs only when binder.c reports d() or b(); the ids "1098" and "3011"
    // are tried in that order, and the first one whose view is a ViewGroup wins.
    if (binder.c.d() || binder.c.b()) {
      String[] assetIds = new String[]{"1098", "3011"};
      for (int i = 0; i < 2; i++) {
        View assetView = host.n4(assetIds[i]);
        if (assetView != null && (assetView instanceof ViewGroup)) {
          attributionContainer = (ViewGroup) assetView;
          break;
        }
      }
    }
    Context context = host.l2().getContext();
    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height; ri0.b may then add
    // positioning rules.
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
    gi0 assets = binder.d;
    View attributionView;
    // The view is read under the gi0 lock, and if present it is read again under the lock before
    // it is used.
    synchronized (assets) {
      attributionView = assets.d;
    }
    if (attributionView != null) {
      gi0 currentAssets = binder.d;
      synchronized (currentAssets) {
        attributionView = currentAssets.d;
      }
      zzblv adOptions = binder.i;
      // Positioning rules are applied only when no container was found; a view placed inside a
      // container keeps the container's layout.
      if (adOptions != null && attributionContainer == null) {
        ri0.b(layoutParams, adOptions.s);
        attributionView.setLayoutParams(layoutParams);
      }
    } else if (binder.d.v() instanceof eo) {
      eo attribution = (eo) binder.d.v();
      if (attributionContainer == null) {
        ri0.b(layoutParams, attribution.v);
      }
      h0_2 attributionBadge = new h0_2(context, attribution, layoutParams);
      attributionBadge.setContentDescription(ej.d.c.a(pm.a2));
      attributionView = attributionBadge;
    } else {
      attributionView = null;
    }
    if (attributionView != null) {
      // Android's addView throws IllegalStateException for a child that still has a parent, so the
      // view is detached first.
      if (attributionView.getParent() instanceof ViewGroup) {
        ((ViewGroup) attributionView.getParent()).removeView(attributionView);
      }
      // A found container is emptied and then holds only this view; otherwise the view is wrapped
      // in a full-size (-1 is MATCH_PARENT) j6.f_2 and added to host.c0() when that frame exists.
      if (attributionContainer != null) {
        attributionContainer.removeAllViews();
        attributionContainer.addView(attributionView);
      } else {
        RelativeLayout wrapper = new j6.f_2(host.l2().getContext());
        wrapper.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        wrapper.addView(attributionView);
        FrameLayout frameLayout = host.c0();
        if (frameLayout != null) {
          frameLayout.addView(wrapper);
        }
      }
      // host.c2 is told about the attribution view in both placement paths.
      host.c2(host.p(), attributionView, true);
    }
    // The media container search walks n2_2.B (size taken from its r field) and keeps the first id
    // whose view is a ViewGroup.
    k6_2 mediaAssetIds = (k6_2) n2_2.B;
    int count = mediaAssetIds.r;
    ViewGroup mediaContainer = null;
    for (int i = 0; i < count; i++) {
      View assetView = host.n4((String) mediaAssetIds.get(i));
      if (assetView instanceof ViewGroup) {
        mediaContainer = (ViewGroup) assetView;
        break;
      }
    }
    // The v7_2 task is submitted to binder.h before the null check, so it receives mediaContainer
    // even when no container was found.
    binder.h.execute(new v7_2(binder, mediaContainer));
    if (mediaContainer != null) {
      // When binder.c accepts the container with true, only the media ad from binder.d.k() is
      // given the host and container, and the fallback paths below are skipped.
      if (binder.c(mediaContainer, true)) {
        if (binder.d.k() != null) {
          binder.d.k().Y0(new o10<>(host, mediaContainer));
          return;
        }
        return;
      }
      ej flags = ej.d;
      // The image fallback runs when flag pm.j6 is off or binder.c rejects the container with
      // false; each missing piece (context, image source, wrapper) returns early, leaving the
      // container empty.
      if (!flags.c.a(pm.j6).booleanValue() || !binder.c(mediaContainer, false)) {
        mediaContainer.removeAllViews();
        View hostView = host.l2();
        Context hostContext = hostView != null ? hostView.getContext() : null;
        if (hostContext == null) {
          return;
        }
        qo imageSource = binder.j.a();
        if (imageSource == null) {
          return;
        }
        k7.a_2 imageWrapper;
        try {
          imageWrapper = imageSource.f();
          if (imageWrapper == null) {
            return;
          }
        } catch (RemoteException e) {
          // A RemoteException from the image source is logged and the container stays empty.
          q0_2.i("Could not get main image drawable");
          return;
        }
        Drawable drawable = (Drawable) k7.b_2.c0(imageWrapper);
        if (drawable != null) {
          ImageView imageView = new ImageView(hostContext);
          imageView.setImageDrawable(drawable);
          k7.a_2 scaleTypeWrapper = host.u();
          ImageView.ScaleType scaleType;
          // The host's scale type is used only when host.u() returns a wrapper and flag pm.T3 is
          // on; otherwise CENTER_INSIDE.
          if (scaleTypeWrapper != null && flags.c.a(pm.T3).booleanValue()) {
            scaleType = (ImageView.ScaleType) k7.b_2.c0(scaleTypeWrapper);
          } else {
            scaleType = ImageView.ScaleType.CENTER_INSIDE;
          }
          imageView.setScaleType(scaleType);
          imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
          mediaContainer.addView(imageView);
          return;
        }
        return;
      }
      // Reached only when flag pm.j6 is on and binder.c accepts the container with false; gi0.j is
      // read under the lock, twice, and receives the host and container.
      gi0 mediaAssets = binder.d;
      o1_2 mediaAd;
      synchronized (mediaAssets) {
        mediaAd = mediaAssets.j;
      }
      if (mediaAd != null) {
        gi0 currentMediaAssets = binder.d;
        synchronized (currentMediaAssets) {
          mediaAd = currentMediaAssets.j;
        }
        mediaAd.Y0(new o10<>(host, mediaContainer));
      }
    }
  }

  @Override
  public final void run() {
    switch (this.opcode) {
      case 0:
        // Opcode 0 sets the drawable as the window background of the overlay's o field.
        i_2 overlay = (i_2) ((h_2) this.firstArg).c;
        overlay.o.getWindow().setBackgroundDrawable((Drawable) this.secondArg);
        return;
      case 1:
        // The user agent is computed while holding utilities.d, and notifyAll wakes threads
        // waiting on that same lock after e is set.
        synchronized (((com.google.android.gms.ads.internal.util.g_2) this.secondArg).d) {
          com.google.android.gms.ads.internal.util.g_2 utilities = (com.google.android.gms.ads.internal.util.g_2) this.secondArg;
          Context context = (Context) this.firstArg;
          String userAgent;
          try {
            // Building a WebView can throw, so any Throwable falls back to the value from g_2.K().
            userAgent = new WebView(context).getSettings().getUserAgentString();
          } catch (Throwable th) {
            userAgent = com.google.android.gms.ads.internal.util.g_2.K();
          }
          utilities.e = userAgent;
          ((com.google.android.gms.ads.internal.util.g_2) this.secondArg).d.notifyAll();
        }
        return;
      case 2:
        try {
          // A c2_2 failure is logged and rethrown as a RuntimeException, so it reaches whichever
          // thread runs this task.
          r2_2.I((y3_2) this.secondArg);
          return;
        } catch (c2_2 e) {
          z7_2.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
          throw new RuntimeException(e);
        }
      case 3:
      // Opcodes 3 and 4 leave the switch here and run() ends without side effects.
      case 4:
        break;
      case 5:
        ((l6.c_2) this.secondArg).a(((z_2) this.firstArg).g);
        return;
      case 6:
        m0_2 factory = (m0_2) this.firstArg;
        kt callback = (kt) this.secondArg;
        l0_2 engine;
        try {
          // If the l0_2 engine cannot be built, the error is logged, reported through v0_2 under
          // the "SdkJavascriptFactory.loadJavascriptEngine" tag, and callback.q() is called; no
          // handlers are registered.
          engine = new l0_2(factory.b, factory.d);
        } catch (Throwable th) {
          q0_2.g("Error creating webview.", th);
          c1_2 reporter = m6.m_2.B.g;
          v0_2.d(reporter.e, reporter.f).a(th, "SdkJavascriptFactory.loadJavascriptEngine");
          callback.q();
          return;
        }
        ((p1_2) engine.o.T()).v = new ma0(new u0_2(factory, callback, engine));
        engine.o.F0("/jsLoaded", new et(engine, new it(factory, callback, engine)));
        // The reload listener is built with reloadHolder and then stored in the holder's p field,
        // so the two refer to each other.
        ja.d_2 reloadHolder = new ja.d_2(8);
        it reloadListener = new it(factory, engine, reloadHolder);
        reloadHolder.p = reloadListener;
        engine.o.F0("/requestReload", new et(engine, reloadListener));
        // factory.c is read three ways: a name ending in ".js" is loaded through a script tag,
        // text starting with "<html>" is loaded as a page, and anything else is loaded as a URL.
        if (factory.c.endsWith(".js")) {
          l0_2.a(new o6.g_2(engine, String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>", factory.c)));
        } else if (factory.c.startsWith("<html>")) {
          l0_2.a(new w_2(engine, factory.c));
        } else {
          l0_2.a(new TaskRunnable(engine, factory.c));
        }
        // Whatever load path was taken, an ht task is posted on g_2.i to run after 60000 ms, that
        // is 60 seconds.
        com.google.android.gms.ads.internal.util.g_2.i.postDelayed(new ht(factory, callback, engine, 1), 60000L);
        return;
      case 7:
        try {
          ((mu) ((u1_2) this.secondArg).p).p0(d.c_2.g((c4.a_2) this.firstArg));
          return;
        } catch (RemoteException e) {
          q0_2.l("#007 Could not call remote method.", e);
          return;
        }
      case 8:
        w.d_2 overlayLauncher = m6.m_2.B.b;
        // Passes the zzbye's a field, the overlay parcel and true to w.d_2.a.
        w.d_2.a(((zzbye) this.secondArg).a, (AdOverlayInfoParcel) this.firstArg, true);
        return;
      case 9:
        OutputStream outputStream = (OutputStream) this.firstArg;
        byte[] bytes = (byte[]) this.secondArg;
        DataOutputStream dataOutputStream = null;
        try {
          dataOutputStream = new DataOutputStream(outputStream);
          // Writes a 4-byte big-endian length followed by the bytes; a 10-byte array produces 14
          // bytes on the stream.
          dataOutputStream.writeInt(bytes.length);
          dataOutputStream.write(bytes);
        } catch (IOException e) {
          q0_2.g("Error transporting the ad response", e);
          c1_2 reporter = m6.m_2.B.g;
          v0_2.d(reporter.e, reporter.f).a(e, "LargeParcelTeleporter.pipeData.1");
        } finally {
          // Closing the DataOutputStream also closes outputStream; the raw stream is closed
          // directly only if the wrapper was never created, and close errors are ignored.
          if (dataOutputStream == null) {
            if (outputStream != null) {
              try {
                outputStream.close();
              } catch (IOException ignored) {
              }
            }
          } else {
            try {
              dataOutputStream.close();
            } catch (IOException ignored) {
            }
          }
        }
        return;
      case 10:
        p20 player = (p20) this.firstArg;
        // The "exception" event is sent only when the player has a listener in t; the message
        // becomes the value for "extra".
        i1_2 eventListener = player.t;
        if (eventListener != null) {
          ((j1_2) eventListener).c("exception", "what", "ExoPlayerAdapter exception", "extra", (String) this.secondArg);
        }
        return;
      case 11:
        v1_2 runner = (v1_2) this.firstArg;
        ((k10) l10.e).o.execute(new v7_2(runner, (Runnable) this.secondArg));
        return;
      case 12:
        j2_2 forwarder = (j2_2) this.firstArg;
        k4.e_2 forwardedItem = (k4.e_2) this.secondArg;
        int sdkLevel = r6_2.a;
        ((ak0) forwarder.q).D(forwardedItem);
        return;
      case 13:
        ((di0) this.firstArg).g((cj0) this.secondArg);
        return;
      case 14:
        // Opcode 14 runs the view attachment above.
        attachAssetViews();
        return;
      case 15:
        ma0 holder = (ma0) this.firstArg;
        String response = (String) this.secondArg;
        fn0 initializer = (fn0) holder.p;
        try {
          ArrayList futures = new ArrayList();
          // The response must contain initializer_settings.config; if either key is missing the
          // JSONException below logs "Malformed CLD response" and no adapter is started.
          JSONObject config = new JSONObject(response).getJSONObject("initializer_settings").getJSONObject("config");
          // Each key of config is an adapter name; an empty config leaves futures empty.
          Iterator<String> keys = config.keys();
          while (keys.hasNext()) {
            String adapterName = keys.next();
            Object lock = new Object();
            g1_2 settableFuture = new g1_2<>();
            // Each adapter gets a settable future wrapped with a timeout of pm.d1 seconds on
            // executor initializer.k; the per-adapter lock object is shared by the dn0 and en0
            // listeners.
            e81 timeoutFuture = r7_2.i(settableFuture, ej.d.c.a(pm.d1).longValue(), TimeUnit.SECONDS, initializer.k);
            initializer.l.a(adapterName);
            initializer.o.O(new c10(adapterName, 1));
            long startTime = m6.m_2.B.j.a();
            // dn0 is attached on executor i with the start time taken just above.
            timeoutFuture.b(new dn0(initializer, lock, settableFuture, adapterName, startTime), initializer.i);
            futures.add(timeoutFuture);
            en0 initListener = new en0(initializer, lock, adapterName, startTime, settableFuture);
            JSONObject adapterSettings = config.optJSONObject(adapterName);
            ArrayList configurations = new ArrayList();
            if (adapterSettings != null) {
              try {
                // For config {"A":{"data":[{"format":"banner","data":{"k":1}}]}}, adapter "A" gets
                // one zzbrv("banner") whose bundle maps "k" to "1", since optString turns values
                // into strings.
                JSONArray dataArray = adapterSettings.getJSONArray("data");
                for (int i = 0; i < dataArray.length(); i++) {
                  JSONObject entry = dataArray.getJSONObject(i);
                  String format = entry.optString("format", "");
                  JSONObject entryData = entry.optJSONObject("data");
                  Bundle bundle = new Bundle();
                  if (entryData != null) {
                    Iterator<String> entryKeys = entryData.keys();
                    while (entryKeys.hasNext()) {
                      String dataKey = entryKeys.next();
                      bundle.putString(dataKey, entryData.optString(dataKey, ""));
                    }
                  }
                  configurations.add(new zzbrv(format, bundle));
                }
              } catch (JSONException ignored) {
              }
            }
            try {
              // e(adapterName, false, "", 0) runs before the adapter is created.
              initializer.e(adapterName, false, "", 0);
              try {
                yz0 adapter = initializer.h.a(adapterName, new JSONObject());
                initializer.j.execute(new m30(initializer, adapter, initListener, configurations, adapterName));
              } catch (rz0 e) {
                // If the adapter cannot be created, the en0 listener is told "Failed to create
                // Adapter.".
                initListener.r("Failed to create Adapter.");
              }
            } catch (RemoteException e) {
              q0_2.g("", e);
            }
          }
          // After the loop all per-adapter futures are combined, and n7_2 is built with r2.l_2 as
          // the completion and executor i.
          a6_2 allFutures = a6_2.v(futures);
          r2.l_2 completion = new r2.l_2(initializer);
          Executor executor = initializer.i;
          new n7_2<>(allFutures, false, executor, completion);
          return;
        } catch (JSONException e) {
          q0_2.b("Malformed CLD response", e);
          return;
        }
      case 16:
        er0 loader = (er0) this.firstArg;
        o1_2 ad = (o1_2) this.secondArg;
        // ad.i0() always runs; options are passed to the template listener only when both options
        // and the listener are present.
        ad.i0();
        s1_2 templateListener = ad.g();
        zzbis options = loader.d.a;
        if (options != null && templateListener != null) {
          templateListener.t4(options);
          return;
        }
        return;
      case 17:
        ((d4_2) ((k50) this.firstArg).r).e.x((zzbcz) this.secondArg);
        return;
      case 18:
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) this.secondArg;
        // Both resources close when the copy ends, successful or not; closing an
        // AutoCloseOutputStream also closes the descriptor.
        try (InputStream source = (InputStream) this.firstArg;
             OutputStream sink = new ParcelFileDescriptor.AutoCloseOutputStream(descriptor)) {
          i7.h_2.a(source, sink, false, 1024);
        } catch (IOException ignored) {
          // I/O failures while piping are ignored
        }
        return;
      case 19:
        ((k11) ((la0) this.firstArg).t).c.u((g11) this.secondArg);
        return;
      case 20:
        ((WebView) this.firstArg).loadUrl((String) this.secondArg);
        return;
      case 21:
        y71 futureCallback = (y71) this.secondArg;
        Future future = (Future) this.firstArg;
        // A failure that n81 already reports is delivered without calling get on the future.
        Throwable failure = future instanceof n81 ? ((n81) future).a() : null;
        if (failure != null) {
          futureCallback.t(failure);
          return;
        }
        Object result;
        try {
          // Exactly one of t or i is reached: an ExecutionException passes its cause, while
          // RuntimeException and Error are passed as they are.
          result = r7_2.o((Future) this.firstArg);
        } catch (ExecutionException e) {
          futureCallback.t(e.getCause());
          return;
        } catch (RuntimeException e) {
          futureCallback.t(e);
          return;
        } catch (Error e) {
          futureCallback.t(e);
          return;
        }
        futureCallback.i(result);
        return;
      case 22:
        androidx.appcompat.widget.m_2 relayHolder = (androidx.appcompat.widget.m_2) this.firstArg;
        k4.e_2 relayedItem = (k4.e_2) this.secondArg;
        int sdkVersion = r6_2.a;
        ((tp1) relayHolder.q).o(relayedItem);
        return;
      case 23:
        ((c4_2) this.secondArg).o.b();
        ((c4_2) this.secondArg).o.n((zzp) this.firstArg);
        return;
      case 24:
        c5_2 measurementClient = ((AppMeasurementDynamiteService) this.secondArg).o.w();
        r0_2 receiver = (r0_2) this.firstArg;
        // g() and h() are called before p(false) builds the metadata that goes with the t0_2 task.
        measurementClient.g();
        measurementClient.h();
        zzp metadata = measurementClient.p(false);
        measurementClient.s(new t0_2(measurementClient, metadata, receiver));
        return;
      case 25:
        // notify() in the finally block wakes one thread waiting on this reference even if the
        // lookup throws; when appId is null, flag.a receives null.
        synchronized (((AtomicReference) this.firstArg)) {
          try {
            AtomicReference reference = (AtomicReference) this.firstArg;
            p4_2 source = (p4_2) this.secondArg;
            v7.e_2 settings = ((com.google.android.gms.measurement.internal.d_2) source.b).g;
            String appId = ((com.google.android.gms.measurement.internal.d_2) source.b).o().l();
            q2_2 flag = v7.r2_2.K;
            reference.set((String) flag.a(appId == null ? null : settings.d.b(appId, flag.a)));
          } finally {
            ((AtomicReference) this.firstArg).notify();
          }
        }
        return;
      case 26:
        c5_2 serviceClient = (c5_2) this.secondArg;
        v2_2 service = serviceClient.e;
        // Without a connected service only an error is logged; otherwise u1 is called, a
        // RemoteException is logged, and r() runs in both outcomes.
        if (service == null) {
          ((com.google.android.gms.measurement.internal.d_2) serviceClient.b).g0().g.a("Failed to reset data on the service: not connected to service");
        } else {
          try {
            // Throws NullPointerException with "null reference" when the metadata is null, before
            // u1 is called.
            Objects.requireNonNull((zzp) this.firstArg, "null reference");
            service.u1((zzp) this.firstArg);
          } catch (RemoteException e) {
            ((com.google.android.gms.measurement.internal.d_2) ((c5_2) this.secondArg).b).g0().g.b("Failed to reset data on the service: remote exception", e);
          }
          ((c5_2) this.secondArg).r();
        }
        return;
      case 27:
        // Under the b5_2 lock, a is cleared, and the service is stored only when c.m() returns
        // false.
        synchronized (((b5_2) this.secondArg)) {
          ((b5_2) this.secondArg).a = false;
          if (!((b5_2) this.secondArg).c.m()) {
            ((com.google.android.gms.measurement.internal.d_2) ((b5_2) this.secondArg).c.b).g0().o.a("Connected to service");
            c5_2 client = ((b5_2) this.secondArg).c;
            v2_2 connectedService = (v2_2) this.firstArg;
            client.g();
            Objects.requireNonNull(connectedService, "null reference");
            // client.e is set before r() and q() run, and requireNonNull rejects a null service
            // first.
            client.e = connectedService;
            client.r();
            client.q();
          }
        }
        return;
      case 28:
        ((AppMeasurementDynamiteService) this.secondArg).o.t().w((androidx.appcompat.widget.m_2) this.firstArg);
        return;
      default:
        y7.h_2 task = (y7.h_2) this.firstArg;
        // When task.i() is true, r.n() is called and the continuation is never invoked.
        if (task.i()) {
          ((y7.l_2) this.secondArg).r.n();
          return;
        }
        Object continuationResult;
        try {
          continuationResult = ((y7.l_2) this.secondArg).q.o(task);
        } catch (y7.g_2 e) {
          // A y7.g_2 whose cause is an Exception passes that cause to r.l; otherwise the g_2
          // itself is passed.
          if (e.getCause() instanceof Exception) {
            ((y7.l_2) this.secondArg).r.l((Exception) e.getCause());
          } else {
            ((y7.l_2) this.secondArg).r.l(e);
          }
          return;
        } catch (Exception e) {
          ((y7.l_2) this.secondArg).r.l(e);
          return;
        }
        ((y7.l_2) this.secondArg).r.m(continuationResult);
        return;
    }
  }

  @Override
  public String toString() {
    // Only opcode 21 gets a custom description; every other opcode uses Object.toString().
    int kind = this.opcode;
    if (kind != 21) {
      return super.toString();
    }
    k50 toStringHelper = new k50(DispatchRunnable.class.getSimpleName());
    y71 callback = (y71) this.secondArg;
    v4_2 valueHolder = new v4_2();
    ((v4_2) toStringHelper.r).b = valueHolder;
    toStringHelper.r = valueHolder;
    valueHolder.a = callback;
    return toStringHelper.toString();
  }
}
