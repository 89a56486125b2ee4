// Stand-in for the ads SDK's wrapper that carries a loaded ad to the remote side.
package ads;

import adapter.LoadedAd;

public class LoadedAdHolder {
    public LoadedAdHolder(LoadedAd ad) {
    }
}
