/* Stand-in for the B4A runtime's base of the object wrappers: it holds the wrapped Android object. */
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
	private T object;
	public void setObject(T object) {
		this.object = object;
	}
	public T getObject() {
		return object;
	}
}
