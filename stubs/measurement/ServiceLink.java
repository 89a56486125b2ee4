// Stand-in for the measurement service connection.
package measurement;

public class ServiceLink {
    public MeasurementService service;
    public Object host;

    public void onServiceCallDone() {
    }
}
