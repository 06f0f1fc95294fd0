/*
 * Prepares Android library archives and app resources for a build that uses the older aapt
 * packager. main unpacks each archive, merges its jars into the class output, rewrites its
 * resources in place, then builds a single aapt command in which the app copy comes before every
 * library dir. writePublic reads the committed R.java and scans all resource dirs, so it runs
 * after every library dir is rewritten and before aapt. The output dirs are wiped at the start so
 * that files from an earlier run cannot reach aapt or the generated sources.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin, `java tools/AndroidRes.java ...`, JDK 11+ single-file launch).
 * Turns the AAR dependencies into something javac, Debian's aapt (v10) and Robolectric can use:
 *  1. unzips each AAR's classes.jar and libs/*.jar into target/classes (javac's and surefire's class path);
 *  2. copies each AAR's res/ and rewrites the aapt2-only syntax that aapt 10 rejects;
 *  3. copies the app's res/ and adds a values/public.xml that pins the ids of the committed R.java;
 *  4. runs aapt once (app res first, then library res: the first -S wins), writing target/resources.ap_
 *     and an R.java per library package; the app's own R stays in target/aapt-r (the committed R is compiled);
 *  5. writes com/android/tools/test_config.properties for Robolectric's binary-resources mode.
 * usage: java AndroidRes.java BASEDIR TARGETDIR APP_PACKAGE AARS_FILE
 */
public class AndroidRes {
    /**
     * Passed to aapt with -I, and main checks that it exists before doing any other work.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * rewriteRes deletes every dir whose -vN qualifier is above this: values-v30 is removed,
     * values-v29 is kept.
     */
    static final int MAX_API = 29; // API level of that framework-res.apk

