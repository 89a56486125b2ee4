// Stand-in for the ads SDK's GMSG router.
package ads;

public class GmsgRouter {
    public WebViewHolder holder;
}
