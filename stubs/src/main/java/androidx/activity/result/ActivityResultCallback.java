// Stand-in for androidx's ActivityResultCallback (plain).
package androidx.activity.result;

public interface ActivityResultCallback {
}
