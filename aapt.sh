#!/bin/sh
# aapt.sh BUILD_DIR   (run from the module directory)
# BUILD_DIR/aars/<scope>/*.aar were put there by dependency:copy-dependencies.
# 1. unpacks every aar; compile-scope aars' classes.jar (+ libs/*.jar) go to BUILD_DIR/classes,
#    test-scope aars' (androidx.test:monitor from Robolectric) to BUILD_DIR/test-classes
# 2. compiles src/main/res + the res/ of every compile-scope aar with aapt (R also for app.bottomsheet) into
#      BUILD_DIR/generated-sources/r  (R.java for the app package and every library package)
#      BUILD_DIR/resources.ap_        (binary resources apk, read by Robolectric)
set -e
OUT=$(cd "$1" && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
RES="-S src/main/res"
PKGS="app.bottomsheet"
mkdir -p "$OUT/classes" "$OUT/test-classes" "$OUT/generated-sources/r"
for aar in "$OUT"/aars/*/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && mkdir -p "$d"
  (cd "$d" && jar xf "$aar")
  case "$aar" in */aars/test/*) dest="$OUT/test-classes" ;; *) dest="$OUT/classes" ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then (cd "$dest" && jar xf "$j" && rm -rf META-INF); fi
  done
  [ "$dest" = "$OUT/classes" ] || continue
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then RES="$RES -S $d/res"; fi
  PKGS="${PKGS:+$PKGS:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I "$FRAMEWORK" \
  $RES \
  --extra-packages "$PKGS" \
  -J "$OUT/generated-sources/r" \
  -F "$OUT/resources.ap_"
