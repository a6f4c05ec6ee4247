#!/usr/bin/env bash
# Resource step of the Maven build (generate-sources): unpacks the AAR dependencies that
# maven-dependency-plugin copied to target/aar, puts their classes on the class path
# (target/classes), compiles their res/ and src/main/res with Debian's aapt2 and links them
# against the framework's resources. Writes R.java for the app and every library package, the
# resource APK and the file through which Robolectric finds both.
set -euo pipefail
base=$(cd "$1" && pwd)
target="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk
work="$target/aapt"
gen="$target/generated-sources/r"
mkdir -p "$work/flat" "$work/unpacked" "$gen" "$target/classes"

packages=()
libs=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$work/unpacked/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f "$work/flat/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$work/flat/$name.zip"
    libs+=(-R "$work/flat/$name.zip")
  fi
done

rm -f "$work/flat/app.zip"
aapt2 compile --dir "$base/src/main/res" -o "$work/flat/app.zip"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
rm -rf "$gen"
mkdir -p "$gen"
aapt2 link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" --java "$gen" \
  --auto-add-overlay "${libs[@]}" "$work/flat/app.zip" --extra-packages "$extra" \
  -o "$target/driver.ap_"

config="$target/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/driver.ap_
android_custom_package=cz.belsator.gastro.driver
PROPS
