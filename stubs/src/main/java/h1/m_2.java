// Stand-in for datatransport's executor module (plain).
package h1;

public class m_2 {
    public static final m_2 a = new m_2();
}
