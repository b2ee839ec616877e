#!/usr/bin/env bash
# Run by Maven (pom.xml) before compiling: puts each AAR's classes.jar on the class paths (in
# target/classes), and has Debian's aapt make the AARs' R classes, the resource apk and the
# test_config.properties through which Robolectric loads this library's manifest.
set -euo pipefail
target=$1
framework=$2
res=()
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
for aar in "$target"/aars/*.aar; do
    dir=${aar%.aar}
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    if [ -f "$dir/classes.jar" ]; then
        (cd "$target/classes" && jar xf "$dir/classes.jar")
    fi
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
    fi
done
aapt package -f -m --auto-add-overlay --non-constant-id -J "$target/generated-sources/r" \
    -M src/main/AndroidManifest.xml -I "$framework" -F "$target/resources.ap_" "${res[@]}" \
    --extra-packages android.support.constraint:android.support.v7.recyclerview:android.support.compat
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.ralveto.lyric
PROPERTIES
