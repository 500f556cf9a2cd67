#!/usr/bin/env bash
# Android resource step for a plain-Maven build (called by exec-maven-plugin in generate-sources).
#  in : target/aar/main/*.aar and target/aar/test/*.aar (copied by maven-dependency-plugin copy-dependencies)
#  out: target/classes       <- classes.jar (+ libs/*.jar) of every main-scope AAR
#       target/test-classes  <- classes.jar of every test-only AAR (androidx.test:monitor, ...)
#       target/generated-sources/r/**/R.java  (app package + every AAR package that has an R.txt)
#       target/resources.ap_ (compiled resources + binary manifest, for Robolectric binary mode)
#       target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
BASEDIR=$(cd "${1:?basedir}" && pwd)
TARGET=$(cd "${2:?build dir}" && pwd)
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
RES=$BASEDIR/src/main/res
STUB_RES=$BASEDIR/stubs/src/main/res   # resources of the stand-in libraries (stubs/)
ASSETS=$BASEDIR/src/main/assets
GEN=$TARGET/generated-sources/r
AP=$TARGET/resources.ap_

command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 0. unzip each AAR into a folder of the same name (plexus has no 'aar' unarchiver, so not unpack-dependencies)
#    and normalise aapt2-era idioms that aapt v1 rejects (semantics unchanged):
#    <id name="x"/>  -> <item type="id" name="x"/>     ("Found tag id where item is expected")
#    <attr format="…" name="android:x"/> in a styleable -> <attr name="android:x"/>
#                                         ("Attribute "android:x" has already been defined")
#    <dimen name="x">30%</dimen> -> <item name="x" type="dimen" format="fraction">30%</item>
#                                         ("Fraction types not allowed")
#    res/*-v30 … *-v39 folders are dropped: they target APIs above the API 29 framework aapt links
#    against (e.g. @android:color/system_neutral1_1000); the lower-API variants remain.
#    ="@id/x" (forward reference) in layouts/xml -> ="@+id/x"     ("No resource found ... @id/x")
for aar in "$TARGET"/aar/main/*.aar "$TARGET"/aar/test/*.aar; do
  [ -f "$aar" ] || continue
  d=${aar%.aar}
  if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    if [ -d "$d/res" ]; then
      find "$d/res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v3[0-9]\(-.*\)?$' -exec rm -rf {} +
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
        -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#="@id/#="@+id/#g' {} +
    fi
    touch "$d/.unpacked"
  fi
done

# 1. AAR classes onto the class paths; their META-INF (kotlin_module, versions/9/module-info, …)
#    is dropped so target/classes stays a plain class folder (resources are copied in later phases)
unpack_classes() { # aar-dir dest
  local jar
  for jar in "$1"/classes.jar "$1"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
  done
  rm -rf "$2/META-INF" "$2/module-info.class"
}
mkdir -p "$TARGET/classes" "$TARGET/test-classes"
for aar in "$TARGET"/aar/main/*.aar; do [ -f "$aar" ] && unpack_classes "${aar%.aar}" "$TARGET/classes"; done
for aar in "$TARGET"/aar/test/*.aar; do [ -f "$aar" ] && unpack_classes "${aar%.aar}" "$TARGET/test-classes"; done

# 2. aapt v1: app res first (wins), then every AAR's res as auto-added overlay
args=(-S "$RES"); pkgs=()
[ -d "$STUB_RES" ] && args+=(-S "$STUB_RES")
for aar in "$TARGET"/aar/main/*.aar; do
  [ -f "$aar" ] || continue; d=${aar%.aar}
  [ -d "$d/res" ] && args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then   # library code reads its own R class
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
[ -d "$ASSETS" ] && args+=(-A "$ASSETS")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$GEN"; mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK" "${args[@]}" \
  --extra-packages "$extra" -J "$GEN" -F "$AP"

# 3. Robolectric binary-resources config (read from the test class path)
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
CFG=$TARGET/test-classes/com/android/tools
mkdir -p "$CFG"
{
  echo "android_resource_apk=$AP"
  echo "android_merged_manifest=$MANIFEST"
  [ -d "$ASSETS" ] && echo "android_merged_assets=$ASSETS"
  echo "android_custom_package=$PKG"
} > "$CFG/test_config.properties"
echo "android-res: R for $PKG + ${#pkgs[@]} library packages, $(du -k "$AP" | cut -f1) KB resources.ap_"
