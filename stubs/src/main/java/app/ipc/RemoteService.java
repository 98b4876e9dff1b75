// Stand-in for a play-services binder interface (plain).
package app.ipc;

public interface RemoteService {
}
