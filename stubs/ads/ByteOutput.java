// Stand-in for the ads SDK's growable byte output.
package ads;

import java.io.OutputStream;

public class ByteOutput extends OutputStream {
    public ByteOutput(int initialCapacity) {
    }

    public ByteData toByteData() {
        // Always empty, as writes are dropped; the real output returns the written bytes.
        return ByteData.EMPTY;
    }

    @Override
    public void write(int b) {
    }
}
