// Stand-in for an ads SDK event.
package ads;

public class AdEvent {
}
