#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs that Maven copied to $1/aars,
# puts their classes on the class path ($1/classes) and links the app's res and assets, with the
# AARs' res merged under them, into R.java ($1/generated-sources/r) and $1/resources.ap_ (Debian's aapt).
set -euo pipefail
B=$1
cd "$(dirname "$0")/.."
mkdir -p "$B/aar" "$B/classes" "$B/generated-sources/r"
RES=(-S src/main/res)
PKGS=com.solnevo.base:com.solnevo.print:com.solnevo.printedit:com.solnevo.printold:com.solnevo.progress:com.mivinor.library
for f in "$B"/aars/*.aar; do
  d="$B/aar/$(basename "$f" .aar)"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; unzip -qo "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$B/classes" -x 'META-INF/*' 2>/dev/null || true
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$B/classes" -x 'META-INF/*'; done
    touch "$d/.done"
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
# arouter-api names the old support library: point it at androidx
python3 tools/remap_support.py "$B/classes/com/alibaba"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$B/generated-sources/r" \
  --extra-packages "$PKGS" -F "$B/resources.ap_"
# aapt takes only ASCII asset names: the fonts the code loads by Chinese names go into the apk as they are
python3 - "$B/resources.ap_" <<'PY'
import os, sys, zipfile
with zipfile.ZipFile(sys.argv[1], "a") as apk:
    for folder, _, files in os.walk("src/main/assets-cjk"):
        for name in files:
            path = os.path.join(folder, name)
            apk.write(path, "assets/" + os.path.relpath(path, "src/main/assets-cjk"))
PY
