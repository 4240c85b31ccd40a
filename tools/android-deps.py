#!/usr/bin/env python3
"""Android libraries (AARs) and resources for a plain-Maven build: no Gradle, no Android SDK.

Needs python3, mvn, and Debian's aapt + android-framework-res (aapt 10.0.0 = API 29).

Sub-commands
  prepare    run before `mvn` (idempotent; about 3 s when nothing changed):
             1. writes the build extension local.android:aar-as-jar:1 into the local repository: an
                ArtifactHandler that maps <type>aar</type> to the extension "jar" and puts it on the
                class path (androidx POMs declare many of their dependencies as <type>aar</type>);
             2. collects the project's dependency graph (`mvn dependency:collect`: POMs only) and
                fails on POMs that are not served or on version conflicts (see `pins`);
             3. fetches every artifact whose POM says <packaging>aar</packaging> as .aar, in one batch
                (`dependency:resolve` on a temporary POM: <type>aar</type>, exclusions *:*);
             4. writes classes.jar (+ libs/*.jar merged in) of each AAR as G:A:V.jar next to the .aar
                in the local repository (a plain file: Maven takes an untracked file as installed).
  pins       prints <dependencyManagement> pins: for the hard ranges [x,x] of Google POMs that make
             Maven fail ("Could not resolve version conflict"), for versions that nearest-wins picked
             lower than some POM or a Gradle constraint (a POM's own <dependencyManagement>) asks for.
  resources  run by Maven (exec-maven-plugin, generate-sources, with the test class path):
             extracts res/, R.txt, AndroidManifest.xml of each AAR on the class path to target/android,
             rewrites what aapt 1 cannot compile, builds a stub of the API 30-35 framework names, runs
             aapt on the app's res + every library's res, swaps resource type ids to what the app's
             public.xml asks for (aapt 1 insists on attr = 0x01), writes R.java for the app package and
             for every library package, the resource APK target/android/resources.ap_, and Robolectric's
             com/android/tools/test_config.properties.

Arguments after `--` go to every mvn call of prepare/pins (e.g. -- -Dmaven.repo.local=/path).
"""
import argparse
import hashlib
import io
import os
import re
import shutil
import subprocess
import sys
import tempfile
import time
import zipfile

EXT_GAV = ("local.android", "aar-as-jar", "1")
EXT_COMPONENTS = """<component-set>
  <components>
    <component>
      <role>org.apache.maven.artifact.handler.ArtifactHandler</role>
      <role-hint>aar</role-hint>
      <implementation>org.apache.maven.artifact.handler.DefaultArtifactHandler</implementation>
      <configuration>
        <type>aar</type>
        <extension>jar</extension>
        <language>java</language>
        <addedToClasspath>true</addedToClasspath>
      </configuration>
    </component>
  </components>
</component-set>
"""
DEP_PLUGIN = "org.apache.maven.plugins:maven-dependency-plugin:3.8.1"


def log(*a):
    print("[android-deps]", *a, file=sys.stderr, flush=True)


