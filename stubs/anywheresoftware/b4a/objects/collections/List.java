// Stands in for the B4A runtime (no registry serves it): a list.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class List implements BA.IterableList {
	private final ArrayList<Object> items = new ArrayList<>();

	public void Add(Object item) {
		items.add(item);
	}

	@Override
	public int getSize() {
		return items.size();
	}

	@Override
	public Object Get(int index) {
		return items.get(index);
	}
}
