// Stands in for the B4A runtime (no registry serves it): files in the assets and the app's internal folder.
package anywheresoftware.b4a.objects.streams;

import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class File {
	private static final String ASSETS = "AssetsDir";

	public static String getDirAssets() {
		return ASSETS;
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	public static InputStream open(String dir, String fileName) throws IOException {
		if (dir.equals(ASSETS))
			return BA.applicationContext.getAssets().open(fileName);
		return new FileInputStream(new java.io.File(dir, fileName));
	}

	public static List ListFiles(String dir) throws IOException {
		List names = new List();
		for (String name : dir.equals(ASSETS) ? BA.applicationContext.getAssets().list("") : new java.io.File(dir).list())
			names.Add(name);
		return names;
	}

	/** True for an existing file only, not for a folder. */
	public static boolean Exists(String dir, String fileName) {
		// Unlike B4A, where File.Exists also finds files in File.DirAssets, this stub checks only
		// a real file on disk under the given folder name, so an asset gives false.
		return new java.io.File(dir, fileName).isFile();
	}

	public static boolean Delete(String dir, String fileName) {
		return new java.io.File(dir, fileName).delete();
	}

	public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
		try (InputStream in = open(dirSource, fileSource); OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
			in.transferTo(out);
		}
	}

	public static OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
		OutputStreamWrapper out = new OutputStreamWrapper();
		out.setObject(new FileOutputStream(new java.io.File(dir, fileName), append));
		return out;
	}

	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
	}

	public static class TextWriterWrapper extends AbsObjectWrapper<BufferedWriter> {
		public void Initialize(OutputStream out) {
			setObject(new BufferedWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8)));
		}

		public void WriteLine(String line) throws IOException {
			getObject().write(line + "\n");
		}

		public void Close() throws IOException {
			getObject().close();
		}
	}
}