    public static void main(String[] a) throws Exception {
        // Both paths are made absolute, so the aapt command and the properties file do not depend
        // on the working directory.
        Path base = Paths.get(a[0]).toAbsolutePath(), target = Paths.get(a[1]).toAbsolutePath();
        String appPkg = a[2];
        // The list is colon-separated and trimmed so a trailing newline adds no empty entry; an
        // empty file means no libraries.
        String aarList = Files.readString(Paths.get(a[3])).trim();
        if (!Files.isRegularFile(Paths.get(FRAMEWORK)))
            throw new IllegalStateException(FRAMEWORK + " missing: apt-get install aapt android-framework-res");
        Path work = target.resolve("aar"), rAll = target.resolve("aapt-r"), gen = target.resolve("generated-sources/aapt");
        Path classes = target.resolve("classes"), appRes = target.resolve("app-res");
        // classes is not wiped because it is also javac's output; it and the test-classes dir are
        // only created.
        for (Path p : List.of(work, rAll, gen, appRes)) deleteTree(p);
        for (Path p : List.of(work, rAll, gen, classes, target.resolve("test-classes/com/android/tools")))
            Files.createDirectories(p);

        List<String> sArgs = new ArrayList<>(), pkgs = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        for (String f : aarList.isEmpty() ? new String[0] : aarList.split(":")) {
            // foo-1.0.aar is unpacked into aar/foo-1.0.
            String name = Paths.get(f).getFileName().toString().replaceAll("\\.aar$", "");
            Path d = work.resolve(name);
            unzip(Paths.get(f), d);
            // Archives are unpacked in list order, and unzip overwrites, so a later archive wins
            // for a class with the same name.
            if (Files.exists(d.resolve("classes.jar"))) unzip(d.resolve("classes.jar"), classes);
            Path libs = d.resolve("libs");
            if (Files.isDirectory(libs))
                try (Stream<Path> s = Files.list(libs)) {
                    for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(j, classes);
                }
            Path res = d.resolve("res");
            // An archive with no res, or an empty one, adds no -S dir and no package, so
            // --extra-packages lists only libraries that have resources.
            if (!Files.isDirectory(res) || isEmpty(res)) continue;
            rewriteRes(res);
            sArgs.add("-S"); sArgs.add(res.toString());
            resDirs.add(res);
            // Takes the first package="..." match in the archive's manifest.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(d.resolve("AndroidManifest.xml")));
            if (!m.find()) throw new IllegalStateException("no package in " + d);
            pkgs.add(m.group(1));
        }

        // -m creates package dirs under -J, and --auto-add-overlay lets later -S dirs add new
        // resources instead of only overriding existing ones.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK));
        Path src = base.resolve("src/main/res");
        copyTree(src, appRes);
        // The app copy must stay at index 0, because writePublic passes resDirs.get(0) to
        // styleName.
        resDirs.add(0, appRes);
        // public.xml goes into the copy, so src/main/res itself is never changed.
        writePublic(base.resolve("src/main/java/" + appPkg.replace('.', '/') + "/R.java"), resDirs,
                appRes.resolve("values/public.xml"));
        cmd.add("-S"); cmd.add(appRes.toString());
        cmd.addAll(sArgs);
        // Packages are joined with colons, for example "a.b:c.d"; aapt writes one R.java for each
        // of them.
        if (!pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
        cmd.addAll(List.of("-J", rAll.toString(), "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO sends aapt's messages to the build log; a nonzero exit aborts with the full
        // command line.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));

        // library R classes are compiled; the app's own R is left in target/aapt-r
        Path appR = rAll.resolve(appPkg.replace('.', '/') + "/R.java");
        try (Stream<Path> s = Files.walk(rAll)) {
            for (Path r : s.filter(x -> x.getFileName().toString().equals("R.java") && !x.equals(appR)).collect(Collectors.toList())) {
                // aapt's javadoc is ~80% of each file; without it javac has ~5x less to parse
                String out = Files.readString(r).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("\\n\\s*\\n", "\n");
                // The package path under aapt-r is kept, so gen mirrors its layout.
                Path to = gen.resolve(rAll.relativize(r));
                Files.createDirectories(to.getParent());
                Files.writeString(to, out);
            }
        }
        // Every path written here is absolute, because of the conversion at the start of main.
        Files.writeString(target.resolve("test-classes/com/android/tools/test_config.properties"),
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                        + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                        + "android_custom_package=" + appPkg + "\n");
        System.out.println("aapt: " + pkgs.size() + " library res dirs; R classes for " + pkgs);
    }

    /**
     * Class headers and int fields are matched in file order, so each int belongs to the nearest
     * class header above it; int[] fields do not match.
     */
    static final Pattern R_ENTRY = Pattern.compile("class (\\w+) \\{|int (\\w+) = (\\d+);");
    /**
     * An item of type id is recorded under type "id", and dots in names become underscores, as in
     * R field names.
     */
    static final Pattern VALUE = Pattern.compile("<(color|string|dimen|style|item type=\"id\")\\s+name=\"([^\"]+)\"");
    static final Pattern NEW_ID = Pattern.compile("@\\+id/(\\w+)");

    /** public.xml for every committed R.java entry that some res dir defines (anim ids of type 0x01 cannot hold in aapt 10). */
    static void writePublic(Path rJava, List<Path> resDirs, Path out) throws IOException {
        Set<String> defined = new HashSet<>();
        for (Path res : resDirs)
            try (Stream<Path> s = Files.walk(res)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    // Qualifiers and extensions are stripped from the first dash or dot:
                    // layout-land/main.xml gives "layout/main", and drawable/icon.9.png gives
                    // "drawable/icon".
                    String dir = f.getParent().getFileName().toString().replaceAll("-.*", ""), file = f.getFileName().toString();
                    if (!dir.equals("values")) defined.add(dir + "/" + file.replaceAll("\\..*", ""));
                    if (!file.endsWith(".xml")) continue;
                    String t = Files.readString(f, StandardCharsets.UTF_8);
                    // Any @+id/x in any XML file counts as a defined id.
                    for (Matcher m = NEW_ID.matcher(t); m.find(); ) defined.add("id/" + m.group(1));
                    for (Matcher m = VALUE.matcher(t); m.find(); ) {
                        String type = m.group(1).startsWith("item") ? "id" : m.group(1);
                        defined.add(type + "/" + m.group(2).replace('.', '_'));
                    }
                }
            }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Holds the most recent R inner-class name, such as "string", while the entries below it
        // are read.
        String type = null;
        for (Matcher m = R_ENTRY.matcher(Files.readString(rJava)); m.find(); ) {
            if (m.group(1) != null) { type = m.group(1); continue; }
            // An entry that is skipped gets no pinned id, and aapt assigns it one freely.
            if (type.equals("anim") || !defined.contains(type + "/" + m.group(2))) continue;
            String name = type.equals("style") ? styleName(resDirs.get(0), m.group(2)) : m.group(2);
            // R holds decimal values: 2131165184 is written as 0x7f070000.
            sb.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, Long.parseLong(m.group(3))));
            // Besides being made public, each id is also declared as an item.
            if (type.equals("id")) sb.append("    <item type=\"id\" name=\"").append(name).append("\"/>\n"); // aapt 10 wants ids in values
        }
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.append("</resources>\n"));
    }

    /** R.style.Theme_MakeName is the style "Theme.MakeName" (or "Theme_MakeName") of the app's res. */
    static String styleName(Path res, String rName) throws IOException {
        // Returns the first style whose name, with dots turned into underscores, equals the R
        // name; Files.walk order decides between files.
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList()))
                for (Matcher m = Pattern.compile("<style\\s+name=\"([^\"]+)\"").matcher(Files.readString(f)); m.find(); )
                    if (m.group(1).replace('.', '_').equals(rName)) return m.group(1);
        }
        // When no style matches, the R name itself is used.
        return rName;
    }

    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)$");

    /** aapt2-era library res -> what aapt 10 accepts. */
    static void rewriteRes(Path res) throws IOException {
        List<Path> dirs;
        // Sorted so the order is the same on every run; deletion happens before the XML walk, so
        // removed dirs are not rewritten.
        try (Stream<Path> s = Files.list(res)) { dirs = s.sorted().collect(Collectors.toList()); }
        for (Path dir : dirs) { // dirs for platforms newer than framework-res name android: resources it lacks
            Matcher m = VERSION_QUALIFIER.matcher(dir.getFileName().toString());
            // Only a trailing -vN counts, so values-night-v31 is deleted too, while values-v21
            // stays.
            if (m.find() && Integer.parseInt(m.group(1)) > MAX_API) deleteTree(dir);
        }
        List<Path> xml;
        try (Stream<Path> s = Files.walk(res)) { xml = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path p : xml) {
            String s = Files.readString(p, StandardCharsets.UTF_8), t = s;
            if (p.getParent().getFileName().toString().startsWith("values")) {
                // A bare <id name="x"/> becomes <item type="id" name="x"/>.
                t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // Format is dropped from android: attr references, in either attribute order.
                t = t.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                t = t.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
                // A dimen whose body is only a number, optionally followed by % or %p (for example
                // 50%p), becomes a fraction item.
                t = t.replaceAll("<dimen name=\"([^\"]+)\">\\s*(-?[0-9.]+%p?)\\s*</dimen>",
                        "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            } else {
                // Outside values dirs, every @id/ reference becomes @+id/, so the id is declared
                // where it is used.
                t = t.replace("=\"@id/", "=\"@+id/"); // aapt2 accepts forward references to ids
            }
            // Only files whose text changed are rewritten.
            if (!t.equals(s)) Files.writeString(p, t, StandardCharsets.UTF_8);
        }
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                // Entries whose normalized path would land outside the target dir, such as ../x,
                // are skipped.
                Path out = to.resolve(e.getName()).normalize();
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                // Copies only the current entry's bytes and overwrites any file already there.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        // The target dir is created even if the source is missing, so an app with no res still
        // gets an empty copy.
        Files.createDirectories(to);
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                // The relative path is resolved as a string, so it works even if the two paths
                // belong to different filesystems.
                Path o = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(o);
                else Files.copy(p, o, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static boolean isEmpty(Path dir) throws IOException { try (Stream<Path> s = Files.list(dir)) { return s.findAny().isEmpty(); } }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parents, so each dir is already empty when
            // it is deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
