#!/usr/bin/env python3
"""Iterate: mvn compile, add each source file with errors to left-out.txt, until the build compiles."""
import re, subprocess, sys, os, time
os.chdir('/work/main')
reason = sys.argv[1] if len(sys.argv) > 1 else "does not compile yet"
pat = re.compile(r'(?:file://)?/work/main/target/src-build/(\S+?\.(?:kt|java))')
for it in range(40):
    t = time.time()
    r = subprocess.run(['mvn', '-B', '-o', '-q', 'compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open('/tmp/compile-%d.log' % it, 'w').write(out)
    bad = set()
    for line in out.splitlines():
        if line.startswith('[ERROR]') or line.startswith('e:'):
            m = pat.search(line)
            if m: bad.add('src/main/java/' + m.group(1))
    print('iteration', it, 'rc', r.returncode, 'bad', len(bad), '%.0fs' % (time.time() - t), flush=True)
    if r.returncode == 0:
        break
    if not bad:
        print(out[-5000:]); break
    with open('left-out.txt', 'a') as f:
        for b in sorted(bad):
            f.write('%s  # %s\n' % (b, reason))
