// Stand-in for the ads SDK's item listener.
package m7;

import k4.e_2;

public class tp1 {
    public void o(e_2 item) {
    }
}
