// Run with: java tools/AndroidRes.java key=value ...   (Java 11+ single-file launch, no deps)
// Android "pre-compile" step for a plain Maven build (no Android SDK):
//  1. unzips every AAR copied by maven-dependency-plugin:copy-dependencies; classes.jar (+ libs/*.jar)
//     go into target/classes (main AARs) or target/test-classes (test-only AARs)
//  2. fixes AAR res for Debian's aapt2 (Android 10): inlines <macro> (material >= 1.7)
//  3. builds android-extra.apk: stub "android" package (id 0x01, via aapt1 -x) holding every public
//     SDK-35 symbol (read from android.R$* in android-all) that Debian's API-29 framework-res.apk lacks
//  4. aapt2 compile (parallel, cached) + aapt2 link -> R.java for app + every AAR package + extras,
//     resources.ap_ (binary resources for Robolectric), optional --stable-ids to pin ids
//  5. writes com/android/tools/test_config.properties (Robolectric) into test-classes
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidRes {
  /**
   * Holds the key=value command-line arguments, filled once at the start of main and read through
   * arg, which returns the given default for any key that was not passed.
   */
  static Map<String, String> a = new HashMap<>();
  static String arg(String k, String def) { return a.getOrDefault(k, def); }

  public static void main(String[] args) throws Exception {
    // Each argument must contain '='. The key is the text before the first '=' and the value is
    // everything after it, so a value may itself contain '='. A repeated key keeps its last value.
    for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
    long t0 = System.currentTimeMillis();
    Path base = Paths.get(arg("basedir", ".")).toAbsolutePath();
    Path target = base.resolve(arg("target", "target"));
    Path aarMain = target.resolve("aars/main"), aarTest = target.resolve("aars/test");
    Path work = target.resolve("android"), x = work.resolve("aar");
    Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
    Path gen = target.resolve(arg("gen", "generated-sources/aapt"));
    Path manifest = base.resolve(arg("manifest", "src/main/AndroidManifest.xml"));
    // The res argument is a comma-separated list of directories, each resolved against basedir.
    // The list's position later names the compiled output (app0.zip, app1.zip, ...).
    List<Path> appRes = Arrays.stream(arg("res", "src/main/res").split(",")).map(base::resolve).collect(Collectors.toList());
    Path assets = base.resolve(arg("assets", "src/main/assets"));
    String aapt = arg("aapt", "aapt"), aapt2 = arg("aapt2", "/usr/lib/android-sdk/build-tools/debian/aapt2");
    Path fw = Paths.get(arg("framework", "/usr/share/android-framework-res/framework-res.apk"));
    Path androidAll = Paths.get(arg("androidAll", ""));
    Files.createDirectories(x); Files.createDirectories(classes); Files.createDirectories(testClasses);
    // Source selection runs only when sources= is given; otherwise the source tree is left alone.
    if (!arg("sources", "").isEmpty()) selectSources(base, base.resolve(arg("sources", "")), target.resolve("generated-sources/selected"));

    // order: android-deps.txt (dependents first) if present, else alphabetical
    List<Path> mains = list(aarMain), tests = new ArrayList<>();
    // A test AAR whose file name also appears among the main AARs is dropped. Each AAR is then
    // unpacked once, and its classes go only to target/classes.
    Set<String> mainNames = mains.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
    for (Path p : list(aarTest)) if (!mainNames.contains(p.getFileName().toString())) tests.add(p);
    Path order = base.resolve(arg("order", "android-deps.txt"));
    if (Files.exists(order)) {
      List<String> keys = new ArrayList<>();
      // Only lines with exactly four colon-separated fields count. For example,
      // "org.sample:core:aar:1.0" becomes the key "org.sample.core-", which matches the file name
      // "org.sample.core-1.0.aar".
      for (String l : Files.readAllLines(order)) { String[] c = l.trim().split(":"); if (c.length == 4) keys.add(c[0] + "." + c[1] + "-"); }
      // Each AAR sorts by the index of the first key its file name starts with. Names that match
      // no key get keys.size(), so they sort after all listed ones, and the stable sort keeps them
      // alphabetical among themselves.
      mains.sort(Comparator.comparingInt(p -> { String n = p.getFileName().toString();
        for (int i = 0; i < keys.size(); i++) if (n.startsWith(keys.get(i))) return i; return keys.size(); }));
    }
    // 1. unzip
    List<Path> resDirs = new ArrayList<>();
    for (Path aar : concat(mains, tests)) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path d = x.resolve(name), stamp = d.resolve(".done");
      // The AAR is re-extracted when it has no .done stamp or the stamp is older than the AAR
      // file's modification time.
      boolean fresh = !Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0;
      // A fresh extraction also deletes this AAR's cached compiled zip, so step 4 recompiles its
      // resources instead of reusing stale output.
      if (fresh) { deleteTree(d); unzip(aar, d); fixRes(d.resolve("res")); Files.deleteIfExists(work.resolve("compiled").resolve(name + ".zip")); }
      Path out = mains.contains(aar) ? classes : testClasses;
      // re-extract classes whenever target/classes lost them (mvn clean) or the AAR changed
      Path mark = out.resolve("META-INF/aar/" + name);
      // The empty marker under META-INF/aar/<name> lives in the output directory itself. If that
      // directory is wiped, the classes are unpacked again even though the extraction cache is
      // still current.
      if (fresh || !Files.exists(mark)) {
        if (Files.exists(d.resolve("classes.jar"))) unzipClasses(d.resolve("classes.jar"), out);
        if (Files.isDirectory(d.resolve("libs"))) for (Path j : list(d.resolve("libs"))) unzipClasses(j, out);
        Files.createDirectories(mark.getParent()); Files.writeString(mark, "");
      }
      // The stamp is written only after extraction and class copying succeed. A run that fails
      // midway leaves no stamp, so the next run starts this AAR over.
      if (fresh) Files.writeString(stamp, "");
      if (mains.contains(aar)) {
        // Only main AARs with a non-empty res directory take part in compile and link. Resources
        // of test-only AARs are never linked.
        if (Files.isDirectory(d.resolve("res")) && list(d.resolve("res")).size() > 0) resDirs.add(d.resolve("res"));
      }
    }
    long t1 = System.currentTimeMillis();
    // 3. framework stub for symbols newer than API 29
    Path extra = work.resolve("android-extra.apk");
    // The framework stub is built only when the file is missing, so it must be deleted to pick up
    // a different android-all or framework input.
    if (!Files.exists(extra)) buildFrameworkExtra(aapt, fw, androidAll, work.resolve("fwextra"), extra);
    long t2 = System.currentTimeMillis();
    // 4. aapt2 compile (parallel, cached per AAR) + link
    Path comp = work.resolve("compiled");
    Files.createDirectories(comp);
    ExecutorService pool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
    List<Future<Path>> fut = new ArrayList<>();
    for (Path r : resDirs) {
      // The cache zip is named after the extraction directory, the same name that step 1 deletes
      // when the AAR changes.
      Path z = comp.resolve(r.getParent().getFileName() + ".zip");
      // The existence check makes the per-AAR compile a cache. Only AARs without a zip (new or
      // re-extracted) are compiled again.
      fut.add(pool.submit(() -> { if (!Files.exists(z)) run(List.of(aapt2, "compile", "--dir", r.toString(), "-o", z.toString())); return z; }));
    }
    List<Path> appZips = new ArrayList<>();
    for (int i = 0; i < appRes.size(); i++) {
      Path r = appRes.get(i), z = comp.resolve("app" + i + ".zip");
      // App resource zips are deleted and rebuilt on every run, because their sources change
      // without any stamp to detect it.
      Files.deleteIfExists(z);
      if (Files.isDirectory(r)) { fut.add(pool.submit(() -> { run(List.of(aapt2, "compile", "--dir", r.toString(), "-o", z.toString())); return z; })); appZips.add(z); }
    }
    List<Path> libZips = new ArrayList<>();
    pool.shutdown();
    // Futures are awaited in submission order, so libZips keeps the resDirs order (the sorted main
    // AAR order). Any failed compile surfaces here as an ExecutionException.
    for (Future<Path> f : fut) { Path z = f.get(); if (!appZips.contains(z)) libZips.add(z); }
    long t3 = System.currentTimeMillis();
    // The generated directory is cleared first, so R.java files for packages that are no longer
    // present do not linger.
    deleteTree(gen); Files.createDirectories(gen);
    Path apk = work.resolve("resources.ap_");
    Path symbols = work.resolve("R.txt");
    // Both the framework apk and the stub apk are passed as -I includes, so references to symbols
    // from either resolve. --auto-add-overlay lets the -R overlays add resources the base inputs
    // do not define.
    List<String> cmd = new ArrayList<>(List.of(aapt2, "link", "-o", apk.toString(), "-I", fw.toString(), "-I", extra.toString(),
        "--manifest", manifest.toString(), "--output-text-symbols", symbols.toString(), "--auto-add-overlay", "--no-version-vectors",
        "--min-sdk-version", arg("minSdk", "21"), "--target-sdk-version", arg("targetSdk", "35")));
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    Path ids = work.resolve("stable-ids.txt");
    if (!arg("idsFromR", "").isEmpty()) {
      // first link without pinning to learn the real names (style "A.B" is field "A_B" in R.java), then pin every id
      // that the given (e.g. decompiled) R.java declares: aapt2 --stable-ids also fixes the type ids (attr=0x04, ...)
      List<String> first = new ArrayList<>(cmd);
      for (Path z : appZips) first.add(z.toString());
      // As in the final link, overlays are reversed so that later (dependent) AARs win over
      // earlier ones.
      List<Path> rv = new ArrayList<>(libZips); Collections.reverse(rv);
      for (Path z : rv) { first.add("-R"); first.add(z.toString()); }
      run(first);
      Map<String, String> real = new HashMap<>();
      // Captures type and entry name for each app resource (package byte 0x7f) in the dump. Dots
      // in the name become underscores for the lookup key; for example, "style/Theme_App" maps
      // back to the real name "Theme.App".
      Pattern rn = Pattern.compile("resource 0x7f[0-9a-f]{6} [^:]+:([a-z]+)/([^:]+):");
      for (String l : runOut(List.of(aapt, "dump", "resources", apk.toString())).split("\n")) {
        Matcher m = rn.matcher(l); if (m.find()) real.put(m.group(1) + "/" + m.group(2).replace('.', '_'), m.group(2));
      }
      StringBuilder sb = new StringBuilder();
      String type = null;
      // cls recognises a nested class header such as "class attr {". fld recognises "int foo =
      // 0x7f040001;" or a decimal value.
      Pattern cls = Pattern.compile("class\\s+(\\w+)\\s*\\{"), fld = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
      int n = 0;
      for (String path : arg("idsFromR", "").split(",")) for (String l : Files.readAllLines(base.resolve(path))) {
        // The current type is the most recent nested class header seen; the outer R class is
        // ignored. The state carries across lines and across the listed files.
        Matcher c = cls.matcher(l); if (c.find() && !c.group(1).equals("R")) type = c.group(1);
        Matcher f = fld.matcher(l);
        // Fields before any nested class, and every styleable field, are skipped. Styleable ints
        // are array indices (see the R.txt format above writeR), not resource ids.
        if (type == null || type.equals("styleable") || !f.find()) continue;
        // Values are parsed as long, so hex ids with the high bit set cannot overflow an int
        // parse.
        long v = f.group(2).startsWith("0x") ? Long.parseLong(f.group(2).substring(2), 16) : Long.parseLong(f.group(2));
        String name = real.get(type + "/" + f.group(1));
        // An id is pinned only if the first link produced that name and its top byte is 0x7f. For
        // example, attr/foo with 0x7f040001 gives the line "<pkg>:attr/foo = 0x7f040001".
        if (name != null && (v >>> 24) == 0x7f) { sb.append(String.format("%s:%s/%s = 0x%08x%n", appPkg0(manifest), type, name, v)); n++; }
      }
      Files.writeString(ids, sb);
      System.out.println("[android-res] pinned " + n + " ids from " + arg("idsFromR", ""));
    } else if (!arg("stableIds", "").isEmpty()) {
      // Without idsFromR, a stableIds file given by the user is copied into the work directory as
      // is.
      Files.copy(base.resolve(arg("stableIds", "")), ids, StandardCopyOption.REPLACE_EXISTING);
    }
    // Any stable-ids.txt in the work directory is used, including one left by an earlier run that
    // had neither option set.
    if (Files.exists(ids)) { cmd.add("--stable-ids"); cmd.add(ids.toString()); }
    // -R: overlay semantics, LAST wins -> dependencies first, dependents last; app res is the base input
    List<Path> rev = new ArrayList<>(libZips); Collections.reverse(rev);
    for (Path z : rev) { cmd.add("-R"); cmd.add(z.toString()); }
    // App zips go last as plain inputs, not overlays, forming the base that the -R overlays apply
    // to.
    for (Path z : appZips) cmd.add(z.toString());
    run(cmd);
    // R.java: compact (no javadoc), app package + extraPackages get every symbol, each AAR package only the
    // symbols of its own R.txt (what AGP does; aapt2 --extra-packages would emit ~2 MB of R.java per package)
    Matcher mp = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    // Same package lookup as appPkg0; a manifest without a package attribute yields "app".
    String appPkg = mp.find() ? mp.group(1) : "app";
    List<String> all = Files.readAllLines(symbols);
    // The insertion order puts the app package first. The set also records every package already
    // written, which keeps the AAR loop from writing a second R.java for the same package.
    Set<String> full = new LinkedHashSet<>(List.of(appPkg));
    // extraPackages may be separated by ':' or ','.
    if (!arg("extraPackages", "").isEmpty()) full.addAll(Arrays.asList(arg("extraPackages", "").split("[:,]")));
    for (String p : full) writeR(gen, p, all, null);
    int nR = full.size();
    for (Path aar : mains) {
      Path d = x.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
      Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(d.resolve("AndroidManifest.xml")));
      // AARs whose manifest has no package attribute, or whose package was already written, get no
      // R.java of their own.
      if (!m.find() || full.contains(m.group(1))) continue;
      Set<String> keep = null;
      if (Files.exists(d.resolve("R.txt"))) {
        keep = new HashSet<>();
        // R.txt lines like "int attr foo 0x7f040001" reduce to the key "attr foo", matching what
        // writeR checks. Shorter lines are ignored.
        for (String l : Files.readAllLines(d.resolve("R.txt"))) { String[] c = l.split(" "); if (c.length >= 3) keep.add(c[1] + " " + c[2]); }
        if (keep.isEmpty()) continue;   // library without resources: nothing references its R
      }
      // A null keep set (no R.txt in the AAR) means this package's R gets every linked symbol.
      writeR(gen, m.group(1), all, keep); full.add(m.group(1)); nR++;
    }
    long t4 = System.currentTimeMillis();
    // 5. Robolectric build-system properties
    Path props = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(props.getParent());
    // Points the test runtime at the manifest and the linked resources.ap_. android_custom_package
    // is added only when customPackage is set.
    Files.writeString(props, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk + "\n"
        + (arg("customPackage", "").isEmpty() ? "" : "android_custom_package=" + arg("customPackage", "") + "\n"));
    System.out.printf("[android-res] %d main AARs, %d test AARs, %d R packages; unzip %d ms, fw-extra %d ms, compile %d ms, link %d ms%n",
        mains.size(), tests.size(), nR, t1 - t0, t2 - t1, t3 - t2, t4 - t3);
  }

  // 0. The sources in the build: every file under src/main/java that a line of the list matches (a path or a glob,
  // relative to src/main/java), less those that a line "- <path or glob>  <reason>" matches. They are linked into
  // target/generated-sources/selected, the one source root that kotlinc and javac compile.
  static void selectSources(Path base, Path list, Path out) throws IOException {
    Path root = base.resolve("src/main/java");
    List<PathMatcher> in = new ArrayList<>(), ex = new ArrayList<>();
    FileSystem fs = FileSystems.getDefault();
    for (String l : Files.readAllLines(list)) {
      l = l.strip();
      if (l.isEmpty() || l.startsWith("#")) continue;
      boolean minus = l.startsWith("-");
      // The glob is the first whitespace-separated token after an optional leading '-'; anything
      // after it on the line is ignored.
      String glob = (minus ? l.substring(1).strip() : l).split("\\s+")[0];
      (minus ? ex : in).add(fs.getPathMatcher("glob:" + glob));
    }
    deleteTree(out); Files.createDirectories(out);
    int n = 0;
    try (Stream<Path> s = Files.walk(root)) {
      for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path rel = root.relativize(p);
        // Matching uses the path relative to src/main/java. A file is kept only if some include
        // glob matches and no exclude glob does, so a list with no include lines selects nothing.
        if (in.stream().noneMatch(m -> m.matches(rel)) || ex.stream().anyMatch(m -> m.matches(rel))) continue;
        Path link = out.resolve(rel);
        Files.createDirectories(link.getParent());
        // Links point at absolute paths, so they stay valid wherever the compilers read the
        // selected root.
        Files.createSymbolicLink(link, p.toAbsolutePath());
        n++;
      }
    }
    System.out.println("[android-res] " + n + " sources selected by " + base.relativize(list));
  }

  /**
   * Reads the manifest again on each call; called once per pinned id. Falls back to "app" when
   * there is no package attribute.
   */
  static String appPkg0(Path manifest) throws IOException {
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : "app";
  }

  // R.txt lines: "int attr foo 0x7f040001" / "int[] styleable Foo { 0x.., 0x.. }" / "int styleable Foo_bar 0"
  static void writeR(Path gen, String pkg, List<String> symbols, Set<String> keep) throws IOException {
    // The TreeMap orders the nested classes alphabetically by resource type.
    Map<String, StringBuilder> byType = new TreeMap<>();
    for (String l : symbols) {
      // The limit of 4 keeps the whole value, including any spaces in an int[] array literal, in
      // c[3].
      String[] c = l.split(" ", 4);
      if (c.length < 4 || keep != null && !keep.contains(c[1] + " " + c[2])) continue;
      // For int[] rows, the braces are stripped and re-added around the trimmed contents. "{
      // 0x7f040001, 0x7f040002 }" comes out as the same literal with normalised spacing; int rows
      // are copied as they are.
      String v = c[0].equals("int[]") ? "{ " + c[3].replaceAll("[{}]", "").trim() + " }" : c[3];
      byType.computeIfAbsent(c[1], k -> new StringBuilder())
          .append("    public static final ").append(c[0]).append(' ').append(c[2]).append(" = ").append(v).append(";\n");
    }
    StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, StringBuilder> e : byType.entrySet())
      sb.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey()).append("() {}\n")
        .append(e.getValue()).append("  }\n");
    // The output path mirrors the package, e.g. a.b.c writes gen/a/b/c/R.java.
    Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, sb.append("}\n"));
  }

  // Inline <macro name="x">value</macro> (aapt2 >= 7.x feature, used by material >= 1.7) into @macro/x references.
  static void fixRes(Path res) throws IOException {
    if (!Files.isDirectory(res)) return;
    // Only single-element definitions whose value contains no '<' are recognised; whitespace
    // before the tag is captured so it is removed along with the definition.
    Pattern def = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
    Map<String, String> macros = new HashMap<>();
    List<Path> xmls;
    try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
    // Definitions are gathered from every XML file under res before any rewriting. A name defined
    // twice keeps the value from the file visited last.
    for (Path p : xmls) { Matcher m = def.matcher(Files.readString(p)); while (m.find()) macros.put(m.group(1), m.group(2).trim()); }
    if (macros.isEmpty()) return;
    Pattern ref = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    for (Path p : xmls) {
      // Definitions are stripped from every file, not only the one that declared them, and
      // references are then replaced with the collected values.
      String s = Files.readString(p), t = def.matcher(s).replaceAll("");
      // quoteReplacement makes any '$' or '\' in a macro value literal instead of a group
      // reference.
      t = ref.matcher(t).replaceAll(m -> Matcher.quoteReplacement(macros.get(m.group(1))));
      // Only files whose text changed are rewritten.
      if (!t.equals(s)) Files.writeString(p, t);
    }
  }

  static void buildFrameworkExtra(String aapt, Path fw, Path androidAll, Path dir, Path out) throws Exception {
    deleteTree(dir); Files.createDirectories(dir.resolve("res/values"));
    Set<String> have = new HashSet<>();
    Map<String, Integer> typeIds = new HashMap<>();
    // Matches framework entries (package byte 0x01) in the aapt dump, capturing the type byte, the
    // type name and the entry name.
    Pattern p = Pattern.compile("resource 0x01([0-9a-f]{2})[0-9a-f]{4} android:([a-z]+)/([^:]+):");
    for (String l : runOut(List.of(aapt, "dump", "resources", fw.toString())).split("\n")) {
      Matcher m = p.matcher(l);
      // Names are stored with '.' replaced by '_' so they compare with android.R field names.
      // typeIds records the type byte each type uses in the framework.
      if (m.find()) { have.add(m.group(2) + "/" + m.group(3).replace('.', '_')); typeIds.put(m.group(2), Integer.parseInt(m.group(1), 16)); }
    }
    StringBuilder pub = new StringBuilder("<resources>\n"), val = new StringBuilder("<resources>\n");
    // The null parent means classes come only from the android-all jar (and the bootstrap loader),
    // never from this tool's own classpath.
    try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
      for (String t : List.of("anim", "animator", "array", "attr", "bool", "color", "dimen", "drawable", "fraction", "id", "integer",
          "interpolator", "layout", "string", "style", "xml")) {
        Class<?> c;
        // Types that android-all does not define are skipped.
        try { c = cl.loadClass("android.R$" + t); } catch (ClassNotFoundException e) { continue; }
        for (java.lang.reflect.Field f : c.getFields()) {
          // Only int fields that the framework apk does not already have become stub entries.
          if (f.getType() != int.class || have.contains(t + "/" + f.getName())) continue;
          // @FlaggedApi fields are set in <clinit> to staging ids (0x01b7....): skip them
          if (((f.getInt(null) >> 16) & 0xff) != typeIds.getOrDefault(t, -1)) continue;
          // Style names go back from field form to resource form, e.g. Theme_Material becomes
          // Theme.Material. Other types keep the field name.
          String n = t.equals("style") ? f.getName().replace('_', '.') : f.getName();
          // public.xml pins each stub entry to the exact id from android-all, so links against the
          // stub resolve to the real SDK ids.
          pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t, n, f.getInt(null)));
          // Each entry gets a minimal placeholder value of its type. The default branch covers the
          // remaining types (anim, animator, drawable, id, interpolator, layout, xml): id gets an
          // empty item and the others get "#00000000".
          switch (t) {
            case "attr": val.append("<attr name=\"" + n + "\"/>\n"); break;
            case "color": val.append("<color name=\"" + n + "\">#ff000000</color>\n"); break;
            case "bool": val.append("<bool name=\"" + n + "\">false</bool>\n"); break;
            case "dimen": val.append("<dimen name=\"" + n + "\">0dp</dimen>\n"); break;
            case "integer": val.append("<integer name=\"" + n + "\">0</integer>\n"); break;
            case "string": val.append("<string name=\"" + n + "\"></string>\n"); break;
            case "style": val.append("<style name=\"" + n + "\"/>\n"); break;
            case "array": val.append("<array name=\"" + n + "\"/>\n"); break;
            case "fraction": val.append("<fraction name=\"" + n + "\">0%</fraction>\n"); break;
            default: val.append("<item type=\"" + t + "\" name=\"" + n + "\">" + (t.equals("id") ? "" : "#00000000") + "</item>\n");
          }
        }
      }
    }
    Files.writeString(dir.resolve("res/values/public.xml"), pub.append("</resources>\n"));
    Files.writeString(dir.resolve("res/values/values.xml"), val.append("</resources>\n"));
    Files.writeString(dir.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    // aapt1 -x = package id 0x01 (aapt2 refuses 0x01)
    run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(), "-S", dir.resolve("res").toString(),
        "-F", out.toString()));
  }

  static List<Path> list(Path d) throws IOException {
    // A missing directory yields an empty mutable list, so callers may sort or add to it.
    if (!Files.isDirectory(d)) return new ArrayList<>();
    // Entries are sorted by path, which gives the alphabetical AAR order used when there is no
    // order file.
    try (Stream<Path> s = Files.list(d)) { return s.sorted().collect(Collectors.toList()); }
  }
  static <T> List<T> concat(List<T> a, List<T> b) { List<T> r = new ArrayList<>(a); r.addAll(b); return r; }
  static void unzip(Path zip, Path to) throws IOException {
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        // Entry paths are normalised, and any that resolve outside the target directory are
        // skipped.
        Path o = to.resolve(e.getName()).normalize();
        if (!o.startsWith(to.normalize())) continue;
        if (e.isDirectory()) { Files.createDirectories(o); continue; }
        Files.createDirectories(o.getParent());
        Files.copy(in, o, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }
  static void unzipClasses(Path jar, Path to) throws IOException {
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        // Directories are skipped, as is everything under META-INF/ except .kotlin_module files,
        // which are copied with their paths.
        if (e.isDirectory() || n.startsWith("META-INF/") && !n.endsWith(".kotlin_module")) continue;
        if (n.equals("module-info.class")) continue;
        Path o = to.resolve(n).normalize();
        if (!o.startsWith(to.normalize())) continue;
        Files.createDirectories(o.getParent());
        Files.copy(in, o, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }
  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    // Reverse path order visits children before their parents, so every directory is empty by the
    // time it is deleted.
    try (Stream<Path> s = Files.walk(d)) { for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p); }
  }
  static void run(List<String> cmd) throws Exception {
    String out = runOut(cmd);
    // Lines starting with "ResourceType" are dropped and at most 40 lines are printed. If every
    // line is dropped, the joined result is a lone "\n", and replaceAll turns it into "".
    if (!out.isBlank()) System.out.print(out.lines().filter(l -> !l.startsWith("ResourceType")).limit(40)
        .collect(Collectors.joining("\n", "", "\n")).replaceAll("^\n$", ""));
  }
  static String runOut(List<String> cmd) throws Exception {
    // stderr is merged into stdout and read to the end before waitFor, so the child cannot block
    // on a full pipe.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    ByteArrayOutputStream bo = new ByteArrayOutputStream();
    p.getInputStream().transferTo(bo);
    // A non-zero exit throws, with the command cut to 300 characters followed by its full output.
    if (p.waitFor() != 0) throw new RuntimeException("failed (" + p.exitValue() + "): " + String.join(" ", cmd).substring(0, Math.min(300, String.join(" ", cmd).length())) + "\n" + bo);
    return bo.toString();
  }
}
