#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): puts each unpacked AAR's classes.jar on the
# class path (target/classes; the test-only androidx.test ones in target/test-classes), then
# runs Debian's aapt over the app's resources and the AARs' resources to make R.java for the
# app's three R packages and each library package, and the resources.ap_ that Robolectric loads.
set -euo pipefail
target=${1:-target}
root=$(cd "$(dirname "$0")/.." && pwd)
aar="$target/aar"
gen="$target/generated-sources/r"
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$gen"
framework=/usr/share/android-framework-res/framework-res.apk
[ -f "$framework" ] && command -v aapt >/dev/null || { echo "resources.sh: aapt and android-framework-res are needed (apt-get install aapt android-framework-res)"; exit 1; }

res_args=(-S "$root/src/main/res")
packages="com.valvitor.bestjobs:com.syvitro.library"
for file in "$aar"/*.aar; do
  name=$(basename "$file" .aar)
  dir="$target/aar-unpacked/$name"
  [ -d "$dir" ] || { mkdir -p "$dir" && unzip -q -o "$file" -d "$dir"; }
  out="$target/classes"
  case "$name" in androidx.test.*) out="$target/test-classes" ;; esac
  stamp="$dir/.unpacked"
  if [ ! -f "$stamp" ]; then
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -o -q "$jar" -x 'META-INF/*' -d "$out"
    done
    touch "$stamp"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
  fi
done

aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" \
  $( [ -d "$root/src/main/assets" ] && echo "-A $root/src/main/assets" ) \
  -I "$framework" -J "$gen" -F "$target/resources.ap_" \
  --extra-packages "$packages"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$target" && pwd)/resources.ap_
android_custom_package=com.valvitor.syvitro
PROPS
