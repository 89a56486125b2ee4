// Stand-in for the ads SDK's ad web view holder.
package ads;

public class WebViewHolder {
    public Object webView;
}
