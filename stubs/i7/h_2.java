// Stand-in for the SDK's stream copy utility.
package i7;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class h_2 {
    /**
     * Copies nothing and never closes, unlike the SDK's copyStream.
     */
    public static void a(InputStream in, OutputStream out, boolean close, int bufferSize) throws IOException {
    }
}
