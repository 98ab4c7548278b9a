// Stands in for the B4A runtime (no registry serves it): a map.
package anywheresoftware.b4a.objects.collections;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;

public class Map {
	private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

	public BA.IterableList Values() {
		List values = new List();
		for (Object v : map.values())
			values.Add(v);
		return values;
	}
}
