#!/usr/bin/env bash
# Runs in Maven's initialize phase (pom.xml), after maven-dependency-plugin has copied every AAR into
# target/aar-files/main/ and target/aar-files/test/ (it cannot unpack .aar itself: "No such archiver: 'aar'").
#  0. unzips each AAR into target/aar/{main,test}/<name>/
#  1. puts each AAR's classes.jar (and libs/*.jar) into target/classes (test AARs: target/test-classes)
#  2. runs Debian's aapt (v1) over the app's res/ plus every AAR's res/ to generate R.java for the app
#     package and for every library package, and a resources apk for Robolectric
#  3. compiles the R.java files into target/classes
#  4. writes com/android/tools/test_config.properties for Robolectric into target/test-classes
set -euo pipefail
BASE=${1:?project dir}; APP_PKG=${2:?app package}
T="$BASE/target"
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

mkdir -p "$T/classes" "$T/test-classes" "$T/android/gen" "$T/android/res-filtered"

# Skip all the work when nothing it depends on changed since the last run (no 'mvn clean' in between).
STAMP=$( { ls -l "$T"/aar-files/*/; find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" \
           -type f -printf '%p %s %T@\n' 2>/dev/null; cat "$0"; } | md5sum | cut -d' ' -f1)
if [ -f "$T/android/stamp" ] && [ "$(cat "$T/android/stamp")" = "$STAMP" ] && [ -f "$T/android/resources.apk" ] \
   && [ -f "$T/classes/$(echo "$APP_PKG" | tr . /)/R.class" ] && [ -f "$T/test-classes/com/android/tools/test_config.properties" ]; then
  echo "android-prepare: up to date"; exit 0
fi
rm -f "$T/android/stamp"

for scope in main test; do
  rm -rf "$T/aar/$scope"; mkdir -p "$T/aar/$scope"
  for f in "$T/aar-files/$scope"/*.aar; do
    [ -f "$f" ] || continue
    # the test copy holds every AAR (includeScope=test); keep only the test-only ones there
    [ "$scope" = test ] && [ -f "$T/aar-files/main/$(basename "$f")" ] && continue
    unzip -qo "$f" -d "$T/aar/$scope/$(basename "$f" .aar)"
  done
done

extract_classes() { # $1 = dir holding unpacked AARs, $2 = destination
  [ -d "$1" ] || return 0
  local d j
  for d in "$1"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qo "$j" -d "$2" -x 'module-info.class' 'META-INF/versions/*' 'META-INF/MANIFEST.MF' >/dev/null 2>&1 \
        || [ $? -eq 11 ] || { echo "unzip failed: $j" >&2; exit 1; }   # 11 = an -x pattern matched nothing
    done
  done
}
extract_classes "$T/aar/main" "$T/classes"
extract_classes "$T/aar/test" "$T/test-classes"

# Library resource dirs and packages. aapt v1 knows framework attrs only up to framework-res.apk's
# API level (29 in Debian), so qualifier dirs for newer APIs (values-v30.., -v31.., etc.) are dropped,
# and references to framework attrs it lacks (e.g. android:lStar, API 31) are deleted from values XML.
# AARs are compiled by aapt2, whose values files use <id name="x"/>; aapt v1 wants <item type="id" name="x"/>.
aapt dump resources "$FRAMEWORK" | sed -n 's/.*android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$T/android/framework-attrs.txt"
fix_values() { # $@ = values xml files
  python3 - "$T/android/framework-attrs.txt" "$@" <<'PY'
import re, sys
attrs = set(open(sys.argv[1]).read().split())
def known(m): return m.group(0) if m.group(1) in attrs else ''
for path in sys.argv[2:]:
    s = open(path, encoding='utf-8').read()
    s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    s = re.sub(r'<attr name="android:([A-Za-z0-9_]+)"\s*/>', known, s)
    s = re.sub(r'<item name="android:([A-Za-z0-9_]+)">[^<]*</item>', known, s)
    open(path, 'w', encoding='utf-8').write(s)
PY
}
RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for d in "$T"/aar/main/*/ "$T"/aar/test/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && PKGS+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    name=$(basename "$d")
    out="$T/android/res-filtered/$name"
    rm -rf "$out"; mkdir -p "$out"
    for q in "$d"res/*/; do
      qn=$(basename "$q")
      if [[ "$qn" =~ -v([0-9]+) ]] && (( BASH_REMATCH[1] > 29 )); then continue; fi
      cp -r "$q" "$out/"
    done
    RES_ARGS+=(-S "$out")
  fi
done
fix_values $(find "$T/android/res-filtered" -path '*/values*/*.xml')

EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$APP_PKG" | paste -sd: -)

# Manifest compiled into the resources apk (Robolectric's binary-resources mode takes the activities
# from the apk's compiled manifest, not from android_merged_manifest) = the app manifest plus androidx.activity.ComponentActivity, which
# createComposeRule() launches (in Gradle builds ui-test-manifest's manifest merge adds it).
mkdir -p "$T/android/manifest"   # aapt v1 insists on the file name AndroidManifest.xml
sed 's#</application>#    <activity android:name="androidx.activity.ComponentActivity" android:exported="true" />\n    </application>#' \
  "$BASE/src/main/AndroidManifest.xml" > "$T/android/manifest/AndroidManifest.xml"

rm -rf "$T/android/gen"; mkdir -p "$T/android/gen"
aapt package -f -m --auto-add-overlay \
  -M "$T/android/manifest/AndroidManifest.xml" \
  "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" \
  -J "$T/android/gen" \
  --extra-packages "$EXTRA" \
  -F "$T/android/resources.apk"

find "$T/android/gen" -name R.java > "$T/android/r-sources.txt"
javac -nowarn -encoding UTF-8 --release 17 -d "$T/classes" @"$T/android/r-sources.txt"
echo "android-prepare: $(wc -l < "$T/android/r-sources.txt") R classes, $(printf '%s\n' "${PKGS[@]}" | sort -u | wc -l) AAR packages"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$T/android/manifest/AndroidManifest.xml
android_resource_apk=$T/android/resources.apk
android_custom_package=$APP_PKG
PROPS
echo "$STAMP" > "$T/android/stamp"
