#!/usr/bin/env python3
"""Point fields read from the R stand-in holders (ViewIds, StringIds, Ids, Layouts, ...) at the app's R
where a resource of that name and type exists. Fields the holder itself declares stay. When no holder
field is left in a file, the holder's import goes. Idempotent. Usage: resids-to-r.py <root>"""
import re, sys, os
root = sys.argv[1]
HOLDERS = {  # fqcn -> R class
    'app.resids.ViewIds': 'id', 'app.resids.StringIds': 'string', 'app.resids.LayoutIds': 'layout',
    'com.dorvalin.ui.Ids': 'id', 'com.dorvalin.ui.Layouts': 'layout', 'com.dorvalin.ui.Strings': 'string',
    'freshid.Strings': 'string', 'res.Strings': 'string', 'res.StyleIds': 'style', 'app.datetime.StyleIds': 'style',
    'resources.Ids': 'id', 'resources.Layouts': 'layout', 'resources.LibraryStrings': 'string',
    'resources.StringResources': 'string',
}
rj = open(os.path.join(root, 'target/generated-sources/aapt/com/ralrolor/helpdesk/R.java')).read()
res = {}
for m in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', rj, re.S):
    res[m.group(1)] = set(re.findall(r'public static final int (\w+)\s*=', m.group(2)))
def declared(fq):
    p = os.path.join(root, 'src/main/java', fq.replace('.', '/'))
    for ext in ('.java', '.kt'):
        if os.path.exists(p + ext):
            return set(re.findall(r'\b(?:int|val)\s+(\w+)\s*[=:]', open(p + ext).read()))
    return None
changed = 0
src = os.path.join(root, 'src/main/java')
for d, _, fs in os.walk(src):
    for fn in fs:
        if not fn.endswith(('.java', '.kt')): continue
        path = os.path.join(d, fn); s = open(path).read(); orig = s
        kt = fn.endswith('.kt')
        pkg = (re.search(r'^package\s+([\w.]+)', s, re.M) or [None, ''])[1]
        for fq, rtype in HOLDERS.items():
            simple = fq.rsplit('.', 1)[1]; hpkg = fq.rsplit('.', 1)[0]
            imp = re.search(r'^import\s+' + re.escape(fq) + r'\s*;?\s*$', s, re.M)
            if not imp and pkg != hpkg: continue
            if pkg == hpkg and re.search(r'^import\s+[\w.]+\.' + simple + r'\s*;?\s*$', s, re.M) and not imp: continue
            own = declared(fq) or set()
            names = res.get(rtype, set())
            has_r = pkg == 'com.ralrolor.helpdesk' or re.search(r'^import\s+com\.ralrolor\.helpdesk\.R\s*;?\s*$', s, re.M)
            other_r = re.search(r'^import\s+[\w.]+\.R\s*;?\s*$', s, re.M) and not has_r
            rq = 'com.ralrolor.helpdesk.R' if other_r else 'R'
            def rep(m):
                f = m.group(1)
                if f in own or f not in names: return m.group(0)
                return f'{rq}.{rtype}.{f}'
            s2 = re.sub(r'(?<![\w.])' + simple + r'\.([A-Za-z_]\w*)\b(?!\s*\()', rep, s)
            if s2 == s: continue
            s = s2
            if not other_r and not has_r:
                ip = re.search(r'^package[^\n]*\n', s, re.M)
                s = s[:ip.end()] + '\nimport com.ralrolor.helpdesk.R' + ('' if kt else ';') + '\n' + s[ip.end():] if not re.search(r'^import ', s, re.M) else \
                    re.sub(r'^(import [^\n]*\n)', r'\1' + 'import com.ralrolor.helpdesk.R' + ('' if kt else ';') + '\n', s, count=1, flags=re.M)
            if imp and not re.search(r'(?<![\w.])' + simple + r'\b', s.replace(imp.group(0), '')):
                s = s.replace(imp.group(0) + '\n', '', 1)
        if s != orig:
            open(path, 'w').write(s); changed += 1; print(os.path.relpath(path, root))
print('changed', changed, file=sys.stderr)
