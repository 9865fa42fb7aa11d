// Android resource + AAR step for a plain Maven build (no Android SDK, no Gradle).
// Run by exec-maven-plugin in generate-sources as a single-file Java program (JDK 11+):
//   java tools/AndroidRes.java <basedir> <buildDir> <classesDir> <testClassesDir> <android-all.jar>
// Needs Debian's `aapt` (v1) on the PATH (or $AAPT). What it does:
//  1. framework: rewrites android-all's resources.arsc (API 35: sparse/offset16 types, compact
//     entries) into the dense layout aapt v1 (Android 10) can read -> target/aapt/android-framework.apk
//  2. AARs: unzips target/aar-files/{main,test}/*.aar into target/aar/..., extracts classes.jar and
//     libs/*.jar into target/classes (main) or target/test-classes (test-only AARs)
//  3. copies src/main/res to target/aapt/app-res and downgrades app + AAR resources from aapt2 to
//     aapt v1 syntax: <macro> inlined, <id> -> <item type="id">, fraction <dimen> -> <item
//     format="fraction">, duplicate/redefined attrs in <declare-styleable> fixed, <aapt:attr> inline
//     XML extracted to files; declares every @id up front (aapt v1 has no forward @id references)
//  4. merges the AAR manifests into the app manifest (components, permissions, startup meta-data)
//  5. aapt package: R.java for the app, target/aapt/resources.ap_ (binary resource table + compiled
//     XML) and R.txt; then R.java for every AAR package from its R.txt with the merged ids
//  6. writes com/android/tools/test_config.properties (read by Robolectric) to test-classes
// Skips steps 1-5 when its inputs are unchanged (stamp file).

import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Turns the app and its AAR dependencies into the generated sources, linked resources and test
 * config a Robolectric unit-test build needs. main is the only entry, and every other method is a
 * helper it calls in a fixed order. A stamp of input file sizes and times decides whether any work
 * runs; if not, the output dirs are wiped and rebuilt. The order matters: the framework table must
 * exist before aapt links against it, macros from all res dirs are gathered before any file is
 * rewritten, and ids are collected from the rewritten files. The attr type swap runs on aapt's
 * output before R.txt is read for the library R classes, and binary rewriting works in place on
 * little-endian ByteBuffers over Android's resource chunk layout.
 */
public class AndroidRes {
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static final String AAPT_NS = "http://schemas.android.com/aapt";

  /**
   * The five arguments are positional and all required: project base dir, build output dir, main
   * classes dir, test classes dir and the android-all jar. An AAPT environment variable overrides
   * the aapt command.
   */
  public static void main(String[] a) throws Exception {
    Path base = Paths.get(a[0]), out = Paths.get(a[1]), classes = Paths.get(a[2]),
        testClasses = Paths.get(a[3]), androidAll = Paths.get(a[4]);
    String aapt = System.getenv().getOrDefault("AAPT", "aapt");
    Path aarFiles = out.resolve("aar-files"), aarDir = out.resolve("aar"),
        gen = out.resolve("generated-sources/aapt"), resOut = out.resolve("aapt");
    Path manifest = base.resolve("src/main/AndroidManifest.xml"), appRes = base.resolve("src/main/res"),
        assets = base.resolve("src/main/assets");

    // The tool's own source is part of the stamp, so editing this file forces a full rebuild on
    // the next run.
    String stamp = stamp(List.of(aarFiles, appRes, assets, manifest, androidAll,
        base.resolve("tools/AndroidRes.java")));
    Path stampFile = resOut.resolve("inputs.stamp");
    Path classesMark = classes.resolve("META-INF/aar-classes.stamp");
    Path testClassesMark = testClasses.resolve("META-INF/aar-test-classes.stamp");
    // Skipping needs more than a matching stamp: the marker files inside both classes dirs and the
    // generated sources must still exist, since those dirs can be wiped without touching
    // target/aapt.
    if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
        && Files.exists(classesMark) && Files.exists(testClassesMark) && Files.exists(gen)) {
      System.out.println("AndroidRes: up to date");
      // The test config is rewritten even when nothing else runs, so it reappears if test-classes
      // was cleaned.
      writeTestConfig(testClasses, resOut);
      return;
    }
    long t0 = System.currentTimeMillis();
    // Earlier outputs are removed first, so resources of an AAR that has since gone cannot linger;
    // the classes dirs are not cleared here.
    deleteTree(aarDir); deleteTree(gen); deleteTree(resOut);
    Files.createDirectories(gen); Files.createDirectories(resOut);

    // 1. framework resources for aapt -I
    Path fw = resOut.resolve("android-framework.apk");
    // Must come before the aapt call, which links against this file through -I.
    convertFramework(androidAll, fw);

    // 2. AARs
    List<Path> libs = new ArrayList<>();
    // Main AARs are handled before test AARs, and each dir is listed in sorted order, so libs, and
    // with it the order of res dirs and manifests, is the same between runs.
    for (String scope : List.of("main", "test")) {
      Path dir = aarFiles.resolve(scope);
      if (!Files.isDirectory(dir)) continue;
      for (Path f : list(dir)) {
        if (!f.toString().endsWith(".aar")) continue;
        String name = f.getFileName().toString().replaceAll("\\.aar$", "");
        Path d = aarDir.resolve(scope).resolve(name);
        unzip(f, d);
        // Classes of test-only AARs go to test-classes, not to the main classes dir.
        Path target = scope.equals("main") ? classes : testClasses;
        if (Files.exists(d.resolve("classes.jar"))) {
          unzip(d.resolve("classes.jar"), target);
          // jetify rewrites the class files just unzipped into target, so it must follow the
          // unzip; only AARs whose file name starts with refresh- get it.
          if (name.startsWith("refresh-")) jetify(d.resolve("classes.jar"), target);
        }
        if (Files.isDirectory(d.resolve("libs")))
          for (Path j : list(d.resolve("libs"))) if (j.toString().endsWith(".jar")) unzip(j, target);
        libs.add(d);
      }
    }
    // The markers are written only after every AAR was extracted, so a run that fails midway
    // leaves no marker and the next run redoes the extraction.
    Files.createDirectories(classesMark.getParent());
    Files.writeString(classesMark, stamp);
    Files.createDirectories(testClassesMark.getParent());
    Files.writeString(testClassesMark, stamp);

