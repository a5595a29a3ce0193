#!/usr/bin/env python3
"""usage: names-lib-members.py <file>...  Mends minified library member calls that are qualified by the class
(Single.f -> Single.create, Timber.a.r -> Timber.tag, PublishSubject.f0 -> create, [dagger.internal.]Preconditions.c -> checkNotNullFromProvides,
SafeParcelReader.z/r/j/y/i, JsonReader.Options.a -> of, ...)
and, on fields/params typed EventBus or (Mutable)LiveData, k/n/p/s/q -> post/postSticky/register/unregister/removeStickyEvent and
p/f() -> postValue/getValue. Idempotent. Run after names-lib-imports.py."""
import re,sys,os
# static/qualified minified member calls -> real member (safe: qualified by class name)
RULES=[
 (r'(?<![\w.])Single\.f(?=\s*[{(<])', 'Single.create'),
 (r'(?<![\w.])Single\.r(?=\s*[{(<])', 'Single.fromCallable'),
 (r'(?<![\w.])Single\.s(?=\s*[(<])', 'Single.just'),
 (r'(?<![\w.])Single\.[KLMN](?=\s*[(<])', 'Single.zip'),
 (r'(?<![\w.])Completable\.[pqr](?=\s*[{(])', 'Completable.fromAction'),
 (r'(?<![\w.])Completable\.f\(\)', 'Completable.complete()'),
 (r'(?<![\w.])Observable\.E(?=\s*[(<])', 'Observable.fromIterable'),
 (r'(?<![\w.])PublishSubject\.f0(?=\s*[(<])', 'PublishSubject.create'),
 (r'(?<![\w.])Preconditions\.c(?=\s*\()', 'Preconditions.checkNotNullFromProvides'),
 (r'(?<![\w])Timber\.a\.r\(', 'Timber.tag('),
 (r'(?<![\w])Timber\.a\.c\(', 'Timber.e('),
 (r'(?<![\w])Timber\.a\.a\(', 'Timber.d('),
 (r'(?<![\w])Timber\.a\.b\(', 'Timber.e('),
 (r'(?<![\w])Timber\.a\.p\(', 'Timber.w('),
 (r'(?<![\w])Timber\.r\(', 'Timber.tag('),
 (r'(?<![\w])Timber\.b\(', 'Timber.e('),
 (r'(?<![\w])Timber\.b_2\b', 'Timber.Tree'),
 (r'(?<![\w.])Rect\.e\.a\(\)', 'Rect.Zero'),
 (r'(?<![\w])dagger\.internal\.Preconditions\.c(?=\s*\()', 'dagger.internal.Preconditions.checkNotNullFromProvides'),
 (r'(?<![\w.])SafeParcelReader\.z(?=\s*\()', 'SafeParcelReader.validateObjectHeader'),
 (r'(?<![\w.])SafeParcelReader\.r(?=\s*\()', 'SafeParcelReader.readHeader'),
 (r'(?<![\w.])SafeParcelReader\.j(?=\s*\()', 'SafeParcelReader.getFieldId'),
 (r'(?<![\w.])SafeParcelReader\.y(?=\s*\()', 'SafeParcelReader.skipUnknownField'),
 (r'(?<![\w.])SafeParcelReader\.i(?=\s*\()', 'SafeParcelReader.ensureAtEnd'),
 (r'(?<![\w.])JsonReader\.Options\.a(?=\s*\()', 'JsonReader.Options.of'),
]
def typed_names(t, types):
    names=set()
    for ty in types:
        names|=set(re.findall(r'\b'+ty+r'(?:<[^;=(){}]*>)?\s+(\w+)\s*[;=,)]',t))
        names|=set(re.findall(r'\b(\w+)\s*:\s*'+ty+r'\b',t))
    return names
for f in sys.argv[1:]:
    t=open(f).read(); o=t
    for a,b in RULES: t=re.sub(a,b,t)
    kt=f.endswith('.kt')
    # EventBus receivers
    for n in typed_names(t,['EventBus']):
        for a,b in (('k','post'),('n','postSticky'),('p','register'),('s','unregister'),('q','removeStickyEvent')):
            t=re.sub(r'(?<![\w])'+re.escape(n)+r'\.'+a+r'\(', n+'.'+b+'(', t)
    # LiveData receivers: p=postValue, f()=getValue
    for n in typed_names(t,['MutableLiveData','LiveData']):
        t=re.sub(r'(?<![\w])'+re.escape(n)+r'\.p\(', n+'.postValue(', t)
        t=re.sub(r'(?<![\w])'+re.escape(n)+r'\.f\(\)', n+('.value' if kt else '.getValue()'), t)
    if t!=o: open(f,'w').write(t); print('changed',f)
