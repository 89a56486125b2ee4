// Stand-in for the measurement scope.
package measurement;

public class MeasurementScope {
    public Object host;

    public void updateMeasurementEnabled(Boolean enabled, boolean fromUser) {
    }
}
