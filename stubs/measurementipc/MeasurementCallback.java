// Stand-in for the measurement IPC callback.
package measurementipc;

public class MeasurementCallback {
}
