// Stand-in for the ads SDK's event dispatcher.
package ads;

public class Dispatcher {
}
