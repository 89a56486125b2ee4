// Stand-in for the ads SDK's resource protocol message.
package ads;

public class ResourceMessage {
    public static void setImage(ResourceMessage message, ImageMessage image) {
    }
}
