#!/usr/bin/env bash
# Android resource step (run by exec-maven-plugin in generate-sources):
# explodes the AARs, puts their classes on the class path (target/classes, test-only ones in
# target/test-classes), stages src/main/res for Debian's aapt v1, runs aapt (R.java + resource apk),
# and compiles the libraries' R classes.
set -euo pipefail
cd "$BASEDIR"
B="$BUILD_DIR"
mkdir -p "$B/aars" "$B/classes" "$B/test-classes" "$B/aapt" "$B/generated-sources/aapt" "$B/lib-r"

# aapt v1 lacks some aapt2 syntax: rewrite it in place (values: <id>, formats of android: attrs
# in styleables; elsewhere forward "@id/" references).
compat() {
  find "$1" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
    's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/<attr format="[^"]*" (name="android:[^"]*")/<attr $1/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g' {} +
  find "$1" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
}

explode() { # $1 = list file, $2 = classes dir; prints the res dirs
  { tr ':' '\n' <"$1"; echo; } | while read -r aar; do
    [ -n "$aar" ] || continue
    d="$B/aars/$(basename "$aar" .aar)"
    if [ ! -f "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
      for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
      [ -d "$d/res" ] && compat "$d/res"
      touch "$d/.done"
    fi
    [ -d "$d/res" ] && echo "$d"
  done
}
explode "$B/aars/test.txt" "$B/test-classes" >/dev/null
mapfile -t LIBS < <(explode "$B/aars/main.txt" "$B/classes")

# Stage the app's res: res/navigation/x.xml -> res/xml/navigation_x.xml plus an alias, as aapt v1 has no navigation type.
R="$B/aapt/res"; rm -rf "$R"; mkdir -p "$R/values"
[ -d src/main/res ] && cp -r src/main/res/. "$R/"
for nd in "$R"/navigation*; do
  [ -d "$nd" ] || continue
  q="${nd#$R/navigation}"; mkdir -p "$R/xml$q" "$R/values$q"
  { echo '<resources>'
    for f in "$nd"/*.xml; do n=$(basename "$f" .xml); mv "$f" "$R/xml$q/navigation_$n.xml"
      echo "  <item type=\"navigation\" name=\"$n\">@xml/navigation_$n</item>"; done
    echo '</resources>'; } > "$R/values$q/aapt_navigation_aliases.xml"
  rmdir "$nd"
done
compat "$R"
cp src/main/AndroidManifest.xml "$B/aapt/AndroidManifest.xml"
rm -rf "$B/aapt/assets"; mkdir -p "$B/aapt/assets"; [ -d src/main/assets ] && cp -r src/main/assets/. "$B/aapt/assets/"

ARGS=(package -f -m --auto-add-overlay --no-version-vectors -M "$B/aapt/AndroidManifest.xml" -I "$FRAMEWORK_RES"
      --min-sdk-version 23 --target-sdk-version 34 -S "$R")
PKGS=()
for d in "${LIBS[@]}"; do
  ARGS+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
rm -rf "$B/generated-sources/aapt"; mkdir -p "$B/generated-sources/aapt"
GEN="$B/aapt/gen"; rm -rf "$GEN"; mkdir -p "$GEN"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$APP_PACKAGE" | paste -sd: -)
ARGS+=(-A "$B/aapt/assets" --extra-packages "$EXTRA" -J "$GEN" -F "$B/aapt/resources.ap_")
"$AAPT" "${ARGS[@]}" 2>&1 | grep -v 'entry count inconsistent' || true
[ -f "$B/aapt/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }

# The app's R goes to the compilers; the libraries' R classes are compiled here, once per build.
find "$GEN" -name R.java -exec perl -0pi -e 's!/\*\*.*?\*/!!gs' {} +
APP_DIR="$GEN/${APP_PACKAGE//.//}"
mkdir -p "$B/generated-sources/aapt/${APP_PACKAGE//.//}"
mv "$APP_DIR/R.java" "$B/generated-sources/aapt/${APP_PACKAGE//.//}/R.java"
find "$GEN" -name R.java > "$B/aapt/lib-r.txt"
javac -nowarn --release 17 -implicit:none -d "$B/classes" @"$B/aapt/lib-r.txt"

# The native-lib stand-in (stubs/native-lib), for JNIUtil: built with gcc against this JDK's JNI headers.
JDK="$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")"
mkdir -p "$B/native"
gcc -shared -fPIC -O2 -I"$JDK/include" -I"$JDK/include/linux" stubs/native-lib/native-lib.c -o "$B/native/libnative-lib.so"
