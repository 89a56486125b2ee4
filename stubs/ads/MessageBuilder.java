// Stand-in for the ads SDK's protocol message builder.
package ads;

public class MessageBuilder {
    public boolean isBuilt;
    public Object instance;

    public void copyOnWrite() {
    }

    public Object build() {
        return instance;
    }
}
