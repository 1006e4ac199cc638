#!/usr/bin/env python3
"""Android resource/AAR step for a plain-Maven build (run by exec-maven-plugin in generate-sources).

usage: aar_prep.py <basedir> <builddir>
in:  <builddir>/aar/main.txt  runtime class path, <builddir>/aar/all.txt  test class path (dependency:build-classpath)
out: AAR classes.jar (+libs/*.jar) unzipped into <builddir>/classes (runtime AARs) or <builddir>/test-classes (test-only)
     AAR res fixed for aapt v1 under <builddir>/aar/res/<aar>
     <builddir>/aapt/resources.ap_               aapt v1: compiled resources + manifest
     <builddir>/generated-sources/aapt/**/R.java app R (all symbols) + one R per AAR package (its R.txt symbols)
     <builddir>/aar/android-all-classes.jar      android-all's classes minus android.os.Build* (surefire class path)
     <builddir>/test-classes/com/android/tools/test_config.properties  points Robolectric at manifest + resources.ap_
"""
import io, os, re, shutil, subprocess, sys, zipfile

base, build = sys.argv[1], sys.argv[2]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(base, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(base, 'src/main/res')
GEN = os.path.join(build, 'generated-sources/aapt')
APK = os.path.join(build, 'aapt/resources.ap_')
LSTAR = 0x01010647  # android.R.attr.lStar (API 31): unknown to Debian's API-29 framework-res.apk


# the link the Kotlin compile writes through (see pom.xml)
if not os.path.islink(os.path.join(build, 'kotlin-classes')):
    os.symlink('classes', os.path.join(build, 'kotlin-classes'))


def aar_list(name, ext='.aar'):
    with open(os.path.join(build, 'aar', name)) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p.endswith(ext)]


def unzip_classes(jar_bytes_zip, dest):
    for e in jar_bytes_zip.infolist():
        n = e.filename
        if e.is_dir() or n.endswith('module-info.class') or n.startswith('META-INF/versions/'):
            continue
        out = os.path.join(dest, n)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, 'wb') as f:
            f.write(jar_bytes_zip.read(e))


# ---------- 1. classes + raw res out of every AAR ----------
main_aars = aar_list('main.txt')
test_aars = [a for a in aar_list('all.txt') if a not in main_aars]
libs = []  # (name, package, fixed res dir or None, R.txt text) in Maven's resolution order
for aar in main_aars + test_aars:
    dest = os.path.join(build, 'classes' if aar in main_aars else 'test-classes')
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        for jar in [n for n in names if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]:
            unzip_classes(zipfile.ZipFile(io.BytesIO(z.read(jar))), dest)
        pkg = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
        rtxt = z.read('R.txt').decode().strip() if 'R.txt' in names else None
        res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
        resdir = None
        if res:
            resdir = os.path.join(build, 'aar/res', name)
            shutil.rmtree(resdir, ignore_errors=True)
            for n in res:
                q = n.split('/')[1]
                m = re.search(r'-v(\d+)$', q)
                if m and int(m.group(1)) >= 30:  # API 30+ folders: framework-res.apk is API 29
                    continue
                out = os.path.join(resdir, n[4:])
                os.makedirs(os.path.dirname(out), exist_ok=True)
                with open(out, 'wb') as f:
                    f.write(z.read(n))
    libs.append((name, pkg, resdir, rtxt))

# ---------- 2. make modern AAR resources digestible for aapt v1 ----------
xml_files = [os.path.join(d, f) for _, _, r, _ in libs if r for d, _, fs in os.walk(r) for f in fs if f.endswith('.xml')]
macros = {}
for p in xml_files:
    if os.path.basename(os.path.dirname(p)).startswith('values'):
        for k, v in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', open(p, encoding='utf-8').read(), re.S):
            macros[k] = v.strip()
lstar_styleables = set()
for p in xml_files:
    folder = os.path.basename(os.path.dirname(p))
    t = open(p, encoding='utf-8').read()
    o = t
    for _ in range(5):  # macros may point at macros
        t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)
    if folder.startswith('values'):
        t = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', t, flags=re.S)
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', t)
        t = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item name="\1" type="id"/>', t)
        t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', t)
        t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        for s in re.findall(r'<declare-styleable name="([^"]+)">(?:(?!</declare-styleable>).)*<attr name="android:lStar"', t, re.S):
            lstar_styleables.add(s.replace('.', '_'))
        t = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', t)
    t = re.sub(r'\s+android:lStar="[^"]*"', '', t)
    if folder.startswith('layout'):
        t = t.replace('"@id/', '"@+id/')
    if t != o:
        open(p, 'w', encoding='utf-8').write(t)

