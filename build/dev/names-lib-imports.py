#!/usr/bin/env python3
"""usage: names-lib-imports.py <tree root> [--all]

Points imports of library classes that stand under other packages or minified names (lf.u_2, wh.c_2,
events.EventBus, ...) at the real library class, and the R stand-ins at the holders that exist.
The table is names-lib-imports.tsv beside this script (source, target, optional path regex).

Import lines are rewritten in place: one import line stays one line, no line is added, removed or moved.
Where the simple name changes (u_2 -> Single), the file's uses of that name change with it; where the
new name is taken in the file, Kotlin imports it under the old name (import x as u_2) and Java writes the
qualified name. Qualified minified uses in code (lf.n_2.E(...), ii.a_2.a) are rewritten too.
Member names (u_2.f -> create, ...) are not touched here. Idempotent: a second run changes nothing.
Files owned by other parts (DaggerAppComponent*, FdClientImpl*, GoFdClientImpl*, IrisClient*,
ThreadsClientImpl*) are skipped unless --all is given."""
import os, re, sys

HERE = os.path.dirname(os.path.abspath(__file__))
SKIP = re.compile(r'^(DaggerAppComponent|FdClientImpl|GoFdClientImpl|IrisClient|ThreadsClientImpl)\b')
IMPORT = re.compile(r'^(\s*import\s+)(static\s+)?([\w.]+?)(\.\*)?(\s+as\s+(\w+))?(\s*;?\s*)$')


def load_rows():
    rows = []
    for line in open(os.path.join(HERE, 'names-lib-imports.tsv')):
        line = line.rstrip('\n')
        if not line.strip() or line.startswith('#'):
            continue
        parts = line.split('\t')
        rows.append((parts[0], parts[1], re.compile(parts[2]) if len(parts) > 2 and parts[2] else None))
    return rows


def find(rows, fqn, rel):
    """The row for this import: longest matching key, first row (in table order) whose path fits."""
    best = None
    for key, target, pat in rows:
        if fqn == key or fqn.startswith(key + '.'):
            if pat is not None and not pat.search(rel):
                continue
            if best is None or len(key) > len(best[0]):
                best = (key, target)
    return best


def declared_names(text):
    return set(re.findall(r'\b(?:class|interface|object|enum|typealias)\s+(\w+)', text))


def tok(name):
    return re.compile(r'(?<![\w.$])' + re.escape(name) + r'(?![\w$])')


def rewrite(path, rel, rows, fq_rows):
    text = open(path, encoding='utf-8').read()
    lines = text.split('\n')
    kotlin = path.endswith('.kt')
    imported = {}          # simple name -> fqn, for every import (after rewriting)
    renames = []           # (regex, replacement) for code lines
    import_idx = []
    for i, line in enumerate(lines):
        m = IMPORT.match(line)
        if m:
            import_idx.append(i)
    plans = []
    for i in import_idx:
        m = IMPORT.match(lines[i])
        head, static, fqn, star, as_part, alias, tail = m.groups()
        row = None if star else find(rows, fqn, rel)
        if row is None:
            imported[alias or fqn.rsplit('.', 1)[-1]] = fqn
            continue
        key, target = row
        plans.append((i, head, static, fqn, alias, tail, key, target))
        imported.setdefault(alias or fqn.rsplit('.', 1)[-1], fqn)
    decl = declared_names(text)
    for i, head, static, fqn, alias, tail, key, target in plans:
        new = target + fqn[len(key):]
        old_simple = fqn.rsplit('.', 1)[-1]
        new_simple = new.rsplit('.', 1)[-1]
        used_as = alias or old_simple
        if static or alias or old_simple == new_simple:
            lines[i] = head + (static or '') + new + (' as ' + alias if alias else '') + tail
            imported[used_as] = new
            continue
        taken = new_simple in decl or (new_simple in imported and imported[new_simple] != new)
        if taken and kotlin:
            lines[i] = head + new + ' as ' + old_simple + tail
            imported[old_simple] = new
            continue
        lines[i] = head + (static or '') + new + tail
        imported.pop(old_simple, None)
        imported[new_simple] = new
        repl = new if taken else new_simple
        # nested minified names under this import: o0_2.b_2 -> ViewModelProvider.Factory
        for k2, t2, pat in rows:
            if k2.startswith(fqn + '.') and t2.startswith(new + '.') and (pat is None or pat.search(rel)):
                renames.append((tok(old_simple + k2[len(fqn):]), repl + t2[len(new):]))
        renames.append((tok(old_simple), repl))
    for k, t in fq_rows:
        renames.append((tok(k), t))
    body_start = (import_idx[-1] + 1) if import_idx else 0
    for j in range(len(lines)):
        if j in import_idx or lines[j].lstrip().startswith('package '):
            continue
        if j < body_start and not lines[j].strip():
            continue
        line = lines[j]
        for rx, rep in renames:
            if rx.pattern and rep:
                line = rx.sub(rep, line)
        lines[j] = line
    out = '\n'.join(lines)
    if out != text:
        open(path, 'w', encoding='utf-8').write(out)
        return True
    return False


def main():
    root = os.path.abspath(sys.argv[1])
    src = os.path.join(root, 'src', 'main', 'java')
    if not os.path.isdir(src):
        src = root
    rows = load_rows()
    # qualified minified names in code bodies (lf.n_2.E(...), ii.a_2.a.r(...)); longest first
    fq_rows = sorted(((k, t) for k, t, p in rows if p is None and re.search(r'\w_2\b', k) and '.' in k),
                     key=lambda r: -len(r[0]))
    changed = 0
    for d, _, files in os.walk(src):
        for f in files:
            if (f.endswith('.java') or f.endswith('.kt')) and ('--all' in sys.argv or not SKIP.match(f)):
                p = os.path.join(d, f)
                if rewrite(p, os.path.relpath(p, src), rows, fq_rows):
                    changed += 1
    print('files changed:', changed)


if __name__ == '__main__':
    main()
