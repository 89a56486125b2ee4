// Stand-in for a library callback holder.
package androidx.appcompat.widget;

public class m_2 {
    public Object q;
}
