/*
 * main does all the work in one pass, and its only state is the set of paths built from its two
 * arguments. AARs are unpacked in file-name order, and each extracted res XML goes through
 * patchLibraryResource. The app's res is copied with exchangeHex applied to its public.xml, and
 * then one aapt process links everything. Only after aapt succeeds are the R sources put through
 * exchangeHex and the package through exchangeTypesInApk, whose table and XML walkers map ids with
 * exchange. The binary rewrites change fixed-width fields in place, so no chunk size or offset
 * moves.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Build step of android-libs, run as {@code java BuildResources.java <target dir> <src/main dir>}.
 *
 * <ol>
 *   <li>Unpacks every AAR of target/aars: classes.jar and libs/*.jar into target/classes, res/ into target/aar-res.</li>
 *   <li>Patches library resources that Debian's aapt (v1) rejects.</li>
 *   <li>Links the app's res with the libraries' res against framework-res.apk into target/resources.ap_ and
 *       writes the libraries' R.java files into target/generated-sources/r.</li>
 *   <li>aapt v1 insists that attr is type 1, while the app's committed R has anim = 0x7f01 and attr = 0x7f04:
 *       the link runs with those two type ids exchanged in res/values/public.xml, then the exchange is undone in
 *       resources.arsc, in every binary XML and in the generated R.java files.</li>
 *   <li>Writes com/android/tools/test_config.properties, which tells Robolectric where the resources are.</li>
 * </ol>
 */
public class BuildResources {
    /**
     * Passed to aapt with -I, so android: attributes and framework ids resolve against it.
     */
    static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";
    static final String APP_PACKAGE = "com.tools.magnifyingglass";
    /**
     * Both are the upper 16 bits of an id (package 0x7f plus the type id), which exchange compares
     * with id >>> 16.
     */
    static final int ANIM_TYPE = 0x7f01;
    static final int ATTR_TYPE = 0x7f04;

