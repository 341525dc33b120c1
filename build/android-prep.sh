#!/usr/bin/env bash
# Android steps Maven has no plugin for: unpack the AARs (classes into target/classes, res fixed
# for Debian's AAPT1) and run aapt to make R and the resource package that Robolectric loads.
# Usage: android-prep.sh BASEDIR TARGET FRAMEWORK_RES_APK EXTRA_R_PACKAGES
set -euo pipefail
base=$1; target=$2; framework=$3; extra=$4

unpack() { # unpack AARS_DIR CLASSES_DIR
  local from=$1 classes=$2 aar name dir
  mkdir -p "$classes" "$target/aars"
  for aar in "$from"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir=$target/aars/$name
    [ "$dir/.unpacked" -nt "$aar" ] && continue
    rm -rf "$dir"; unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" -d "$classes"
    for jar in "$dir"/libs/*.jar; do [ -e "$jar" ] && unzip -qq -o "$jar" -d "$classes"; done
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
      find "$dir/res" \( -path '*/layout*/*.xml' -o -path '*/menu*/*.xml' -o -path '*/xml*/*.xml' \) -print0 \
        | xargs -0 -r sed -i -E 's#="@id/#="@+id/#g'
    fi
    touch "$dir/.unpacked"
  done
}
unpack "$target/aar-files" "$target/classes"
# Test-only AARs (androidx.test monitor and the like) go to their own class folder.
mkdir -p "$target/test-only-aars"
for aar in "$target"/test-aar-files/*.aar; do
  [ -e "$aar" ] || continue
  [ -e "$target/aar-files/$(basename "$aar")" ] || cp -p "$aar" "$target/test-only-aars/"
done
unpack "$target/test-only-aars" "$target/test-aar-classes"

# aapt, skipped when nothing it reads changed.
stamp=$target/resources.ap_
if [ -f "$stamp" ] && [ -z "$(find "$base/src/main/AndroidManifest.xml" "$base/src/main/res" "$base/src/main/assets" \
     "$base/pom.xml" "$target/aars" -newer "$stamp" -print -quit 2>/dev/null)" ]; then
  exit 0
fi
res_args=(-S "$base/src/main/res"); packages=$extra
rm -rf "$target/merged-assets"; mkdir -p "$target/merged-assets"
[ -d "$base/src/main/assets" ] && cp -a "$base/src/main/assets/." "$target/merged-assets/"
for dir in "$target"/aars/*/; do
  [ -f "$dir/AndroidManifest.xml" ] || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages=$packages:$pkg
  fi
  [ -d "$dir/assets" ] && cp -a "$dir/assets/." "$target/merged-assets/"
done
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" -A "$target/merged-assets" -I "$framework" \
  -J "$target/generated-sources/r" --extra-packages "$packages" -F "$stamp.tmp"
# A part of a package's R that the source tree holds itself (src/main/java/<pkg>/R$<type>.java)
# is left out of the generated R.
for part in $(cd "$base/src/main/java" && find . -name 'R$*.java'); do
  generated=$target/generated-sources/r/$(dirname "$part")/R.java
  type=$(basename "$part" .java); type=${type#R\$}
  [ -f "$generated" ] && sed -i "/^    public static final class $type {/,/^    }/d" "$generated"
done
mv "$stamp.tmp" "$stamp"
