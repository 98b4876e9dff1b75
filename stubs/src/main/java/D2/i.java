// Stand-in for firebase's settable future (plain): see s.h.
package D2;

public class i extends s.h {
}
