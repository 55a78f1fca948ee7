#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts each AAR's classes on the class path,
# and has Debian's aapt make the R classes and the resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-aar-classes/com/android/tools $T/generated-sources/r

for f in $T/aar/*.aar $T/test-aar/*.aar; do
  d=${f%.aar}; [ -d "$d" ] || unzip -qo "$f" -d "$d"
done
for aar in $T/aar/*/ ; do
  for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -x 'META-INF/*' -d $T/classes 2>/dev/null || [ $? -eq 11 ]; fi
  done
done
for jar in $T/test-aar/*/classes.jar; do
  if [ -f "$jar" ]; then unzip -qo "$jar" -x 'META-INF/*' -d $T/test-aar-classes 2>/dev/null || [ $? -eq 11 ]; fi
done

# The app's resources first, then each library's; each library package gets its R class too.
RES=(-S src/main/res)
PKGS=com.zenlenix:com.hyphenate.easeui
for aar in $T/aar/*/ ; do
  aar=${aar%/}
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] && RES+=(-S "$aar/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
done
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" -I $FRAMEWORK \
  -J $T/generated-sources/r --extra-packages "$PKGS" -F $T/resources.ap_

B=$(pwd)/$T
cat > $T/test-aar-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_merged_assets=$(pwd)/src/main/assets
android_custom_package=com.zenmelia.taojianmall
PROPS
