#!/usr/bin/env python3
"""Finds the largest set of files under src/main/java that compiles, and writes the others to
build/left-out.txt (the build's list of files left out).

  python3 tools/leftout.py [--build-dir DIR] [--from-current] [--try FILE...] [--dry-run]

Starts from every file (or, with --from-current, from the current list less the --try files),
compiles (Kotlin, then Java) in DIR (default target-leftout), drops each file that reports an
error, and repeats until the compile passes. The errors of the files dropped are kept in
DIR/left-out-errors.txt. Maven runs offline (-o) once the dependencies are in ~/.m2.
"""
import argparse, os, re, subprocess, sys

KT = re.compile(r'^\[ERROR\] file://(\S+?\.kt):(\d+):(\d+) (.*)$')
JAVA = re.compile(r'^\[ERROR\] (/\S+?\.java):\[(\d+),(\d+)\] (.*)$')

def compile_once(root, build_dir, left_out_file, stubs_dir):
    cmd = ['mvn', '-o', '-B', 'compile', '-Dbuild.dir=' + build_dir, '-Dleft.out=' + left_out_file,
           '-Dstubs.dir=' + stubs_dir, '-Dkotlin.compiler.daemon=false']
    r = subprocess.run(cmd, cwd=root, capture_output=True, text=True)
    errors = {}
    inc = os.path.join(build_dir, 'included-src') + '/'
    stubs = stubs_dir.rstrip('/') + '/'
    other = []
    for line in r.stdout.splitlines():
        m = KT.match(line) or JAVA.match(line)
        if not m:
            continue
        path = m.group(1)
        if path.startswith(inc):
            errors.setdefault(path[len(inc):], []).append(f'{m.group(2)}:{m.group(3)} {m.group(4)}')
        elif path.startswith(stubs):
            errors.setdefault('stubs:' + path[len(stubs):], []).append(f'{m.group(2)}:{m.group(3)} {m.group(4)}')
        else:
            other.append(line)
    return r.returncode == 0, errors, other, r.stdout

DECL = re.compile(r'^(?:@\w+(?:\([^)]*\))?\s+)*(?:(?:public|internal|private|protected|abstract|final|open|'
                  r'data|sealed|enum|annotation|inline|value|static|strictfp|suspend|const|lateinit)\s+)*'
                  r'(?:class|interface|object|@interface|enum|record|fun|val|var|typealias)\s+'
                  r'(?:<[^>]*>\s*)?(?:[\w.]+\.)?`?([\w$]+)`?')
IMPORT = re.compile(r'^import\s+(?:static\s+)?([\w.$`]+?)(?:\.\*)?(?:\s+as\s+\w+)?\s*;?\s*$')


