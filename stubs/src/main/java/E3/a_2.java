// Stand-in for an rx-style Action: the work that a completable runs.
package E3;

public interface a_2 {

    void run() throws Exception;
}
