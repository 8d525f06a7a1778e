/*
 * Walks the directory tree named by the first argument and opens each .class file. It skips any
 * file whose bytes do not contain "android/support/". Every other file is run through ASM with a
 * remapper that rewrites each type name starting with a key of PREFIXES. The rewritten class is
 * then written back over the same file.
 */
import java.io.IOException;
import java.nio.file.*;
import java.util.Map;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build step (build/prepare.sh): rewrites library classes compiled against the old support library
 * (android.support.*) to the AndroidX classes the app ships, as Android's jetifier does in a Gradle build.
 * Usage: java -cp asm.jar:asm-commons.jar build/Jetify.java <classes dir>
 */
public class Jetify {
    /**
     * Keys mix package prefixes and single class-name prefixes, so one name can match two keys. A
     * name under the ViewPager class prefix also matches the "android/support/v4/view/" key, and
     * only the longest match picks its target. Map.of gives no iteration order, which is why map()
     * compares lengths instead of taking the first hit.
     */
    static final Map<String, String> PREFIXES = Map.of(
            "android/support/annotation/", "androidx/annotation/",
            "android/support/v4/content/", "androidx/core/content/",
            "android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager",
            "android/support/v4/view/", "androidx/core/view/",
            "android/support/v4/widget/", "androidx/core/widget/",
            "android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView",
            "android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout",
            "android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // Holds the longest key that prefixes the name; it stays null when nothing
                // matches, and the name is then returned unchanged.
                String best = null;
                for (String p : PREFIXES.keySet())
                    if (name.startsWith(p) && (best == null || p.length() > best.length())) best = p;
                // Only the prefix is replaced and the rest is kept. For example,
                // "android/support/annotation/NonNull" becomes "androidx/annotation/NonNull".
                return best == null ? name : PREFIXES.get(best) + name.substring(best.length());
            }
        };
        try (Stream<Path> files = Files.walk(Paths.get(args[0]))) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                byte[] in = Files.readAllBytes(f);
                // ISO_8859_1 turns each byte into exactly one char, so this plain text search
                // scans the raw class bytes without parsing them.
                if (!new String(in, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) continue;
                // Flags 0 means no frames or stack sizes are recomputed; the existing ones are
                // passed through the remapper as read.
                ClassWriter out = new ClassWriter(0);
                new ClassReader(in).accept(new ClassRemapper(out, remapper), 0);
                Files.write(f, out.toByteArray());
            }
        }
    }
}
