// Stand-in for the GL that GLSurfaceView's thread hands to the renderer: the host (Robolectric)
// has no OpenGL. Every call is taken and answers its type's default, so the drawing code runs
// without drawing anything. Not a renderer.
package host;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

public class NullGL {
	public static GL10 create() {
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, method, args) -> {
					Class<?> type = method.getReturnType();
					if (type == boolean.class)
						return false;
					if (type == int.class)
						return 0;
					if (type == float.class)
						return 0f;
					return null;
				});
	}
}