def run_mvn(args, mvn_args, cwd, check=True, quiet=True):
    cmd = ["mvn", "-B", "-Dstyle.color=never"] + (["-q"] if quiet else []) + list(mvn_args) + list(args)
    p = subprocess.run(cmd, cwd=cwd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if check and p.returncode != 0:
        sys.stderr.write(p.stdout[-8000:])
        raise SystemExit("mvn failed: " + " ".join(cmd))
    return p


def local_repo(mvn_args):
    for a in mvn_args:
        if a.startswith("-Dmaven.repo.local="):
            return os.path.abspath(os.path.expanduser(a.split("=", 1)[1]))
    p = run_mvn(["help:evaluate", "-Dexpression=settings.localRepository", "-DforceStdout"],
                mvn_args, cwd=tempfile.gettempdir())
    return re.sub(r"\x1b\[[0-9;]*m", "", p.stdout).strip().splitlines()[-1].strip()


def gav_dir(repo, g, a, v):
    return os.path.join(repo, *g.split("."), a, v)


# ---------------------------------------------------------------- versions
def vkey(v):
    """Rough Maven/Gradle ordering: 1.2.0-alpha01 < 1.2.0-beta01 < 1.2.0-rc01 < 1.2.0."""
    v = v.strip("[]() ")
    main, _, qual = v.partition("-")
    nums = [int(x) if x.isdigit() else 0 for x in re.split(r"[.]", main)]
    while nums and nums[-1] == 0:
        nums.pop()
    if not qual:
        q = (9, 0)
    else:
        m = re.match(r"([a-zA-Z]*)(\d*)", qual)
        rank = {"dev": 0, "alpha": 1, "a": 1, "beta": 2, "b": 2, "rc": 3, "cr": 3}.get(m.group(1).lower(), 8)
        q = (rank, int(m.group(2) or 0))
    return (nums, q)


# ---------------------------------------------------------------- extension
def ensure_extension(repo, mvn_args):
    g, a, v = EXT_GAV
    d = gav_dir(repo, g, a, v)
    jar = os.path.join(d, f"{a}-{v}.jar")
    if os.path.exists(jar):
        return
    os.makedirs(d, exist_ok=True)
    with zipfile.ZipFile(jar, "w") as z:
        z.writestr("META-INF/plexus/components.xml", EXT_COMPONENTS)
    with open(os.path.join(d, f"{a}-{v}.pom"), "w") as f:
        f.write(f"<project><modelVersion>4.0.0</modelVersion><groupId>{g}</groupId>"
                f"<artifactId>{a}</artifactId><version>{v}</version></project>\n")
    log("installed build extension", ":".join(EXT_GAV))


# ---------------------------------------------------------------- graph
LINE_RE = re.compile(r"^\s*([\w.\-]+):([\w.\-]+):([\w.\-]+)(?::([\w.\-]+))?:([^:\s]+):(compile|runtime|provided|test|system|import)\b")


def collect(pom_dir, mvn_args, pom="pom.xml"):
    """Returns (ok, list of (g, a, type, classifier, v, scope), raw output)."""
    tmp = tempfile.mkdtemp(prefix="android-deps-")
    out = os.path.join(tmp, "collect.txt")
    try:
        p = run_mvn(["-f", pom, DEP_PLUGIN + ":collect", "-DoutputFile=" + out, "-DappendOutput=false"],
                    mvn_args, cwd=pom_dir, check=False, quiet=False)  # not -q: "The POM for ... is missing" is a warning
        if p.returncode != 0:
            return False, [], p.stdout
        arts = []
        for line in open(out, encoding="utf-8"):
            m = LINE_RE.match(line)
            if m:
                g, a, t, c, v, s = m.groups()
                arts.append((g, a, t, c or "", v, s))
        return True, arts, p.stdout
    finally:
        shutil.rmtree(tmp, ignore_errors=True)


CONFLICT_RE = re.compile(r"Could not resolve version conflict among \[(.*?)\](?: -> \[Help \d+\])?[ \t]*$", re.M)


def parse_conflict(text):
    m = CONFLICT_RE.search(text)
    if not m:
        return None
    ga, versions = None, []
    for chain in re.split(r",\s(?=[\w.\-]+:[\w.\-]+:[\w.\-]+:)", m.group(1)):
        last = chain.split(" -> ")[-1].strip()
        parts = last.split(":")
        ga = (parts[0], parts[1])
        ver = ":".join(parts[3:])
        for x in re.findall(r"[\w.\-]+", ver):
            versions.append(x)
    return ga, versions


def pom_text(repo, g, a, v):
    f = os.path.join(gav_dir(repo, g, a, v), f"{a}-{v}.pom")
    return open(f, encoding="utf-8", errors="replace").read() if os.path.exists(f) else ""


_REPO = {}


def repo_of(mvn_args):
    key = tuple(mvn_args)
    if key not in _REPO:
        _REPO[key] = local_repo(mvn_args)
    return _REPO[key]


def pom_constraints(repo, g, a, v):
    """<dependencyManagement> entries of a POM that are not BOM imports (Gradle constraints)."""
    m = re.search(r"<dependencyManagement>(.*?)</dependencyManagement>", pom_text(repo, g, a, v), re.S)
    if not m:
        return []
    out = []
    for d in re.findall(r"<dependency>(.*?)</dependency>", m.group(1), re.S):
        f = dict(re.findall(r"<(groupId|artifactId|version|scope)>\s*([^<\s]+)\s*</", d))
        if f.get("scope") == "import" or "version" not in f or "${" in f.get("version", "${"):
            continue
        out.append((f.get("groupId"), f.get("artifactId"), f["version"].strip("[]")))
    return out


def packaging(repo, g, a, v):
    m = re.search(r"<packaging>\s*([\w.\-]+)\s*</packaging>", pom_text(repo, g, a, v))
    return m.group(1) if m else "jar"


# ---------------------------------------------------------------- pins
def add_pins_to_pom(src, dst, pins):
    text = open(src, encoding="utf-8").read()
    block = "".join(f"\n      <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version></dependency>"
                    for (g, a), v in sorted(pins.items()))
    if "<dependencyManagement>" in text:
        text = re.sub(r"(<dependencyManagement>\s*<dependencies>)", lambda m: m.group(1) + block, text, count=1)
    else:
        text = text.replace("</dependencies>", "</dependencies>\n  <dependencyManagement><dependencies>" + block +
                            "\n  </dependencies></dependencyManagement>", 1)
    open(dst, "w", encoding="utf-8").write(text)


TREE_RE = re.compile(r"^[|+\\\- ]*\(?([\w.\-]+):([\w.\-]+):[\w.\-]+:(?:[\w.\-]+:)?([^:\s()]+):(\w+)(.*)$")
MISSING_RE = re.compile(r"The POM for ([\w.\-]+):([\w.\-]+):[\w.\-]+:(?:[\w.\-]+:)?([^:\s]+) is missing")


def pom_deps(pom_file):
    """(direct dependencies {(g, a): version}, managed {(g, a)}) of a project POM (literal or ${prop} versions)."""
    text = re.sub(r"<!--.*?-->", "", open(pom_file, encoding="utf-8").read(), flags=re.S)
    props = dict(re.findall(r"<([\w.\-]+)>([^<>]*)</\1>", (re.search(r"<properties>(.*?)</properties>", text, re.S) or [None, ""])[1]))
    m = re.search(r"<dependencyManagement>(.*?)</dependencyManagement>", text, re.S)
    managed_text = m.group(1) if m else ""
    rest = text.replace(managed_text, "")

    def deps(t):
        out = {}
        for d in re.findall(r"<dependency>(.*?)</dependency>", t, re.S):
            f = dict(re.findall(r"<(groupId|artifactId|version)>\s*([^<\s]+)\s*</", d))
            v = re.sub(r"\$\{([^}]+)\}", lambda mm: props.get(mm.group(1), mm.group(0)), f.get("version", ""))
            out[(f.get("groupId"), f.get("artifactId"))] = v
        return out
    return deps(rest), set(deps(managed_text))


def requested_versions(tree_text):
    """Highest version each g:a was asked for anywhere in a verbose tree (before management)."""
    req = {}
    for line in tree_text.splitlines():
        m = TREE_RE.match(line)
        if not m:
            continue
        g, a, v, scope, rest = m.groups()
        mm = re.search(r"version managed from ([^;)\s]+)", rest)
        orig = mm.group(1) if mm else v
        for x in re.findall(r"[0-9][\w.\-]*", orig):
            if vkey(x) > vkey(req.get((g, a), "0")):
                req[(g, a)] = x
    return req


def cmd_pins(args, mvn_args):
    base = os.path.abspath(args.basedir)
    pom = os.path.join(base, "pom.xml")
    tmp = os.path.join(base, ".android-deps-pins.pom.xml")
    repo = repo_of(mvn_args)
    direct, managed = pom_deps(pom)
    pins, unavailable, notes = {}, set(), []
    try:
        for _ in range(300):
            add_pins_to_pom(pom, tmp, pins)
            ok, arts, out = collect(base, mvn_args, pom=tmp)
            missing = {(g, a, v) for g, a, v in MISSING_RE.findall(out)}
            bad = [(g, a, v) for (g, a, v) in missing if pins.get((g, a)) == v]
            if bad:
                for g, a, v in bad:
                    log(f"{g}:{a}:{v} is not served: pin dropped")
                    unavailable.add((g, a, v))
                    del pins[(g, a)]
                continue
            if not ok:
                c = parse_conflict(out)
                if not c:
                    sys.stderr.write(out[-6000:])
                    raise SystemExit("collection failed for a reason other than a version conflict")
                ga, versions = c
                cands = [x for x in set(versions) if (ga[0], ga[1], x) not in unavailable]
                best = max(cands, key=vkey)
                log(f"range conflict {ga[0]}:{ga[1]} {sorted(set(versions), key=vkey)} -> pin {best}")
                pins[ga] = best
                continue
            jarless = [(g, a, v) for (g, a), v in pins.items() if packaging(repo, g, a, v) == "pom"]
            if jarless:  # e.g. kotlin-stdlib-common >= 2.0: a POM without a jar
                for g, a, v in jarless:
                    log(f"{g}:{a}:{v} has no jar (packaging pom): pin dropped")
                    unavailable.add((g, a, v))
                    del pins[(g, a)]
                continue
            selected = {(g, a): v for g, a, t, c, v, sc in arts}
            tdir = tempfile.mkdtemp(prefix="android-deps-")
            out_file = os.path.join(tdir, "tree.txt")
            run_mvn(["-f", tmp, DEP_PLUGIN + ":tree", "-Dverbose", "-DoutputFile=" + out_file], mvn_args, cwd=base)
            want = requested_versions(open(out_file, encoding="utf-8").read())
            shutil.rmtree(tdir, ignore_errors=True)
            # Gradle constraints, published in the POMs' <dependencyManagement> (e.g. all of
            # androidx.lifecycle at one version): Gradle honours them, Maven does not.
            for (g, a), v in selected.items():
                for cg, ca, cv in pom_constraints(repo, g, a, v):
                    if (cg, ca) in selected and vkey(cv) > vkey(want.get((cg, ca), "0")):
                        want[(cg, ca)] = cv
            lifted = {}
            for ga, v in want.items():
                if ga not in selected or ga in managed:
                    continue
                if ga in direct:
                    # a hard range [x] deeper down beats a plain version even at depth 1:
                    # pin the direct version so that the project's own choice holds
                    if selected[ga] != direct[ga]:
                        lifted[ga] = direct[ga]
                    if vkey(v) > vkey(direct[ga]):
                        note = f"direct dependency {ga[0]}:{ga[1]}:{direct[ga]} is lower than {v}, asked for in the graph"
                        if note not in notes:
                            notes.append(note)
                    continue
                if vkey(v) <= vkey(selected[ga]) or vkey(v) <= vkey(pins.get(ga, "0")) or (ga[0], ga[1], v) in unavailable:
                    continue
                if pom_text(repo, ga[0], ga[1], v) and packaging(repo, ga[0], ga[1], v) == "pom":
                    continue  # e.g. kotlin-stdlib-common >= 2.0: a POM without a jar
                lifted[ga] = v
            if not lifted:
                break
            for ga, v in lifted.items():
                log(f"{ga[0]}:{ga[1]}: {selected[ga]} selected, {v} asked for -> pin {v}")
                pins[ga] = v
    finally:
        if os.path.exists(tmp) and not args.keep:
            os.remove(tmp)
    for n in notes:
        log("NOTE:", n)
    print("      <!-- pins found by tools/android-deps.py pins -->")
    for (g, a), v in sorted(pins.items()):
        print(f"      <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version></dependency>")

# ---------------------------------------------------------------- prepare
def merge_classes(aar_path, out_jar):
    """classes.jar of an AAR, with libs/*.jar merged in, written as a plain jar."""
    with zipfile.ZipFile(aar_path) as aar:
        names = aar.namelist()
        libs = [n for n in names if n.startswith("libs/") and n.endswith(".jar")]
        tmp = out_jar + ".tmp"
        if "classes.jar" in names and not libs:
            with aar.open("classes.jar") as src, open(tmp, "wb") as dst:
                shutil.copyfileobj(src, dst)
        else:
            seen = set()
            with zipfile.ZipFile(tmp, "w", zipfile.ZIP_DEFLATED) as out:
                for inner in (["classes.jar"] if "classes.jar" in names else []) + libs:
                    with zipfile.ZipFile(io.BytesIO(aar.read(inner))) as z:
                        for e in z.infolist():
                            n = e.filename
                            if n in seen or e.is_dir() or re.match(r"META-INF/[^/]+\.(SF|RSA|DSA|EC)$", n):
                                continue
                            seen.add(n)
                            out.writestr(e, z.read(n))
                if "META-INF/MANIFEST.MF" not in seen:
                    out.writestr("META-INF/MANIFEST.MF", "Manifest-Version: 1.0\r\n\r\n")
        os.replace(tmp, out_jar)


def cmd_prepare(args, mvn_args):
    t0 = time.time()
    base = os.path.abspath(args.basedir)
    repo = repo_of(mvn_args)
    ok, arts, out = collect(base, mvn_args)
    missing = MISSING_RE.findall(out)
    if missing:
        raise SystemExit("POMs not served: " + ", ".join(":".join(m) for m in missing) +
                         "\nchoose versions that are served (see the local repository's maven-metadata-*.xml)")
    if not ok:
        if parse_conflict(out):
            sys.stderr.write(out[-4000:])
            raise SystemExit("version conflict: run `python3 tools/android-deps.py pins` and add its pins to dependencyManagement")
        sys.stderr.write(out[-6000:])
        raise SystemExit("dependency collection failed")
    log(f"collected {len(arts)} artifacts in {time.time() - t0:.1f}s")
    aars = sorted({(g, a, v) for g, a, t, c, v, sc in arts if packaging(repo, g, a, v) == "aar"})
    odd = sorted({f"{g}:{a}:{v}" for g, a, t, c, v, sc in arts if t == "aar" and packaging(repo, g, a, v) != "aar"})
    if odd:
        log("declared as <type>aar</type> but their POM says otherwise (taken as jars):", ", ".join(odd))
    need_fetch = [(g, a, v) for g, a, v in aars if not os.path.exists(os.path.join(gav_dir(repo, g, a, v), f"{a}-{v}.aar"))]
    if need_fetch:
        t1 = time.time()
        tmpdir = tempfile.mkdtemp(prefix="android-deps-fetch-")
        deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>aar</type>"
                       "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n"
                       for g, a, v in need_fetch)
        with open(os.path.join(tmpdir, "pom.xml"), "w") as f:
            f.write("<project><modelVersion>4.0.0</modelVersion><groupId>local.android</groupId><artifactId>aar-fetch</artifactId>"
                    f"<version>1</version><dependencies>\n{deps}</dependencies></project>\n")
        run_mvn([DEP_PLUGIN + ":resolve"], mvn_args, cwd=tmpdir)
        shutil.rmtree(tmpdir, ignore_errors=True)
        log(f"fetched {len(need_fetch)} AARs in {time.time() - t1:.1f}s")
    made = 0
    for g, a, v in aars:
        d = gav_dir(repo, g, a, v)
        aar, jar = os.path.join(d, f"{a}-{v}.aar"), os.path.join(d, f"{a}-{v}.jar")
        if os.path.exists(jar) and os.path.getmtime(jar) >= os.path.getmtime(aar):
            continue
        merge_classes(aar, jar)
        made += 1
    log(f"{len(aars)} AARs, {made} classes jars written into {repo}; total {time.time() - t0:.1f}s")


