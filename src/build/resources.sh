#!/usr/bin/env bash
# Unpacks the AARs and builds the resource table: aapt2 compiles the libraries' res/ and the
# app's, links them against Debian's framework-res.apk with the fixed ids of src/main/stable-ids.txt,
# and generates the R classes that no source file holds.
set -euo pipefail
target=$1
aars=$target/aar
out=$target/aapt2
mkdir -p "$aars" "$out/libs" "$target/generated-sources/r" "$target/classes" "$target/test-classes"
libs=()
packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  rm -rf "${aars:?}/$name"
  unzip -qo "$aar" -d "$aars/$name"
  case $name in
    monitor-*|espresso-idling-resource-*)   # test-only AARs that Robolectric pulls
      [ -f "$aars/$name/classes.jar" ] && unzip -qo "$aars/$name/classes.jar" -d "$target/test-classes" -x 'META-INF/*'
      continue ;;
  esac
  [ -f "$aars/$name/classes.jar" ] && unzip -qo "$aars/$name/classes.jar" -d "$target/classes" -x 'META-INF/*'
  if [ -d "$aars/$name/res" ] && [ -n "$(ls -A "$aars/$name/res")" ]; then
    aapt2 compile --dir "$aars/$name/res" -o "$out/libs/$name.zip"
    libs+=(-R "$out/libs/$name.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aars/$name/AndroidManifest.xml" | head -1 | sed 's/:$//')")
  fi
done
aapt2 compile --dir src/main/res -o "$out/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  --stable-ids src/main/stable-ids.txt \
  "${libs[@]}" -R "$out/app.zip" \
  --java "$target/generated-sources/r" ${extra:+--extra-packages "$extra"} \
  -o "$target/app-resources.apk"
