#!/bin/sh
# Makes the R classes of the app and of each library, and the resources apk that Robolectric loads.
# Usage: aapt.sh <app src/main> <unpacked aar folder> <target folder>
set -e
main=$1; aars=$2; target=$3
gen=$target/generated-sources/r
conf=$target/generated-test-resources/com/android/tools
mkdir -p "$gen" "$conf"
set -- -S "$main/res"
pkgs=""
for d in "$aars"/*/; do
    [ -d "$d/res" ] && set -- "$@" -S "$d/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -n 1)
    [ -n "$p" ] && pkgs="$pkgs${pkgs:+:}$p"
done
assets=""
[ -d "$main/assets" ] && assets="-A $main/assets"
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" "$@" $assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" -F "$target/resources.apk" --extra-packages "$pkgs"
cat > "$conf/test_config.properties" <<PROPS
android_resource_apk=$target/resources.apk
android_merged_manifest=$main/AndroidManifest.xml
android_merged_assets=$main/assets
android_custom_package=com.app.nativex.statussaver
PROPS
