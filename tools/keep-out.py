#!/usr/bin/env python3
"""Keeps pom.xml's keep-out list in step with what compiles.

Runs `mvn -o compile`, puts every file of src/main/java that kotlinc or javac reports an error in
on the list (between the KEEP-OUT markers), and repeats until the build compiles.
  --reset   start again from the whole tree (an empty list), so that all that compiles today is in.
            (A README reason that begins "stays out:" is written by hand and kept.)
  --try F.. take these files off the list first (then add back whatever fails).
  --private NAME  build in target-NAME from a copy of the pom (.pom-NAME.xml); pom.xml and the
            README stay as they are, and the list it ends with is printed.
README.md's "Kept out of the build" list is rewritten to match, each file with the first error
that keeps it out (a reason already written there by hand is kept)."""
import re, shutil, subprocess, sys, os

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
POM = os.path.join(ROOT, "pom.xml")
START, END = "<!-- KEEP-OUT:", "<!-- KEEP-OUT-END -->"
SRC = re.compile(r"target(?:-[\w]+)?/src-main/([^\s:\[\]]+\.(?:kt|java))")

def read():
    pom = open(POM).read()
    body = pom[pom.index(START):pom.index(END)]
    return pom, set(re.findall(r'<exclude name="([^"]+)"/>', body))

OUT = POM

def write(names):
    pom, _ = read()
    head = pom[:pom.index(START)]
    line = pom[pom.index(START):].split("\n", 1)[0]
    tail = pom[pom.index(END):]
    indent = " " * 20
    body = "".join(f'{indent}<exclude name="{n}"/>\n' for n in sorted(names))
    open(OUT, "w").write(head + line + "\n" + body + indent + tail)

README = os.path.join(ROOT, "README.md")
R_START, R_END = "<!-- KEEP-OUT-LIST -->", "<!-- KEEP-OUT-LIST-END -->"

def readme(names, reasons):
    if OUT != POM:
        return
    text = open(README).read() if os.path.exists(README) else ""
    if R_START not in text:
        return
    old = {}
    for l in text[text.index(R_START):text.index(R_END)].splitlines():
        m = re.match(r"- `([^`]+)`: (.*)", l)
        if m:
            old[m.group(1)] = m.group(2)
    lines = []
    for n in sorted(names):
        if ".2." in n or re.search(r"\.\d+\.(kt|java)$", n):
            why = old.get(n) or "a piece of its class, merged into it"
        else:
            hand = old.get(n, "")
            why = hand if hand.startswith("stays out:") else reasons.get(n) or hand or "does not compile yet"
        lines.append(f"- `{n}`: {why}")
    body = "\n".join(lines)
    text = text[:text.index(R_START)] + R_START + "\n" + body + "\n" + text[text.index(R_END):]
    open(README, "w").write(text)

def first_errors(out):
    reasons, cur = {}, None
    ls = out.splitlines()
    for i, l in enumerate(ls):
        m = SRC.search(l)
        if m and (l.startswith("[ERROR]") or l.startswith("e: ")):
            f = m.group(1)
            msg = re.sub(r".*\.(kt|java)(:\d+:\d+|:\[\d+,\d+\]|: \(\d+, \d+\))\s*", "", l).strip()
            if "While analysing" in l:
                msg = "the Kotlin compiler crashes on it"
            if i + 1 < len(ls) and "symbol:" in ls[i + 1]:
                msg += " (" + ls[i + 1].replace("[ERROR]", "").strip() + ")"
            msg = msg.replace("`", "'")[:160]
            if f not in reasons:
                reasons[f] = msg
    return reasons

def main():
    global OUT
    args = sys.argv[1:]
    if "-h" in args or "--help" in args:
        print(__doc__)
        return 0
    mvn = ["mvn", "-o", "-B", "-ntp"]
    build = os.path.join(ROOT, "target")
    if "--private" in args:
        name = args[args.index("--private") + 1]
        OUT = os.path.join(ROOT, f".pom-{name}.xml")
        build = os.path.join(ROOT, f"target-{name}")
        mvn += ["-f", OUT, f"-Dbuild.dir={build}"]
        args = args[:args.index("--private")] + args[args.index("--private") + 2:]
    _, names = read()
    if "--reset" in args:
        names = set()
    names = {n for n in names if os.path.exists(os.path.join(ROOT, "src/main/java", n))}
    if "--try" in args:
        names -= set(args[args.index("--try") + 1:])
    reasons = {}
    for round_ in range(1, 60):
        write(names)
        readme(names, reasons)
        # classes of a file that an earlier round compiled must not stand in for it once it is out
        shutil.rmtree(os.path.join(build, "classes"), ignore_errors=True)
        r = subprocess.run(mvn + ["compile"], cwd=ROOT, capture_output=True, text=True)
        out = r.stdout + r.stderr
        os.makedirs(build, exist_ok=True)
        open(os.path.join(build, "keep-out-last.log"), "w").write(out)
        if r.returncode == 0:
            print(f"round {round_}: compiles; {len(names)} file(s) kept out")
            if OUT != POM:
                _, before = read()
                print("taken off the list:", *sorted(before - names), sep="\n  ")
                print("put on the list:", *sorted(names - before), sep="\n  ")
            return 0
        bad = set()
        for l in out.splitlines():
            if l.startswith("[ERROR]") or l.startswith("e: "):
                if "While analysing" in l or re.search(r"\.(kt|java):", l) or "file://" in l:
                    bad.update(SRC.findall(l))
        bad -= names
        for f, why in first_errors(out).items():
            if f in bad:
                reasons[f] = why
        if not bad:
            print(out[-4000:])
            print(f"round {round_}: build fails outside src/main/java (see target/keep-out-last.log)")
            return 1
        names |= bad
        print(f"round {round_}: +{len(bad)} -> {len(names)} kept out", flush=True)
    return 1

sys.exit(main())
