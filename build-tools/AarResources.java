import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Build step for an Android app built with plain Maven + Debian's aapt (v1). Run with the JDK's
 * source launcher (no compilation step):
 *
 * <pre>java build-tools/AarResources.java key=value ...</pre>
 *
 * 1. unpacks every *.aar found under aars= (put there by dependency:copy-dependencies) into unpacked=,
 *    and the contents of each AAR's classes.jar and libs/*.jar into classes= (target/classes), so that
 *    kotlinc/javac/Robolectric see them;
 * 2. rewrites the AAR resources that aapt v1 cannot read (aapt2-only syntax):
 *    &lt;id name="x"/&gt; -> &lt;item type="id" name="x"/&gt;; &lt;dimen&gt;30%&lt;/dimen&gt; -> fraction item;
 *    format="..." on android: attrs inside
 *    declare-styleable; &lt;macro&gt; definitions are inlined at their @macro/ uses; resource dirs
 *    qualified -vNN with NN above the framework API level given by frameworkApi= are dropped;
 *    and every id referenced as @id/x is declared in a generated values file (aapt v1 rejects forward
 *    references that aapt2 accepts);
 * 3. runs aapt package: R.java for the app package (plus full copies for extraPackages=), R.txt and
 *    the resource APK Robolectric loads; then one R.java per AAR package holding only the symbols of
 *    that AAR's R.txt, with the app's final ids (what AGP does);
 * 4. writes com/android/tools/test_config.properties for Robolectric (binary resources mode).
 */
