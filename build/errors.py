#!/usr/bin/env python3
"""Groups the compilers' errors by source file: reads Maven/kotlinc/javac logs, prints
'== path (count)' and the file's errors, paths relative to the project, in file order."""
import collections, os, re, sys

base = os.path.abspath(os.path.join(os.path.dirname(__file__), ".."))
PATTERNS = [
    re.compile(r"^\[ERROR\] file://(?P<f>/[^:]+\.(?:kt|java)):(?P<l>\d+):(?P<c>\d+) (?P<m>.*)"),
    re.compile(r"^e: file://(?P<f>/[^:]+\.(?:kt|java)):(?P<l>\d+):(?P<c>\d+) (?P<m>.*)"),
    re.compile(r"^\[ERROR\] (?P<f>/[^:]+\.(?:kt|java)):\[(?P<l>\d+),(?P<c>\d+)\] (?P<m>.*)"),
    re.compile(r"^(?P<f>[^: ]+\.java):(?P<l>\d+): error: (?P<m>.*)"),
]
errors = collections.OrderedDict()
for log in sys.argv[1:]:
    for line in open(log, errors="replace"):
        line = line.rstrip("\n")
        for p in PATTERNS:
            m = p.match(line)
            if m:
                f = os.path.relpath(os.path.realpath(os.path.join(base, m.group("f"))), base)
                errors.setdefault(f, []).append(f"{m.group('l')}: {m.group('m')}")
                break
for f in sorted(errors):
    seen = list(dict.fromkeys(errors[f]))
    print(f"== {f} ({len(seen)})")
    for e in seen:
        print("   " + e)
