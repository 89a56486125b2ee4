// Stand-in for the ads SDK's player media period id.
package ads;

public class PeriodId {
    public boolean isAdPeriod() {
        return false;
    }
}
