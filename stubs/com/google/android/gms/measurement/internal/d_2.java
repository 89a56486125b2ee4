// Stand-in for the measurement host.
package com.google.android.gms.measurement.internal;

import measurementipc.MeasurementCallback;

public class d_2 {
    public v7.e_2 g;

    public IdSource o() {
        return new IdSource();
    }

    public Logger g0() {
        return new Logger();
    }

    public Scheduler y() {
        return new Scheduler();
    }

    public Object b() {
        return null;
    }

    public v7.c5_2 w() {
        return new v7.c5_2();
    }

    public Relay t() {
        return new Relay();
    }

    /** Gives the app id. */
    public static class IdSource {
        public String l() {
            return null;
        }
    }

    /** Logs at one level. */
    public static class LogLevel {
        public void a(String message) {
        }

        public void b(String message, Object arg) {
        }
    }

    /** The measurement logger. */
    public static class Logger {
        public LogLevel g = new LogLevel();
        public LogLevel o = new LogLevel();
    }

    /** Relays items to the measurement service. */
    public static class Relay {
        public void w(androidx.appcompat.widget.m_2 item) {
        }
    }

    /** Hands values to measurement callbacks. */
    public static class Scheduler {
        public void A(MeasurementCallback callback, Object value) {
        }
    }
}
