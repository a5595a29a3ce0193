#!/usr/bin/env python3
"""usage: leftout2.py <worktree> [reason]
Iterates `mvn -B -o -q compile` in <worktree>; every source file with a compile error is appended to
left-out.txt, until the build compiles. To bring files in: delete their lines from left-out.txt, then run this;
those that still fail (and anything they break) come back on the list - read /tmp/<worktree-name>-compile-N.log for why."""
import re, subprocess, sys, os, time
wt = os.path.abspath(sys.argv[1]); os.chdir(wt)
reason = sys.argv[2] if len(sys.argv) > 2 else "does not compile yet"
tag = os.path.basename(wt)
pat = re.compile(r'(?:file://)?' + re.escape(wt) + r'/target/src-build/(\S+?\.(?:kt|java))')
for it in range(40):
    t = time.time()
    r = subprocess.run(['mvn', '-B', '-o', '-q', 'compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open('/tmp/%s-compile-%d.log' % (tag, it), 'w').write(out)
    bad = set()
    for line in out.splitlines():
        if line.startswith('[ERROR]') or line.startswith('e:'):
            m = pat.search(line)
            if m: bad.add('src/main/java/' + m.group(1))
    print('iteration', it, 'rc', r.returncode, 'newly left out', len(bad), '%.0fs' % (time.time() - t), flush=True)
    if r.returncode == 0:
        break
    if not bad:
        print(out[-5000:]); break
    with open('left-out.txt', 'a') as f:
        for b in sorted(bad):
            f.write('%s  # %s\n' % (b, reason))