    // 3. app res (copied, first = highest priority) and AAR res, downgraded to aapt v1 syntax
    List<Path> resDirs = new ArrayList<>();
    // 1 means the attr type is already the first type id, and no swap is done after linking.
    int attrType = 1;
    if (Files.isDirectory(appRes)) {
      Path copy = resOut.resolve("app-res");
      copyTree(appRes, copy);
      // Works on the copy, so the project's own public.xml keeps its real ids.
      attrType = pinAttrsFirst(copy);
      resDirs.add(copy);
    }
    for (Path d : libs) {
      Path r = d.resolve("res");
      // An AAR res dir with no entries is not passed to aapt.
      if (Files.isDirectory(r) && list(r).size() > 0) resDirs.add(r);
    }
    Map<String, String> macros = new HashMap<>();
    // Every macro is gathered before any file is rewritten, because a reference may name a macro
    // defined in another res dir. On a name defined twice the later dir in the list wins, as
    // HashMap.put replaces.
    for (Path r : resDirs) collectMacros(r, macros);
    for (Path r : resDirs) sanitize(r, macros);

    // aapt v1 resolves @id/x only after the @+id/x that defines it has been read: declare every id
    // used in any XML file up front, in a generated res dir that comes last (lowest priority)
    Path idsDir = resOut.resolve("ids-res/values");
    Files.createDirectories(idsDir);
    Set<String> ids = new TreeSet<>();
    // Runs after sanitize, so ids inside extracted inline XML files are found too; the TreeSet
    // drops duplicates and keeps the generated file in a stable order.
    for (Path r : resDirs) collectIds(r, ids);
    StringBuilder idx = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String id : ids) idx.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    Files.writeString(idsDir.resolve("aapt_ids.xml"), idx.append("</resources>\n").toString());
    // The res dir passed to aapt is ids-res, the parent of the values dir just written.
    resDirs.add(idsDir.getParent());

    // merged manifest: app manifest + <application> components / permissions of every AAR
    // (main and test AARs, as for a unit-test variant), ${applicationId} replaced
    String appPkg = manifestPackage(manifest);
    Path merged = resOut.resolve("AndroidManifest.xml");
    List<Path> libManifests = new ArrayList<>();
    for (Path d : libs) if (Files.exists(d.resolve("AndroidManifest.xml"))) libManifests.add(d.resolve("AndroidManifest.xml"));
    // The app manifest needs a package attribute, since its value replaces ${applicationId} here
    // and keeps an AAR of the same package from replacing the app's R class below.
    mergeManifests(manifest, libManifests, appPkg, merged);

    // 4. aapt
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", merged.toString(), "-I", fw.toString(), "-J", gen.toString(),
        "-F", resOut.resolve("resources.ap_").toString(), "--output-text-symbols", resOut.toString()));
    // -m creates package dirs under -J for R.java, and --auto-add-overlay lets a later -S dir add
    // resources the earlier ones lack. --output-text-symbols makes aapt write R.txt into resOut,
    // which readSymbols reads below.
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    Process p;
    try {
      // aapt's output goes straight to the build log; a failure to start it is reported as aapt
      // not being installed.
      p = new ProcessBuilder(cmd).inheritIO().start();
    } catch (IOException e) {
      throw new RuntimeException("cannot run '" + aapt + "': apt-get install aapt (or set $AAPT)", e);
    }
    if (p.waitFor() != 0) throw new RuntimeException("aapt failed: " + String.join(" ", cmd));

    // Must run before readSymbols, so the library R classes get the swapped attr ids from R.txt.
    if (attrType != 1) swapTypeIds(resOut, gen, 1, attrType);
    Map<String, String> appSymbols = readSymbols(resOut.resolve("R.txt"));
    // Seeded with the app's package so an AAR declaring the same package does not overwrite the
    // app's R.java; a package seen twice is generated once, from the first AAR in libs order.
    Set<String> done = new HashSet<>(Set.of(appPkg));
    int missing = 0;
    for (Path d : libs) {
      Path rtxt = d.resolve("R.txt"), m = d.resolve("AndroidManifest.xml");
      // AARs without symbols or a manifest get no R class.
      if (!Files.exists(rtxt) || Files.size(rtxt) == 0 || !Files.exists(m)) continue;
      String pkg = manifestPackage(m);
      if (pkg == null || !done.add(pkg)) continue;
      missing += writeLibraryR(pkg, rtxt, appSymbols, gen);
    }
    if (missing > 0) System.out.println("AndroidRes: " + missing + " library R symbols not in merged table (kept library placeholder)");

    // Written last, so a failure anywhere above leaves the old stamp and the next run starts over.
    Files.writeString(stampFile, stamp);
    writeTestConfig(testClasses, resOut);
    System.out.printf("AndroidRes: %d AARs, %d res dirs, %d macros, %.1fs%n", libs.size(), resDirs.size(),
        macros.size(), (System.currentTimeMillis() - t0) / 1000.0);
  }

  // ---------------------------------------------------------------- attr type id
  // aapt v1 insists on attr being type 0x01 ("First type is not attr!"); aapt2 puts it elsewhere
  // (0x7f04 in an app with the usual types), and code may name such attr ids by number. The app's
  // values/public.xml gives them as they are: aapt is handed 0x7f01 instead, and the two type ids
  // are swapped back in the linked output (resource table, compiled XML, R.java, R.txt).
  static final Pattern PUBLIC_ATTR = Pattern.compile("(<public\\s+type=\"attr\"[^>]*id=\"0x7f)([0-9a-fA-F]{2})");

  /**
   * Rewrites the type byte of every public attr id in values/public.xml to 01 and returns the type
   * those ids had. With several, the last one read is returned, and 1 when there is no public.xml
   * or no attr entry. Example: id="0x7f040012" becomes 0x7f010012 and 4 is returned, so main swaps
   * types 1 and 4 after linking.
   */
  static int pinAttrsFirst(Path res) throws IOException {
    Path pub = res.resolve("values/public.xml");
    if (!Files.exists(pub)) return 1;
    String s = Files.readString(pub);
    Matcher m = PUBLIC_ATTR.matcher(s);
    int type = 1;
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      type = Integer.parseInt(m.group(2), 16);
      m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + "01"));
    }
    m.appendTail(sb);
    // The file is written back even when nothing matched; appendTail then gives the unchanged
    // text.
    Files.writeString(pub, sb.toString());
    return type;
  }

  /**
   * Rewrites the linked outputs with type ids a and b exchanged. The binary entries of
   * resources.ap_ go first, into a temporary zip that then replaces it, followed by every 0x7f id
   * written in hex in R.txt and the generated Java sources.
   */
  static void swapTypeIds(Path resOut, Path gen, int a, int b) throws IOException {
    Path ap = resOut.resolve("resources.ap_"), tmp = resOut.resolve("resources.ap_.tmp");
    try (ZipFile in = new ZipFile(ap.toFile());
         ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
      for (ZipEntry e : Collections.list(in.entries())) {
        byte[] d = in.getInputStream(e).readAllBytes();
        ByteBuffer bb = ByteBuffer.wrap(d).order(ByteOrder.LITTLE_ENDIAN);
        // Only the resource table and compiled XML (chunk type 0x0003 at the start) carry binary
        // ids; other entries are copied as they are.
        if (e.getName().equals("resources.arsc")) swapInTable(bb, a, b);
        else if (e.getName().endsWith(".xml") && d.length > 8 && bb.getShort(0) == 0x0003) swapInXml(bb, a, b);
        // An entry aapt stored without compression is written stored again, which is why putStored
        // supplies its size and CRC; others are recompressed with the default method.
        if (e.getMethod() == ZipEntry.STORED) putStored(out, e.getName(), d);
        else { out.putNextEntry(new ZipEntry(e.getName())); out.write(d); out.closeEntry(); }
      }
    }
    Files.move(tmp, ap, StandardCopyOption.REPLACE_EXISTING);
    // Matches lowercase hex only, as String.format gives. Example with a=1 and b=4: 0x7f010003
    // becomes 0x7f040003 and 0x7f04000a becomes 0x7f01000a. Each match is swapped once, so no id
    // is swapped back.
    Pattern id = Pattern.compile("0x7f(" + String.format("%02x|%02x", a, b) + ")([0-9a-fA-F]{4})");
    List<Path> texts = new ArrayList<>(List.of(resOut.resolve("R.txt")));
    try (Stream<Path> st = Files.walk(gen)) { st.filter(f -> f.toString().endsWith(".java")).forEach(texts::add); }
    for (Path f : texts) {
      Matcher m = id.matcher(Files.readString(f));
      StringBuilder sb = new StringBuilder();
      while (m.find())
        m.appendReplacement(sb, String.format("0x7f%02x", Integer.parseInt(m.group(1), 16) == a ? b : a) + m.group(2));
      m.appendTail(sb);
      Files.writeString(f, sb.toString());
    }
  }

  /**
   * Only app ids (package byte 0x7f) are touched; the package and entry bits are kept and the type
   * byte is exchanged. Example: 0x7f04002a with a=1, b=4 gives 0x7f01002a, while 0x01010000 is
   * returned as it is.
   */
  static int swapId(int v, int a, int b) {
    if ((v >>> 24) != 0x7f) return v;
    int t = (v >>> 16) & 0xff;
    return t == a ? (v & 0xff00ffff) | (b << 16) : t == b ? (v & 0xff00ffff) | (a << 16) : v;
  }

  /** Res_value at o: references and attribute references (plain or dynamic) carry an id. */
  static void swapValue(ByteBuffer d, int o, int a, int b) {
    // Byte 3 of a Res_value is its data type, and the 32-bit data follows at byte 4. Types 0x01
    // and 0x07 are references and 0x02 and 0x08 are attribute references, the dynamic forms
    // included.
    int type = d.get(o + 3) & 0xff;
    if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) d.putInt(o + 4, swapId(d.getInt(o + 4), a, b));
  }

  static void swapInTable(ByteBuffer d, int a, int b) {
    // Walks the table's top-level chunks, starting after the table header whose size is at byte 2,
    // and changes only the app package (chunk 0x0200 with id 0x7f).
    for (int o = d.getShort(2) & 0xffff; o < d.limit(); o += d.getInt(o + 4)) {
      if ((d.getShort(o) & 0xffff) != 0x0200 || (d.getInt(o + 8) != 0x7f)) continue;
      int phs = d.getShort(o + 2) & 0xffff, end = o + d.getInt(o + 4);
      // type names: the name of type id t is entry t-1 of the typeStrings pool
      int pool = o + d.getInt(o + 268), offs = pool + (d.getShort(pool + 2) & 0xffff);
      // 268 is the offset of typeStrings in the package header: 8 bytes of chunk header, the
      // 4-byte id and a 256-byte name. The string offsets follow the pool's header, so swapping
      // entries a-1 and b-1 keeps each type id paired with its name.
      int sa = d.getInt(offs + 4 * (a - 1)), sb = d.getInt(offs + 4 * (b - 1));
      d.putInt(offs + 4 * (a - 1), sb).putInt(offs + 4 * (b - 1), sa);
      // Type spec (0x0202) and type (0x0201) chunks keep their type id at byte 8; only type chunks
      // hold entries whose values may carry ids.
      for (int c = o + phs; c < end; c += d.getInt(c + 4)) {
        int ct = d.getShort(c) & 0xffff;
        if (ct != 0x0201 && ct != 0x0202) continue;
        int t = d.get(c + 8) & 0xff;
        d.put(c + 8, (byte) (t == a ? b : t == b ? a : t));
        if (ct != 0x0201) continue;
        // Reads the entry offsets as a dense 32-bit table with -1 for a missing entry, the form
        // aapt v1 writes; entryCount is at byte 12 and entriesStart at byte 16.
        int chs = d.getShort(c + 2) & 0xffff, n = d.getInt(c + 12), start = c + d.getInt(c + 16);
        for (int i = 0; i < n; i++) {
          int eo = d.getInt(c + chs + 4 * i);
          if (eo == -1) continue;
          int e = start + eo, esz = d.getShort(e) & 0xffff, efl = d.getShort(e + 2) & 0xffff;
          // Flag 0x1 marks a map entry; a plain entry's single Res_value follows its header of esz
          // bytes.
          if ((efl & 0x1) == 0) { swapValue(d, e + esz, a, b); continue; }
          d.putInt(e + 8, swapId(d.getInt(e + 8), a, b)); // parent
          int count = d.getInt(e + 12);
          // Each map item is 12 bytes: a 4-byte name id and an 8-byte Res_value.
          for (int k = 0, m = e + esz; k < count; k++, m += 12) {
            d.putInt(m, swapId(d.getInt(m), a, b)); // name: an attr, or an id for enum/flag values
            swapValue(d, m + 4, a, b);
          }
        }
      }
    }
  }

  /**
   * Walks the compiled XML's chunks after its header. The resource map (0x0180) lists the attr ids
   * of the attribute names, and in a start tag (0x0102) each attribute's typed value sits at its
   * byte 12. CDATA (0x0104) has a typed value after its 4-byte string index.
   */
  static void swapInXml(ByteBuffer d, int a, int b) {
    for (int c = d.getShort(2) & 0xffff; c < d.limit(); c += d.getInt(c + 4)) {
      int ct = d.getShort(c) & 0xffff, chs = d.getShort(c + 2) & 0xffff, sz = d.getInt(c + 4);
      if (ct == 0x0180) {
        for (int p = c + chs; p < c + sz; p += 4) d.putInt(p, swapId(d.getInt(p), a, b));
      } else if (ct == 0x0102) {
        // In the start tag's extension, attributeStart, attributeSize and attributeCount are at
        // bytes 8, 10 and 12.
        int ext = c + chs, start = d.getShort(ext + 8) & 0xffff, asz = d.getShort(ext + 10) & 0xffff,
            n = d.getShort(ext + 12) & 0xffff;
        for (int i = 0; i < n; i++) swapValue(d, ext + start + i * asz + 12, a, b);
      } else if (ct == 0x0104) {
        swapValue(d, c + chs + 4, a, b);
      }
    }
  }

  // ---------------------------------------------------------------- test config
  static void writeTestConfig(Path testClasses, Path resOut) throws IOException {
    // The two properties point Robolectric at the merged manifest and the linked resource archive
    // by absolute path, so they resolve whatever the tests' working directory.
    Path f = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(f.getParent());
    Files.writeString(f, "android_merged_manifest=" + resOut.resolve("AndroidManifest.xml").toAbsolutePath() + "\n"
        + "android_resource_apk=" + resOut.resolve("resources.ap_").toAbsolutePath() + "\n");
  }

  // ---------------------------------------------------------------- manifest merge (minimal)
  static final String TOOLS_NS = "http://schemas.android.com/tools";

  /**
   * The app manifest wins on every conflict. Library permissions and features are added only when
   * no element of the same tag and name exists, library application attributes only fill android:
   * attributes the app lacks, and a component already present only gains meta-data it lacks by
   * name. Any other top-level library element, such as uses-sdk, falls to the default case and is
   * dropped.
   */
  static void mergeManifests(Path appManifest, List<Path> libs, String appPkg, Path out) throws Exception {
    Document doc = parse(Files.readString(appManifest).replace("${applicationId}", appPkg));
    Element root = doc.getDocumentElement();
    Element app = firstChild(root, "application");
    // A manifest without <application> gets an empty one, so library components have somewhere to
    // go.
    if (app == null) { app = doc.createElement("application"); root.appendChild(app); }
    for (Path lm : libs) {
      Document ld = parse(Files.readString(lm).replace("${applicationId}", appPkg));
      Element lr = ld.getDocumentElement();
      String libPkg = lr.getAttribute("package");
      for (Node n = lr.getFirstChild(); n != null; n = n.getNextSibling()) {
        if (!(n instanceof Element)) continue;
        Element e = (Element) n;
        switch (e.getTagName()) {
          case "permission": case "uses-permission": case "uses-feature":
            if (findByName(root, e.getTagName(), e.getAttributeNS(ANDROID_NS, "name")) == null)
              root.insertBefore(doc.importNode(e, true), app);
            break;
          case "application": {
            NamedNodeMap attrs = e.getAttributes();
            for (int i = 0; i < attrs.getLength(); i++) {
              Attr a = (Attr) attrs.item(i);
              if (ANDROID_NS.equals(a.getNamespaceURI()) && !app.hasAttributeNS(ANDROID_NS, a.getLocalName()))
                app.setAttributeNS(ANDROID_NS, "android:" + a.getLocalName(), a.getValue());
            }
            for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
              if (!(c instanceof Element)) continue;
              Element comp = (Element) c;
              String name = comp.getAttributeNS(ANDROID_NS, "name");
              // A relative name like .Foo is made absolute with the library's own package, both
              // for the lookup and in the copy placed in the app manifest; left relative, it would
              // resolve against the app's package.
              if (name.startsWith(".")) comp.setAttributeNS(ANDROID_NS, "android:name", name = libPkg + name);
              Element existing = findByName(app, comp.getTagName(), name);
              if (existing == null) { app.appendChild(doc.importNode(comp, true)); continue; }
              for (Node m = comp.getFirstChild(); m != null; m = m.getNextSibling()) // e.g. startup meta-data
                if (m instanceof Element && ((Element) m).getTagName().equals("meta-data")
                    && findByName(existing, "meta-data", ((Element) m).getAttributeNS(ANDROID_NS, "name")) == null)
                  existing.appendChild(doc.importNode(m, true));
            }
            break;
          }
          default:
        }
      }
    }
    // tools: attributes and the declaration of the tools namespace are removed from every element
    // of the merged tree.
    stripToolsAttributes(root);
    Files.writeString(out, serialize(doc));
  }

  static Element firstChild(Element parent, String tag) {
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && ((Element) n).getTagName().equals(tag)) return (Element) n;
    return null;
  }

  static Element findByName(Element parent, String tag, String name) {
    // A missing android:name reads as an empty string, so elements without one match each other.
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && ((Element) n).getTagName().equals(tag)
          && ((Element) n).getAttributeNS(ANDROID_NS, "name").equals(name)) return (Element) n;
    return null;
  }

  static void stripToolsAttributes(Element e) {
    NamedNodeMap attrs = e.getAttributes();
    // Walks backwards because removing an attribute shifts the indexes of the later ones in the
    // NamedNodeMap.
    for (int i = attrs.getLength() - 1; i >= 0; i--) {
      Attr a = (Attr) attrs.item(i);
      if (TOOLS_NS.equals(a.getNamespaceURI()) || (a.getName().startsWith("xmlns:") && TOOLS_NS.equals(a.getValue())))
        e.removeAttributeNode(a);
    }
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element) stripToolsAttributes((Element) n);
  }

  // ---------------------------------------------------------------- R classes for libraries
  static Map<String, String> readSymbols(Path rtxt) throws IOException {
    Map<String, String> m = new HashMap<>();
    for (String line : Files.readAllLines(rtxt)) {
      // An R.txt line has four space-separated fields: Java type, resource type, name and value,
      // with the value kept whole even when it is an array. Example: 'int attr color 0x7f010003'
      // maps key 'attr color' to 'int 0x7f010003'; shorter lines are skipped.
      String[] f = line.split(" ", 4);
      if (f.length == 4) m.put(f[1] + " " + f[2], f[0] + " " + f[3]);
    }
    return m;
  }

  /**
   * Writes package pkg's R class from the AAR's R.txt. Each symbol takes its Java type and value
   * from the app's table when it is there, and the library's own value otherwise; the count of
   * such misses is returned. Nested classes are sorted by resource type through the TreeMap,
   * fields keep the R.txt order, and no field is final.
   */
  static int writeLibraryR(String pkg, Path rtxt, Map<String, String> app, Path gen) throws IOException {
    Map<String, List<String>> byType = new TreeMap<>();
    int missing = 0;
    for (String line : Files.readAllLines(rtxt)) {
      String[] f = line.split(" ", 4);
      if (f.length != 4) continue;
      String v = app.get(f[1] + " " + f[2]);
      String decl;
      if (v == null) { missing++; decl = f[0] + " " + f[3]; } else decl = v;
      String jt = decl.startsWith("int[]") ? "int[]" : "int";
      // val is what follows the Java type: a hex id for int, or a braced list for int[] that Java
      // takes as an array initializer. Example: 'int[] { 0x7f010000, 0x7f010001 }' gives '{
      // 0x7f010000, 0x7f010001 }'.
      String val = decl.substring(jt.length() + 1).trim();
      byType.computeIfAbsent(f[1], k -> new ArrayList<>())
          .add("    public static " + jt + " " + f[2] + " = " + val + ";");
    }
    StringBuilder sb = new StringBuilder("/* generated by tools/AndroidRes.java from R.txt + merged ids */\n");
    sb.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    for (var e : byType.entrySet()) {
      sb.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey()).append("() {}\n");
      for (String l : e.getValue()) sb.append("  ").append(l).append('\n');
      sb.append("  }\n");
    }
    sb.append("}\n");
    Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, sb.toString());
    return missing;
  }

  static String manifestPackage(Path manifest) throws IOException {
    // Reads the first package="..." in the raw text without parsing XML, and gives null when there
    // is none.
    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  // ---------------------------------------------------------------- aapt2 -> aapt v1 resources
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  /**
   * Only values* dirs can define macros. The contains check skips the regex on files without one,
   * and each body is stored trimmed, under its name.
   */
  static void collectMacros(Path res, Map<String, String> macros) throws IOException {
    for (Path dir : list(res)) {
      if (!dir.getFileName().toString().startsWith("values")) continue;
      for (Path f : list(dir)) {
        String s = Files.readString(f);
        if (!s.contains("<macro")) continue;
        Matcher m = MACRO.matcher(s);
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
  }

  static String resolveMacro(String name, Map<String, String> macros, int depth) {
    String v = macros.get(name);
    if (v == null) throw new RuntimeException("undefined macro " + name);
    if (depth > 20) throw new RuntimeException("macro loop at " + name);
    Matcher m = MACRO_REF.matcher(v);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(resolveMacro(m.group(1), macros, depth + 1)));
    m.appendTail(sb);
    return sb.toString();
  }

  /**
   * Rewrites every XML file of one res dir in place. Macro references are inlined in any file
   * first; then values files are fixed through the DOM, and other files with inline aapt XML are
   * split. A file is written only when its text changed.
   */
  static void sanitize(Path res, Map<String, String> macros) throws Exception {
    for (Path dir : list(res)) {
      boolean values = dir.getFileName().toString().startsWith("values");
      for (Path f : list(dir)) {
        if (!f.toString().endsWith(".xml")) continue;
        String s = Files.readString(f), orig = s;
        if (s.contains("@macro/")) {
          Matcher m = MACRO_REF.matcher(s);
          StringBuilder sb = new StringBuilder();
          while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(resolveMacro(m.group(1), macros, 0)));
          m.appendTail(sb);
          s = sb.toString();
        }
        if (values) {
          // The DOM round trip runs only when the text holds something fixValues changes, so other
          // values files keep their exact formatting.
          if (s.contains("<macro") || s.contains("<id ") || s.contains("<declare-styleable")
              || s.contains("<overlayable") || s.contains("%</dimen>") || s.contains("%p</dimen>")) {
            Document doc = parse(s);
            boolean changed = fixValues(doc);
            if (changed) s = serialize(doc);
          }
        } else if (s.contains(AAPT_NS)) {
          // Gets the macro-expanded text, and extractInline writes the file itself, which the
          // continue relies on.
          extractInline(f, parse(s));
          continue; // written by extractInline
        }
        if (!s.equals(orig)) Files.writeString(f, s);
      }
    }
  }

  /**
   * Returns whether the tree changed, so sanitize serializes only then.
   */
  static boolean fixValues(Document doc) {
    boolean changed = false;
    Element root = doc.getDocumentElement();
    for (Node n = root.getFirstChild(); n != null; ) {
      // next is read before the node may be removed or replaced, since a detached node no longer
      // leads to its former sibling.
      Node next = n.getNextSibling();
      if (n instanceof Element) {
        Element e = (Element) n;
        switch (e.getTagName()) {
          // Macro definitions are dropped because every reference was already inlined; aapt v1 has
          // no form for the other three.
          case "macro": case "overlayable": case "staging-public-group": case "staging-public-group-final":
            root.removeChild(e); changed = true; break;
          case "id": {
            Element item = doc.createElement("item");
            item.setAttribute("type", "id");
            item.setAttribute("name", e.getAttribute("name"));
            // The id's text, if any, is carried over to the item.
            if (!e.getTextContent().isBlank()) item.setTextContent(e.getTextContent());
            root.replaceChild(item, e); changed = true; break;
          }
          case "dimen": { // aapt2 allows a fraction in <dimen>; aapt v1 only via <item format="fraction">
            String v = e.getTextContent().trim();
            if (v.endsWith("%") || v.endsWith("%p")) {
              Element item = doc.createElement("item");
              item.setAttribute("type", "dimen");
              item.setAttribute("format", "fraction");
              item.setAttribute("name", e.getAttribute("name"));
              item.setTextContent(v);
              root.replaceChild(item, e); changed = true;
            }
            break;
          }
          case "declare-styleable": {
            Set<String> seen = new HashSet<>();
            for (Node c = e.getFirstChild(); c != null; ) {
              Node cn = c.getNextSibling();
              if (c instanceof Element && ((Element) c).getTagName().equals("attr")) {
                Element at = (Element) c;
                String an = at.getAttribute("name");
                // A repeated attr name keeps only its first occurrence.
                if (!seen.add(an)) { e.removeChild(c); changed = true; }
                else if (an.startsWith("android:") && (at.hasAttribute("format") || at.hasChildNodes())) {
                  // a framework attr may only be referenced here, not (re)defined
                  at.removeAttribute("format");
                  while (at.getFirstChild() != null) at.removeChild(at.getFirstChild());
                  changed = true;
                }
              }
              c = cn;
            }
            break;
          }
          default:
        }
      }
      n = next;
    }
    return changed;
  }

  /** aapt2's inline XML: <aapt:attr name="android:drawable"><vector/></aapt:attr> -> own file + reference. */
  static void extractInline(Path file, Document doc) throws Exception {
    // type is the resource dir without qualifiers, e.g. drawable from drawable-v24, and extracted
    // files are named baseName__0, __1 and so on in document order. Example: icon.xml with
    // <aapt:attr name="android:fillColor"><gradient/></aapt:attr> yields drawable/icon__0.xml
    // holding the gradient, and android:fillColor="@drawable/icon__0" on the parent.
    String type = file.getParent().getFileName().toString().split("-")[0];
    String baseName = file.getFileName().toString().replaceAll("\\.xml$", "");
    Element root = doc.getDocumentElement();
    int[] counter = {0};
    // Copied into a list first because the NodeList is live and shrinks as attr elements are
    // removed.
    List<Element> inline = new ArrayList<>();
    NodeList all = doc.getElementsByTagNameNS(AAPT_NS, "attr");
    for (int i = 0; i < all.getLength(); i++) inline.add((Element) all.item(i));
    for (Element attr : inline) {
      Node up = attr;
      while (up != null && up != doc) up = up.getParentNode();
      if (up == null) continue; // nested in an already extracted subtree: handled by the recursion
      Element parent = (Element) attr.getParentNode();
      Element child = null;
      for (Node c = attr.getFirstChild(); c != null; c = c.getNextSibling())
        if (c instanceof Element) { child = (Element) c; break; }
      // An aapt:attr with no element child is dropped without a reference.
      parent.removeChild(attr);
      if (child == null) continue;
      String newName = baseName + "__" + counter[0]++;
      Document nd = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element nroot = (Element) nd.importNode(child, true);
      nd.appendChild(nroot);
      NamedNodeMap rootAttrs = root.getAttributes();
      for (int i = 0; i < rootAttrs.getLength(); i++) {
        Attr ra = (Attr) rootAttrs.item(i);
        // Namespace declarations of the root other than aapt are copied, so prefixes such as
        // android: still resolve in the new file.
        if (ra.getName().startsWith("xmlns") && !ra.getValue().equals(AAPT_NS))
          nroot.setAttributeNS("http://www.w3.org/2000/xmlns/", ra.getName(), ra.getValue());
      }
      Path nf = file.resolveSibling(newName + ".xml");
      Files.writeString(nf, serialize(nd));
      // Nested inline XML is extracted from the new file in turn, giving names like icon__0__0.
      if (Files.readString(nf).contains(AAPT_NS)) extractInline(nf, parse(Files.readString(nf)));
      String an = attr.getAttribute("name");
      String ref = "@" + type + "/" + newName;
      // The reference is set as an android: attribute, or as an attribute in the namespace its
      // prefix is bound to, or, for an unbound prefix, unprefixed under its local name.
      if (an.startsWith("android:")) parent.setAttributeNS(ANDROID_NS, an, ref);
      else if (an.contains(":") && parent.lookupNamespaceURI(an.substring(0, an.indexOf(':'))) != null)
        parent.setAttributeNS(parent.lookupNamespaceURI(an.substring(0, an.indexOf(':'))), an, ref);
      else parent.setAttribute(an.contains(":") ? an.substring(an.indexOf(':') + 1) : an, ref);
    }
    // The aapt namespace declaration is removed once no aapt:attr is left.
    root.removeAttribute("xmlns:aapt");
    Files.writeString(file, serialize(doc));
  }

  static final Pattern ID_REF = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");

  static void collectIds(Path res, Set<String> ids) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
        Matcher m = ID_REF.matcher(Files.readString(f));
        while (m.find()) ids.add(m.group(1));
      }
    }
  }

  static Document parse(String s) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    // Namespace-aware parsing lets getElementsByTagNameNS and getAttributeNS find aapt and android
    // names.
    f.setNamespaceAware(true);
    return f.newDocumentBuilder().parse(new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8)));
  }

  static String serialize(Document doc) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    StringWriter w = new StringWriter();
    t.transform(new DOMSource(doc), new StreamResult(w));
    return w.toString();
  }

  // ---------------------------------------------------------------- framework resources.arsc
  /** Rewrites the first package of android-all's resources.arsc as dense, 32-bit-offset, non-compact types. */
  static void convertFramework(Path androidAll, Path outApk) throws IOException {
    // Keeps only the first global string pool and the first package. The package header is copied
    // unchanged, so its typeStrings and keyStrings offsets stay valid, because the chunks before
    // the types are copied byte for byte.
    byte[] arsc = null, manifest = null;
    try (ZipFile z = new ZipFile(androidAll.toFile())) {
      arsc = z.getInputStream(z.getEntry("resources.arsc")).readAllBytes();
      manifest = z.getInputStream(z.getEntry("AndroidManifest.xml")).readAllBytes();
    }
    ByteBuffer d = ByteBuffer.wrap(arsc).order(ByteOrder.LITTLE_ENDIAN);
    int o = d.getShort(2) & 0xffff;
    byte[] pool = null; int pkgOff = -1;
    while (o < arsc.length) {
      int type = d.getShort(o) & 0xffff, size = d.getInt(o + 4);
      if (type == 0x0001 && pool == null) pool = Arrays.copyOfRange(arsc, o, o + size);
      if (type == 0x0200 && pkgOff < 0) pkgOff = o; // the main "android" package; later ones are staged groups
      o += size;
    }
    int phs = d.getShort(pkgOff + 2) & 0xffff, psz = d.getInt(pkgOff + 4);
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    body.write(arsc, pkgOff, phs);
    Map<Integer, Integer> specCount = new HashMap<>();
    for (int p = pkgOff + phs; p < pkgOff + psz; ) {
      int ct = d.getShort(p) & 0xffff, chs = d.getShort(p + 2) & 0xffff, csz = d.getInt(p + 4);
      // A type spec records how many entries its type has, and type chunks of that id are widened
      // to that count. Each spec must come before its types, or the lookup gives null.
      if (ct == 0x0202) { specCount.put(arsc[p + 8] & 0xff, d.getInt(p + 12)); body.write(arsc, p, csz); }
      else if (ct == 0x0201) body.write(denseType(d, arsc, p, chs, specCount.get(arsc[p + 8] & 0xff)));
      else if (ct != 0x0206) body.write(arsc, p, csz); // drop staged-alias chunks
      p += csz;
    }
    byte[] pkg = body.toByteArray();
    // The package chunk's size at byte 4 is set to the new length, since dense types are larger.
    ByteBuffer.wrap(pkg).order(ByteOrder.LITTLE_ENDIAN).putInt(4, pkg.length);
    ByteBuffer tbl = ByteBuffer.allocate(12 + pool.length + pkg.length).order(ByteOrder.LITTLE_ENDIAN);
    // Table header: type 0x0002, header size 12, total size and one package.
    tbl.putShort((short) 2).putShort((short) 12).putInt(12 + pool.length + pkg.length).putInt(1).put(pool).put(pkg);
    Files.createDirectories(outApk.getParent());
    try (ZipOutputStream z = new ZipOutputStream(Files.newOutputStream(outApk))) {
      putStored(z, "AndroidManifest.xml", manifest);
      putStored(z, "resources.arsc", tbl.array());
    }
  }

  /**
   * Builds a type chunk with one 32-bit offset per entry of the spec, n in all. The source index
   * takes one of three forms named by flags byte 9: 0x01 sparse pairs of entry index and offset/4,
   * 0x02 16-bit offsets/4 with 0xffff for none, otherwise plain 32-bit offsets. Example: a sparse
   * chunk listing entries 3 and 7 under a spec of 10 gives a table of ten, eight of them -1.
   */
  static byte[] denseType(ByteBuffer d, byte[] a, int p, int chs, int n) {
    int flags = a[p + 9] & 0xff, count = d.getInt(p + 12), start = d.getInt(p + 16);
    int[] offs = new int[n];
    Arrays.fill(offs, -1);
    for (int i = 0; i < count; i++) {
      if ((flags & 1) != 0) offs[d.getShort(p + chs + 4 * i) & 0xffff] = (d.getShort(p + chs + 4 * i + 2) & 0xffff) * 4;
      else if ((flags & 2) != 0) { int x = d.getShort(p + chs + 2 * i) & 0xffff; if (x != 0xffff) offs[i] = x * 4; }
      else offs[i] = d.getInt(p + chs + 4 * i);
    }
    ByteArrayOutputStream eb = new ByteArrayOutputStream();
    int[] table = new int[n];
    for (int i = 0; i < n; i++) {
      if (offs[i] < 0) { table[i] = -1; continue; }
      int e = p + start + offs[i];
      int esz = d.getShort(e) & 0xffff, efl = d.getShort(e + 2) & 0xffff;
      table[i] = eb.size();
      // A compact entry is 8 bytes: the key index in the size slot, flags with the value type in
      // the high byte, and the data. It is expanded to an 8-byte header and an 8-byte Res_value,
      // with the compact bit and the high byte of the flags cleared.
      if ((efl & 0x8) != 0) { // compact: key16, flags|type<<8, data
        ByteBuffer b = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        b.putShort((short) 8).putShort((short) (efl & 0xf7)).putInt(esz)
            .putShort((short) 8).put((byte) 0).put((byte) (efl >>> 8)).putInt(d.getInt(e + 4));
        eb.write(b.array(), 0, 16);
      } else if ((efl & 0x1) != 0) { // complex map entry
        // A map entry's length is its header plus 12 bytes per item, the item count being at byte
        // 12.
        eb.write(a, e, esz + d.getInt(e + 12) * 12);
      } else {
        // A plain entry's length is its header plus its Res_value, whose own size is its first
        // field.
        eb.write(a, e, esz + (d.getShort(e + esz) & 0xffff));
      }
      while (eb.size() % 4 != 0) eb.write(0);
    }
    // entriesStart now directly follows the header and the n offsets. The flags byte is cleared,
    // so readers take the offsets as dense 32-bit.
    int newStart = chs + 4 * n;
    ByteBuffer out = ByteBuffer.allocate(newStart + eb.size()).order(ByteOrder.LITTLE_ENDIAN);
    out.put(a, p, chs);
    out.putShort(0, (short) 0x0201).putShort(2, (short) chs).putInt(4, newStart + eb.size());
    out.put(9, (byte) 0).putInt(12, n).putInt(16, newStart);
    out.position(chs);
    for (int t : table) out.putInt(t);
    out.put(eb.toByteArray());
    return out.array();
  }

  static void putStored(ZipOutputStream z, String name, byte[] data) throws IOException {
    ZipEntry e = new ZipEntry(name);
    // ZipOutputStream needs the size and CRC of a stored entry before its data is written.
    e.setMethod(ZipEntry.STORED);
    e.setSize(data.length);
    CRC32 crc = new CRC32(); crc.update(data); e.setCrc(crc.getValue());
    z.putNextEntry(e); z.write(data); z.closeEntry();
  }

  // ---------------------------------------------------------------- files
  static List<Path> list(Path dir) throws IOException {
    // Sorted so every caller walks dirs in the same order on each run.
    try (Stream<Path> s = Files.list(dir)) { return s.sorted().collect(Collectors.toList()); }
  }

  static void unzip(Path zip, Path dest) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        Path t = dest.resolve(e.getName()).normalize();
        // An entry whose path resolves outside dest, such as one with ../, stops the extraction.
        if (!t.startsWith(dest)) throw new IOException("bad zip entry " + e.getName());
        if (e.isDirectory()) { Files.createDirectories(t); continue; }
        Files.createDirectories(t.getParent());
        Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  // SmartRefreshLayout (io.github.scwang90 2.1.0, the newest served) is still built on the old
  // support library: point its class references at AndroidX, as AGP's jetifier would.
  static final String[][] JETIFY = {
      {"android/support/annotation/", "androidx/annotation/"},
      {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
      {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
      {"android/support/v4/app/", "androidx/fragment/app/"},
      {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
      {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
      {"android/support/v4/view/", "androidx/core/view/"},
      {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
      {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"}};

  /**
   * Reads only the entry names of the jar and rewrites the copies already unzipped into
   * classesDir, so it must run after that unzip.
   */
  static void jetify(Path jar, Path classesDir) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        if (!e.getName().endsWith(".class")) continue;
        Path f = classesDir.resolve(e.getName());
        Files.write(f, jetifyClass(Files.readAllBytes(f)));
      }
    }
  }

  /** Rewrites the class file's UTF-8 constants (names, descriptors, strings) by JETIFY. */
  static byte[] jetifyClass(byte[] in) throws IOException {
    DataInputStream r = new DataInputStream(new ByteArrayInputStream(in));
    ByteArrayOutputStream bo = new ByteArrayOutputStream(in.length + 256);
    DataOutputStream w = new DataOutputStream(bo);
    // Magic number, then minor and major version, copied as two ints.
    w.writeInt(r.readInt());
    w.writeInt(r.readInt());
    int count = r.readUnsignedShort();
    w.writeShort(count);
    // Pool indexes start at 1; long and double constants (tags 5 and 6) take two slots, hence the
    // extra i++.
    for (int i = 1; i < count; i++) {
      int tag = r.readUnsignedByte();
      w.writeByte(tag);
      int size;
      switch (tag) {
        case 1: {
          byte[] b = new byte[r.readUnsignedShort()];
          r.readFully(b);
          // ISO-8859-1 maps each byte to one char and back, so the modified UTF-8 bytes pass
          // through unchanged and only ASCII names are replaced.
          String v = new String(b, StandardCharsets.ISO_8859_1);
          // Mappings apply in array order, so the specific ViewPager entry must stay ahead of the
          // general support v4 view prefix. The dotted form covers class names held in string
          // constants.
          for (String[] m : JETIFY) {
            v = v.replace(m[0], m[1]).replace(m[0].replace('/', '.'), m[1].replace('/', '.'));
          }
          byte[] o = v.getBytes(StandardCharsets.ISO_8859_1);
          w.writeShort(o.length);
          w.write(o);
          continue;
        }
        // Payload sizes after each tag: 8 for long and double, 4 for int, float, member refs,
        // NameAndType and the dynamic constants, 3 for MethodHandle, and 2 for Class, String,
        // MethodType, Module and Package.
        case 5: case 6: size = 8; i++; break;
        case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: size = 4; break;
        case 15: size = 3; break;
        case 7: case 8: case 16: case 19: case 20: size = 2; break;
        default: throw new IOException("unknown constant tag " + tag);
      }
      byte[] b = new byte[size];
      r.readFully(b);
      w.write(b);
    }
    // Everything after the pool refers to constants by index only, so it is copied as it is.
    r.transferTo(w);
    w.flush();
    return bo.toByteArray();
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path f : s.collect(Collectors.toList())) {
        // Resolving the relative path as a string lets the target lie on a different file system
        // from the source.
        Path t = to.resolve(from.relativize(f).toString());
        if (Files.isDirectory(f)) Files.createDirectories(t);
        else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order deletes children before their dirs.
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }

  static String stamp(List<Path> inputs) throws IOException {
    StringBuilder sb = new StringBuilder();
    for (Path in : inputs) {
      // A missing input is recorded as '-', so its appearing later changes the stamp.
      if (!Files.exists(in)) { sb.append(in).append(" -\n"); continue; }
      try (Stream<Path> s = Files.walk(in)) {
        // Each regular file adds a line with its path, size and modification time in millis; file
        // contents are not read.
        for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()))
          sb.append(f).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f).toMillis()).append('\n');
      }
    }
    return sb.toString();
  }
}
