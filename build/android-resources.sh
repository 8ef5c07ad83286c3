#!/usr/bin/env bash
# Packs the app's Android resources with Debian's aapt (v1) and makes the R classes.
# Called by pom.xml in generate-sources, after the AARs are copied to target/aar-files/.
#   - rewrites the aapt v1 snags in the AARs' resources (<id name=>, android:lStar, android: attrs
#     given a format, forward @id references)
#   - unpacks every AAR classes.jar (and libs/*.jar) into target/classes, so that they are on the
#     compile and test class paths as the APK's libraries would be
#   - writes and compiles R.java for the app's R packages and each library's package
#   - writes target/resources.ap_ and Robolectric's test_config.properties
set -euo pipefail
base=$(cd "$1" && pwd)
t="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk
app_package=com.renrotix.v3.tomas

rm -rf "$t/aar-res" "$t/generated-sources/r" "$t/included-src"
mkdir -p "$t/aar-res" "$t/classes" "$t/generated-sources/r" "$t/test-config/com/android/tools"

rm -rf "$t/aars"
for f in "$t"/aar-files/*.aar; do
  d="$t/aars/$(basename "$f" .aar)"; mkdir -p "$d"; (cd "$d" && unzip -q -o "$f")
done

res_args=(-S "$base/src/main/res")
lib_packages=()
for aar in "$t"/aars/*/; do
  name=$(basename "$aar")
  if [ -f "$aar/classes.jar" ]; then (cd "$t/classes" && jar xf "$aar/classes.jar"); fi
  for lib in "$aar"/libs/*.jar; do [ -f "$lib" ] && (cd "$t/classes" && jar xf "$lib"); done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  # androidx.cardview.R is a first-commit source file: it is not generated
  [ -n "$pkg" ] && [ "$pkg" != androidx.cardview ] && lib_packages+=("$pkg")
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    cp -r "$aar/res" "$t/aar-res/$name"
    find "$t/aar-res/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]+)"></id>#<item type="id" name="\1"/>#g' \
      -e '/android:lStar/d' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    # aapt v1 wants ids declared before a layout refers to them
    find "$t/aar-res/$name" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$t/aar-res/$name")
  fi
done

# stand-ins in stubs/android replace the library classes of the same name (see README)
(cd "$base/stubs/android" && find . -name '*.java' | sed 's/\.java$//') | while read -r c; do rm -f "$t/classes/$c.class" "$t/classes/$c"\$*.class; done

# the R packages the app's code names (one per former module)
app_packages=$(cat "$base/build/r-packages.txt")
extra=$(printf '%s\n' $app_packages "${lib_packages[@]}" | grep -v "^$app_package\$" | sort -u | paste -sd: -)

# the package that Robolectric runs holds the app's assets plus the tests' own (src/test/assets)
rm -rf "$t/test-assets"; mkdir -p "$t/test-assets"
cp -r "$base/src/main/assets/." "$t/test-assets/"
[ -d "$base/src/test/assets" ] && cp -r "$base/src/test/assets/." "$t/test-assets/"

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$framework" \
  "${res_args[@]}" \
  -A "$t/test-assets" \
  --custom-package "$app_package" \
  --extra-packages "$extra" \
  -J "$t/generated-sources/r" \
  -F "$t/resources.ap_"

# the R classes hold constants only: compiled once here, the app's code reads them as classes
find "$t/generated-sources/r" -name R.java > "$t/r-sources.txt"
javac -nowarn --release 8 -encoding UTF-8 -d "$t/classes" @"$t/r-sources.txt"

cat > "$t/test-config/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$t/test-assets
android_custom_package=$app_package
EOF
