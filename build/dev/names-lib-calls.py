#!/usr/bin/env python3
"""usage: names-lib-calls.py <worktree> <javac log>... [--all]

Mends minified library member calls whose receiver type only the compiler knows (Rx chains, LiveData,
ObservableField, Fragment/DialogFragment/ViewDataBinding members called on `this`, FragmentTransaction,
jsoup, Lottie's JsonReader, ...). It reads javac's "cannot find symbol / symbol: method NAME(args) /
location: TYPE" errors from the given compile logs (make them with the Java files of left-out.txt put back
in), looks (TYPE, NAME, args) up in TABLE below and rewrites the name at the reported line and column.
Only names in TABLE are touched; each row was checked against the library's API (javap) and its callers.
Files other parts own (DaggerAppComponent*, FdApplication, FdUserManager, GoFdClientImpl*, FdClient.kt,
*/ui/login/*, */presentation/login/*) are skipped unless --all is given. Idempotent: a mended call no longer shows up in a later log. Run after names-lib-imports.py/-members.py."""
import re, sys, os, collections

# (location regex, minified name, argument-signature regex or None, real name)
# location: the class javac names (generics dropped); args: javac's argument list, e.g. "(int,Fragment,String)".
FRAG = r'(Fragment|BottomSheet\w*|Dialog\w*|DialogFragment)$'
BIND = r'(Binding|BindingImpl)$'
MAIN = r'main|ui|Main|UI|mainThread'
TABLE = [
    # RxJava 2: scheduler calls go by the scheduler handed in (main/ui -> observeOn, else subscribeOn)
    (r'io\.reactivex\.(Single|Observable|Completable|Maybe|Flowable|subjects\.\w+)$', r'[efgzKV]', r'\(Scheduler\)', 'SCHED'),
    (r'io\.reactivex\.Single$', 'e', r'\(SingleTransformer', 'compose'),
    (r'io\.reactivex\.(Single|SingleSource)$', 'o', None, 'flatMap'),
    (r'io\.reactivex\.(Observable|subjects\.PublishSubject)$', 'J', None, 'map'),
    (r'io\.reactivex\.(Observable|subjects\.PublishSubject)$', 'Q', None, 'subscribe'),
    (r'io\.reactivex\.(Observable|subjects\.PublishSubject)$', 'l', r'\((int|long),TimeUnit\)', 'debounce'),
    (r'io\.reactivex\.(Observable|subjects\.PublishSubject)$', 'n', r'\(\)', 'distinctUntilChanged'),
    (r'io\.reactivex\.Observable$', 'Z', r'\(\)', 'toList'),
    (r'io\.reactivex\.Observable$', 's', None, 'filter'),
    (r'io\.reactivex\.Observable$', 'A', None, 'flatMap'),
    (r'io\.reactivex\.Observable$', 'E', None, 'fromIterable'),
    (r'io\.reactivex\.Completable$', 'B', None, 'toSingle'),
    (r'io\.reactivex\.Completable$', 'f', r'\(\)', 'complete'),
    (r'io\.reactivex\.subjects\.PublishSubject$', 'f0', r'\(\)', 'create'),
    (r'io\.reactivex\.subjects\.PublishSubject$', 'g', None, 'onNext'),
    (r'io\.reactivex\.CompletableEmitter$', 'a', None, 'onError'),
    (r'io\.reactivex\.CompletableEmitter$', 'b', r'\(\)', 'onComplete'),
    (r'io\.reactivex\.SingleEmitter$', 'a', None, 'onError'),
    (r'io\.reactivex\.SingleEmitter$', 'c', None, 'onSuccess'),
    (r'io\.reactivex\.disposables\.CompositeDisposable$', 'b', None, 'add'),
    (r'io\.reactivex\.disposables\.(CompositeDisposable|Disposable)$', 'd', r'\(\)', 'dispose'),
    (r'io\.reactivex\.disposables\.Disposable$', 'f', r'\(\)', 'isDisposed'),
    # data binding observables, LiveData
    (r'androidx\.databinding\.Observable(Field|Boolean|Int|Long|Float)$', 'j', r'\(\)', 'get'),
    (r'androidx\.databinding\.Observable(Field|Boolean|Int|Long|Float)$', 'k', None, 'set'),
    (r'(androidx\.lifecycle\.(Mutable)?LiveData|SingleLiveEvent)$', 'i', r'\(\w+,', 'observe'),
    (r'(androidx\.lifecycle\.(Mutable)?LiveData|SingleLiveEvent)$', 'f', r'\(\)', 'getValue'),
    (r'(androidx\.lifecycle\.MutableLiveData|SingleLiveEvent)$', 'm', None, 'setValue'),
    (r'(androidx\.lifecycle\.MutableLiveData|SingleLiveEvent)$', 'p', None, 'postValue'),
    (r'androidx\.lifecycle\.Lifecycle$', 'a', None, 'addObserver'),
    # ViewDataBinding (static helpers and members generated bindings call on themselves)
    (r'androidx\.databinding\.DataBindingUtil$', 'g', r'\(\)', 'getDefaultComponent'),
    (r'androidx\.databinding\.ViewDataBinding$', 'W', None, 'mapBindings'),
    (r'androidx\.databinding\.ViewDataBinding$', 'p', r'\(Object,View,int\)', 'bind'),
    (r'androidx\.databinding\.ViewDataBinding$', 'D', r'\(\w+,int\)', 'getColorFromResource'),
    (BIND, 'g0', r'\(\)', 'requestRebind'),
    (BIND, 'i', r'\(int\)', 'notifyPropertyChanged'),
    (BIND, 'p0', r'\(View\)', 'setRootTag'),
    (BIND, '[tu]0', r'\(int,', 'updateRegistration'),
    (BIND, 'E', r'\(\)', 'getRoot'),
    (BIND, 'H', r'\(\)', 'hasPendingBindings'),
    (BIND, 'I', r'\(\)', 'invalidateAll'),
    (r'^B$|' + BIND, 'u', r'\(\)', 'executePendingBindings'),
    # Fragment / DialogFragment members called on this, FragmentManager, FragmentTransaction
    (FRAG + r'|androidx\.fragment\.app\.Fragment$', 'y1', r'\(\)', 'isAdded'),
    (FRAG, 'H0', r'\(\)', 'getArguments'),
    (FRAG, 'a3', r'\(Bundle\)', 'setArguments'),
    (FRAG, 'J0', r'\(\)', 'getContext'),
    (FRAG, 'Q2', r'\(\)', 'requireContext'),
    (FRAG, 'I', r'\(\)', 'getActivity'),
    (FRAG, 'I0', r'\(\)', 'getChildFragmentManager'),
    (FRAG, 'n1', r'\((int|Integer)\)', 'getString'),
    (FRAG, 'o1', r'\(int,', 'getString'),
    (FRAG, 't1', r'\(\)', 'getViewLifecycleOwner'),
    (FRAG, 'j3', r'\(boolean\)', 'setHasOptionsMenu'),
    (FRAG, 'x3', r'\(\)', 'getDialog'),
    (FRAG, 'u3', r'\(\)', 'dismiss'),
    (FRAG, 'v3', r'\(\)', 'dismissAllowingStateLoss'),
    (FRAG, 'E3', r'\(boolean\)', 'setCancelable'),
    (FRAG, 'G3', r'\(int,int\)', 'setStyle'),
    (r'(Activity)$', 'x0', r'\(\)', 'getSupportFragmentManager'),
    (r'androidx\.fragment\.app\.FragmentManager$', 'm', r'\(\)', 'beginTransaction'),
    (r'androidx\.fragment\.app\.FragmentManager$', 'j0', r'\(String\)', 'findFragmentByTag'),
    (r'androidx\.fragment\.app\.FragmentManager$', 'i0', r'\(int\)', 'findFragmentById'),
    (r'androidx\.fragment\.app\.FragmentTransaction$', 'i', r'\(\)', 'commit'),
    (r'androidx\.fragment\.app\.FragmentTransaction$', 'l', r'\(\)', 'commitAllowingStateLoss'),
    (r'androidx\.fragment\.app\.FragmentTransaction$', 'p', r'\(\w+\)', 'remove'),
    (r'androidx\.fragment\.app\.FragmentTransaction$', 'r', r'\(int,\w+,String\)', 'replace'),
    # Kotlin stdlib seen from Java, material, jsoup, Lottie's JsonReader, SafeParcelReader
    (r'kotlin\.Pair$', 'e', r'\(\)', 'getFirst'),
    (r'kotlin\.Pair$', 'f', r'\(\)', 'getSecond'),
    (r'com\.google\.android\.material\.snackbar\.Snackbar$', 'Q', r'\(\)', 'show'),
    (r'timber\.log\.Timber$', 'g', r'\(String\)', 'tag'),
    (r'org\.jsoup\.nodes\.Document$', 'A0', r'\(String\)', 'getElementById'),
    (r'org\.jsoup\.nodes\.Document$', 'd1', r'\(\)', 'body'),
    (r'org\.jsoup\.nodes\.Document$', 'U0', r'\(String\)', 'select'),
    (r'org\.jsoup\.nodes\.(Document|Element)$', 'E0', r'\(\)', 'html'),
    (r'org\.jsoup\.nodes\.(Element|Node)$', 'O', r'\(\)', 'remove'),
    (r'org\.jsoup\.nodes\.Document\.OutputSettings$', 'm', r'\(boolean\)', 'prettyPrint'),
    (r'com\.airbnb\.lottie\.parser\.moshi\.JsonReader$', 'l', r'\(\)', 'hasNext'),
    (r'com\.airbnb\.lottie\.parser\.moshi\.JsonReader$', 'p0', r'\(Options\)', 'selectName'),
    (r'com\.airbnb\.lottie\.parser\.moshi\.JsonReader$', 'S', r'\(\)', 'nextString'),
    (r'com\.airbnb\.lottie\.parser\.moshi\.JsonReader$', 's', r'\(\)', 'nextInt'),
    (r'com\.airbnb\.lottie\.parser\.moshi\.JsonReader$', 'o', r'\(\)', 'nextBoolean'),
    (r'com\.airbnb\.lottie\.parser\.moshi\.JsonReader$', 'r', r'\(\)', 'nextDouble'),
    (r'com\.airbnb\.lottie\.parser\.moshi\.JsonReader$', 'q0', r'\(\)', 'skipName'),
    (r'com\.airbnb\.lottie\.parser\.moshi\.JsonReader$', 'r0', r'\(\)', 'skipValue'),
    (r'com\.airbnb\.lottie\.parser\.moshi\.JsonReader$', 'a0', r'\(\)', 'peek'),
    (r'com\.airbnb\.lottie\.parser\.moshi\.JsonReader\.Options$', 'a', None, 'of'),
    (r'com\.google\.android\.gms\.common\.internal\.safeparcel\.SafeParcelReader$', 'z', r'\(Parcel\)', 'validateObjectHeader'),
    (r'com\.google\.android\.gms\.common\.internal\.safeparcel\.SafeParcelReader$', 'r', r'\(Parcel\)', 'readHeader'),
    (r'com\.google\.android\.gms\.common\.internal\.safeparcel\.SafeParcelReader$', 'j', r'\(int\)', 'getFieldId'),
    (r'com\.google\.android\.gms\.common\.internal\.safeparcel\.SafeParcelReader$', 'd', r'\(Parcel,int,', 'createParcelable'),
    (r'com\.google\.android\.gms\.common\.internal\.safeparcel\.SafeParcelReader$', 'k', r'\(Parcel,int\)', 'readBoolean'),
    (r'com\.google\.android\.gms\.common\.internal\.safeparcel\.SafeParcelReader$', 'b', r'\(Parcel,int\)', 'createIntArray'),
    (r'com\.google\.android\.gms\.common\.internal\.safeparcel\.SafeParcelReader$', 't', r'\(Parcel,int\)', 'readInt'),
    (r'com\.google\.android\.gms\.common\.internal\.safeparcel\.SafeParcelReader$', 'e', r'\(Parcel,int\)', 'createString'),
    (r'com\.google\.android\.gms\.common\.internal\.safeparcel\.SafeParcelReader$', 'y', r'\(Parcel,int\)', 'skipUnknownField'),
    (r'com\.google\.android\.gms\.common\.internal\.safeparcel\.SafeParcelReader$', 'i', r'\(Parcel,int\)', 'ensureAtEnd'),
    (r'dagger\.internal\.Preconditions$', 'c', None, 'checkNotNullFromProvides'),
]
ERR = re.compile(r'^\[ERROR\] (\S+?)/target/src-build/(\S+?\.java):\[(\d+),(\d+)\] cannot find symbol')
SYM = re.compile(r'symbol:\s+method (\w+)(\(.*\))?')
LOC = re.compile(r'location:\s+(?:variable \w+ of type |class |interface )?([\w.$]+)')


