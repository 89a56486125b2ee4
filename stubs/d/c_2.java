// Stand-in for the ads SDK's object wrapper factory.
package d;

import k7.a_2;

public class c_2 {
    public static a_2 g(Object object) {
        return null;
    }
}
