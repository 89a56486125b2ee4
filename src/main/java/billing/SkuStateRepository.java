package billing;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the purchase state of each subscription and the list of acknowledged ones.
 */
public class SkuStateRepository {

    public enum SkuState {
        SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
    }

    /**
     * Shared across the whole process; a later setSkuState for the same sku replaces the earlier
     * state.
     */
    public static final Map<String, SkuState> skuStates = new HashMap<>();
    public static final MutableLiveData<List<String>> acknowledgedSkus = new MutableLiveData<>();

    public static void setSkuState(String sku, SkuState state) {
        skuStates.put(sku, state);
    }
}