# ---------------------------------------------------------------- resources: AAR extraction + aapt1 patches
TOOL_STAMP = "android-deps resources v2"


def aar_coords(jar_path):
    """.../<group path>/<a>/<v>/<a>-<v>.jar with a sibling .aar -> (a, v, aar path) or None."""
    if not jar_path.endswith(".jar"):
        return None
    aar = jar_path[:-4] + ".aar"
    if not os.path.exists(aar):
        return None
    d = os.path.dirname(jar_path)
    v = os.path.basename(d)
    a = os.path.basename(os.path.dirname(d))
    g = os.path.dirname(os.path.dirname(d))
    return g, a, v, aar


def read(f):
    with open(f, encoding="utf-8", errors="surrogateescape") as fh:
        return fh.read()


def write(f, t):
    with open(f, "w", encoding="utf-8", errors="surrogateescape") as fh:
        fh.write(t)


def patch_res_for_aapt1(resdir):
    """Rewrites what AGP/aapt2 accepts but aapt 1 (Android 10) does not. Returns a list of notes."""
    notes = []
    macros = {}
    values_files = sorted(f for f in (os.path.join(dp, fn) for dp, dn, fns in os.walk(resdir) for fn in fns)
                          if os.path.basename(os.path.dirname(f)).startswith("values") and f.endswith(".xml"))
    for f in values_files:
        t = read(f)
        o = t
        for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', t, re.S):
            macros[m.group(1)] = m.group(2).strip()
        # <macro> (aapt2 only): dropped here, its uses expanded below
        t = re.sub(r'[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>[ \t]*\n?', "", t, flags=re.S)
        # <id name="x"/> (aapt2 shorthand) -> <item type="id" name="x"/>
        t = re.sub(r'<id(\s+name="[^"]+")\s*/>', r'<item type="id"\1/>', t)
        t = re.sub(r'<id(\s+name="[^"]+")\s*>\s*</id>', r'<item type="id"\1/>', t)
        # format= on a use of an android: attr in a declare-styleable: aapt 1 takes it for a redefinition
        t = re.sub(r'<attr(\s+)format="[^"]*"\s+(name="android:[^"]+")', r"<attr\1\2", t)
        t = re.sub(r'<attr(\s+name="android:[^"]+")\s+format="[^"]*"', r"<attr\1", t)
        # a fraction in a <dimen> (e.g. material's m3_fab_corner_size 30%): aapt 1 wants an <item> with format
        t = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>',
                   r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        if t != o:
            write(f, t)
            notes.append("patched " + os.path.relpath(f, resdir))
    all_xml = [os.path.join(dp, fn) for dp, dn, fns in os.walk(resdir) for fn in fns if fn.endswith(".xml")]
    if macros:
        def expand(v, depth=0):
            return re.sub(r"@macro/([\w.]+)", lambda m: expand(macros[m.group(1)], depth + 1)
                          if depth < 20 and m.group(1) in macros else m.group(0), v)
        for f in all_xml:
            t = read(f)
            if "@macro/" in t:
                write(f, expand(t))
        notes.append(f"expanded {len(macros)} macros")
    # ids used with @id/ before (or without) their @+id/: aapt2 allows forward references, aapt 1 does not
    ids = set()
    for f in all_xml:
        if not os.path.basename(os.path.dirname(f)).startswith("values"):
            ids.update(re.findall(r'"@\+?id/([A-Za-z0-9_.]+)"', read(f)))
    if ids:
        os.makedirs(os.path.join(resdir, "values"), exist_ok=True)
        write(os.path.join(resdir, "values", "zz_aapt1_ids.xml"),
              '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
              "".join(f'    <item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")
    return notes


def navigation_as_xml(resdir):
    """aapt 1 knows no navigation resource type: the graphs go in as xml resources (their ids are those that
    the public files pin for navigation), and R.navigation is written from them after aapt. Returns their names."""
    names = []
    for d in sorted(os.listdir(resdir)):
        if d.split("-")[0] != "navigation":
            continue
        dest = os.path.join(resdir, "xml" + d[len("navigation"):])
        os.makedirs(dest, exist_ok=True)
        for fn in sorted(os.listdir(os.path.join(resdir, d))):
            os.rename(os.path.join(resdir, d, fn), os.path.join(dest, fn))
            names.append(fn.partition(".")[0])
        os.rmdir(os.path.join(resdir, d))
    if names:
        for dp, dn, fns in os.walk(resdir):
            for fn in fns:
                if fn.endswith(".xml"):
                    f = os.path.join(dp, fn)
                    t = read(f)
                    n = t.replace("@navigation/", "@xml/").replace('type="navigation"', 'type="xml"')
                    if n != t:
                        write(f, n)
    return sorted(set(names))


def sanitize_file_names(resdir):
    """aapt 1 accepts only [a-z0-9_.] in resource file names (aapt2 also takes names like "$name__0").
    Renames such files and rewrites their uses."""
    renames = {}
    for d in sorted(os.listdir(resdir)):
        full = os.path.join(resdir, d)
        if not os.path.isdir(full) or d.startswith("values"):
            continue
        typ = d.split("-")[0]
        for fn in sorted(os.listdir(full)):
            base, dot, ext = fn.partition(".")
            if re.fullmatch(r"[a-z0-9_]+", base):
                continue
            new = renames.get((typ, base)) or "x_" + re.sub(r"[^a-z0-9_]", "_", base.lower())
            renames[(typ, base)] = new
            os.rename(os.path.join(full, fn), os.path.join(full, new + dot + ext))
    if not renames:
        return 0
    for dp, dn, fns in os.walk(resdir):
        for fn in fns:
            if not fn.endswith(".xml"):
                continue
            f = os.path.join(dp, fn)
            t = o = read(f)
            for (typ, old), new in renames.items():
                t = t.replace(f"@{typ}/{old}", f"@{typ}/{new}")
                if os.path.basename(dp).startswith("values"):
                    t = re.sub(r'(<public\s+type="%s"\s+name=")%s"' % (typ, re.escape(old)), lambda m: m.group(1) + new + '"', t)
            if t != o:
                write(f, t)
    return len(renames)


def extract_aar(aar, dest):
    stamp = os.path.join(dest, ".stamp")
    st = os.stat(aar)
    want = f"{TOOL_STAMP} {st.st_size} {int(st.st_mtime)}"
    if os.path.exists(stamp) and read(stamp) == want:
        return False
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    with zipfile.ZipFile(aar) as z:
        for n in z.namelist():
            if ((n.startswith("res/") or n.startswith("assets/")) and not n.endswith("/")) or n in ("R.txt", "AndroidManifest.xml", "public.txt"):
                z.extract(n, dest)
    if os.path.isdir(os.path.join(dest, "res")):
        patch_res_for_aapt1(os.path.join(dest, "res"))
    write(stamp, want)
    return True


def manifest_package(manifest):
    m = re.search(r'<manifest\b[^>]*?\spackage\s*=\s*"([^"]+)"', read(manifest), re.S)
    return m.group(1) if m else None


# ---------------------------------------------------------------- framework stub (API 30..35 names for aapt 1)
def class_int_constants(data):
    """public static final int fields of a .class file -> {name: value} (minimal class-file reader)."""
    import struct
    pos = 10
    (cp_count,) = struct.unpack_from(">H", data, 8)
    cp = [None] * cp_count
    i = 1
    while i < cp_count:
        tag = data[pos]
        if tag == 1:
            (ln,) = struct.unpack_from(">H", data, pos + 1)
            cp[i] = data[pos + 3:pos + 3 + ln].decode("utf-8", "replace")
            pos += 3 + ln
        elif tag == 3:
            cp[i] = struct.unpack_from(">i", data, pos + 1)[0]
            pos += 5
        elif tag in (4,):
            pos += 5
        elif tag in (5, 6):
            pos += 9
            i += 1
        elif tag in (7, 8, 16, 19, 20):
            pos += 3
        elif tag in (9, 10, 11, 12, 17, 18):
            pos += 5
        elif tag == 15:
            pos += 4
        else:
            raise ValueError("bad constant pool tag %d" % tag)
        i += 1
    pos += 6
    (n_if,) = struct.unpack_from(">H", data, pos)
    pos += 2 + 2 * n_if
    (n_fields,) = struct.unpack_from(">H", data, pos)
    pos += 2
    out = {}
    for _ in range(n_fields):
        acc, name_i, desc_i, n_attr = struct.unpack_from(">HHHH", data, pos)
        pos += 8
        for _ in range(n_attr):
            an, alen = struct.unpack_from(">HI", data, pos)
            if cp[an] == "ConstantValue" and cp[desc_i] == "I":
                (ci,) = struct.unpack_from(">H", data, pos + 6)
                out[cp[name_i]] = cp[ci]
            pos += 6 + alen
    return out


STUB_TYPES = {"attr": '<attr name="{n}"/>', "id": '<item type="id" name="{n}"/>', "color": '<color name="{n}">#00000000</color>',
              "dimen": '<dimen name="{n}">0dp</dimen>', "string": '<string name="{n}"></string>',
              "integer": '<integer name="{n}">0</integer>', "bool": '<bool name="{n}">false</bool>',
              "drawable": '<drawable name="{n}">#00000000</drawable>'}


def build_framework_stub(android_all, framework_res, out_dir):
    """aapt 1 knows the framework of API 29 only. Libraries use newer public names (android:lStar,
    android:windowSplashScreen*, @android:color/system_*...). This builds a resource APK of package
    'android' (id 0x01) holding just those names at their real API 35 ids (read from android.R$* in
    android-all), to pass as a second -I: aapt merges it into the 'android' package."""
    stub_apk = os.path.join(out_dir, "android-stub.ap_")
    stamp = stub_apk + ".stamp"
    want = f"{TOOL_STAMP} {android_all} {os.path.getmtime(android_all)} {os.path.getmtime(framework_res)}"
    if os.path.exists(stub_apk) and os.path.exists(stamp) and read(stamp) == want:
        return stub_apk
    dump = subprocess.run(["aapt", "dump", "resources", framework_res], stdout=subprocess.PIPE,
                          stderr=subprocess.DEVNULL, text=True).stdout
    known = set(re.findall(r"spec resource 0x01[0-9a-f]{6} android:(\w+)/(\S+): flags=0x4", dump))
    new = []
    with zipfile.ZipFile(android_all) as z:
        for t in STUB_TYPES:
            try:
                consts = class_int_constants(z.read(f"android/R${t}.class"))
            except KeyError:
                continue
            for n, v in sorted(consts.items(), key=lambda kv: kv[1]):
                if (t, n) not in known:
                    new.append((t, n, v & 0xFFFFFFFF))
    d = os.path.join(out_dir, "android-stub")
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(os.path.join(d, "res", "values"))
    write(os.path.join(d, "AndroidManifest.xml"),
          '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    write(os.path.join(d, "res", "values", "values.xml"),
          "<resources>\n" + "".join("  " + STUB_TYPES[t].format(n=n) + "\n" for t, n, v in new) + "</resources>\n")
    write(os.path.join(d, "res", "values", "public.xml"),
          "<resources>\n" + "".join(f'  <public type="{t}" name="{n}" id="0x{v:08x}"/>\n' for t, n, v in new) + "</resources>\n")
    p = subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(d, "AndroidManifest.xml"),
                        "-S", os.path.join(d, "res"), "-F", stub_apk], stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout)
        raise SystemExit("aapt failed on the framework stub")
    write(stamp, want)
    log(f"framework stub: {len(new)} names of API > 29")
    return stub_apk


