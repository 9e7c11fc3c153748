#!/usr/bin/env python3
"""Copies each library's res/ into OUT/<n>/ in the forms Debian's aapt (v1, API 29 framework) reads.

aapt v1 predates some resource syntax of the newer libraries; only that syntax is rewritten, so each
library keeps every resource (and so every R field) its classes use:
  <id name="x"/>            -> <item type="id" name="x"/>           (activity, lifecycle, savedstate)
  <macro name="m">v</macro> -> dropped, each @macro/m replaced by v  (material 1.11)
  <attr format=".." name="android:x"/> -> <attr name="android:x"/>  (constraintlayout 2.x)
  <dimen name="d">30%</dimen>         -> <item type="dimen" format="fraction" ...>  (material)
  @id/x named before its @+id/x        -> @+id/x                    (material, chucker layouts)
  android:lStar="..." (an API 31 attribute), folders for API 31+ -> dropped (core, material)
Usage: lib-res.py OUT RESDIR...   Prints the -S arguments for aapt.
"""
import os, re, shutil, sys

out, dirs = sys.argv[1], sys.argv[2:]
shutil.rmtree(out, ignore_errors=True)
macros = {}
for d in dirs:
    for root, _, files in os.walk(d):
        for f in files:
            if f.endswith(".xml") and os.path.basename(root).startswith("values"):
                text = open(os.path.join(root, f), encoding="utf-8").read()
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
while any("@macro/" in v for v in macros.values()):
    macros = {k: re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], v) for k, v in macros.items()}


args = []
for n, d in enumerate(dirs):
    target = os.path.join(out, str(n))
    shutil.copytree(d, target, ignore=lambda _, names: [x for x in names if re.search(r"-v(3[1-9]|[4-9]\d)$", x)])
    for root, _, files in os.walk(target):
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(root, f)
            text = open(p, encoding="utf-8").read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", new)
            new = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], new)
            new = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', new)
            new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
            new = re.sub(r'"@id/', '"@+id/', new) if os.path.basename(root).startswith("layout") else new
            new = re.sub(r'\s+android:lStar="[^"]*"', "", new)
            new = re.sub(r"\s*<attr name=\"android:lStar\"\s*/>", "", new)
            if new != text:
                open(p, "w", encoding="utf-8").write(new)
    args += ["-S", target]
print(" ".join(args))
