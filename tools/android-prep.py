#!/usr/bin/env python3
"""Android step of the Maven build, run by exec-maven-plugin in generate-sources.

  android-prep.py BASEDIR APP_PACKAGE FRAMEWORK_DIR

BASEDIR/target/aar/<scope>/*.aar  every AAR (maven-dependency-plugin copy-dependencies)
BASEDIR/target/aar/order.txt      the same, in Maven's resolution order (dependency:list)
FRAMEWORK_DIR                     resources.arsc + AndroidManifest.xml of an android-all jar

1. classes.jar (+ libs/*.jar) of each AAR -> target/classes (test-scoped AARs: target/test-classes),
   so kotlinc, kapt, javac and surefire all see them without any class path setting.
2. One aapt (v1) resource table for src/main/res + every AAR's res/ (app first = wins):
   target/generated-sources/r/<app package>/R.java, target/resources.ap_ (resources.arsc,
   binary XML, manifest, assets), target/r-txt/R.txt.
3. Every AAR package gets an R class with its own symbols (its R.txt) and the merged table's ids.
4. target/test-classes/com/android/tools/test_config.properties points Robolectric at 2.
"""
import io, os, re, shutil, subprocess, sys, time, zipfile
from pathlib import Path

base, app_pkg, framework_dir = Path(sys.argv[1]).resolve(), sys.argv[2], Path(sys.argv[3])
target = base / 'target'
aar_root, libs_root = target / 'aar', target / 'aar-libs'
gen = target / 'generated-sources' / 'r'
src_main = base / 'src' / 'main'
if not shutil.which('aapt'):
    sys.exit('android-prep: aapt not found (apt-get install -y aapt)')


def unpack_jar(data, dest):
    """Unpack a jar's classes (and Kotlin module files, services), keeping entry timestamps."""
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for info in z.infolist():
            n = info.filename
            if info.is_dir() or (n.startswith('META-INF/') and not n.endswith('.kotlin_module')
                                 and not n.startswith('META-INF/services/')):
                continue
            out = dest / n
            out.parent.mkdir(parents=True, exist_ok=True)
            with z.open(info) as src, open(out, 'wb') as dst:
                shutil.copyfileobj(src, dst)
            t = max(315532800, time.mktime(info.date_time + (0, 0, -1)))
            os.utime(out, (t, t))


# ---- 1. unpack the AARs ----
order = re.findall(r'^\s+[^:\s]+:([^:]+):aar:', (aar_root / 'order.txt').read_text(), re.M) \
    if (aar_root / 'order.txt').exists() else []
rank = {a: i for i, a in enumerate(order)}
libs = []  # (artifactId, unpacked dir, package)
for scope_dir in sorted(p for p in aar_root.iterdir() if p.is_dir()):
    classes_out = target / ('test-classes' if scope_dir.name == 'test' else 'classes')
    for aar in sorted(scope_dir.glob('*.aar')):
        d = libs_root / aar.stem
        shutil.rmtree(d, ignore_errors=True)
        d.mkdir(parents=True)
        with zipfile.ZipFile(aar) as z:
            for n in z.namelist():
                if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                    unpack_jar(z.read(n), classes_out)
                elif not n.endswith('/') and (n in ('R.txt', 'AndroidManifest.xml')
                                              or n.startswith(('res/', 'assets/'))):
                    z.extract(n, d)
        pkg = re.search(r'package="([^"]+)"', (d / 'AndroidManifest.xml').read_text('utf-8')).group(1)
        if scope_dir.name != 'test':
            libs.append((aar.stem, d, pkg))
libs.sort(key=lambda l: (rank.get(l[0], len(rank)), l[0]))

# ---- make aapt2-era AAR resources acceptable to aapt v1 ----
MACRO = re.compile(r'\s*<macro name="([^"]+)">(.*?)</macro>', re.S)
res_files = [p for _, d, _ in libs for p in (d / 'res').rglob('*.xml')]
macros = {m.group(1): m.group(2).strip() for p in res_files if p.parent.name.startswith('values')
          for m in MACRO.finditer(p.read_text('utf-8'))}
