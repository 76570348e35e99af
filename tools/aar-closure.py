#!/usr/bin/env python3
"""Gradle-like 'highest version wins' closure of Android (AAR) dependencies, read from POMs on Maven Central.
usage: aar-closure.py g:a:v [g:a:v ...]   -> prints one line per artifact: g:a:v packaging [TYPELESS-AAR-REFS...]
Marks deps that a POM declares WITHOUT <type>aar</type> although they are AARs (Maven then looks for a .jar and fails).
Version alignment (what Gradle module metadata does and POMs cannot express), repeated until stable:
  * every artifact of a group in ALIGN_GROUPS is raised to the highest version of that group in the closure
    (androidx.lifecycle >= 2.6 publishes constraints tying all lifecycle-* together; a lifecycle-viewmodel-savedstate
    2.3.1 next to lifecycle-viewmodel 2.6.2 fails at run time: NoClassDefFoundError ViewModelProvider$KeyedFactory);
  * each x-ktx / x twin is raised to the higher of the two versions;
  only to versions that are served; what cannot be aligned is reported on stderr ("# NOT ALIGNED")."""
import sys, re, urllib.request, xml.etree.ElementTree as ET, functools
REPO = "https://repo.maven.apache.org/maven2"
@functools.lru_cache(None)
def pom(g, a, v):
    url = f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
    try:
        t = urllib.request.urlopen(url, timeout=30).read().decode()
    except Exception:
        return None
    t = re.sub(r'xmlns="[^"]+"', '', t, count=1)
    return ET.fromstring(t)
def key(v):
    out = []
    for p in re.split(r'[.\-]', v):
        if p.isdigit(): out.append((2, int(p), ''))
        else:
            q = p.lower(); rank = {'alpha': -3, 'beta': -2, 'rc': -1}.get(re.sub(r'\d+', '', q), -4)
            n = re.sub(r'\D', '', q); out.append((0 if rank < 0 else 1, rank, int(n) if n else 0))
    return out + [(1, 0, 0)]
def norm(v):
    m = re.fullmatch(r'\[([^,\]]+)\]', v or '')
    if m: return m.group(1)
    m = re.fullmatch(r'[\[(]([^,]*),[^\])]*[\])]', v or '')
    if m: return m.group(1)
    return v
# second pass: keep only what is reachable when every artifact is at its winning version
def deps_of(g, a, v):
    r = pom(g, a, v)
    if r is None: return []
    out = []
    for d in r.findall('./dependencies/dependency'):
        f = lambda k: (d.find(k).text.strip() if d.find(k) is not None and d.find(k).text else '')
        if f('scope') in ('test', 'provided', 'system') or f('optional') == 'true' or not f('version'): continue
        out.append((f('groupId'), f('artifactId')))
    return out
ALIGN_GROUPS = ('androidx.lifecycle',)
XML = '--xml' in sys.argv
roots = [x for x in sys.argv[1:] if not x.startswith('--')]
def resolve(start):
    best, packaging = {}, {}
    todo = list(start)
    while todo:
        g, a, v = todo.pop()
        ga = (g, a)
        if ga in best and key(best[ga]) >= key(v): continue
        best[ga] = v
        r = pom(g, a, v)
        if r is None: packaging[ga] = 'NO-POM'; continue
        p = r.find('packaging'); packaging[ga] = p.text if p is not None else 'jar'
        for d in r.findall('./dependencies/dependency'):
            f = lambda k: (d.find(k).text.strip() if d.find(k) is not None and d.find(k).text else '')
            if f('scope') in ('test', 'provided', 'system') or f('optional') == 'true': continue
            dg, da, dv = f('groupId'), f('artifactId'), norm(f('version'))
            if not dv: continue
            todo.append((dg, da, dv))
    return best, packaging
def reachable(best):
    seen, stack = set(), [tuple(x.split(':')[:2]) for x in roots]
    while stack:
        ga = stack.pop()
        if ga in seen or ga not in best: continue
        seen.add(ga); stack.extend(deps_of(ga[0], ga[1], best[ga]))
    return seen