# ---------- 3. aapt v1: resources.ap_ + the app's full symbol table (R.txt) ----------
shutil.rmtree(GEN, ignore_errors=True)
tmp = os.path.join(build, 'aapt/tmp')
shutil.rmtree(tmp, ignore_errors=True)
os.makedirs(tmp)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
       '-M', MANIFEST, '-S', APP_RES]
for _, _, r, _ in libs:
    if r:
        cmd += ['-S', r]
cmd += ['-I', FRAMEWORK, '-F', APK, '-J', tmp, '--output-text-symbols', tmp]
p = subprocess.run(cmd, capture_output=True, text=True)
if p.returncode:
    sys.stderr.write(p.stdout + p.stderr)
    sys.exit('aapt failed')

table = {}  # (type, name) -> (javatype, value)
for line in open(os.path.join(tmp, 'R.txt')):
    jt, typ, name, val = line.rstrip('\n').split(' ', 3)
    table[(typ, name)] = (jt, val)

# core's ColorStateListInflaterCompat reads R.styleable.ColorStateListItem_android_lStar on API 31+:
# put android:lStar back into those styleables (sorted position, later indices shifted).
for st in lstar_styleables:
    if ('styleable', st) not in table:
        continue
    ids = [x.strip() for x in table[('styleable', st)][1].strip('{} ').split(',') if x.strip()]
    pos = sum(1 for x in ids if int(x, 16) < LSTAR)
    ids.insert(pos, hex(LSTAR))
    table[('styleable', st)] = ('int[]', '{ %s }' % ', '.join(ids))
    for (typ, name), (jt, val) in list(table.items()):
        if typ == 'styleable' and jt == 'int' and name.startswith(st + '_') and int(val) >= pos:
            table[(typ, name)] = (jt, str(int(val) + 1))
    table[('styleable', st + '_android_lStar')] = ('int', str(pos))


def write_r(pkg, keys, final):
    by_type = {}
    for typ, name in keys:
        by_type.setdefault(typ, []).append(name)
    mod = 'public static final' if final else 'public static'
    out = ['package %s;' % pkg, '', 'public final class R {']
    for typ in sorted(by_type):
        out.append('  public static final class %s {' % typ)
        for name in sorted(by_type[typ]):
            jt, val = table[(typ, name)]
            out.append('    %s %s %s = %s;' % (mod, jt, name, val))
        out.append('  }')
    out.append('}')
    d = os.path.join(GEN, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write('\n'.join(out) + '\n')


# app R: every symbol, constants (switch/case works); library R: only the symbols of the AAR's R.txt, non-final
app_pkg = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)
write_r(app_pkg, table.keys(), True)
done, missing = {app_pkg}, set()
for _, pkg, resdir, rtxt in libs:
    if pkg in done or not (rtxt or (rtxt is None and resdir)):
        continue
    done.add(pkg)
    if rtxt is None:  # AAR without R.txt (not built by AGP): give it every symbol
        write_r(pkg, table.keys(), False)
        continue
    keys = []
    for line in rtxt.splitlines():
        typ, name = line.split(' ', 3)[1:3]
        if (typ, name) in table:
            keys.append((typ, name))
        else:
            missing.add((pkg, typ, name))
    write_r(pkg, keys, False)
if missing:
    with open(os.path.join(build, 'aapt/dropped-symbols.txt'), 'w') as f:  # stale transitive R.txt entries, v31-only res
        f.write(''.join('%s %s %s\n' % m for m in sorted(missing)))

# ---------- 4. android-all without android.os.Build* for the surefire class path (see pom.xml) ----------
android_all = [a for a in aar_list('all.txt', '.jar') if os.path.basename(a).startswith('android-all-')][0]
stub = os.path.join(build, 'aar/android-all-classes.jar')
if not os.path.exists(stub) or os.path.getmtime(stub) < os.path.getmtime(android_all):
    skip = re.compile(r'android/os/Build(\$.*)?\.class$')
    with zipfile.ZipFile(android_all) as zi, zipfile.ZipFile(stub + '.tmp', 'w', zipfile.ZIP_STORED) as zo:
        for e in zi.infolist():
            if e.filename.endswith('.class') and not skip.match(e.filename):
                zo.writestr(e, zi.read(e), compress_type=zipfile.ZIP_STORED)
    os.replace(stub + '.tmp', stub)

# ---------- 5. Robolectric binary-resources config ----------
cfg = os.path.join(build, 'test-classes/com/android/tools/test_config.properties')
os.makedirs(os.path.dirname(cfg), exist_ok=True)
with open(cfg, 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (MANIFEST, APK, app_pkg))
print('aar_prep: %d AARs, %d R classes, %d library R.txt symbols without resource (aapt/dropped-symbols.txt)'
      % (len(libs), len(done), len(missing)))
