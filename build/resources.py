#!/usr/bin/env python3
"""Resources without the Android Gradle plugin, run by the pom before compiling.

Unpacks the AARs that maven-dependency-plugin copied to target/aars (their classes.jar
into target/classes), compiles their resources and src/main/res with Debian's aapt2, links
them into target/resources.apk with the ids of the given R classes pinned, writes the
libraries' R classes from their R.txt, and the config that Robolectric reads.
"""
import glob, os, re, shutil, subprocess, zipfile

TARGET = "target"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "net.brinefen.evmap"
# Packages whose R class is given in src/main/java.
GIVEN_R = ["net/brinefen/evmap/R.java", "androidx/viewpager/R.java", "coil/base/R.java",
           "com/prironia/maps/R.java", "co/brivobex/labs/spatia/R.java"]


def run(*cmd):
    subprocess.run(cmd, check=True)


def unpack_aars():
    """Returns (name, folder, package) for each AAR, in name order."""
    libs = []
    for aar in sorted(glob.glob(f"{TARGET}/aars/*.aar")):
        name = os.path.basename(aar)[:-4]
        folder = f"{TARGET}/aar/{name}"
        if not os.path.isdir(folder):
            with zipfile.ZipFile(aar) as z:
                z.extractall(folder)
            for jar in [f"{folder}/classes.jar"] + glob.glob(f"{folder}/libs/*.jar"):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(f"{TARGET}/classes", [n for n in z.namelist() if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
            # Debian's framework-res is API 29, and aapt2 2.19 knows neither lStar nor <macro>;
            # core's code still reads ColorStateListItem_android_lStar, which an app attr keeps.
            for newer in glob.glob(f"{folder}/res/*-v3[0-9]*"):
                shutil.rmtree(newer)
            xmls = glob.glob(f"{folder}/res/**/*.xml", recursive=True)
            macros = {}
            for xml in xmls:
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(xml, encoding="utf-8").read()))
            for xml in xmls:
                text = open(xml, encoding="utf-8").read()
                new = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", text)
                new = re.sub(r'\s*android:lStar="[^"]*"', "", new)
                new = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', new)
                new = re.sub(r'\s*<macro [^>]*>[^<]*</macro>', "", new)
                while "@macro/" in new:
                    new = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], new)
                if new != text:
                    open(xml, "w", encoding="utf-8").write(new)
        manifest = open(f"{folder}/AndroidManifest.xml", encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        libs.append((name, folder, package))
    return libs


def compile_res(res, flat):
    if os.path.isdir(res) and os.listdir(res) and not os.path.exists(flat):
        run("aapt2", "compile", "--dir", res, "-o", flat)
    return flat if os.path.exists(flat) else None


def given_ids():
    """type/name -> id of every field in the given R classes (styleables aside)."""
    ids = {}
    for path in GIVEN_R:
        kind = None
        for line in open(f"src/main/java/{path}", encoding="utf-8"):
            m = re.match(r"\s*public static final class (\w+)", line)
            if m:
                kind = m.group(1)
            m = re.match(r"\s*public static int (\w+) = (\d+);", line)
            if m and kind != "styleable":
                ids[f"{kind}/{m.group(1)}"] = int(m.group(2))
    return ids


def link(flats, stable_ids, symbols):
    cmd = ["aapt2", "link", "-o", f"{TARGET}/resources.apk", "-I", FRAMEWORK,
           "--manifest", "src/main/AndroidManifest.xml", "--auto-add-overlay",
           "--no-version-vectors", "--output-text-symbols", symbols]
    if stable_ids:
        cmd += ["--stable-ids", stable_ids]
    for flat in flats:
        cmd += ["-R", flat]
    run(*cmd)


def read_symbols(path):
    """R.txt lines keyed by (type, name)."""
    out = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return out


def write_library_r(libs, symbols):
    given = {os.path.dirname(p).replace("/", ".") for p in GIVEN_R}
    src = f"{TARGET}/generated-sources/library-r"
    shutil.rmtree(src, ignore_errors=True)
    written = set()
    for name, folder, package in libs:
        rtxt = f"{folder}/R.txt"
        if package in given or package in written or not os.path.exists(rtxt):
            continue
        written.add(package)
        classes = {}
        for key in read_symbols(rtxt):
            if key in symbols:
                classes.setdefault(key[0], []).append((key[1], *symbols[key]))
        body = "".join(
            f"  public static final class {kind} {{\n" + "".join(
                f"    public static {'int[]' if t == 'int[]' else 'int'} {n} = "
                f"{'new int[]' + v if t == 'int[]' else v};\n" for n, t, v in fields) + "  }\n"
            for kind, fields in sorted(classes.items()))
        out = f"{src}/{package.replace('.', '/')}/R.java"
        os.makedirs(os.path.dirname(out), exist_ok=True)
        open(out, "w").write(f"package {package};\n\npublic final class R {{\n{body}}}\n")
    files = glob.glob(f"{src}/**/R.java", recursive=True)
    if files:
        run("javac", "-nowarn", "-d", f"{TARGET}/classes", *files)


def main():
    # Unpacked AARs, their classes and compiled resources are kept between builds while this
    # script stays.
    stamp, script = f"{TARGET}/classes/.aars", open(__file__).read()
    if not os.path.exists(stamp) or open(stamp).read() != script:
        shutil.rmtree(f"{TARGET}/aar", ignore_errors=True)
        shutil.rmtree(f"{TARGET}/flat", ignore_errors=True)
    os.makedirs(f"{TARGET}/flat", exist_ok=True)
    libs = unpack_aars()
    open(stamp, "w").write(script)
    flats = [f for f in (compile_res(f"{folder}/res", f"{TARGET}/flat/{name}.zip") for name, folder, _ in libs) if f]
    app = f"{TARGET}/flat/app.zip"
    if os.path.exists(app):
        os.remove(app)
    app = compile_res("src/main/res", app)
    flats += [app] if app else []
    # First link: which resources exist; second: pin the given ids of those.
    symbols = f"{TARGET}/R.txt"
    link(flats, None, symbols)
    present = {f"{k}/{n}" for k, n in read_symbols(symbols)}
    with open(f"{TARGET}/stable-ids.txt", "w") as f:
        for key, value in given_ids().items():
            if key in present:
                f.write(f"{PACKAGE}:{key} = 0x{value:08x}\n")
    link(flats, f"{TARGET}/stable-ids.txt", symbols)
    write_library_r(libs, read_symbols(symbols))
    os.makedirs(f"{TARGET}/test-classes/com/android/tools", exist_ok=True)
    with open(f"{TARGET}/test-classes/com/android/tools/test_config.properties", "w") as f:
        f.write(f"android_merged_manifest={os.path.abspath('src/main/AndroidManifest.xml')}\n"
                f"android_resource_apk={os.path.abspath(TARGET + '/resources.apk')}\n"
                f"android_custom_package={PACKAGE}\n")


if __name__ == "__main__":
    main()
