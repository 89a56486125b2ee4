// Stand-in for Play Core's asset pack storage client.
package assetpacks;

import inject.LazyValue;

public class PackStoreClient {
    public PackStoreClient(PackStore store, LazyValue service) {
    }
}