public class AarResources {
    /**
     * Matches both the self-closing form and the form with an empty body, so either one becomes an
     * item.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
    static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern ID_REF = Pattern.compile("\"@\\+?id/([A-Za-z0-9_.]+)\"");
    /**
     * Accepts an optional trailing p, so "30%" and "50%p" both become fraction items.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-+0-9.]+%p?)\\s*</dimen>");
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");
    /**
     * The lookahead requires the qualifier to end the name or be followed by another qualifier, so
     * "values-v31" yields 31 while "-v31x" does not match.
     */
    static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)(?=$|-)");

    public static void main(String[] args) throws Exception {
        Map<String, String> a = new LinkedHashMap<>();
        for (String arg : args) {
            int eq = arg.indexOf('=');
            // Every argument must contain '=', or substring(0, -1) throws. Only the first '='
            // splits, so values may contain '='. A repeated key keeps its last value.
            a.put(arg.substring(0, eq), arg.substring(eq + 1));
        }
        Path aars = Paths.get(a.get("aars"));
        Path unpacked = Paths.get(a.get("unpacked"));
        Path classes = Paths.get(a.get("classes"));
        int frameworkApi = Integer.parseInt(a.getOrDefault("frameworkApi", "34"));
        boolean fixups = !"false".equals(a.get("fixups")); // fixups=false: feed aapt the AAR resources as they are

        // 1. unpack
        List<Path> aarFiles;
        try (Stream<Path> s = Files.walk(aars)) {
            // Sorting fixes the order of libDirs, and with it the order of the -S and -A
            // directories passed to aapt.
            aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        List<Path> libDirs = new ArrayList<>();
        for (Path aar : aarFiles) {
            Path dir = unpacked.resolve(aars.relativize(aar).toString().replace(".aar", ""));
            libDirs.add(dir);
            Path stamp = dir.resolve(".unpacked");
            // An up-to-date AAR keeps its earlier rewritten files. Macro definitions removed from
            // it then survive only in macros.tsv.
            if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0) {
                continue;
            }
            // Clearing the directory first keeps entries from an older AAR from lingering.
            deleteTree(dir);
            unzip(aar, dir, n -> n.equals("classes.jar") || n.startsWith("libs/") || n.startsWith("res/")
                    || n.startsWith("assets/") || n.equals("AndroidManifest.xml") || n.equals("R.txt"));
            // The stamp is written last, so an interrupted unpack is redone on the next run.
            Files.writeString(stamp, aar.toString());
        }
        for (Path dir : libDirs) {
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                }
            }
            for (Path jar : jars) {
                // All jars unpack into one directory. Per-jar manifests, signature files and
                // module-info.class are left out.
                unzip(jar, classes, n -> n.endsWith(".class") ? !n.equals("module-info.class")
                        : !(n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")));
            }
        }

        // 2. resource fix-ups for aapt v1
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        Map<String, String> macros = new LinkedHashMap<>();
        Path macroFile = unpacked.resolve("macros.tsv"); // macros already inlined in earlier builds
        if (Files.exists(macroFile)) {
            for (String line : Files.readAllLines(macroFile)) {
                int tab = line.indexOf('\t');
                // Lines without a tab, or with an empty name, are ignored.
                if (tab > 0) macros.put(line.substring(0, tab), line.substring(tab + 1));
            }
        }
        Map<String, List<Path>> libSymbols = new LinkedHashMap<>(); // package -> R.txt files
        for (Path dir : libDirs) {
            Path manifest = dir.resolve("AndroidManifest.xml");
            Path rTxt = dir.resolve("R.txt");
            // An AAR with an empty or missing R.txt gets no generated R class.
            if (Files.exists(manifest) && Files.exists(rTxt) && Files.size(rTxt) > 0) {
                Matcher m = PACKAGE.matcher(Files.readString(manifest));
                // Several AARs can share a package, so their R.txt files are merged later.
                if (m.find()) libSymbols.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(rTxt);
            }
            Path res = dir.resolve("res");
            if (!Files.isDirectory(res)) continue;
            resDirs.add(res);
            try (Stream<Path> s = Files.list(res)) {
                for (Path typeDir : s.collect(Collectors.toList())) {
                    Matcher v = API_QUALIFIER.matcher(typeDir.getFileName().toString());
                    // Runs even with fixups=false. With frameworkApi=34, "values-v35" is deleted
                    // and "values-v34" is kept.
                    if (v.find() && Integer.parseInt(v.group(1)) > frameworkApi) {
                        deleteTree(typeDir); // needs attributes/resources the -I framework does not have
                    }
                }
            }
            // The prefix also matches qualified dirs such as "values-night".
            for (Path xml : fixups ? xmlFiles(res, "values") : List.<Path>of()) {
                String text = Files.readString(xml);
                String fixed = ID_TAG.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
                fixed = FRACTION_DIMEN.matcher(fixed).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                // Only attrs named android: lose their format, because they reuse framework
                // attributes.
                fixed = replaceEach(ATTR_TAG, fixed, tag -> tag.contains("name=\"android:") ? FORMAT.matcher(tag).replaceAll("") : tag);
                Matcher m = MACRO.matcher(fixed);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    // A later definition of the same name overrides an earlier one, including one
                    // loaded from macros.tsv.
                    macros.put(m.group(1), m.group(2).trim());
                    m.appendReplacement(sb, "");
                }
                m.appendTail(sb);
                fixed = sb.toString();
                // Unchanged files are not rewritten, which keeps their timestamps.
                if (!fixed.equals(text)) Files.writeString(xml, fixed);
            }
        }
        if (!macros.isEmpty()) {
            Files.createDirectories(unpacked);
            // Newlines become spaces because macros.tsv holds one macro per line.
            Files.writeString(macroFile, macros.entrySet().stream().map(e -> e.getKey() + "\t" + e.getValue().replace('\n', ' '))
                    .collect(Collectors.joining("\n")) + "\n");
            for (Path res : resDirs) {
                for (Path xml : xmlFiles(res, "")) {
                    String text = Files.readString(xml);
                    if (!text.contains("@macro/")) continue;
                    String fixed = text;
                    // Up to 10 rounds resolve macros that use other macros. Anything still
                    // unresolved after that is written as is.
                    for (int depth = 0; depth < 10 && fixed.contains("@macro/"); depth++) {
                        fixed = replaceEach(MACRO_REF, fixed, ref -> {
                            String v = macros.get(ref.substring("@macro/".length()));
                            // Fails the build and names the file, rather than leaving an @macro/
                            // reference for aapt.
                            if (v == null) throw new IllegalStateException("undefined macro " + ref + " in " + xml);
                            return v;
                        });
                    }
                    Files.writeString(xml, fixed);
                }
            }
        }

        // ids referenced as @id/x before (or without) an @+id/x: aapt v1 rejects such forward
        // references, aapt2 does not. Declare every referenced id in a generated values file
        // that is passed as the last (lowest priority) resource dir.
        Set<String> ids = new java.util.TreeSet<>();
        List<Path> allRes = new ArrayList<>();
        // res= is required and comma-separated. Missing directories are skipped here and at the -S
        // step, so both lists match.
        for (String r : a.get("res").split(",")) if (Files.isDirectory(Paths.get(r))) allRes.add(Paths.get(r));
        allRes.addAll(resDirs);
        for (Path res : allRes) {
            for (Path xml : xmlFiles(res, "")) {
                Matcher m = ID_REF.matcher(Files.readString(xml));
                while (m.find()) ids.add(m.group(1));
            }
        }
        // The generated directory sits next to the resource APK, so apk= must have a parent
        // directory.
        Path genRes = Paths.get(a.get("apk")).getParent().resolve("generated-res");
        Files.createDirectories(genRes.resolve("values"));
        StringBuilder idsXml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) idsXml.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(genRes.resolve("values/generated_ids.xml"), idsXml.append("</resources>\n").toString());
        // The ids file is always written, but aapt sees it only with fixups. It is added last, so
        // it has the lowest priority.
        if (fixups) resDirs.add(genRes);

        // 3. aapt
        String appPackage = a.get("package");
        if (a.containsKey("extraPackages")) {
            for (String p : a.get("extraPackages").split("[:,]")) if (!p.isBlank()) packages.add(p.trim());
        }
        packages.remove(appPackage); // now only the extraPackages= given on the command line
        Path rDir = Paths.get(a.get("rDir"));
        Path apk = Paths.get(a.get("apk"));
        // Clearing rDir removes R.java files for packages no longer present.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        Files.createDirectories(apk.getParent());
        List<String> cmd = new ArrayList<>(List.of(a.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
                "--auto-add-overlay", "--no-version-vectors",
                "-M", a.get("manifest"), "-I", a.get("framework"), "-J", rDir.toString(),
                "--output-text-symbols", apk.getParent().toString(), "-F", apk.toString()));
        if (a.containsKey("minSdk")) { cmd.add("--min-sdk-version"); cmd.add(a.get("minSdk")); }
        // App resource dirs come first, so they take priority over the AAR and generated dirs.
        for (String r : a.get("res").split(",")) if (Files.isDirectory(Paths.get(r))) { cmd.add("-S"); cmd.add(r); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (a.containsKey("assets") && Files.isDirectory(Paths.get(a.get("assets")))) { cmd.add("-A"); cmd.add(a.get("assets")); }
        for (Path dir : libDirs) if (Files.isDirectory(dir.resolve("assets"))) { cmd.add("-A"); cmd.add(dir.resolve("assets").toString()); }
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        // The generated ids directory is not an AAR, so it is subtracted.
        System.out.println("[AarResources] " + libDirs.size() + " AARs, " + (resDirs.size() - (fixups ? 1 : 0))
                + " with resources, " + macros.size() + " macros known");
        // Saves the exact command so aapt can be rerun by hand.
        Files.writeString(apk.getParent().resolve("aapt-command.txt"), String.join(" \\\n  ", cmd) + "\n");
        if ("true".equals(a.get("verbose"))) System.out.println("[AarResources] " + String.join(" ", cmd));
        // inheritIO sends aapt's output to the build log.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) throw new IllegalStateException("aapt failed with exit code " + rc);

        // R classes of the libraries, the way AGP makes them: only the symbols listed in each AAR's
        // R.txt, with the final ids from the app's R.txt (aapt --extra-packages would copy the whole
        // app R into every package: 100+ MB of source for 40 AARs).
        Map<String, String> appSymbols = new LinkedHashMap<>(); // "type name" -> full R.txt line
        for (String line : Files.readAllLines(apk.getParent().resolve("R.txt"))) {
            // The limit of 4 keeps an int[] value such as "{ 0x1, 0x2 }" in one field. f[1] is the
            // type and f[2] is the name.
            String[] f = line.split(" ", 4);
            if (f.length >= 3) appSymbols.put(f[1] + " " + f[2], line);
        }
        int written = 0;
        for (Map.Entry<String, List<Path>> e : libSymbols.entrySet()) {
            // The app package and extraPackages already have full R classes from aapt.
            if (e.getKey().equals(appPackage) || packages.contains(e.getKey())) continue;
            Map<String, List<String>> byType = new java.util.TreeMap<>();
            // Deduplicates symbols across several R.txt files of one package.
            Set<String> seen = new java.util.HashSet<>();
            for (Path rTxt : e.getValue()) {
                for (String line : Files.readAllLines(rTxt)) {
                    String[] f = line.split(" ", 4);
                    if (f.length < 3 || !seen.add(f[1] + " " + f[2])) continue;
                    String app = appSymbols.get(f[1] + " " + f[2]);
                    if (app == null) continue; // e.g. dropped -vNN-only or macro symbols
                    String[] g = app.split(" ", 4);
                    // The value comes from the app's R.txt, not the library's, so ids match the
                    // resource APK.
                    String decl = g[0].equals("int[]")
                            ? "public static final int[] " + g[2] + " = " + g[3] + ";"
                            : "public static final int " + g[2] + " = " + g[3] + ";";
                    byType.computeIfAbsent(g[1], k -> new ArrayList<>()).add(decl);
                }
            }
            StringBuilder java = new StringBuilder("/* generated from the AAR's R.txt + the app's R.txt */\npackage ")
                    .append(e.getKey()).append(";\n\npublic final class R {\n    private R() {}\n");
            for (Map.Entry<String, List<String>> t : byType.entrySet()) {
                java.append("    public static final class ").append(t.getKey()).append(" {\n        private ")
                        .append(t.getKey()).append("() {}\n");
                for (String d : t.getValue()) java.append("        ").append(d).append("\n");
                java.append("    }\n");
            }
            Path out = rDir.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, java.append("}\n").toString());
            written++;
        }
        System.out.println("[AarResources] wrote R.java for " + written + " library packages");

        // 4. Robolectric build-system config (keys read by Robolectric 4.18.1's DefaultManifestFactory)
        if (a.containsKey("testConfig")) {
            Path tc = Paths.get(a.get("testConfig"));
            Files.createDirectories(tc.getParent());
            // Absolute paths make the file independent of the tests' working directory.
            Files.writeString(tc, "android_merged_manifest=" + Paths.get(a.get("manifest")).toAbsolutePath() + "\n"
                    + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                    + "android_custom_package=" + appPackage + "\n", StandardCharsets.UTF_8);
        }
    }

    interface Fn { String apply(String s); }

    /**
     * quoteReplacement makes '$' and '\' in the returned text literal.
     */
    static String replaceEach(Pattern p, String text, Fn fn) {
        Matcher m = p.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(fn.apply(m.group())));
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * An empty typePrefix matches XML in every directory.
     */
    static List<Path> xmlFiles(Path res, String typePrefix) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            return s.filter(f -> f.toString().endsWith(".xml")
                    && f.getParent().getFileName().toString().startsWith(typePrefix)).collect(Collectors.toList());
        }
    }

    interface NameFilter { boolean accept(String name); }

    static void unzip(Path zip, Path dest, NameFilter filter) throws IOException {
        try (ZipFile z = new ZipFile(zip.toFile())) {
            Enumeration<? extends ZipEntry> en = z.entries();
            while (en.hasMoreElements()) {
                ZipEntry e = en.nextElement();
                if (e.isDirectory() || !filter.accept(e.getName())) continue;
                Path out = dest.resolve(e.getName()).normalize();
                // Skips entries whose normalized path leaves dest, such as "../x".
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                try (InputStream in = z.getInputStream(e)) {
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order deletes children before their parents. A missing dir is a no-op,
            // and a failed delete aborts the walk.
            s.sorted((x, y) -> y.compareTo(x)).forEach(f -> {
                try { Files.delete(f); } catch (IOException e) { throw new UncheckedIOException(e); }
            });
        }
    }
}
