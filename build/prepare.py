#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml).

1. Lays out target/src-build: src/main/java less the paths in left-out.txt.
2. Unpacks each AAR's classes.jar (and libs/*.jar) into target/classes, so both compilers,
   the tests and the start see them.
3. Copies each AAR's res/ into target/aar-res, rewritten to the syntax that aapt v1 reads,
   links them with src/main/res, src/main/assets and the manifest against Debian's framework-res.apk,
   and writes R for the app (aapt) and for every library package (from its R.txt, with the app's values).
usage: prepare.py <basedir> <builddir> <framework-res.apk>
"""
import filecmp, glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

base, target, framework = sys.argv[1:4]
m2 = os.path.expanduser("~/.m2/repository")


def layout_sources():
    src = os.path.join(base, "src/main/java")
    out = os.path.join(target, "src-build")
    left = set()
    lf = os.path.join(base, "left-out.txt")
    if os.path.exists(lf):
        for line in open(lf, encoding="utf-8"):
            line = line.split("#")[0].strip()
            if line:
                left.add(line.split()[0])
    wanted = set()
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), base)
            if rel in left or not f.endswith((".java", ".kt")):
                continue
            dest = os.path.join(out, os.path.relpath(os.path.join(root, f), src))
            wanted.add(dest)
            if not os.path.exists(dest) or not filecmp.cmp(os.path.join(root, f), dest, shallow=False):
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copy2(os.path.join(root, f), dest)
    for root, _, files in os.walk(out):
        for f in files:
            p = os.path.join(root, f)
            if p not in wanted:
                os.remove(p)


def aar_list():
    """AARs copied by maven-dependency-plugin (repository layout), dependents before dependencies."""
    aars = {}
    top = os.path.join(target, "aars")
    for root, _, files in os.walk(top):
        for f in files:
            if f.endswith(".aar"):
                rel = os.path.relpath(root, top).split(os.sep)
                ga = ".".join(rel[:-2]) + ":" + rel[-2]
                aars[ga] = (os.path.join(root, f), os.path.join(m2, *rel, f[:-4] + ".pom"))
    deps = {}
    for ga, (_, pom) in aars.items():
        deps[ga] = set()
        if os.path.exists(pom):
            text = re.sub(r'xmlns="[^"]+"', "", open(pom, encoding="utf-8").read())
            for d in ET.fromstring(text).iter("dependency"):
                g, a = d.findtext("groupId"), d.findtext("artifactId")
                if g and a:
                    deps[ga].add(g + ":" + a)
    order, seen = [], set()

    def visit(ga):
        if ga in seen:
            return
        seen.add(ga)
        for d in sorted(deps.get(ga, ())):
            if d in aars:
                visit(d)
        order.append(ga)
    for ga in sorted(aars):
        visit(ga)
    order.reverse()  # dependents first: the first -S wins in aapt
    return [(ga, aars[ga][0]) for ga in order]


def unpack_classes(aars):
    """Also deletes every other file under target/classes, so no class of an earlier build stays."""
    classes = os.path.join(target, "classes")
    stamps = os.path.join(target, "aar-stamps")
    os.makedirs(stamps, exist_ok=True)
    for ga, path in aars:
        stamp = os.path.join(stamps, ga)
        if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(path) and os.path.isdir(classes):
            continue
        unpacked = []
        with zipfile.ZipFile(path) as z:
            for name in z.namelist():
                if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                    import io
                    with zipfile.ZipFile(io.BytesIO(z.read(name))) as j:
                        for e in j.namelist():
                            if e.endswith("/") or e.startswith("META-INF/MANIFEST") or e == "module-info.class":
                                continue
                            dest = os.path.join(classes, e)
                            os.makedirs(os.path.dirname(dest), exist_ok=True)
                            with open(dest, "wb") as o:
                                o.write(j.read(e))
                            unpacked.append(e)
        with open(stamp, "w") as o:
            o.write("\n".join(unpacked))
    keep = set()
    for ga, _ in aars:
        with open(os.path.join(stamps, ga)) as f:
            keep.update(line for line in f.read().split("\n") if line)
    for root, _, files in os.walk(classes):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), classes)
            if rel not in keep:
                os.remove(os.path.join(root, f))


MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')
TOO_NEW = re.compile(r"-v(\d+)(?:$|-)")


def rewrite_res(aars):
    """Returns [(res dir, package, R.txt path)] in link order."""
    out = []
    top = os.path.join(target, "aar-res")
    for ga, path in aars:
        dest = os.path.join(top, ga)
        with zipfile.ZipFile(path) as z:
            names = z.namelist()
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            pkg = re.search(r'package="([^"]+)"', manifest).group(1)
            rtxt = None
            if "R.txt" in names:
                rtxt = dest + ".R.txt"
                os.makedirs(top, exist_ok=True)
                with open(rtxt, "wb") as o:
                    o.write(z.read("R.txt"))
            res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
            if not res:
                out.append((None, pkg, rtxt))
                continue
            if not os.path.isdir(dest):
                macros = {}
                files = {}
                for n in res:
                    folder = n.split("/")[1]
                    m = TOO_NEW.search(folder)
                    if m and int(m.group(1)) >= 30:
                        continue
                    data = z.read(n)
                    if n.endswith(".xml"):
                        text = data.decode("utf-8")
                        for k, v in MACRO.findall(text):
                            macros[k] = v.strip()
                        files[n] = text
                    else:
                        files[n] = data
                for n, data in files.items():
                    if isinstance(data, str):
                        data = fix_xml(data, n, macros)
                        data = data.encode("utf-8")
                    p = os.path.join(dest, n)
                    os.makedirs(os.path.dirname(p), exist_ok=True)
                    with open(p, "wb") as o:
                        o.write(data)
        out.append((os.path.join(dest, "res"), pkg, rtxt))
    return out


def fix_xml(text, name, macros):
    text = MACRO.sub("", text)
    text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]+"', r"\1", text)
    text = re.sub(r'<attr\s+format="[^"]+"\s+(name="android:[^"]+")', r"<attr \1", text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
    if "/layout" in name:
        text = re.sub(r'="@id/', '="@+id/', text)
    return text


def strip_databinding(src, dest):
    """Copies src/main/res with each data-binding layout unwrapped (<layout> and <data> removed,
    namespaces moved to the inner root), as the data-binding compiler does."""
    shutil.rmtree(dest, ignore_errors=True)
    shutil.copytree(src, dest)
    for f in glob.glob(os.path.join(dest, "layout*", "*.xml")):
        t = open(f, encoding="utf-8").read()
        m = re.search(r"<layout\b([^>]*)>", t)
        if not m:
            continue
        body = t[m.end():t.rindex("</layout>")]
        body = re.sub(r"<data\b.*?</data>|<data\s*/>", "", body, flags=re.S).strip()
        root = re.match(r"<([\w.]+)([^>]*)", body)
        ns = " ".join(a for a in m.group(1).split() if a.split("=")[0] not in root.group(2))
        body = "<" + root.group(1) + " " + ns + body[len(root.group(1)) + 1:]
        open(f, "w", encoding="utf-8").write('<?xml version="1.0" encoding="utf-8"?>\n' + body + "\n")


def link(res_dirs):
    strip_databinding(os.path.join(base, "src/main/res"), os.path.join(target, "res"))
    gen = os.path.join(target, "generated-sources/aapt")
    symbols = os.path.join(target, "aapt-symbols")
    for d in (gen, symbols):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src/main/AndroidManifest.xml"), "-I", framework,
           "-J", gen, "-F", os.path.join(target, "resources.ap_"), "--output-text-symbols", symbols,
           "-S", os.path.join(target, "res"),
           # the project's own modules whose files import their R from their package
           "--extra-packages", "com.bralelio.errors"]
    for d in res_dirs:
        if d:
            cmd += ["-S", d]
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")
    return gen, os.path.join(symbols, "R.txt")


def read_symbols(path):
    vals = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4 and parts[0] == "int" and parts[1] != "styleable":
            vals[(parts[1], parts[2])] = int(parts[3], 16)
    return vals


def write_library_r(gen, app_rtxt, libs):
    vals = read_symbols(app_rtxt)
    by_pkg = {}
    for _, pkg, rtxt in libs:
        if rtxt and pkg != "com.ralrolor.helpdesk":
            by_pkg.setdefault(pkg, []).append(rtxt)
    for pkg, rtxts in by_pkg.items():
        types, styleables = {}, {}
        for rtxt in rtxts:
            arrays = {}
            for line in open(rtxt, encoding="utf-8"):
                parts = line.split(None, 3)
                if len(parts) < 4:
                    continue
                kind, typ, name, value = parts
                if typ == "styleable":
                    if kind == "int[]":
                        ids = [v.strip() for v in value.strip().strip("{}").split(",") if v.strip()]
                        arrays[name] = ids
                        styleables.setdefault(name, {})
                    else:
                        sty = next((s for s in sorted(arrays, key=len, reverse=True) if name.startswith(s + "_")), None)
                        if sty is None:
                            continue
                        attr = name[len(sty) + 1:]
                        idx = int(value)
                        lit = int(arrays[sty][idx], 16) if idx < len(arrays[sty]) else 0
                        if attr.startswith("android_"):
                            v = lit
                        else:
                            v = vals.get(("attr", attr))
                            if v is None:
                                continue
                        styleables[sty][attr] = v
                elif (typ, name) in vals:
                    types.setdefault(typ, {})[name] = vals[(typ, name)]
        lines = ["package %s;" % pkg, "", "public final class R {"]
        for typ in sorted(types):
            lines.append("  public static final class %s {" % typ)
            for name, v in sorted(types[typ].items()):
                lines.append("    public static int %s = 0x%08x;" % (name, v))
            lines.append("  }")
        lines.append("  public static final class styleable {")
        for sty, attrs in sorted(styleables.items()):
            ordered = sorted(attrs.items(), key=lambda kv: kv[1])
            lines.append("    public static int[] %s = { %s };" % (sty, ", ".join("0x%08x" % v for _, v in ordered)))
            for i, (attr, _) in enumerate(ordered):
                lines.append("    public static int %s_%s = %d;" % (sty, attr, i))
        lines.append("  }")
        lines.append("}")
        d = os.path.join(gen, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, "R.java"), "w", encoding="utf-8") as o:
            o.write("\n".join(lines) + "\n")


layout_sources()
aars = aar_list()
unpack_classes(aars)
libs = rewrite_res(aars)
gen, app_rtxt = link([d for d, _, _ in libs])
write_library_r(gen, app_rtxt, libs)
