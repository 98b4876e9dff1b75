// Stand-in for material's text drawable delegate (plain).
package text;

public interface TextDelegate {
}
