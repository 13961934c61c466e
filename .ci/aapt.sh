#!/usr/bin/env bash
# Build step (called by the pom): puts the classes of each unpacked AAR onto the class path
# (target/classes), runs Debian's aapt over the app's resources and the AARs' resources to
# generate the R classes and pack the resources, and writes Robolectric's test config.
set -euo pipefail
T="$1"
cd "$(dirname "$0")/.."
APP_PACKAGE=com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass
mkdir -p "$T/classes/com/android/tools" "$T/generated-sources/r"
res=()
# aapt 10 reads the older resource syntax: <id> tags become <item type="id">, and an attribute
# listed twice in one declare-styleable is kept once, an android: attribute takes no format there,
# and a layout may name an id before the layout that defines it.
fix_values() {
    [ -d "$1/res" ] || return 0
    python3 - "$1/res" <<'PY'
import pathlib, re, sys
for f in pathlib.Path(sys.argv[1]).glob("values*/*.xml"):
    t = f.read_text(encoding="utf-8")
    u = re.sub(r"<id name=(\"[^\"]*\")\s*/>", r'<item type="id" name=\1/>', t)
    def dedupe(m):
        seen = set()
        def keep(a):
            if a.group(1) in seen:
                return ""
            seen.add(a.group(1))
            return a.group(0)
        return re.sub(r'<attr name="([^"]+)"\s*/>', keep, m.group(0))
    u = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, u, flags=re.S)
    u = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', u)
    if u != t:
        f.write_text(u, encoding="utf-8")
for f in pathlib.Path(sys.argv[1]).glob("layout*/*.xml"):
    t = f.read_text(encoding="utf-8")
    if '"@id/' in t:
        f.write_text(t.replace('"@id/', '"@+id/'), encoding="utf-8")
PY
}
for aar in "$T"/aar-files/*.aar; do
    d="$T/aars/$(basename "$aar" .aar)"
    if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ]; then
        rm -rf "$d" && mkdir -p "$d" && (cd "$d" && unzip -qo "$aar") && fix_values "$d" && touch "$d/.unpacked"
    fi
done
pkgs=()
for d in "$T"/aars/*/; do
    for jar in "$d"classes.jar "$d"libs/*.jar; do
        [ -f "$jar" ] && (cd "$T/classes" && unzip -qo "$jar" -x 'META-INF/*' 2>/dev/null || true)
    done
    if [ -d "$d"res ] && [ -n "$(ls -A "$d"res)" ]; then res+=(-S "$d"res); fi
    p=$(grep -o 'package="[^"]*"' "$d"AndroidManifest.xml | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/generated-sources/r" --extra-packages "$extra" \
    -F "$T/resources.ap_"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
