#!/usr/bin/env bash
# Run by Maven (generate-sources), after the AARs are copied into target/aars/<scope>/.
# Unpacks each AAR, puts its classes on the class path (target/classes, or target/test-classes
# for test scope), links the app's resources with the compile-scope AARs' with Debian's aapt, and writes
# the test_config.properties through which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")"
t=target
res=() packages=()
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
for file in $(find $t/aars -name '*.aar' | sort); do
    aar=${file%.aar}
    manifest=$aar/AndroidManifest.xml
    unzip -qo "$file" -d "$aar"
    out=$t/classes
    case $aar in $t/aars/test/*) out=$t/test-classes ;; esac
    for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d $out
    done
    [ $out = $t/classes ] || continue
    [ -d "$aar/res" ] && res+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J $t/generated-sources/r -F $t/resources.apk --extra-packages "$extra"
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$t/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=avengers.infinity.wallpapers
PROPS
