#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) as
#   bash android-resources.sh ${project.build.directory}
# after maven-dependency-plugin has copied every AAR to target/aars/<scope>/. It
#  1. unzips each AAR's classes.jar (and libs/*.jar) into target/classes, or into
#     target/test-classes for test-scoped AARs: that puts them on javac's and surefire's class paths;
#  2. runs aapt over src/main/res plus every AAR's res/, writing R.java for the app package and for
#     each library package (--extra-packages), and the resource APK that Robolectric loads;
#  3. writes Robolectric's com/android/tools/test_config.properties into target/test-classes.
set -euo pipefail
shopt -s nullglob
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] ||
  { echo "need Debian's aapt: apt-get install -y aapt android-framework-res" >&2; exit 1; }

T=$(cd "$1" && pwd)
X=$T/aars/exploded
rm -rf "$X" "$T/generated-sources/r"
mkdir -p "$X" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

n=0 res=() pkgs=()
for aar in "$T"/aars/*/*.aar; do
  n=$((n + 1))
  scope=$(basename "$(dirname "$aar")")
  d=$X/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  if [ "$scope" = test ]; then out=$T/test-classes; else out=$T/classes; fi
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do unzip -qo "$jar" -d "$out"; done
  [ "$scope" = test ] && continue
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
done

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I "$FRAMEWORK" \
  -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"

# the checked-in com.milalin.banksteeltwo.Manifest holds the custom permissions that aapt writes again
rm -f "$T/generated-sources/r/com/milalin/banksteeltwo/Manifest.java"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
PROPS
echo "android-resources.sh: $n AARs unpacked; aapt: $((${#res[@]} / 2 + 1)) res dirs, R.java for the app and ${#pkgs[@]} library packages"
