#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run by maven-antrun-plugin in generate-sources.
#
#  1. Each AAR that maven-dependency-plugin copied to <build>/aars/{main,test}/*.aar (in initialize)
#     is unpacked to <build>/aars/{main,test}/<name>/, and its classes.jar (+ libs/*.jar) is
#     extracted into <build>/classes (main) or <build>/test-classes (test scope, e.g. the
#     androidx.test:monitor AAR that Robolectric brings). Both folders are on Maven's class paths,
#     so kotlinc, javac and Surefire see the AAR classes without system-scope tricks (kapt drops
#     its own <output> from its class path, so the pom points kapt's <output> elsewhere).
#  2. AAR values XML is adapted to aapt v1 (tools/AarResFix.java, run with the JDK's java).
#  3. Debian's aapt (v1) compiles src/main/res plus every AAR's res/ into
#       <build>/generated-sources/r/**/R.java  (app package + one R per AAR package: --extra-packages)
#       <build>/resources.ap_                  (resource apk; Robolectric's android_resource_apk)
#
# usage: android-prep.sh <basedir> <build-dir> <app-package> [<more R packages, colon-separated>]
set -euo pipefail

BASE=$1
OUT=$2
PKG=$3
APP_EXTRA=${4:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
GEN=$OUT/generated-sources/r

need() { command -v "$1" >/dev/null || { echo "android-prep: '$1' not found; run: apt-get install -y $2" >&2; exit 1; }; }
need "$AAPT" "aapt android-framework-res"
need unzip unzip
[ -f "$FRAMEWORK" ] || { echo "android-prep: $FRAMEWORK missing; run: apt-get install -y android-framework-res" >&2; exit 1; }

# ---- 1. unpack AARs --------------------------------------------------------------------------
unpack() { # <aar-dir> <classes-dest>
  local dir=$1 dest=$2 aar name
  mkdir -p "$dest"
  shopt -s nullglob
  for aar in "$dir"/*.aar; do
    name=$(basename "$aar" .aar)
    rm -rf "${dir:?}/$name"
    mkdir -p "$dir/$name"
    unzip -qq -o "$aar" -d "$dir/$name"
    if [ -f "$dir/$name/classes.jar" ]; then unzip -qq -o "$dir/$name/classes.jar" -d "$dest"; fi
    for lib in "$dir/$name"/libs/*.jar; do unzip -qq -o "$lib" -d "$dest"; done
  done
  shopt -u nullglob
}
unpack "$OUT/aars/main" "$OUT/classes"
unpack "$OUT/aars/test" "$OUT/test-classes"

# ---- 2./3. aapt ---------------------------------------------------------------------------------
rm -rf "$GEN"
mkdir -p "$GEN"

# aapt2-era AAR values -> aapt v1 (see tools/AarResFix.java): <id/> shorthand, repeated or
# re-typed attrs in styleables, and framework attrs newer than API 29 (android:lStar).
"$AAPT" dump resources "$FRAMEWORK" | sed -n 's|.* android:attr/\([A-Za-z0-9_.]*\):.*|\1|p' | sort -u > "$OUT/aars/framework-attrs.txt"
mapfile -t aar_res < <(find "$OUT/aars/main" -mindepth 2 -maxdepth 2 -type d -name res | sort)
rm -rf "$OUT/aars/compat-res"
java "$(dirname "$0")/AarResFix.java" "$OUT/aars/framework-attrs.txt" "$OUT/aars/compat-res" "${aar_res[@]}"

# App resources first: with aapt v1 the first -S wins when names clash.
res_args=(-S "$BASE/src/main/res" -S "$OUT/aars/compat-res")
packages=()
if [ -n "$APP_EXTRA" ]; then IFS=: read -r -a packages <<< "$APP_EXTRA"; fi
while IFS= read -r manifest; do
  dir=$(dirname "$manifest")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  # An AAR whose R.txt lists symbols reads <its package>.R$... at run time (library R fields are
  # not inlined), so it needs an R class in its own package: one R.java per extra package.
  if [ -s "$dir/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)
    if [ -n "$p" ] && [ "$p" != "$PKG" ]; then
      packages+=("$p")
    fi
  fi
done < <(find "$OUT/aars/main" -mindepth 2 -maxdepth 2 -name AndroidManifest.xml | sort)

extra=$( (( ${#packages[@]} )) && printf '%s\n' "${packages[@]}" | sort -u | paste -sd: - || true)

assets=""
[ -d "$BASE/src/main/assets" ] && assets="$BASE/src/main/assets"
"$AAPT" package -f -m \
  --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  ${assets:+-A "$assets"} \
  "${res_args[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -J "$GEN" \
  -F "$OUT/resources.ap_"

echo "android-prep: $(( ${#res_args[@]} / 2 )) res dirs, $(find "$GEN" -name R.java | wc -l) R.java, $OUT/resources.ap_"
