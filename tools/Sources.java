// The build's list of first-commit files left out: copies src/main/java into
// <buildDir>/included-src, less the files named in build/left-out.txt (paths under src/main/java,
// one a line, '#' comments). With -Dall.files=true nothing is left out, so that the errors that
// remain can be counted. Copies only what changed, and removes what no longer belongs.
//   java tools/Sources.java <basedir> <buildDir> <all.files> <left-out list>
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class Sources {
  public static void main(String[] a) throws IOException {
    Path base = Paths.get(a[0]), src = base.resolve("src/main/java"), out = Paths.get(a[1]).resolve("included-src");
    boolean all = Boolean.parseBoolean(a[2]);
    Set<String> leftOut = new HashSet<>();
    if (!all)
      for (String line : Files.readAllLines(Paths.get(a[3]))) {
        line = line.strip();
        if (!line.isEmpty() && !line.startsWith("#")) leftOut.add(line);
      }
    Set<String> wanted = new HashSet<>();
    try (Stream<Path> files = Files.walk(src)) {
      for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
        String rel = src.relativize(f).toString();
        if (leftOut.contains(rel)) continue;
        wanted.add(rel);
        Path to = out.resolve(rel);
        if (Files.exists(to) && Files.size(to) == Files.size(f)
            && Files.getLastModifiedTime(to).equals(Files.getLastModifiedTime(f))) continue;
        Files.createDirectories(to.getParent());
        Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
      }
    }
    if (Files.isDirectory(out))
      try (Stream<Path> files = Files.walk(out)) {
        for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList()))
          if (!wanted.contains(out.relativize(f).toString())) Files.delete(f);
      }
    System.out.println("Sources: " + wanted.size() + " files in the build, " + leftOut.size() + " left out");
  }
}
