// Stand-in for emoji2's metadata data (plain).
package androidx.emoji2.text;

public class h {
}