# ---------------------------------------------------------------- type-id remapping of a compiled resource APK
# aapt 1 aborts ("First type is not attr!") unless attr is type 0x01; apps built by aapt2 have e.g.
# attr = 0x04. So aapt runs with attr at 0x01 and the type that should be 0x01 at attr's place, and then
# the type ids are swapped in resources.arsc and in every compiled XML (a permutation of one package's
# type ids keeps every sorted order that the runtime relies on: bag keys, XML attributes, styleables).
import struct

REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # TYPE_REFERENCE, TYPE_ATTRIBUTE, TYPE_DYNAMIC_REFERENCE, TYPE_DYNAMIC_ATTRIBUTE


def remap_id(v, tmap):
    if (v >> 24) == 0x7F:
        t = (v >> 16) & 0xFF
        if t in tmap:
            return (v & 0xFF00FFFF) | (tmap[t] << 16)
    return v


def _remap_u32(buf, off, tmap):
    (v,) = struct.unpack_from("<I", buf, off)
    nv = remap_id(v, tmap)
    if nv != v:
        struct.pack_into("<I", buf, off, nv)


def _remap_value(buf, off, tmap):  # Res_value: size u16, res0 u8, dataType u8, data u32
    if buf[off + 3] in REF_TYPES:
        _remap_u32(buf, off + 4, tmap)


