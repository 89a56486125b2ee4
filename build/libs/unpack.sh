#!/bin/sh
# Unpacks one .aar into <out>/<name>/: classes.jar, res/ and AndroidManifest.xml.
# aapt 1 rejects the <id> tags of some androidx res, so they become <item type="id">, keeping their ids.
set -e
aar=$1; out=$2
d=$out/$(basename "$aar" .aar)
mkdir -p "$d"
cd "$d"
unzip -qo "$aar" classes.jar 'res/*' AndroidManifest.xml 2>/dev/null || true
[ -d res ] && find res -name '*.xml' -path '*values*' -exec sed -i 's/<id name="\([^"]*\)"[^/]*\/>/<item type="id" name="\1"\/>/g' {} +
true
