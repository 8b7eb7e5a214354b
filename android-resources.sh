#!/usr/bin/env bash
# Run by Maven (antrun) in generate-sources: unpacks the AARs that dependency:copy-dependencies copied,
# puts their classes on the classpath, and has Debian's aapt make the R classes and the resource APK
# that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
t=target
unpack() { # $1: folder of copied AARs, $2: classes folder they join
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=$t/aar/$(basename "$aar" .aar)
    mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
  done
}
unpack $t/aars $t/classes
unpack $t/test-aars $t/test-classes
res=(-S src/main/res)
packages=()
for d in $t/aar/*/; do
  if [ -d "$d/res" ]; then
    # aapt 1 knows ids only as <item type="id">
    if [ -f "$d/res/values/values.xml" ]; then sed -i 's/<id name=/<item type="id" name=/' "$d/res/values/values.xml"; fi
    res+=(-S "$d/res")
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J $t/generated-sources/r -F $t/resources.apk
