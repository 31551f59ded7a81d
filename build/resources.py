#!/usr/bin/env python3
"""Prepares what Maven cannot do for an Android app (run by exec-maven-plugin in generate-sources).

1. target/app-src: the sources that build, src/main/java less the files in build/excluded.txt
   (one path a line, relative to src/main/java; this list shrinks as files come into the build).
2. Unpacks each AAR that maven-dependency-plugin copied into target/aars: its classes.jar and libs/*.jar
   go to target/classes (TheRouter's placeholder a/** is left out: the app's own injecter counts).
3. Compiles the AARs' resources and src/main/res with aapt2, pins every id that the first commit's
   hand-written R.java files name (--stable-ids), links them into target/resources.ap_ and writes R.java
   for each library package that has no hand-written R.
4. Writes com/android/tools/test_config.properties so that Robolectric loads those resources.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
T = "target"
JAVA = "src/main/java"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.telrizo.nettransportkt"


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit(f"failed: {' '.join(cmd)}\n{r.stdout}{r.stderr}")
    return r.stdout


def app_sources():
    excluded = set()
    if os.path.exists("build/excluded.txt"):
        for line in open("build/excluded.txt", encoding="utf-8"):
            line = line.split("#", 1)[0].strip()
            if line:
                excluded.add(line)
    out = os.path.join(T, "app-src")
    shutil.rmtree(out, ignore_errors=True)
    for path in glob.glob(JAVA + "/**/*.*", recursive=True):
        rel = os.path.relpath(path, JAVA)
        if rel in excluded or not rel.endswith((".kt", ".java")):
            continue
        dst = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(os.path.abspath(path), dst)
    missing = [e for e in excluded if not os.path.exists(os.path.join(JAVA, e))]
    if missing:
        sys.exit("build/excluded.txt names files that do not exist: " + ", ".join(sorted(missing)))


def unpack_aars():
    """The app's AARs into target/classes; those only the tests use into target/test-classes."""
    aars, main = [], {os.path.basename(a) for a in glob.glob(os.path.join(T, "aars", "*.aar"))}
    tests = [a for a in glob.glob(os.path.join(T, "test-aars", "*.aar")) if os.path.basename(a) not in main]
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))) + sorted(tests):
        out = "classes" if os.path.basename(aar) in main else "test-classes"
        name = os.path.basename(aar)[:-4]
        dst = os.path.join(T, "aar", name)
        if not os.path.exists(os.path.join(dst, ".done")):
            shutil.rmtree(dst, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dst)
            open(os.path.join(dst, ".done"), "w").close()
        for jar in [os.path.join(dst, "classes.jar")] + sorted(glob.glob(os.path.join(dst, "libs", "*.jar"))):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        # Kotlin finds top-level functions through META-INF/*.kotlin_module.
                        if n.endswith("/") or n.startswith("a/") or (
                                n.startswith("META-INF/") and not n.endswith(".kotlin_module")):
                            continue
                        z.extract(n, os.path.join(T, out))
        if out == "classes":
            aars.append((name, dst))
    return aars


def manifest_package(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


def handwritten_r():
    """{(type, field): id} over every R.java of the first commit, and the packages that have one."""
    ids, packages = {}, set()
    for path in glob.glob(JAVA + "/**/R.java", recursive=True):
        text = open(path, encoding="utf-8").read()
        packages.add(re.search(r"^package ([\w.]+);", text, re.M).group(1))
        kind = None
        for line in text.splitlines():
            c = re.search(r"static final class (\w+)", line)
            if c:
                kind = c.group(1)
            f = re.search(r"public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|-?\d+);", line)
            if f and kind and kind != "styleable":
                key, value = (kind, f.group(1)), int(f.group(2), 0) & 0xFFFFFFFF
                if ids.get(key, value) != value:
                    sys.exit(f"R.java: {kind}/{f.group(1)} has two ids")
                ids[key] = value
    return ids, packages


def read_ids(path):
    """aapt2 --emit-ids lines: 'pkg:type/name = 0x7f...'."""
    out = {}
    for line in open(path, encoding="utf-8"):
        m = re.match(r"[\w.]+:(\w+)/(\S+) = 0x([0-9a-f]+)", line.strip())
        if m:
            out[(m.group(1), m.group(2))] = int(m.group(3), 16)
    return out


def resources(aars):
    flat = os.path.join(T, "flat")
    os.makedirs(flat, exist_ok=True)
    inputs = []
    for name, dst in aars:
        res = os.path.join(dst, "res")
        if os.path.isdir(res) and os.listdir(res):
            z = os.path.join(flat, f"lib-{name}.zip")
            if not os.path.exists(z):
                run("aapt2", "compile", "--dir", res, "-o", z)
            inputs.append(z)
    app = os.path.join(flat, "app.zip")
    if os.path.exists(app):
        os.remove(app)
    if os.path.isdir("src/main/res"):
        run("aapt2", "compile", "--dir", "src/main/res", "-o", app)
        inputs.append(app)

    ids, own_packages = handwritten_r()
    extra = sorted({p for _, d in aars if os.path.exists(os.path.join(d, "AndroidManifest.xml"))
                    for p in [manifest_package(os.path.join(d, "AndroidManifest.xml"))]
                    if p and p not in own_packages})
    gen = os.path.join(T, "generated-sources", "r")
    apk = os.path.join(T, "resources.ap_")
    assets = ["-A", "src/main/assets"] if os.path.isdir("src/main/assets") else []

    def link(extra_args):
        shutil.rmtree(gen, ignore_errors=True)
        os.makedirs(gen)
        res_args = []
        for z in inputs:
            res_args += ["-R", z]
        run("aapt2", "link", "-I", FRAMEWORK, "--manifest", "src/main/AndroidManifest.xml",
            "--auto-add-overlay", "--no-version-vectors", "--java", gen, "--extra-packages", ":".join(extra),
            *assets, "-o", apk, *extra_args, *res_args)

    # First link: the real names of every resource. R.java spells '.' as '_'.
    first = os.path.join(T, "ids-first.txt")
    link(["--emit-ids", first])
    by_field = {}
    for (kind, name), _ in read_ids(first).items():
        by_field.setdefault((kind, name.replace(".", "_")), set()).add(name)
    stable, owner = [], {}
    for (kind, field), value in sorted(ids.items()):
        for name in sorted(by_field.get((kind, field), ())):
            if value in owner and owner[value] != (kind, name):
                sys.exit(f"id 0x{value:08x} has two names: {owner[value]} and {(kind, name)}")
            owner[value] = (kind, name)
            stable.append(f"{APP_PACKAGE}:{kind}/{name} = 0x{value:08x}")
    stable_file = os.path.join(T, "stable-ids.txt")
    open(stable_file, "w").write("\n".join(stable) + "\n")

    final = os.path.join(T, "ids.txt")
    link(["--stable-ids", stable_file, "--emit-ids", final])
    now = read_ids(final)
    for value, (kind, name) in owner.items():
        if now.get((kind, name)) != value:
            sys.exit(f"pinned id moved: {kind}/{name} 0x{value:08x} -> {now.get((kind, name))}")
    # The first commit's R.java files are the ones that count for their packages.
    for package in own_packages:
        r = os.path.join(gen, *package.split("."), "R.java")
        if os.path.exists(r):
            os.remove(r)

    config = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={os.path.abspath('src/main/AndroidManifest.xml')}\n")
        f.write(f"android_merged_assets={os.path.abspath('src/main/assets')}\n")
        f.write(f"android_resource_apk={os.path.abspath(apk)}\n")
        f.write(f"android_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    app_sources()
    resources(unpack_aars())
