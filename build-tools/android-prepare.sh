#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources).
#  1. unpacks every AAR (lists written by dependency:build-classpath) to target/aar/<name>/
#  2. extracts classes.jar + libs/*.jar of compile-scope AARs into target/classes and of
#     test-only AARs into target/test-classes (both dirs are on Maven's class paths)
#  3. runs Debian's aapt: R.java for the app package and for every library package that has
#     resources (--extra-packages), and the binary resource package target/<app>.ap_ with the
#     AARs' resources and assets
#  4. writes com/android/tools/test_config.properties for Robolectric into target/test-classes
#  5. copies src/main/java and stubs/, less the files on build-tools/pending.list (those that do
#     not compile yet), into target/active-src, which both compilers read
# Before aapt, build-tools/pin-ids.sh rewrites src/main/res/values/public.xml from the app's
# fixed-number tables, so that each resource res/ declares keeps the number the code has.
set -euo pipefail
BASEDIR=$1; TARGET=$2; APP_PACKAGE=$3
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

AAR_DIR=$TARGET/aar
GEN=$TARGET/generated-sources/aapt
mkdir -p "$AAR_DIR" "$GEN" "$TARGET/classes" "$TARGET/test-classes/com/android/tools"

# lists from dependency:build-classpath (':'-separated); sort for a deterministic order
tr ':' '\n' < "$AAR_DIR/main.list" | grep -v '^$' | sort -u > "$AAR_DIR/main.sorted" || true
tr ':' '\n' < "$AAR_DIR/test.list" | grep -v '^$' | sort -u > "$AAR_DIR/test.sorted" || true
comm -13 "$AAR_DIR/main.sorted" "$AAR_DIR/test.sorted" > "$AAR_DIR/testonly.sorted"

unpack_aar() { # $1 = aar file, $2 = class output dir; prints the unpack dir
  local aar=$1 classes=$2 name dir
  name=$(basename "$aar" .aar)
  dir=$AAR_DIR/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF' >/dev/null 2>&1
    done
    touch "$dir/.done"
  fi
  echo "$dir"
}

RES_ARGS=(); PACKAGES=()
ASSETS=$TARGET/assets   # the AARs' assets (e.g. ThreeTen's time-zone data), merged into one folder
rm -rf "$ASSETS"; mkdir -p "$ASSETS"
while read -r aar; do
  dir=$(unpack_aar "$aar" "$TARGET/classes")
  [ -d "$dir/res" ] && RES_ARGS+=(-S "$dir/res")
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$ASSETS/"
  # a library whose R.txt is not empty has code that reads <its package>.R (even with no res/
  # of its own, e.g. androidx.fragment): aapt writes that R class too, with the merged ids
  if [ -s "$dir/R.txt" ]; then
    PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done < "$AAR_DIR/main.sorted"
while read -r aar; do
  unpack_aar "$aar" "$TARGET/test-classes" >/dev/null
done < "$AAR_DIR/testonly.sorted"

EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
bash "$BASEDIR/build-tools/pin-ids.sh" "$BASEDIR"
rm -rf "$GEN"; mkdir -p "$GEN"
# app res first: with several -S, the leftmost directory wins; the rest are overlays
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -S "$BASEDIR/src/main/res" "${RES_ARGS[@]}" \
  -I "$FRAMEWORK_RES" -A "$ASSETS" \
  --custom-package "$APP_PACKAGE" --extra-packages "$EXTRA" \
  -J "$GEN" --output-text-symbols "$TARGET" \
  -F "$TARGET/resources.ap_"

cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
ACTIVE=$TARGET/active-src
rm -rf "$ACTIVE"; mkdir -p "$ACTIVE"
for root in src/main/java stubs; do
  [ -d "$BASEDIR/$root" ] && (cd "$BASEDIR/$root" && find . -type f \( -name '*.java' -o -name '*.kt' \) |
    sed 's|^\./||' | while read -r f; do
      grep -qxF "$root/$f" "$BASEDIR/build-tools/pending.list" 2>/dev/null && continue
      mkdir -p "$ACTIVE/$(dirname "$f")"; cp "$f" "$ACTIVE/$f"
    done)
done
echo "android-prepare: $(find "$ACTIVE" -type f | wc -l) source files active, $(grep -c . "$BASEDIR/build-tools/pending.list" || true) pending"
echo "android-prepare: $(wc -l < "$AAR_DIR/main.sorted") main AARs, $(wc -l < "$AAR_DIR/testonly.sorted") test-only AARs, R for $APP_PACKAGE + ${#PACKAGES[@]} library packages"
