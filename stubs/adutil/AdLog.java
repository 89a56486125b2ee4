// Stand-in for the ads SDK's logger, under the name the ads runtime uses: the one logger of logging.AdLog.
package adutil;

public class AdLog extends logging.AdLog {
}
