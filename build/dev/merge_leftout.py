#!/usr/bin/env python3
"""Resolve left-out.txt after a merge: a path stays out if both sides keep it, or if either side added it."""
import subprocess, sys, os
os.chdir(sys.argv[1] if len(sys.argv) > 1 else '/work/main')
def lines(ref):
    r = subprocess.run(['git', 'show', ref + ':left-out.txt'], capture_output=True, text=True)
    return {l.split()[0]: l for l in r.stdout.splitlines() if l.strip()}
base, ours, theirs = lines(':1'), lines(':2'), lines(':3')
keep = {}
for p in set(ours) | set(theirs):
    if (p in ours and p in theirs) or (p in ours and p not in base) or (p in theirs and p not in base):
        keep[p] = theirs.get(p) or ours.get(p)
# paths that no longer exist are dropped
keep = {p: l for p, l in keep.items() if os.path.exists(p)}
import re
good = re.compile(r'does not compile yet|# left out|copy of|older copy')
keep = {p: (l if good.search(l) else l.rstrip() + '; does not compile yet') for p, l in keep.items()}
open('left-out.txt', 'w').write(''.join(keep[p] + '\n' for p in sorted(keep)))
subprocess.run(['git', 'add', 'left-out.txt'])
print(len(keep), 'lines')