def remap_arsc(data, tmap):
    buf = bytearray(data)
    _, hsize, size = struct.unpack_from("<HHI", buf, 0)
    pos = hsize
    while pos < size:
        ctype, chs, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0200:
            (pkg_id,) = struct.unpack_from("<I", buf, pos + 8)
            if pkg_id == 0x7F:
                _remap_package(buf, pos, chs, csize, tmap)
        pos += csize
    return bytes(buf)


def _remap_package(buf, start, hsize, size, tmap):
    type_strings, _, key_strings = struct.unpack_from("<III", buf, start + 268)
    # type string pool: index i names type id i+1 -> permute the offsets array
    sp = start + type_strings
    _, sp_hs, _, count = struct.unpack_from("<HHII", buf, sp)
    offs = list(struct.unpack_from("<%dI" % count, buf, sp + sp_hs))
    new = list(offs)
    for old, nw in tmap.items():
        if old > count or nw > count:
            raise SystemExit(f"type id 0x{max(old, nw):02x} is beyond the {count} types aapt wrote")
        new[nw - 1] = offs[old - 1]
    struct.pack_into("<%dI" % count, buf, sp + sp_hs, *new)
    pos = start + hsize
    end = start + size
    while pos < end:
        ctype, chs, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype in (0x0201, 0x0202):  # RES_TABLE_TYPE_TYPE, RES_TABLE_TYPE_SPEC_TYPE: id u8 at +8
            tid = buf[pos + 8]
            if tid in tmap:
                buf[pos + 8] = tmap[tid]
        if ctype == 0x0201:
            flags = buf[pos + 9]
            n, entries_start = struct.unpack_from("<II", buf, pos + 12)
            if flags & 0x03:
                raise SystemExit("sparse/offset16 resource types are not expected from aapt 1")
            for i in range(n):
                (eo,) = struct.unpack_from("<I", buf, pos + chs + 4 * i)
                if eo == 0xFFFFFFFF:
                    continue
                e = pos + entries_start + eo
                esize, eflags = struct.unpack_from("<HH", buf, e)
                if eflags & 0x0001:  # FLAG_COMPLEX: ResTable_map_entry (parent, count) + ResTable_map[count]
                    _remap_u32(buf, e + 8, tmap)
                    (cnt,) = struct.unpack_from("<I", buf, e + 12)
                    m = e + esize
                    for _ in range(cnt):
                        _remap_u32(buf, m, tmap)       # name: attr id (style) or id (enum/flag)
                        _remap_value(buf, m + 4, tmap)
                        m += 12
                else:
                    _remap_value(buf, e + esize, tmap)
        pos += csize


