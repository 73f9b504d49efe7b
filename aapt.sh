#!/usr/bin/env bash
# Unpack the AARs copied by maven-dependency-plugin, compile app + library resources with
# Debian's aapt (v1), and write Robolectric's com/android/tools/test_config.properties.
# Usage: bash aapt.sh <basedir> <target dir>   (run by exec-maven-plugin in generate-sources)
set -euo pipefail
BASE=${1:-$(pwd)}; TARGET=${2:-$BASE/target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
GEN=$TARGET/generated-sources/r
CLASSES=$TARGET/classes; TEST_CLASSES=$TARGET/test-classes
mkdir -p "$GEN" "$CLASSES" "$TEST_CLASSES/com/android/tools" "$TARGET/test-aar-classes"

unpack() { # $1 = dir with *.aar, $2 = where their classes go
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}; rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qqo "$j" -d "$2" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]  # 11 = nothing matched the -x pattern
    done
  done
}
unpack "$TARGET/aars/main" "$CLASSES"
unpack "$TARGET/aars/test" "$TARGET/test-aar-classes"  # kept out of test-classes: surefire scans that folder

# -S order = precedence (first wins): app, then material before appcompat, then the rest.
RES=(-S "$BASE/src/main/res")
PKGS=()
for d in $(ls -d "$TARGET"/aars/main/*material "$TARGET"/aars/main/*/ | sed 's#/$##' | awk '!seen[$0]++'); do
  if [ -d "$d/res" ]; then RES+=(-S "$d/res"); fi
  # every AAR package gets an R class: library code refers to its own R
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ]; then PKGS+=("$p"); fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")

aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${RES[@]}" \
  --extra-packages "$EXTRA" \
  -J "$GEN" \
  -F "$TARGET/resources.ap_"

cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=com.lansarel.bigscreencastingmir
PROPS
