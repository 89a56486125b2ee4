// Stand-in for the measurement service binder.
package measurement;

public class ServiceBinder {
    public MeasurementScheduler scheduler;
}
