#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources (pom.xml), after maven-dependency-plugin wrote
# target/aars.txt (every AAR, colon-separated, in class-path order):
#  1. unzip each AAR; its classes.jar and libs/*.jar go into target/classes (Maven puts no AAR on a class path);
#  2. aapt v1 links the app's res, the stubs' res and every AAR's res against Debian's API 29
#     framework-res.apk: R.java with final ids for the app, and the resources apk;
#  3. one lean R.java per AAR package (its R.txt symbols with the app's values), and for the app's own
#     former library packages (sportmodule, with ButterKnife's constant copy R2, and com.ys.module)
#     an R with the symbols their sources read;
#  4. Robolectric's com/android/tools/test_config.properties.
# Needs: apt-get install -y aapt android-framework-res unzip
set -euo pipefail
shopt -s nullglob

APP_PACKAGE=com.brirolor.maswearpro
OWN_LIBS="com.brirolor.sportmodule com.ys.module"
BASE=$(cd "$(dirname "$0")/.." && pwd)
MANIFEST=$BASE/src/main/AndroidManifest.xml
RES=$BASE/src/main/res
STUB_RES=$BASE/stubs/res
ASSETS=$BASE/src/main/assets
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
T=$BASE/target
GEN=$T/generated-sources/aapt

command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f "$FRAMEWORK" ] ||
  { echo "aapt-prepare: first run: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }

rm -rf "$T/aar" "$GEN" "$T/merged-assets"
mkdir -p "$T/aar" "$T/classes" "$GEN" "$T/merged-assets" "$T/test-classes/com/android/tools"

res_args=()      # aapt v1: the FIRST -S wins over later ones; app res goes first
[ -d "$STUB_RES" ] && res_args+=(-S "$STUB_RES")
libs=()          # "package dir" of each AAR with R symbols
IFS=: read -r -a aars < "$T/aars.txt" || true
n=0
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  n=$((n+1))
  d=$T/aar/$(printf %03d "$n")-$(basename "$aar" .aar)
  unzip -qq -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do   # unzip exit 1 = warning (empty jar)
    if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$T/classes" 2>/dev/null || [ $? -eq 1 ]; fi
  done
  if [ -d "$d/assets" ]; then cp -R "$d/assets/." "$T/merged-assets/"; fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 can't read two things aapt2 accepts in AAR values: <id name="x"/>, and a
    # format="..." on a framework attr (<attr format="dimension" name="android:translationX"/>).
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    res_args+=(-S "$d/res")
  fi
  pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ]; then libs+=("$pkg $d"); fi
done
rm -rf "$T/classes/META-INF/MANIFEST.MF" "$T/classes/META-INF/versions" "$T/classes/module-info.class"
if [ -d "$ASSETS" ]; then cp -R "$ASSETS/." "$T/merged-assets/"; fi

# aapt v1 rejects a reference (@id/x) that comes before the @+id/x defining it in the same
# file, which aapt2 allows: declare every @+id up front.
mkdir -p "$T/aar/ids/values"
{ echo '<resources>'
  for ((i = 1; i < ${#res_args[@]}; i += 2)); do grep -rhoE '@\+id/[A-Za-z0-9_]+' "${res_args[i]}" || true; done |
    cat - <(grep -rhoE '@\+id/[A-Za-z0-9_]+' "$RES") | sort -u |
    sed -E 's#@\+id/(.*)#  <item type="id" name="\1"/>#'
  echo '</resources>'; } > "$T/aar/ids/values/ids.xml"

aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK" -S "$RES" "${res_args[@]}" -S "$T/aar/ids" \
  -A "$T/merged-assets" -J "$GEN" --output-text-symbols "$T/aar" -F "$T/resources.ap_"

# R of a package: the symbols of a list ("type name" lines) with the values of the app's R.txt.
lean_r() { # pkg class symbols-file
  awk -v pkg="$1" -v cls="$2" '
    FNR == NR { k = $2 " " $3; typ[k] = $1; $1 = $2 = $3 = ""; sub(/^ +/, ""); val[k] = $0; next }
    ($2 " " $3) in val && !seen[$2 " " $3]++ {
      if (!($2 in body)) order[++nt] = $2
      body[$2] = body[$2] "    public static final " typ[$2 " " $3] " " $3 " = " val[$2 " " $3] ";\n"
    }
    END {
      print "package " pkg ";\n\npublic final class " cls " {"
      for (i = 1; i <= nt; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
      print "}"
    }' "$T/aar/R.txt" "$3"
}
for lib in "${libs[@]}"; do
  pkg=${lib%% *}; d=${lib#* }
  out=$GEN/${pkg//.//}/R.java
  [ -f "$out" ] && continue          # two AARs with one package: the first one's symbols
  mkdir -p "$(dirname "$out")"
  lean_r "$pkg" R "$d/R.txt" > "$out"
done
# the app's own former library packages: every R symbol that the sources read, as R.txt lines
{ grep -rhoE '\bR2?\.[a-z]+\.[A-Za-z0-9_]+' "$BASE/src/main/java" "$BASE/stubs" 2>/dev/null || true; } |
  awk -F. '{ print "x", $2, $3 }' | sort -u > "$T/aar/own-symbols.txt"
for pkg in $OWN_LIBS; do
  mkdir -p "$GEN/${pkg//.//}"
  lean_r "$pkg" R "$T/aar/own-symbols.txt" > "$GEN/${pkg//.//}/R.java"
done
lean_r com.brirolor.sportmodule R2 "$T/aar/own-symbols.txt" > "$GEN/com/brirolor/sportmodule/R2.java"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_merged_assets=$T/merged-assets
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
echo "aapt-prepare: $n AARs, $(( ${#res_args[@]} / 2 )) with res; R.java for $APP_PACKAGE, ${#libs[@]} library packages and $OWN_LIBS"
