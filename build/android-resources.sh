#!/usr/bin/env bash
# Runs in Maven's generate-sources phase, after the AARs are copied to target/aars and target/test-aars.
# Unpacks each AAR, puts its classes on the class path (target/classes, or target/test-classes for test
# AARs), makes the AARs' resources readable for aapt v1, and lets aapt write R for the app and for every
# library package plus the resource package that Robolectric loads (see target/test-classes/com/android/tools).
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
t=target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf $t/aar $t/generated-sources/r $t/android
mkdir -p $t/aar $t/generated-sources/r $t/android/ids/values $t/classes $t/test-classes/com/android/tools

unpack() { # AAR file, class output folder
  local name dir
  name=$(basename "$1" .aar)
  dir=$t/aar/$name
  unzip -qo "$1" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$2"; fi
  for jar in "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
  done
}
for aar in $t/aars/*.aar; do unpack "$aar" $t/classes; done
for aar in $t/test-aars/*.aar; do [ -f "$aar" ] && unpack "$aar" $t/test-classes; done

# aapt v1 reads API 29's framework and older resource syntax.
res_args=()
packages=()
for dir in $t/aar/*/; do
  dir=${dir%/}
  if [ -d "$dir/res" ]; then
    find "$dir/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[1-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]+)">\s*</id>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]+)">([-0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    # This package's R is part of the app's own sources.
    [ "$pkg" = androidx.lifecycle.viewmodel.savedstate ] || packages+=("$pkg")
  fi
done

# Library layouts refer to ids declared further on; declare them all up front.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  find $t/aar/*/res -path '*/layout*/*.xml' -o -path '*/menu*/*.xml' -o -path '*/xml*/*.xml' | xargs cat \
    | grep -oE '@\+id/[A-Za-z0-9_]+' | sort -u | sed -E 's#@\+id/(.*)#  <item type="id" name="\1"/>#'
  echo '</resources>'
} > $t/android/ids/values/ids.xml

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $framework \
  -S src/main/res "${res_args[@]}" -S $t/android/ids \
  -A src/main/assets \
  --extra-packages "$extra" \
  -J $t/generated-sources/r -F $t/android/resources.ap_

cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/$t/android/resources.ap_
android_custom_package=com.ralrovel.learnpythonpro
EOF