def remap_xml(data, tmap):
    buf = bytearray(data)
    if len(buf) < 8 or struct.unpack_from("<H", buf, 0)[0] != 0x0003:
        return data
    _, hsize, size = struct.unpack_from("<HHI", buf, 0)
    pos = hsize
    while pos < size:
        ctype, chs, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0180:  # RES_XML_RESOURCE_MAP_TYPE: attribute ids
            for o in range(pos + chs, pos + csize, 4):
                _remap_u32(buf, o, tmap)
        elif ctype == 0x0102:  # RES_XML_START_ELEMENT_TYPE
            ext = pos + chs
            astart, asize, acount = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(acount):
                _remap_value(buf, ext + astart + i * asize + 12, tmap)
        elif ctype == 0x0104:  # RES_XML_CDATA_TYPE
            _remap_value(buf, pos + chs + 4, tmap)
        pos += csize
    return bytes(buf)


def remap_apk(src, dst, tmap):
    with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dst + ".tmp", "w") as zout:
        for info in zin.infolist():
            data = zin.read(info.filename)
            if tmap:
                if info.filename == "resources.arsc":
                    data = remap_arsc(data, tmap)
                elif info.filename.endswith(".xml"):
                    data = remap_xml(data, tmap)
            zout.writestr(info, data)
    os.replace(dst + ".tmp", dst)


# ---------------------------------------------------------------- R.txt -> R.java
def parse_rtxt(path):
    ints, arrays = {}, {}
    for line in read(path).splitlines():
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, typ, name, val = parts
        if kind == "int[]":
            arrays[name] = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", val)]
        else:
            ints[(typ, name)] = int(val, 0)
    return ints, arrays


def write_rtxt(path, ints, arrays):
    lines = [f"int {t} {n} 0x{v:08x}" if t != "styleable" else f"int styleable {n} {v}" for (t, n), v in ints.items()]
    lines += [f"int[] styleable {n} {{ " + ", ".join(f"0x{x:08x}" for x in a) + " }" for n, a in arrays.items()]
    write(path, "\n".join(lines) + "\n")


def r_java(package, ints, arrays, only=None):
    """R.java with constant ints; int[] styleables decoded from a string (2 chars per int) so that the
    static initializer of R$styleable stays far below the JVM's 64 KiB method limit."""
    by_type = {}
    for (t, n), v in ints.items():
        if only is None or (t, n) in only:
            by_type.setdefault(t, []).append((n, v))
    arr = {n: a for n, a in arrays.items() if only is None or ("styleable[]", n) in only}
    if arr:
        by_type.setdefault("styleable", [])
    out = [f"/* generated by tools/android-deps.py from aapt's R.txt; do not edit */\npackage {package};\n\n"
           "public final class R {\n    private R() {}\n\n"
           "    static int[] a(String s) {\n        int[] r = new int[s.length() / 2];\n"
           "        for (int i = 0; i < r.length; i++) r[i] = (s.charAt(2 * i) << 16) | s.charAt(2 * i + 1);\n"
           "        return r;\n    }\n"]
    for t in sorted(by_type):
        out.append(f"\n    public static final class {t} {{\n        private {t}() {{}}\n")
        if t == "styleable":
            for n, a in sorted(arr.items()):
                # octal escapes below 0x100: javac turns \\u000a, \\u0022... into a real newline / quote
                enc = "".join(("\\%03o" % c) if c < 0x100 else ("\\u%04x" % c) for x in a for c in (x >> 16, x & 0xFFFF))
                out.append(f'        public static final int[] {n} = R.a("{enc}");\n')
            for n, v in sorted(by_type[t]):
                out.append(f"        public static final int {n} = {v};\n")
        else:
            for n, v in sorted(by_type[t]):
                out.append(f"        public static final int {n} = 0x{v:08x};\n")
        out.append("    }\n")
    out.append("}\n")
    return "".join(out)


