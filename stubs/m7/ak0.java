// Stand-in for the ads SDK's item listener.
package m7;

import k4.e_2;

public class ak0 {
    public void D(e_2 item) {
    }
}
