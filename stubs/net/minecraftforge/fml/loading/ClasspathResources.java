// Stand-in helper for Forge's resource loading: finds resources under a folder in every classpath directory and jar.
package net.minecraftforge.fml.loading;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public class ClasspathResources {
    // Text of every resource under the folder prefix (ending in "/") whose path ends with suffix, by path.
    public static Map<String, String> read(String prefix, String suffix) {
        Map<String, String> found = new TreeMap<>();
        try {
            Set<Path> roots = new LinkedHashSet<>();
            Set<String> jars = new LinkedHashSet<>();
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            if (loader == null) loader = ClasspathResources.class.getClassLoader();
            Enumeration<URL> urls = loader.getResources(prefix);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if (url.getProtocol().equals("file")) {
                    Path dir = Paths.get(URI.create(url.toString()));
                    for (int i = prefix.split("/").length; i > 0; i--) dir = dir.getParent();
                    roots.add(dir);
                } else if (url.getProtocol().equals("jar")) {
                    String file = url.getPath().substring(0, url.getPath().indexOf("!/"));
                    jars.add(Paths.get(URI.create(file)).toString());
                }
            }
            for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
                if (entry.isEmpty()) continue;
                if (entry.endsWith(".jar")) jars.add(entry);
                else roots.add(Paths.get(entry));
            }
            for (Path root : roots) {
                Path dir = root.resolve(prefix);
                if (!Files.isDirectory(dir)) continue;
                try (Stream<Path> files = Files.walk(dir)) {
                    for (Path f : (Iterable<Path>) files::iterator) {
                        String name = root.relativize(f).toString().replace(File.separatorChar, '/');
                        if (Files.isRegularFile(f) && name.endsWith(suffix))
                            found.putIfAbsent(name, Files.readString(f, StandardCharsets.UTF_8));
                    }
                }
            }
            for (String jar : jars) {
                if (!new File(jar).isFile()) continue;
                try (JarFile jf = new JarFile(jar)) {
                    for (JarEntry e : (Iterable<JarEntry>) jf.stream()::iterator) {
                        if (e.isDirectory() || !e.getName().startsWith(prefix) || !e.getName().endsWith(suffix)) continue;
                        try (InputStream in = jf.getInputStream(e)) {
                            found.putIfAbsent(e.getName(), new String(in.readAllBytes(), StandardCharsets.UTF_8));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return found;
    }
}
