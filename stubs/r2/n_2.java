package r2;

/** Stand-in for the billing client's fixed results. */
public final class n_2 {
    public static final e_2 OK = result(0, "");
    /** The service is not connected. */
    public static final e_2 l = result(-1, "Service connection is disconnected.");
    public static final e_2 n = result(-2, "Client does not support subscriptions.");
    public static final e_2 g = result(-2, "Client does not support extra params.");
    public static final e_2 o = result(-2, "Client does not support multi-item purchases.");
    public static final e_2 h = result(-2, "Client does not support offer_id_token.");
    public static final e_2 m = result(-3, "Timeout communicating with service.");

    private static e_2 result(int code, String message) {
        e_2 result = new e_2();
        result.a = code;
        result.b = message;
        return result;
    }
}
