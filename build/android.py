#!/usr/bin/env python3
"""Android steps of the Maven build, run before the compilers.

1. Lays the sources to compile in target/src as links: src/main/java and stubs/lib, less the
   files named in build/pending.txt (unless -Dall=true is given to Maven, which passes "all").
2. Unzips the classes of each AAR dependency (classes.jar and libs/*.jar; maven-dependency-plugin
   copies the AARs to target/aar-files) into target/classes, so that both compilers and the
   tests see them.
3. Runs Debian's aapt over src/main/res and the AARs' res, giving R for the app (com.dradevex and
   app) and for each library package, and the resource table target/resources.ap_ with the
   test_config.properties that Robolectric reads.
"""
import os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1])
mode = sys.argv[2] if len(sys.argv) > 2 else "pending"
T = os.path.join(base, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
FRAMEWORK_API = 29  # the API level of Debian's framework-res.apk


def lay_sources():
    pending = set()
    plist = os.path.join(base, "build", "pending.txt")
    if mode != "all" and os.path.exists(plist):
        for line in open(plist):
            line = line.strip()
            if line and not line.startswith("#"):
                pending.add(os.path.normpath(line))
    out = os.path.join(T, "src")
    shutil.rmtree(out, ignore_errors=True)
    roots = [os.path.join(base, "src", "main", "java"), os.path.join(base, "stubs", "lib")]
    for root in roots:
        for d, _, files in os.walk(root):
            for f in files:
                if not f.endswith((".kt", ".java")):
                    continue
                src = os.path.join(d, f)
                rel = os.path.relpath(src, base)
                if rel in pending:
                    continue
                dst = os.path.join(out, os.path.relpath(src, root))
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.symlink(src, dst)


def aars():
    """Unpacks each AAR that maven-dependency-plugin copied to target/aar-files."""
    src, d = os.path.join(T, "aar-files"), os.path.join(T, "aar")
    out = []
    for f in sorted(os.listdir(src)) if os.path.isdir(src) else []:
        a = os.path.join(d, f[:-4])
        if not os.path.isdir(a):
            with zipfile.ZipFile(os.path.join(src, f)) as z:
                z.extractall(a)
        out.append(a)
    return out


def unzip_classes():
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    stamp = os.path.join(T, "aar-classes.stamp")
    names = "\n".join(aars())
    if os.path.exists(stamp) and open(stamp).read() == names:
        return
    for a in aars():
        jars = [os.path.join(a, "classes.jar")]
        libs = os.path.join(a, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for j in jars:
            if os.path.exists(j):
                with zipfile.ZipFile(j) as z:
                    for n in z.namelist():
                        if n.endswith("/") or n.startswith("META-INF/versions/"):
                            continue
                        if n.startswith("META-INF/") and not n.endswith(".kotlin_module"):
                            continue
                        z.extract(n, classes)
    open(stamp, "w").write(names)


QUAL_API = re.compile(r"-v(\d+)$")


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x0101[0-9a-f]+ android:attr/(\w+)", out))


def strip_new_attrs(s, known):
    """Drops what names a framework attribute newer than the framework table."""
    new = lambda m: m.group(2) not in known
    s = re.sub(r'<attr name="android:(\w+)"\s*/>', lambda m: "" if m.group(1) not in known else m.group(0), s)
    s = re.sub(r'(<item name="android:(\w+)"[^>]*>.*?</item>)', lambda m: "" if new(m) else m.group(1), s, flags=re.S)
    s = re.sub(r'(\sandroid:(\w+)="[^"]*")', lambda m: "" if new(m) else m.group(1), s)
    return s


def library_res():
    """Copies each AAR's res, leaving out what the API 29 framework table can't link."""
    out = os.path.join(T, "aar-res")
    shutil.rmtree(out, ignore_errors=True)
    known = framework_attrs()
    dirs, packages = [], []
    for a in aars():
        res = os.path.join(a, "res")
        man = os.path.join(a, "AndroidManifest.xml")
        if os.path.exists(man):
            m = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read())
            rtxt = os.path.join(a, "R.txt")
            if m and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
                packages.append(m.group(1))
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        dst = os.path.join(out, os.path.basename(a))
        for sub in os.listdir(res):
            q = QUAL_API.search(sub)
            if q and int(q.group(1)) > FRAMEWORK_API:
                continue
            shutil.copytree(os.path.join(res, sub), os.path.join(dst, sub))
            for f in os.listdir(os.path.join(dst, sub)):
                p = os.path.join(dst, sub, f)
                if not f.endswith(".xml"):
                    continue
                s = open(p, encoding="utf-8").read()
                # aapt2's short form of an id; aapt knows only the item form
                t = strip_new_attrs(re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s), known)
                if t != s:
                    open(p, "w", encoding="utf-8").write(t)
        dirs.append(dst)
    return dirs, sorted(set(packages))


def aapt():
    res = os.path.join(base, "src", "main", "res")
    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    libdirs, packages = library_res()
    packages = [p for p in packages if p != "com.dradevex"] + ["app"]
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-J", gen,
           "-F", os.path.join(T, "resources.ap_"), "--extra-packages", ":".join(packages)]
    if os.path.isdir(res):
        cmd += ["-S", res]
    for d in libdirs:
        cmd += ["-S", d]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")
    tools = os.path.join(T, "classes", "com", "android", "tools")
    os.makedirs(tools, exist_ok=True)
    assets = os.path.join(base, "src", "main", "assets")
    with open(os.path.join(tools, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={manifest}\n")
        f.write(f"android_resource_apk={os.path.join(T, 'resources.ap_')}\n")
        f.write(f"android_merged_assets={assets}\n")
        f.write("android_custom_package=com.dradevex\n")


lay_sources()
unzip_classes()
aapt()