def import_index(src, files):
    """For each file: the names it declares at the top level (package.Name) and the names it
    imports. A file that imports a name declared only in a file that is out can't compile either."""
    declares, imports = {}, {}
    for rel in files:
        pkg, decl, imp = '', set(), set()
        with open(os.path.join(src, rel), encoding='utf-8', errors='replace') as f:
            for line in f:
                if line.startswith('package '):
                    pkg = line.split()[1].rstrip(';').strip()
                elif line.startswith('import '):
                    m = IMPORT.match(line.strip())
                    if m:
                        imp.add(m.group(1).replace('`', ''))
                elif line[:1].isalpha() or line.startswith('@'):
                    m = DECL.match(line)
                    if m:
                        decl.add((pkg + '.' if pkg else '') + m.group(1))
        declares[rel], imports[rel] = decl, imp
    return declares, imports


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--build-dir', default=None)
    ap.add_argument('--from-current', action='store_true')
    ap.add_argument('--try', nargs='*', default=[], dest='tries')
    ap.add_argument('--dry-run', action='store_true')
    a = ap.parse_args()
    root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
    build_dir = os.path.abspath(a.build_dir or os.path.join(root, 'target-leftout'))
    os.makedirs(build_dir, exist_ok=True)
    src = os.path.join(root, 'src/main/java')
    every = sorted(os.path.relpath(os.path.join(d, f), src) for d, _, fs in os.walk(src) for f in fs)
    listed = os.path.join(root, 'build/left-out.txt')
    out = set()
    if a.from_current:
        out = {l.strip() for l in open(listed) if l.strip() and not l.startswith('#')}
        out -= set(a.tries)
    dropped = {}
    declares, imports = import_index(src, every)
    owners = {}
    for rel, names in declares.items():
        for n in names:
            owners.setdefault(n, set()).add(rel)
    for d, _, fs in os.walk(os.path.join(root, 'stubs')):
        for f in fs:
            for n in import_index(d, [f])[0][f]:
                owners.setdefault(n, set()).add('stubs')

    def importers_of(gone):
        """Files that import a name whose every declaring file is out."""
        lost = {n for n, o in owners.items() if o <= gone}
        return {rel for rel in every if rel not in gone and imports[rel] & lost}

    work = os.path.join(build_dir, 'left-out.work')
    # classes compiled in an earlier round would let a later round resolve against files that are
    # out by then: keep only what the resource step put there (the libraries' classes)
    classes = os.path.join(build_dir, 'classes')
    import shutil
    shutil.rmtree(classes, ignore_errors=True)
    subprocess.run(['mvn', '-o', '-B', '-q', 'generate-sources', '-Dbuild.dir=' + build_dir], cwd=root, check=True)
    # (unpacked before the stamp was written; what the compiler wrote came later)
    stamp = os.path.getmtime(os.path.join(classes, 'META-INF/aar-classes.stamp'))
    library = {os.path.join(d, f) for d, _, fs in os.walk(classes) for f in fs
               if os.path.getmtime(os.path.join(d, f)) <= stamp}
    # stubs/ always compiles at a commit; a dry run works on a copy and drops what fails there
    stubs_dir = os.path.join(root, 'stubs')
    if a.dry_run:
        import shutil
        stubs_dir = os.path.join(build_dir, 'stubs-copy')
        shutil.rmtree(stubs_dir, ignore_errors=True)
        shutil.copytree(os.path.join(root, 'stubs'), stubs_dir)
    for rnd in range(1, 200):
        with open(work, 'w') as f:
            f.write('\n'.join(sorted(out)) + '\n')
        for d, _, fs in os.walk(classes):
            for f in fs:
                if os.path.join(d, f) not in library:
                    os.remove(os.path.join(d, f))
        ok, errors, other, log = compile_once(root, build_dir, work, stubs_dir)
        print(f'round {rnd}: {len(every) - len(out)} in, {len(out)} out, {len(errors)} with errors', flush=True)
        if ok:
            break
        if not errors:
            sys.stdout.write('\n'.join(other) + '\n' if other else log[-4000:])
            sys.exit('the compile fails outside src/main/java (stubs/ or generated code): see above')
        broken_stubs = [p for p in errors if p.startswith('stubs:')]
        if broken_stubs and not a.dry_run:
            for p in broken_stubs:
                print(p, *errors[p][:5], sep='\n    ')
            sys.exit('stubs/ does not compile: see above')
        for p in broken_stubs:
            print('WARNING: dropped from the copy of stubs/: ' + p[6:], *errors[p][:3], sep='\n    ')
            os.remove(os.path.join(stubs_dir, p[6:]))
        for path, errs in errors.items():
            dropped[path] = errs
        out |= {p for p in errors if not p.startswith('stubs:')}
        while True:  # what imports a class that is now out can't compile: drop it at once
            more = importers_of(out)
            if not more:
                break
            for p in more:
                dropped.setdefault(p, ['imports a class of a file that is out'])
            out |= more
    with open(os.path.join(build_dir, 'left-out-errors.txt'), 'w') as f:
        for path in sorted(dropped):
            f.write(path + '\n' + ''.join('    ' + e + '\n' for e in dropped[path][:20]))
    for t in a.tries:
        print(('IN   ' if t not in out else 'OUT  ') + t)
        if t in dropped:
            print(''.join('    ' + e + '\n' for e in dropped[t][:20]), end='')
    if not a.dry_run:
        with open(listed, 'w') as f:
            f.write('# First-commit (and newly written) files under src/main/java that are not in the build yet:\n'
                    '# a file leaves this list once it and all it uses compile (tools/leftout.py).\n')
            f.write(''.join(p + '\n' for p in sorted(out)))
    print(f'{len(every) - len(out)} of {len(every)} files in the build')

if __name__ == '__main__':
    main()