def short_args(a):
    # java.lang.String -> String, generics dropped
    a = re.sub(r'<[^<>]*>', '', re.sub(r'<[^<>]*>', '', a or ''))
    return re.sub(r'[\w$]+\.(?=[\w$])', '', a)


def lookup(loc, name, args):
    for lre, nre, are, real in TABLE:
        if re.search(lre, loc) and re.fullmatch(nre, name) and (are is None or re.match(are, args)):
            return real
    return None


SKIP = re.compile(r'(DaggerAppComponent|FdApplication|FdUserManager|GoFdClientImpl|FdClient\.kt|/ui/login/|/presentation/login/)')


def main():
    wt = os.path.abspath(sys.argv[1])
    edits = collections.defaultdict(set)
    for log in [a for a in sys.argv[2:] if a != '--all']:
        lines = [l.replace('\x1b[0m', '').replace('[ERROR]   ', '  ') for l in open(log, errors='replace').read().splitlines()]
        for i, l in enumerate(lines):
            m = ERR.match(l)
            if not m:
                continue
            s = SYM.search(lines[i + 1]) if i + 1 < len(lines) else None
            lc = LOC.search(lines[i + 2]) if i + 2 < len(lines) else None
            if not s or not lc:
                continue
            name, args, loc = s.group(1), short_args(s.group(2)), lc.group(1)
            real = lookup(loc, name, args)
            if real:
                edits[m.group(2)].add((int(m.group(3)), int(m.group(4)), name, real, args))
    for rel, es in sorted(edits.items()):
        if SKIP.search('/' + rel) and '--all' not in sys.argv:
            continue
        path = os.path.join(wt, 'src/main/java', rel)
        src = open(path).read().split('\n')
        n = 0
        for ln, col, name, real, args in sorted(es, reverse=True):
            line = src[ln - 1]
            i = col - 1
            if real == 'SCHED':
                tail = line[i:]
                arg = re.match(r'\.?\s*\w+\s*\(([^()]*(?:\([^()]*\))?[^()]*)\)', tail)
                real = 'observeOn' if arg and re.search(MAIN, arg.group(1)) else 'subscribeOn'
            mm = re.compile(r'(\.\s*)?' + re.escape(name) + r'(?=\s*\()').match(line, i)
            if not mm:
                continue
            start = mm.end() - len(name)
            src[ln - 1] = line[:start] + real + line[mm.end():]
            n += 1
        if n:
            open(path, 'w').write('\n'.join(src))
            print('mended %d call(s) in %s' % (n, rel))


if __name__ == '__main__':
    main()
