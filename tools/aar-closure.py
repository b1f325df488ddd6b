#!/usr/bin/env python3
"""One-time helper: compute the full Android dependency closure of some top-level
coordinates with Gradle-like 'highest version wins', and print
 (1) android-deps.txt lines  g:a:type:version  (dependents before dependencies)
 (2) a <dependencies> fragment for pom.xml: every androidx/material node pinned,
     flat, with <exclusions>*</exclusions> (their POMs are unreliable for Maven:
     missing <type>aar</type>, exact ranges [x,x]).
Non-Android nodes (kotlin, guava, ...) are leaves, left to Maven's normal resolution.
POMs are fetched in batches through Maven itself (type=pom deps of a scratch pom).
usage: aar-closure.py OUTDIR g:a:v [g:a:v ...]"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
M2 = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
ANDROID = re.compile(r"^(androidx\.|com\.google\.android\.|com\.google\.firebase|com\.android\.billingclient|com\.facebook\.|io\.sentry|com\.mixpanel|io\.realm|com\.jakewharton$|com\.google\.dagger|com\.tbuonomo|com\.jsibbold|com\.caverock|io\.coil-kt|com\.adjust|com\.github\.|com\.google\.android$|io\.reactivex\.rxjava2$|com\.android\.installreferrer|com\.getkeepsafe|io\.branch|com\.otaliastudios)")
NS = "{http://maven.apache.org/POM/4.0.0}"

def pom_path(g, a, v): return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"

def fetch(coords):
    missing = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not missing: return
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   f"<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                   f"</exclusion></exclusions></dependency>" for g, a, v in missing)
    d = tempfile.mkdtemp()
    open(f"{d}/pom.xml", "w").write(f"""<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>x</groupId><artifactId>x</artifactId><version>1</version><dependencies>{deps}</dependencies></project>""")
    r = subprocess.run(["mvn", "-q", "-B", "-f", f"{d}/pom.xml", "dependency:resolve"], capture_output=True, text=True)
    if r.returncode and len(missing) > 1:
        for c in missing: fetch([c])
    elif r.returncode: print("not served:", ":".join(missing[0]), file=sys.stderr)

def is_aar(g, a, v):
    """A POM may leave out <packaging>aar</packaging>: ask the registry for the .aar itself."""
    url = f"https://repo.maven.apache.org/maven2/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.aar"
    return subprocess.run(["curl", "-sfI", "-m", "30", url], capture_output=True).returncode == 0

def served(g, a):
    """Versions the registry lists for g:a (its maven-metadata.xml)."""
    url = f"https://repo.maven.apache.org/maven2/{g.replace('.', '/')}/{a}/maven-metadata.xml"
    r = subprocess.run(["curl", "-s", "-m", "30", url], capture_output=True, text=True)
    return re.findall(r"<version>([^<]+)</version>", r.stdout)

def substitute(g, a, v):
    """The lowest served version >= v (else the highest served), for a version the registry lacks."""
    vs = sorted((x for x in served(g, a) if not re.search(r"alpha|beta|rc", x)), key=vkey)
    up = [x for x in vs if vkey(x) >= vkey(v)]
    return up[0] if up else (vs[-1] if vs else None)

def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r"[.\-]", v)]

def parse(g, a, v):
    root = ET.parse(pom_path(g, a, v)).getroot()
    pk = root.findtext(f"{NS}packaging") or "jar"
    out = []
    for d in root.findall(f"{NS}dependencies/{NS}dependency"):
        scope = d.findtext(f"{NS}scope") or "compile"
        if scope not in ("compile", "runtime") or (d.findtext(f"{NS}optional") or "") == "true": continue
        dv = (d.findtext(f"{NS}version") or "").strip("[]() ").split(",")[0]
        if dv in ("${project.version}", "${version}", "${pom.version}"): dv = v
        if dv.startswith("$"): continue
        out.append((d.findtext(f"{NS}groupId"), d.findtext(f"{NS}artifactId"), dv))
    return pk, out

def main():
    outdir, tops = sys.argv[1], [tuple(c.split(":")) for c in sys.argv[2:]]
    best, edges, pkg = {}, {}, {}
    for g, a, v in tops: best[(g, a)] = v
    while True:
        todo = [(g, a, v) for (g, a), v in best.items() if ANDROID.match(g) and (g, a, v) not in pkg]
        if not todo: break
        fetch(todo)
        for g, a, v in list(todo):
            if not os.path.exists(pom_path(g, a, v)):
                nv = substitute(g, a, v)
                print(f"substitute {g}:{a}:{v} -> {nv}", file=sys.stderr)
                todo.remove((g, a, v))
                if nv and vkey(nv) > vkey(v): best[(g, a)] = nv
                else: best.pop((g, a)); pkg[(g, a, v)] = None
        for g, a, v in todo:
            pkg[(g, a, v)], deps = parse(g, a, v)
            edges[(g, a)] = edges.get((g, a), set())
            for dg, da, dv in deps:
                if not dv: continue
                edges[(g, a)].add((dg, da))
                if (dg, da) not in best or vkey(dv) > vkey(best[(dg, da)]): best[(dg, da)] = dv
    # topological order: dependents first (aapt overlay priority: left wins)
    order, seen = [], set()
    def visit(n):
        if n in seen: return
        seen.add(n)
        for m in sorted(edges.get(n, ())): visit(m)
        order.append(n)
    for n in sorted(best): visit(n)
    order.reverse()
    lines, frag = [], ["<!-- generated by tools/aar-closure.py -->"]
    for g, a in order:
        v = best[(g, a)]
        if ANDROID.match(g):
            t = "aar" if pkg[(g, a, v)] == "aar" or is_aar(g, a, v) else "jar"
            lines.append(f"{g}:{a}:{t}:{v}")
            frag.append(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                        + (f"<type>aar</type>" if t == "aar" else "")
                        + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
        else:
            frag.append(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version></dependency>")
    open(f"{outdir}/android-deps.txt", "w").write("\n".join(lines) + "\n")
    open(f"{outdir}/android-deps.pom-fragment.xml", "w").write("\n".join(frag) + "\n")
    print(f"{len(lines)} android nodes, {len(frag)-1-len(lines)} other leaves")

main()
