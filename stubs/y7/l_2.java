// Stand-in for the Tasks API's continuation runner.
package y7;

public class l_2 {
    public Continuation q;
    public Result r;

    /** The continuation to run. */
    public interface Continuation {
        Object o(h_2 task) throws Exception;
    }

    /** The task completed with the continuation's result. */
    public static class Result {
        public void l(Exception e) {
        }

        public void m(Object result) {
        }

        public void n() {
        }
    }
}
