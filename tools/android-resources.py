#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

Unpacks the classes of every AAR that target/android/aars.txt lists (test AARs into test-classes),
gathers their res/ and assets/, patches what Debian's aapt 1 rejects, and links everything with aapt
into target/android/resources.ap_ and the R classes under target/generated-sources/aapt.
"""
import os, re, shutil, subprocess, sys, zipfile

target = sys.argv[1]
android = os.path.join(target, "android")
libres = os.path.join(android, "res")
assets = os.path.join(android, "assets")
for d in (libres, assets):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)


def patch_res(folder, layouts):
    for sub in os.listdir(folder):
        path = os.path.join(folder, sub)
        m = re.search(r"-v(\d+)", sub)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(path)
            continue
        for name in os.listdir(path):
            if not name.endswith(".xml"):
                continue
            f = os.path.join(path, name)
            text = open(f, encoding="utf-8").read()
            new = re.sub(r"<id name=", '<item type="id" name=', text)
            new = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", new)
            new = re.sub(r'<attr format="[^"]*" (name="android:)', r"<attr \1", new)
            new = re.sub(r'(<attr name="android:[^"]*")\s+format="[^"]*"', r"\1", new)
            new = re.sub(r"<dimen ([^>]*)>([^<]*%)</dimen>", r'<item type="dimen" format="fraction" \1>\2</item>', new)
            if layouts and sub.startswith("layout"):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(f, "w", encoding="utf-8").write(new)


packages = []
lib_dirs = []
for line in open(os.path.join(android, "aars.txt"), encoding="utf-8"):
    line = line.strip().split(" -- ")[0]
    parts = line.split(":")
    if len(parts) < 6 or parts[2] != "aar":
        continue
    group, artifact, scope, path = parts[0], parts[1], parts[4], ":".join(parts[5:])
    out = os.path.join(target, "test-classes" if scope == "test" else "classes")
    os.makedirs(out, exist_ok=True)
    with zipfile.ZipFile(path) as aar:
        names = aar.namelist()
        for jar in [n for n in names if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]:
            tmp = os.path.join(android, "tmp.jar")
            with open(tmp, "wb") as f:
                f.write(aar.read(jar))
            with zipfile.ZipFile(tmp) as classes:
                classes.extractall(out, [n for n in classes.namelist() if not n.startswith("META-INF/")])
            os.remove(tmp)
        if scope == "test":
            continue
        manifest = aar.read("AndroidManifest.xml").decode("utf-8")
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if any(n.startswith("res/") and not n.endswith("/") for n in names):
            dest = os.path.join(libres, artifact)
            for n in names:
                if n.startswith("res/") and not n.endswith("/"):
                    aar.extract(n, os.path.join(android, "tmp"))
            shutil.move(os.path.join(android, "tmp", "res"), dest)
            patch_res(dest, True)
            lib_dirs.append(dest)
            if package not in packages:
                packages.append(package)
        for n in names:
            if n.startswith("assets/") and not n.endswith("/"):
                aar.extract(n, android)
    shutil.rmtree(os.path.join(android, "tmp"), ignore_errors=True)

if os.path.isdir("src/main/assets"):
    shutil.copytree("src/main/assets", assets, dirs_exist_ok=True)

gen = os.path.join(target, "generated-sources", "aapt")
os.makedirs(gen, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"]
for d in lib_dirs:
    cmd += ["-S", d]
cmd += ["-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen, "-A", assets,
        "--extra-packages", ":".join(packages), "-F", os.path.join(android, "resources.ap_")]
subprocess.run(cmd, check=True)
