// Stand-in for the ads SDK's image protocol message.
package ads;

public class ImageMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder();
    }

    public static void setData(ImageMessage message, ByteData data) {
    }

    public static void setFormatDefaults(ImageMessage message) {
    }

    public static void setEncodingDefaults(ImageMessage message) {
    }
}