def write_if_changed(path, text):
    if os.path.exists(path) and read(path) == text:
        return
    os.makedirs(os.path.dirname(path), exist_ok=True)
    write(path, text)


# ---------------------------------------------------------------- resources
def public_files(values_dir):
    """values/public.xml and the values/public_*.xml files that each part of the app pins its own ids in."""
    if not os.path.isdir(values_dir):
        return []
    return [os.path.join(values_dir, f) for f in sorted(os.listdir(values_dir)) if re.match(r"public(_\w+)?\.xml$", f)]


def public_type_ids(values_dir):
    """{type: type id} pinned by the app's public*.xml; raises on two ids for one type."""
    out = {}
    text = "".join(read(f) for f in public_files(values_dir))
    for typ, pid in re.findall(r'<public\s+type="([^"]+)"\s+name="[^"]+"\s+id="0x([0-9a-fA-F]{8})"', text):
        tid = int(pid[2:4], 16)
        if out.setdefault(typ, tid) != tid:
            raise SystemExit(f"public.xml gives type {typ} two type ids: 0x{out[typ]:02x} and 0x{tid:02x}")
    return out


def cmd_resources(args):
    t0 = time.time()
    base = os.path.abspath(args.basedir)
    out = os.path.join(base, args.out)
    gen = os.path.join(base, args.gen)
    os.makedirs(out, exist_ok=True)
    manifest = os.path.join(base, args.manifest)
    app_res = os.path.join(base, args.res)
    app_assets = os.path.join(os.path.dirname(app_res), "assets")  # src/main/assets, packed into the APK
    app_pkg = manifest_package(manifest)
    framework_res = args.framework_res
    cp = [c for c in args.classpath.split(os.pathsep) if c]
    android_all = next((c for c in cp if "/org/robolectric/android-all/" in c.replace(os.sep, "/")), None)
    if not android_all:
        raise SystemExit("org.robolectric:android-all is not on the class path")

    # 1. AARs on the class path (their classes jar sits next to the .aar, see `prepare`)
    libs, seen = [], set()
    changed = 0
    for c in cp:
        co = aar_coords(c)
        if not co or co[3] in seen:
            continue
        seen.add(co[3])
        g, a, v, aar = co
        dest = os.path.join(out, "aars", f"{a}-{v}-{hashlib.sha1(g.encode()).hexdigest()[:6]}")
        changed += extract_aar(aar, dest)
        libs.append((a, v, dest))
    log(f"{len(libs)} AARs on the class path ({changed} extracted now)")

    # 2. app res copy: public.xml with attr moved to type 0x01 (aapt 1 needs it there), see remap_apk
    wanted = public_type_ids(os.path.join(app_res, "values"))
    tmap_aapt = {}  # type id the app wants -> type id given to aapt
    if wanted.get("attr", 1) != 1:
        a_id = wanted["attr"]
        tmap_aapt = {a_id: 1, 1: a_id}  # a swap: attr <-> whatever sits at 0x01 (anim, in aapt2's order)
    # up to date? (app res, manifest, AARs, this script, the class path)
    h = hashlib.sha1()
    h.update(read(os.path.abspath(__file__)).encode("utf-8", "surrogateescape"))
    h.update(args.classpath.encode())
    for root in (app_res, manifest) + ((app_assets,) if os.path.isdir(app_assets) else ()):
        for dp, dn, fns in (os.walk(root) if os.path.isdir(root) else [(os.path.dirname(root), [], [os.path.basename(root)])]):
            dn.sort()
            for fn in sorted(fns):
                st = os.stat(os.path.join(dp, fn))
                h.update(f"{os.path.join(dp, fn)} {st.st_size} {st.st_mtime_ns}\n".encode())
    for a, v, dest in libs:
        h.update(read(os.path.join(dest, ".stamp")).encode())
    sig = h.hexdigest()
    sig_file = os.path.join(out, "inputs.sha1")
    apk = os.path.join(out, "resources.ap_")
    props = os.path.join(base, args.test_resources, "com", "android", "tools", "test_config.properties")
    if os.path.exists(sig_file) and read(sig_file) == sig and os.path.exists(apk) and os.path.exists(props) \
            and os.path.isdir(gen):
        log(f"resources up to date ({time.time() - t0:.1f}s)")
        return
    if os.path.exists(sig_file):
        os.remove(sig_file)

    res_copy = os.path.join(out, "app-res")
    shutil.rmtree(res_copy, ignore_errors=True)
    shutil.copytree(app_res, res_copy)
    n = sanitize_file_names(res_copy)
    if n:
        log(f"renamed {n} resource files whose names aapt 1 rejects (e.g. aapt2's $name__0)")
    patch_res_for_aapt1(res_copy)
    nav_names = navigation_as_xml(res_copy)
    pubs = public_files(os.path.join(res_copy, "values"))
    for pub in pubs if tmap_aapt else []:
        write(pub, re.sub(r'(id="0x7[fF])([0-9a-fA-F]{2})',
                          lambda m: m.group(1) + "%02x" % tmap_aapt.get(int(m.group(2), 16), int(m.group(2), 16)), read(pub)))

    # 3. aapt
    stub = build_framework_stub(android_all, framework_res, out)
    raw_apk = os.path.join(out, "resources-aapt.ap_")
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
           "-I", framework_res, "-I", stub, "-S", res_copy]
    if os.path.isdir(app_assets):
        cmd += ["-A", app_assets]
    for a, v, dest in libs:
        if os.path.isdir(os.path.join(dest, "res")):
            cmd += ["-S", os.path.join(dest, "res")]
        if os.path.isdir(os.path.join(dest, "assets")):  # libraries' assets are merged into the APK as well
            cmd += ["-A", os.path.join(dest, "assets")]
    cmd += ["-J", os.path.join(out, "aapt-java"), "--output-text-symbols", out, "-F", raw_apk]  # R.txt needs -J
    os.makedirs(os.path.join(out, "aapt-java"), exist_ok=True)
    t1 = time.time()
    p = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    undefined = re.findall(r"Public symbol (\w+)/(\S+) declared here is not defined", p.stdout)
    if p.returncode != 0 and undefined and pubs:
        # a public.xml taken from a built APK pins library resources too; drop those the libraries
        # at hand do not define (other versions), then try again
        for pub in pubs:
            t = read(pub)
            for typ, name in undefined:
                t = re.sub(r'[ \t]*<public\s+type="%s"\s+name="%s"\s+id="[^"]+"\s*/>[ \t]*\n?' % (typ, re.escape(name)), "", t)
            write(pub, t)
        log(f"WARNING: dropped {len(undefined)} <public> entries that no resource defines, e.g. "
            + ", ".join(f"{a}/{b}" for a, b in undefined[:5]))
        p = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    write(os.path.join(out, "aapt.log"), " ".join(cmd) + "\n" + p.stdout)
    errors = [l for l in p.stdout.splitlines() if "error" in l.lower()]
    if p.returncode != 0:
        sys.stderr.write("\n".join(errors[:60] or p.stdout.splitlines()[-40:]) + "\n")
        raise SystemExit(f"aapt failed (full log: {os.path.join(out, 'aapt.log')})")
    log(f"aapt: {len(cmd) // 2} args, {time.time() - t1:.1f}s")

    # 4. swap type ids back to what public.xml asks for
    remap_apk(raw_apk, apk, tmap_aapt)
    ints, arrays = parse_rtxt(os.path.join(out, "R.txt"))
    ints = {k: (remap_id(v, tmap_aapt) if k[0] != "styleable" else v) for k, v in ints.items()}
    arrays = {n: [remap_id(x, tmap_aapt) for x in a] for n, a in arrays.items()}
    write_rtxt(os.path.join(out, "R.txt"), ints, arrays)

    # 5. pinned ids must have survived
    bad = []
    for typ, name, pid in re.findall(r'<public\s+type="([^"]+)"\s+name="([^"]+)"\s+id="(0x[0-9a-fA-F]{8})"',
                                     "".join(read(pub) for pub in pubs)):
        got = ints.get((typ, re.sub(r"[.:]", "_", name)))
        if got != remap_id(int(pid, 16), tmap_aapt):
            bad.append(f"{typ}/{name}: public.xml {pid}, aapt {hex(got) if got is not None else 'missing'}")
    if bad:
        raise SystemExit("pinned ids not kept:\n  " + "\n  ".join(bad))
    for name in nav_names:  # the graphs went through aapt as xml resources: R.navigation again
        ints[("navigation", name)] = ints.pop(("xml", name))
    if nav_names:
        write_rtxt(os.path.join(out, "R.txt"), ints, arrays)

    # 6. R.java: the app's with every symbol, each library's with the symbols of its own R.txt
    r_files = {os.path.join(gen, *app_pkg.split("."), "R.java"): r_java(app_pkg, ints, arrays)}
    per_pkg = {}
    for a, v, dest in libs:
        rt, mf = os.path.join(dest, "R.txt"), os.path.join(dest, "AndroidManifest.xml")
        if not (os.path.exists(rt) and os.path.exists(mf)) or os.path.getsize(rt) == 0:
            continue
        pkg = manifest_package(mf)
        names = per_pkg.setdefault(pkg, set())
        for line in read(rt).splitlines():
            parts = line.split()
            if len(parts) >= 3:
                names.add(("styleable[]", parts[2]) if parts[0] == "int[]" else (parts[1], parts[2]))
    missing = 0
    for pkg, names in sorted(per_pkg.items()):
        if pkg == app_pkg:
            continue
        missing += sum(1 for n in names if n[0] != "styleable[]" and n not in ints)
        r_files[os.path.join(gen, *pkg.split("."), "R.java")] = r_java(pkg, ints, arrays, only=names)
    for dp, dn, fns in os.walk(gen):  # drop R.java of packages no longer there
        for fn in fns:
            if os.path.join(dp, fn) not in r_files:
                os.remove(os.path.join(dp, fn))
    for f, text in r_files.items():
        write_if_changed(f, text)
    log(f"R.java for {app_pkg} + {len(per_pkg)} library packages"
        + (f" ({missing} library symbols not in the merged table, left out)" if missing else ""))

    # 7. Robolectric (4.18.1 reads android_merged_manifest, android_resource_apk, android_custom_package)
    write_if_changed(props, "# generated by tools/android-deps.py\n"
                            f"android_merged_manifest={manifest}\nandroid_resource_apk={apk}\nandroid_custom_package={app_pkg}\n")
    # 8. the same class in two jars (e.g. room-ktx 2.5 beside room-runtime 2.7, which took its classes in):
    #    the class path order decides which one runs, so say so
    owners = {}
    for c in cp:
        if c is android_all or not c.endswith(".jar") or not os.path.exists(c):
            continue
        try:
            with zipfile.ZipFile(c) as z:
                for n in z.namelist():
                    if n.endswith(".class") and not n.startswith("META-INF/") and n != "module-info.class":
                        owners.setdefault(n, []).append(c)
        except zipfile.BadZipFile:
            pass
    dup = {}
    for n, js in owners.items():
        if len(set(js)) > 1:
            key = tuple(sorted({os.path.basename(j) for j in js}))
            dup[key] = dup.get(key, 0) + 1
    for key, count in sorted(dup.items()):
        log(f"WARNING: {count} classes in more than one jar: {', '.join(key)} (exclude one of them)")
    write(sig_file, sig)
    log(f"resources done in {time.time() - t0:.1f}s: {apk}")


