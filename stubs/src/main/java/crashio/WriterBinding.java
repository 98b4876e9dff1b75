// Stand-in for firebase crash reporting's writer binding (plain).
package crashio;

public class WriterBinding {
    public Object writer;
    public Object name;
}