def alignment(best, seen):
    want, unserved = {}, set()
    def raise_to(members, top):
        for m in members:
            if key(best[m]) < key(top):
                if pom(m[0], m[1], top) is not None: want[m] = top
                else: unserved.add(f'{m[0]}:{m[1]}:{best[m]} (no {top})')
    for grp in ALIGN_GROUPS:
        members = [ga for ga in seen if ga[0] == grp]
        if members: raise_to(members, max((best[m] for m in members), key=key))
    for g, a in seen:
        twin = (g, a[:-4])
        if a.endswith('-ktx') and twin in seen:
            raise_to([(g, a), twin], max(best[(g, a)], best[twin], key=key))
    return want, unserved
pins = {}
while True:
    best, packaging = resolve([tuple(x.split(':')) for x in roots] + [(g, a, v) for (g, a), v in pins.items()])
    want, unserved = alignment(best, reachable(best))
    if not want: break
    pins.update(want)
for (g, a), v in sorted(pins.items()): print(f'# ALIGNED {g}:{a} -> {v}', file=sys.stderr)
for x in sorted(unserved): print(f'# NOT ALIGNED (not served) {x}', file=sys.stderr)
# type-less edges judged by the packaging of the version that wins (the declared one may not be served)
typeless = {}
for (g, a), v in best.items():
    r = pom(g, a, v)
    if r is None: continue
    for d in r.findall('./dependencies/dependency'):
        f = lambda k: (d.find(k).text.strip() if d.find(k) is not None and d.find(k).text else '')
        if f('scope') in ('test', 'provided', 'system') or f('optional') == 'true' or not f('version'): continue
        dga = (f('groupId'), f('artifactId'))
        if packaging.get(dga) == 'aar' and f('type') != 'aar':
            typeless.setdefault((g, a), set()).add(f'{dga[0]}:{dga[1]}')
seen = reachable(best)
def served(g, a, v, ext):
    url = f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
    try:
        return urllib.request.urlopen(urllib.request.Request(url, method='HEAD'), timeout=30).status == 200
    except Exception:
        return False
if XML:
    # artifacts reachable from the roots through typed edges only (the rest must be declared directly)
    excluded_targets = {tuple(x.split(':')) for v in typeless.values() for x in v}
    typed_seen, stack = set(), [tuple(x.split(':')[:2]) for x in roots] + sorted(excluded_targets)
    while stack:
        ga = stack.pop()
        if ga in typed_seen or ga not in seen: continue
        typed_seen.add(ga)
        for d in deps_of(ga[0], ga[1], best[ga]):
            if d[0] + ':' + d[1] in typeless.get(ga, set()): continue
            stack.append(d)
    def dep(g, a, v, indent, excl=True):
        t = '<type>aar</type>' if packaging.get((g, a)) == 'aar' else ('<type>pom</type>' if packaging.get((g, a)) == 'pom' else '')
        ex = ''
        if excl and (g, a) in typeless:
            ex = '<exclusions>' + ''.join('<exclusion><groupId>%s</groupId><artifactId>%s</artifactId></exclusion>' % tuple(x.split(':')) for x in sorted(typeless[(g, a)])) + '</exclusions>'
        return f'{indent}<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}{ex}</dependency>'
    print('    <!-- dependencyManagement: generated by tools/aar-closure.py -->')
    for (g, a), v in sorted(best.items()):
        if (g, a) in seen: print(dep(g, a, v, '      '))
    print('    <!-- dependencies: roots + artifacts only reachable through type-less POM edges -->')
    rootga = [tuple(x.split(':')[:2]) for x in roots]
    for (g, a), v in sorted(best.items()):
        if (g, a) in seen and ((g, a) in rootga or (g, a) in excluded_targets or (g, a) not in typed_seen):
            print(dep(g, a, v, '    ', excl=False).replace('<version>%s</version>' % v, ''))
    sys.exit(0)
for (g, a), v in sorted(best.items()):
    if (g, a) not in seen: continue
    ext = {'aar': 'aar', 'pom': 'pom', 'bundle': 'jar'}.get(packaging.get((g, a)), 'jar')
    if not served(g, a, v, ext): print(f'# NOT SERVED: {g}:{a}:{v}.{ext}')
    extra = (' TYPELESS-AAR-DEPS=' + ','.join(sorted(typeless[(g, a)]))) if (g, a) in typeless else ''
    print(f'{g}:{a}:{v} {packaging.get((g, a))}{extra}')
