#!/usr/bin/env bash
# Run by Maven (generate-sources). Maven puts no AAR on a class path, so this unpacks the AARs
# that dependency:copy-dependencies left in target/aar/{main,test}, links the app's and the
# AARs' resources with Debian's aapt v1, writes R for the app and for each library, and tells
# Robolectric where the manifest and the resource apk are.
set -eu
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.cd1369.android.sights
STAMP=$T/android.stamp

# Nothing to do when no input changed since the last run.
if [ -f "$STAMP" ] && [ -z "$(find pom.xml scripts src/main/res src/main/AndroidManifest.xml -newer "$STAMP" | head -n 1)" ] \
   && [ -d $T/classes/androidx ]; then
  exit 0
fi

rm -rf $T/aar/x $T/aar/res $T/generated-sources/r $T/r-txt
mkdir -p $T/aar/x $T/aar/res $T/generated-sources/r $T/r-txt $T/classes $T/test-classes

# unpack DIR AAR OUT: unzips the AAR into DIR and its classes (and libs/*.jar) into OUT.
unpack() {
  unzip -q -o "$2" -d "$1"
  for jar in "$1"/classes.jar "$1"/libs/*.jar; do
    if [ -f "$jar" ]; then
      unzip -q -o "$jar" -d "$3" -x 'META-INF/*' || [ $? -eq 11 ]
    fi
  done
}

RES_ARGS=()
LIBS=()
for aar in $T/aar/main/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/x/$name
  unpack "$dir" "$aar" $T/classes
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res=$T/aar/res/$name
    cp -r "$dir/res" "$res"
    # Textual fixes that aapt v1 needs on newer AAR resources.
    find "$res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    RES_ARGS+=(-S "$res")
  fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    LIBS+=("$pkg:$dir/R.txt")
  fi
done
for aar in $T/aar/test/*.aar; do
  [ -f "$aar" ] || continue
  unpack $T/aar/x/test-$(basename "$aar" .aar) "$aar" $T/test-classes
done

# The app's res comes first, so its layouts override the libraries' ones of the same name.
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" -J $T/generated-sources/r --output-text-symbols $T/r-txt \
  -F $T/resources.ap_

# Each library reads its own R class: write it with the symbols of its R.txt, valued as in the
# app's R.txt.
python3 - "$T/r-txt/R.txt" "$T/generated-sources/r" "$APP_PACKAGE" "${LIBS[@]}" <<'EOF'
import os, sys
app_txt, out, app_pkg, libs = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]

def read(path):
    rows = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            rows[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return rows

app = read(app_txt)
done = {app_pkg}
for lib in libs:
    pkg, txt = lib.split(":", 1)
    if pkg in done:
        continue
    done.add(pkg)
    classes = {}
    for (cls, name) in read(txt):
        if (cls, name) in app:
            kind, value = app[(cls, name)]
            classes.setdefault(cls, []).append("    public static %s %s = %s;" % (kind, name, value))
    path = os.path.join(out, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % pkg)
        for cls, fields in sorted(classes.items()):
            f.write("  public static final class %s {\n%s\n  }\n" % (cls, "\n".join(fields)))
        f.write("}\n")
EOF

# Robolectric reads this from the test class path (binary resources mode).
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
touch "$STAMP"