ids = set()
for p in res_files:
    t = o = p.read_text('utf-8')
    if p.parent.name.startswith('values'):
        t = MACRO.sub('', t)                                                       # <macro>
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)  # <id/> shorthand
        t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)  # re-typed android: attr
        t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',                     # fraction-valued dimen
                   r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
    if '@macro/' in t:
        t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], t)
    ids.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', t))
    if t != o:
        p.write_text(t, 'utf-8')
# aapt v1 resolves @id/x in one AAR's layout only if x was already made: declare all @+id up front
ids_res = libs_root / '_ids' / 'res' / 'values'
ids_res.mkdir(parents=True, exist_ok=True)
(ids_res / 'ids.xml').write_text('<resources>\n' + ''.join(
    f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')

# ---- 2. aapt: one resource table for the app and all AARs ----
framework = target / 'framework-res.apk'          # aapt -I wants an .apk
with zipfile.ZipFile(framework, 'w', zipfile.ZIP_STORED) as z:
    for n in ('AndroidManifest.xml', 'resources.arsc'):
        z.write(framework_dir / n, n)
shutil.rmtree(gen, ignore_errors=True)
gen.mkdir(parents=True)
(target / 'r-txt').mkdir(exist_ok=True)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
       '-M', src_main / 'AndroidManifest.xml', '-I', framework,
       '-J', gen, '-F', target / 'resources.ap_', '--output-text-symbols', target / 'r-txt']
app_res = target / 'db-res' if (target / 'db-res').is_dir() else src_main / 'res'  # layouts after the data-binding step
for res in [app_res, libs_root / '_ids' / 'res'] + [d / 'res' for _, d, _ in libs]:
    if res.is_dir():
        cmd += ['-S', res]                       # left-most wins: app, then AARs in Maven order
for assets in [src_main / 'assets'] + [d / 'assets' for _, d, _ in libs]:
    if assets.is_dir():
        cmd += ['-A', assets]
r = subprocess.run([str(c) for c in cmd], capture_output=True, text=True)
if r.returncode != 0:
    sys.exit(r.stdout + r.stderr + '\nandroid-prep: aapt failed')

# ---- 3. library R classes: own symbols (R.txt), merged ids, non-final like AGP's ----
merged = {}
for line in (target / 'r-txt' / 'R.txt').read_text().splitlines():
    kind, typ, name, value = line.split(' ', 3)
    merged[(typ, name)] = (kind, value)
by_pkg, dropped = {}, 0
for _, d, pkg in libs:
    if pkg != app_pkg and (d / 'R.txt').exists():
        for line in (d / 'R.txt').read_text().splitlines():
            _, typ, sym, _ = line.split(' ', 3)
            if (typ, sym) in merged:
                by_pkg.setdefault(pkg, {}).setdefault(typ, {})[sym] = merged[(typ, sym)]
            else:
                dropped += 1
for pkg, types in by_pkg.items():
    out = [f'package {pkg};\n\npublic final class R {{']
    for typ in sorted(types):
        out.append(f'  public static final class {typ} {{')
        for sym, (kind, value) in types[typ].items():
            out.append(f'    public static {"int[]" if kind == "int[]" else "int"} {sym} = {value};')
        out.append('  }')
    p = gen / pkg.replace('.', '/') / 'R.java'
    p.parent.mkdir(parents=True, exist_ok=True)
    p.write_text('\n'.join(out) + '\n}\n')

# ---- 4. Robolectric (binary resources mode): our manifest, our resource apk ----
cfg = target / 'test-classes' / 'com' / 'android' / 'tools' / 'test_config.properties'
cfg.parent.mkdir(parents=True, exist_ok=True)
cfg.write_text(f'android_merged_manifest={src_main / "AndroidManifest.xml"}\n'
               f'android_resource_apk={target / "resources.ap_"}\n'
               f'android_custom_package={app_pkg}\n')
print(f'android-prep: {len(libs)} AARs, {len(by_pkg)} library R classes, {len(merged)} resources '
      f'({dropped} R.txt symbols not in the table), resources.ap_ '
      f'{(target / "resources.ap_").stat().st_size // 1024} KiB')
