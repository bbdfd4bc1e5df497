#!/usr/bin/env bash
# Runs in generate-sources, after maven-dependency-plugin copied every AAR to target/aar/. It
#  1. copies src/main/java, less the files named in build-excludes.txt, to target/src-in (the
#     build's source directory);
#  2. unzips each AAR and extracts its classes.jar (and libs/*.jar) into target/classes, so they
#     are on the compile and test class paths (Maven puts no AAR on a class path);
#  3. runs Debian's aapt over src/main/res plus every AAR's res/, writing R.java for the app
#     package, for every AAR's package and for $APP_R_PACKAGES (--extra-packages) into
#     target/generated-sources/r, and the binary resource apk (with src/main/assets) that Robolectric loads
#     (target/resources.ap_, named in src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
T=$PWD/target; FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$T/src-in" "$T/generated-sources/r"
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/src-in"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$T/all-sources.txt"
sed -n 's|^src/main/java/\([^:]*\):.*|\1|p' build-excludes.txt | sort > "$T/excluded-sources.txt"
comm -23 "$T/all-sources.txt" "$T/excluded-sources.txt" | (cd src/main/java && xargs cp -p --parents -t "$T/src-in")
res=(); pkgs=()
for aar in "$T"/aar/*.aar; do
  d=${aar%.aar}
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$aar")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then (cd "$T/classes" && jar xf "$j" && rm -rf META-INF/MANIFEST.MF); fi
    done
    touch "$d/.done"
  fi
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay -I "$FW" -M src/main/AndroidManifest.xml "${assets[@]}" \
  -S src/main/res "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")${APP_R_PACKAGES:+:$APP_R_PACKAGES}" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
