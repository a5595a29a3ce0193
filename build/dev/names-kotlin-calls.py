#!/usr/bin/env python3
"""usage: names-kotlin-calls.py <file.kt>...  Kotlin only: on properties declared in the same file as
(Mutable)LiveData or SingleLiveEvent (typed, or initialised with a constructor call), the minified calls
p(x) -> postValue(x), m(x) -> setValue(x), f() -> value, i(owner, observer) -> observe(owner, observer).
Idempotent."""
import re, sys
TYPES = r'(?:MutableLiveData|LiveData|SingleLiveEvent|MediatorLiveData)'
for f in sys.argv[1:]:
    if not f.endswith('.kt'): continue
    t = open(f).read(); o = t
    names = set(re.findall(r'\bva[lr]\s+(\w+)\s*:\s*' + TYPES + r'\b', t))
    names |= set(re.findall(r'\bva[lr]\s+(\w+)\s*=\s*' + TYPES + r'\s*[<(]', t))
    names |= set(re.findall(r'[(,]\s*(\w+)\s*:\s*' + TYPES + r'\b', t))
    for n in names:
        q = r'(?<![\w.])((?:this(?:@\w+)?\.)?)' + re.escape(n) + r'(\??)\.'
        t = re.sub(q + r'p\(', lambda m: m.group(1) + n + m.group(2) + '.postValue(', t)
        t = re.sub(q + r'm\(', lambda m: m.group(1) + n + m.group(2) + '.setValue(', t)
        t = re.sub(q + r'f\(\)', lambda m: m.group(1) + n + m.group(2) + '.value', t)
        t = re.sub(q + r'i\((?=[^()]*,)', lambda m: m.group(1) + n + m.group(2) + '.observe(', t)
    # MutableLiveData<T>().apply { p(x) }
    t = re.sub(r'(\b' + TYPES + r'<[^>()]*>\(\)\.apply\s*\{\s*)p\(', r'\1postValue(', t)
    if t != o: open(f, 'w').write(t); print('changed', f)