    public static void main(String[] args) throws Exception {
        Path target = Path.of(args[0]).toAbsolutePath();
        Path srcMain = Path.of(args[1]).toAbsolutePath().normalize();
        Path classes = target.resolve("classes");
        Path aarRes = target.resolve("aar-res");
        Path rSources = target.resolve("generated-sources/r");
        Files.createDirectories(classes);

        Set<String> packages = new LinkedHashSet<>();
        List<Path> resDirs = new ArrayList<>();
        List<Path> aars;
        // Sorting fixes the order of extraction and of the -S arguments. Because copies replace
        // existing files, a class found in two AARs ends up as the copy from the later name.
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        }
        deleteTree(aarRes);
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replace(".aar", "");
            Path res = aarRes.resolve(name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                    if (e.isDirectory()) continue;
                    if (e.getName().equals("classes.jar") || (e.getName().startsWith("libs/") && e.getName().endsWith(".jar"))) {
                        // ZipFile needs a file on disk, so a nested jar is copied to a temporary
                        // file, unpacked and then deleted.
                        Path jar = Files.createTempFile("aar", ".jar");
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, jar, StandardCopyOption.REPLACE_EXISTING);
                        }
                        unzipClasses(jar, classes);
                        Files.delete(jar);
                    } else if (e.getName().startsWith("res/")) {
                        Path out = res.resolve(e.getName());
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                        patchLibraryResource(out);
                    } else if (e.getName().equals("AndroidManifest.xml")) {
                        String manifest = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        // The first package attribute in the manifest text wins. An AAR without
                        // res files adds no package, so only libraries with resources are listed
                        // as extra packages, and the set drops duplicates while keeping first-seen
                        // order.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                        if (m.find() && hasRes(zip)) {
                            packages.add(m.group(1));
                        }
                    }
                }
            }
            if (Files.isDirectory(res.resolve("res"))) resDirs.add(res.resolve("res"));
        }

        // The app's res, with attr and anim exchanged in public.xml for aapt's sake.
        Path appRes = target.resolve("app-res");
        deleteTree(appRes);
        // copyTree makes an empty app-res when src/main has no res, so the first -S path always
        // exists.
        copyTree(srcMain.resolve("res"), appRes);
        Path publicXml = appRes.resolve("values/public.xml");
        if (Files.exists(publicXml)) {
            // Only the copy is rewritten: an id 0x7f040002 in public.xml reaches aapt as
            // 0x7f010002.
            Files.writeString(publicXml, exchangeHex(Files.readString(publicXml)));
        }

        deleteTree(rSources);
        Files.createDirectories(rSources);
        Path apk = target.resolve("resources.ap_");
        // With -m, each R.java goes under package directories below the -J root, and -f lets aapt
        // overwrite resources.ap_.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", srcMain.resolve("AndroidManifest.xml").toString(), "-I", FRAMEWORK_RES,
                "-S", appRes.toString()));
        for (Path dir : resDirs) {
            cmd.add("-S");
            cmd.add(dir.toString());
        }
        // Leaves only library packages for --extra-packages; the app's own R.java is deleted after
        // the link in any case.
        packages.remove(APP_PACKAGE);
        cmd.addAll(List.of("--extra-packages", String.join(":", packages), "-m", "-J", rSources.toString(),
                "-F", apk.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit throws before the R sources or the package are rewritten.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // The app's own R classes are committed; aapt's copy would clash with them.
        Files.deleteIfExists(rSources.resolve(APP_PACKAGE.replace('.', '/') + "/R.java"));
        // An attr constant that aapt wrote as 0x7f010005 becomes 0x7f040005 again, matching the
        // committed app R.
        try (Stream<Path> s = Files.walk(rSources)) {
            for (Path r : s.filter(f -> f.toString().endsWith(".java")).toList()) {
                Files.writeString(r, exchangeHex(Files.readString(r)));
            }
        }
        // This must run exactly once after the link, because a second pass would swap the two
        // types back.
        exchangeTypesInApk(apk);

        Path assets = target.resolve("assets");
        Files.createDirectories(assets);
        // Placed in classes beside the unpacked library classes, so it is on the same classpath.
        Path config = classes.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + srcMain.resolve("AndroidManifest.xml") + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    static boolean hasRes(ZipFile zip) {
        // Directory entries alone do not count as resources.
        return zip.stream().anyMatch(e -> e.getName().startsWith("res/") && !e.isDirectory());
    }

    static void unzipClasses(Path jar, Path classes) throws IOException {
        try (ZipFile zip = new ZipFile(jar.toFile())) {
            for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                String n = e.getName();
                // These files each describe a single jar, while every jar is unpacked into one
                // shared tree.
                if (e.isDirectory() || n.endsWith(".SF") || n.endsWith(".RSA") || n.endsWith(".DSA")
                        || n.equals("META-INF/MANIFEST.MF") || n.equals("module-info.class")) continue;
                Path out = classes.resolve(n);
                Files.createDirectories(out.getParent());
                try (InputStream in = zip.getInputStream(e)) {
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** The forms of newer library resources that aapt v1 does not take. */
    static void patchLibraryResource(Path file) throws IOException {
        // The directory name is matched by prefix, so folders such as values-v21 or layout-land
        // count as values or layout.
        String dir = file.getParent().getFileName().toString();
        if (!file.toString().endsWith(".xml")) return;
        String s = Files.readString(file);
        String t = s;
        if (dir.startsWith("values")) {
            // Turns the short id element into an item of type id. The next two lines strip format
            // from an attr that names an android: attribute, whether format stands before or after
            // name.
            t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            t = t.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
            t = t.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
        } else if (dir.startsWith("layout")) {
            // Each @id/ reference becomes @+id/, so an id that is only referenced in the layout is
            // also declared.
            t = t.replaceAll("=\"@id/", "=\"@+id/");
        }
        if (!t.equals(s)) Files.writeString(file, t);
    }

    /** Exchanges the prefixes 0x7f01 and 0x7f04 in text (public.xml, R.java). */
    static String exchangeHex(String s) {
        // Group 1 is the type digit and group 2 the entry. For example, 0x7f01000a becomes
        // 0x7f04000a and back, while 0x7f020003 does not match.
        Matcher m = Pattern.compile("0x7f0([14])([0-9a-fA-F]{4})").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(sb, "0x7f0" + (m.group(1).equals("1") ? "4" : "1") + m.group(2));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static int exchange(int id) {
        // For example, 0x7f040012 has type 0x7f04 and becomes 0x7f010012, while 0x01010000 passes
        // through unchanged.
        int type = id >>> 16;
        if (type == ANIM_TYPE) return (ATTR_TYPE << 16) | (id & 0xffff);
        if (type == ATTR_TYPE) return (ANIM_TYPE << 16) | (id & 0xffff);
        return id;
    }

    static boolean isReference(int dataType) {
        // TYPE_REFERENCE, TYPE_ATTRIBUTE, TYPE_DYNAMIC_REFERENCE, TYPE_DYNAMIC_ATTRIBUTE
        return dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08;
    }

    static void exchangeValue(ByteBuffer b, int at) {
        // A value is size (2 bytes), a reserved byte, the data type at +3 and the data at +4. Only
        // references are rewritten, so an integer whose bits read 0x7f01xxxx stays as it is.
        int dataType = b.get(at + 3) & 0xff;
        if (isReference(dataType)) b.putInt(at + 4, exchange(b.getInt(at + 4)));
    }

    static void exchangeTypesInApk(Path apk) throws IOException {
        // The new archive is built in a sibling .tmp file and moved over the original only once
        // every entry is written.
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (ZipFile zip = new ZipFile(apk.toFile()); OutputStream os = Files.newOutputStream(tmp);
             ZipOutputStream out = new ZipOutputStream(os)) {
            for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                byte[] data = zip.getInputStream(e).readAllBytes();
                String n = e.getName();
                if (n.equals("resources.arsc")) {
                    exchangeInTable(data);
                } else if (n.endsWith(".xml") && !n.startsWith("res/raw")) {
                    // res/raw files are copied as given and may hold any bytes; exchangeInXml also
                    // skips data without the XML chunk header.
                    exchangeInXml(data);
                }
                ZipEntry copy = new ZipEntry(n);
                copy.setMethod(e.getMethod());
                // ZipOutputStream needs size, compressed size and CRC before a STORED entry is
                // written, while deflated entries get them computed.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    copy.setSize(data.length);
                    copy.setCompressedSize(data.length);
                    copy.setCrc(crc.getValue());
                }
                out.putNextEntry(copy);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    static void exchangeInTable(byte[] data) {
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        // Top-level chunks are stepped by their own sizes from the end of the table header, and
        // only package chunks (0x0200) are entered.
        int headerSize = b.getShort(2) & 0xffff;
        int pos = headerSize;
        while (pos < data.length) {
            int type = b.getShort(pos) & 0xffff;
            int size = b.getInt(pos + 4);
            if (type == 0x0200) exchangeInPackage(b, pos);
            pos += size;
        }
    }

    static void exchangeInPackage(ByteBuffer b, int start) {
        int headerSize = b.getShort(start + 2) & 0xffff;
        int size = b.getInt(start + 4);
        // The package starts with the chunk header (8 bytes), an id (4) and a 256-byte name, so
        // the offset of the type string pool is at +268 from the package start.
        int typeStrings = start + b.getInt(start + 268);
        // The type names are in type-id order: exchange the offsets of names 1 and 4.
        int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        // The offset array follows the pool header: slot 0 (byte +0) is type id 1 and slot 3 (byte
        // +12) is type id 4.
        int first = b.getInt(offsets);
        b.putInt(offsets, b.getInt(offsets + 12));
        b.putInt(offsets + 12, first);
        // Type spec (0x0202) and type (0x0201) chunks hold their type id in the byte at +8.
        int pos = start + headerSize;
        while (pos < start + size) {
            int type = b.getShort(pos) & 0xffff;
            int chunkSize = b.getInt(pos + 4);
            if (type == 0x0202 || type == 0x0201) {
                int id = b.get(pos + 8) & 0xff;
                if (id == 1) b.put(pos + 8, (byte) 4);
                else if (id == 4) b.put(pos + 8, (byte) 1);
            }
            if (type == 0x0201) exchangeInType(b, pos);
            pos += chunkSize;
        }
    }

    static void exchangeInType(ByteBuffer b, int start) {
        int headerSize = b.getShort(start + 2) & 0xffff;
        // The entry count is at +12 and the entry data starts at +16 from the chunk start. One
        // 32-bit offset per index follows the header, and -1 means the index has no entry in this
        // configuration.
        int entryCount = b.getInt(start + 12);
        int entriesStart = start + b.getInt(start + 16);
        for (int i = 0; i < entryCount; i++) {
            int offset = b.getInt(start + headerSize + 4 * i);
            if (offset == -1) continue;
            int entry = entriesStart + offset;
            int entrySize = b.getShort(entry) & 0xffff;
            int flags = b.getShort(entry + 2) & 0xffff;
            // Flag 0x0001 marks a map entry. Its parent id is at +8 and the item count at +12,
            // followed by 12-byte items of a name id and a value. The parent and name ids are
            // always exchanged; the value is exchanged only if it is a reference.
            if ((flags & 0x0001) != 0) {
                b.putInt(entry + 8, exchange(b.getInt(entry + 8)));
                int count = b.getInt(entry + 12);
                int map = entry + entrySize;
                for (int j = 0; j < count; j++, map += 12) {
                    b.putInt(map, exchange(b.getInt(map)));
                    exchangeValue(b, map + 4);
                }
            } else {
                exchangeValue(b, entry + entrySize);
            }
        }
    }

    static void exchangeInXml(byte[] data) {
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        // Data shorter than 8 bytes, or not starting with chunk type 0x0003, is not binary XML and
        // is left as it is.
        if (data.length < 8 || (b.getShort(0) & 0xffff) != 0x0003) return;
        int pos = b.getShort(2) & 0xffff;
        while (pos < data.length) {
            int type = b.getShort(pos) & 0xffff;
            int headerSize = b.getShort(pos + 2) & 0xffff;
            int size = b.getInt(pos + 4);
            // The resource map (0x0180) is an array of 4-byte attribute ids; for example,
            // 0x7f010003 becomes 0x7f040003.
            if (type == 0x0180) {
                for (int at = pos + headerSize; at < pos + size; at += 4) b.putInt(at, exchange(b.getInt(at)));
            } else if (type == 0x0102) {
                // For a start element (0x0102), the extension holds the attribute start, size and
                // count at +8, +10 and +12, and each attribute's typed value sits 12 bytes into
                // it.
                int ext = pos + headerSize;
                int attributeStart = b.getShort(ext + 8) & 0xffff;
                int attributeSize = b.getShort(ext + 10) & 0xffff;
                int attributeCount = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < attributeCount; i++) {
                    exchangeValue(b, ext + attributeStart + i * attributeSize + 12);
                }
            } else if (type == 0x0104) {
                // For a CDATA node (0x0104), the typed value follows the 4-byte text index.
                exchangeValue(b, pos + headerSize + 4);
            }
            pos += size;
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) {
            Files.createDirectories(to);
            return;
        }
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.toList()) {
                // Files.walk lists a directory before its contents, so each directory exists
                // before files are copied into it.
                Path out = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(out);
                else Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts each child before its parent, so every directory is empty by the
            // time it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }
}
