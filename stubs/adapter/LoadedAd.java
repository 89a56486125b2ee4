// Stand-in for an ad a mediation adapter has loaded.
package adapter;

public class LoadedAd {
}