def main():
    argv = sys.argv[1:]
    mvn_args = []
    if "--" in argv:
        i = argv.index("--")
        argv, mvn_args = argv[:i], argv[i + 1:]
    ap = argparse.ArgumentParser(description=__doc__, formatter_class=argparse.RawDescriptionHelpFormatter)
    sub = ap.add_subparsers(dest="cmd", required=True)
    p = sub.add_parser("pins"); p.add_argument("--basedir", default="."); p.add_argument("--keep", action="store_true")
    p = sub.add_parser("prepare"); p.add_argument("--basedir", default=".")
    p = sub.add_parser("resources")
    p.add_argument("--basedir", default=".")
    p.add_argument("--classpath", required=True, help="the test class path (AARs' jars and android-all)")
    p.add_argument("--manifest", default="src/main/AndroidManifest.xml")
    p.add_argument("--res", default="src/main/res")
    p.add_argument("--out", default="target/android")
    p.add_argument("--gen", default="target/generated-sources/android-r")
    p.add_argument("--test-resources", default="target/generated-test-resources/android")
    p.add_argument("--framework-res", default="/usr/share/android-framework-res/framework-res.apk")
    args = ap.parse_args(argv)
    if args.cmd == "resources":
        return cmd_resources(args)
    ensure_extension(repo_of(mvn_args), mvn_args)
    if args.cmd == "pins":
        cmd_pins(args, mvn_args)
    elif args.cmd == "prepare":
        cmd_prepare(args, mvn_args)


if __name__ == "__main__":
    main()
