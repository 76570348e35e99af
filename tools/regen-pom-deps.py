#!/usr/bin/env python3
"""Regenerates the dependencyManagement block and the AAR part of <dependencies> in pom.xml from
   python3 tools/aar-closure.py --xml $(cat tools/roots.txt)
   and applies the hand-made fixes listed in FIXES below. usage: python3 tools/regen-pom-deps.py"""
import re, subprocess, sys
roots = open('tools/roots.txt').read().split()
proc = subprocess.run([sys.executable, 'tools/aar-closure.py', '--xml'] + roots, capture_output=True, text=True, check=True)
sys.stderr.write(proc.stderr)   # '# ALIGNED ...' / '# NOT ALIGNED ...' notes (lifecycle group and -ktx twins)
gen = proc.stdout
dm_part, dep_part = gen.split('<!-- dependencies: roots')
out = []
for l in (l for l in dm_part.splitlines() if '<dependency>' in l):
    # -ktx twins and the androidx.lifecycle group are aligned by tools/aar-closure.py itself (served versions only;
    # it prints '# NOT ALIGNED' for twins whose version is not served, e.g. activity-ktx 1.2.4, navigation-fragment-ktx 2.3.5)
    # FIXES: Kotlin / coroutines from properties
    l = re.sub(r'<artifactId>(kotlin-stdlib|kotlin-stdlib-jdk7|kotlin-stdlib-jdk8)</artifactId><version>[^<]+</version>', r'<artifactId>\1</artifactId><version>${kotlin.version}</version>', l)
    l = re.sub(r'<artifactId>kotlinx-coroutines-core</artifactId><version>[^<]+</version><type>pom</type>', '<artifactId>kotlinx-coroutines-core</artifactId><version>${coroutines.version}</version>', l)
    l = re.sub(r'(<artifactId>kotlinx-coroutines-[a-z-]+</artifactId>)<version>[^<]+</version>', r'\1<version>${coroutines.version}</version>', l)
    if 'kotlin-stdlib-common' in l: continue        # 2.x is pom-only: never pin it as a jar
    if '<artifactId>play-services-wallet</artifactId>' in l: continue   # not served at all
    if '<artifactId>payments-core</artifactId>' in l:
        l = l.replace('</exclusions>', '<exclusion><groupId>com.google.android.gms</groupId><artifactId>play-services-wallet</artifactId></exclusion></exclusions>')
    out.append(l)
# dagger-android(-support): POMs use ${project.version} (the closure script does not interpolate) and no <type>aar</type>
DAGGER = '2.55'
out.append(f'      <dependency><groupId>com.google.dagger</groupId><artifactId>dagger-android</artifactId><version>{DAGGER}</version><type>aar</type><exclusions><exclusion><groupId>com.google.dagger</groupId><artifactId>dagger-lint-aar</artifactId></exclusion></exclusions></dependency>')
out.append(f'      <dependency><groupId>com.google.dagger</groupId><artifactId>dagger-android-support</artifactId><version>{DAGGER}</version><type>aar</type><exclusions>' + ''.join(
    f'<exclusion><groupId>{g}</groupId><artifactId>{a}</artifactId></exclusion>' for g, a in [
        ('com.google.dagger', 'dagger-lint-aar'), ('com.google.dagger', 'dagger-android'), ('androidx.activity', 'activity'),
        ('androidx.appcompat', 'appcompat'), ('androidx.fragment', 'fragment'), ('androidx.lifecycle', 'lifecycle-viewmodel'),
        ('androidx.lifecycle', 'lifecycle-viewmodel-savedstate')]) + '</exclusions></dependency>')
deps = [l for l in dep_part.splitlines() if '<dependency>' in l and 'play-services-wallet' not in l
        and 'kotlin-stdlib-common' not in l and 'kotlinx-coroutines-android' not in l]
deps += ['    <dependency><groupId>com.google.dagger</groupId><artifactId>dagger-android</artifactId><type>aar</type></dependency>',
         '    <dependency><groupId>com.google.dagger</groupId><artifactId>dagger-android-support</artifactId><type>aar</type></dependency>']
s = open('pom.xml').read()
a = s.index('<!-- BEGIN generated dependencyManagement'); a = s.index('\n', a) + 1
b = s.index('      <!-- END generated dependencyManagement -->')
s = s[:a] + '\n'.join(out) + '\n' + s[b:]
a = s.index('<!-- BEGIN generated dependencies'); a = s.index('\n', a) + 1
b = s.index('    <!-- END generated dependencies -->')
s = s[:a] + '\n'.join(deps) + '\n' + s[b:]
open('pom.xml', 'w').write(s)
print(f'{len(out)} managed, {len(deps)} direct dependencies written')
