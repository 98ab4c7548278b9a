// Stands in for the B4A runtime (no registry serves it): sockets; the app only declares a server socket.
package anywheresoftware.b4a.objects;

public class SocketWrapper {
	public static class ServerSocketWrapper {
	}
}
