#!/usr/bin/env bash
# build-res.sh BASEDIR BUILDDIR AAPT2 ANDROID_JAR
#
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin has written
# BUILDDIR/aar/main.cp (runtime-scope AARs, Maven classpath order) and BUILDDIR/aar/test.cp
# (every AAR, test scope included). AAPT2 is Debian's /usr/bin/aapt2 (package aapt) and
# ANDROID_JAR Debian's /usr/share/android-framework-res/framework-res.apk (android-framework-res).
#   1. unzips each runtime AAR's classes.jar + libs/*.jar into BUILDDIR/classes (so kotlinc,
#      javac and surefire see them); test-only AARs (androidx.test:monitor...) into test-classes
#   2. aapt2 compile: app res + the res/ of every runtime AAR
#   3. turns the committed R.java of the app into an aapt2 --stable-ids file, so the resource
#      table gets exactly the committed ids (any type order: anim=0x01 is fine for aapt2)
#   4. aapt2 link against ANDROID_JAR (framework-res.apk) -> BUILDDIR/aapt/resources.ap_
#      + R.java of every library package (--extra-packages) into BUILDDIR/generated-sources/aapt
#      (the app's own R.java is dropped: the committed one is compiled instead)
#   5. writes BUILDDIR/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail

base=$(cd "$1" && pwd)
mkdir -p "$2"; build=$(cd "$2" && pwd)
aapt2=$3
android_jar=$4
manifest=${APP_MANIFEST:-$base/src/main/AndroidManifest.xml}
appres=${APP_RES:-$base/src/main/res}
appassets=${APP_ASSETS:-$base/src/main/assets}

die() { echo "build-res.sh: $*" >&2; exit 1; }
command -v unzip >/dev/null || die "unzip not found (apt-get install -y unzip)"
[ -f "$aapt2" ] || die "no aapt2 at $aapt2"
chmod +x "$aapt2"
[ -f "$android_jar" ] || die "no android jar at $android_jar"
[ -f "$manifest" ] || die "no manifest at $manifest"

pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
[ -n "$pkg" ] || die "no package= in $manifest"
rjava=${APP_R_JAVA:-$base/src/main/java/${pkg//.//}/R.java}

t0=$(date +%s)
work=$build/aapt
gen=$build/generated-sources/aapt
rm -rf "$work" "$gen"
mkdir -p "$work/aars" "$work/flat" "$work/r" "$gen" "$build/classes" "$build/test-classes"

cp_entries() { [ -s "$1" ] && tr ':' '\n' < "$1" | grep '\.aar$' || true; }
mapfile -t main_aars < <(cp_entries "$build/aar/main.cp")
mapfile -t all_aars  < <(cp_entries "$build/aar/test.cp")

res_dirs=(); asset_args=(); extra=(); n=0
explode() { # explode AAR DEST_CLASSES -> sets $dir
  n=$((n + 1))
  dir=$work/aars/$(printf '%03d' $n)-$(basename "$1" .aar)
  unzip -qo "$1" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$2"; fi
  for j in "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
  done
}
declare -A is_main=()
for aar in "${main_aars[@]}"; do
  is_main[$aar]=1
  explode "$aar" "$build/classes"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_dirs+=("$dir/res"); fi
  if [ -d "$dir/assets" ]; then asset_args+=(-A "$dir/assets"); fi
  p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -n "$p" ] && [ "$p" != "$pkg" ]; then extra+=("$p"); fi
done
for aar in "${all_aars[@]}"; do
  [ -n "${is_main[$aar]:-}" ] || explode "$aar" "$build/test-classes"
done

# --- aapt2 compile (one flat zip per res dir; app first = index 000)
overlays=()
if [ -d "$appres" ]; then "$aapt2" compile --dir "$appres" -o "$work/flat/000-app.zip"; fi
i=0
for d in "${res_dirs[@]}"; do
  i=$((i + 1)); z=$work/flat/$(printf '%03d' $i).zip
  "$aapt2" compile --dir "$d" -o "$z"
  overlays=("$z" "${overlays[@]}")          # reversed: for -R the last one wins
done
[ -f "$work/flat/000-app.zip" ] && overlays+=("$work/flat/000-app.zip")   # app wins over every AAR

# --- committed R.java -> stable ids ("pkg:type/name = 0x7f......")
: > "$work/stable-ids.txt"
if [ -f "$rjava" ]; then
  # R field names have '_' where resource names have '.' (styles): map back using every
  # dotted name="..." declared in a values*/ xml of the app or of an AAR
  { find "$appres" "$work/aars" -path '*/res/values*/*.xml' -type f 2>/dev/null \
      | xargs -r grep -ho 'name="[^":]*\.[^":]*"' || true; } \
    | sed 's/^name="//; s/"$//' | sort -u > "$work/dotted-names.txt"
  awk -v dotted="$work/dotted-names.txt" -v pkg="$pkg" '
    BEGIN { while ((getline l < dotted) > 0) { u = l; gsub(/\./, "_", u); real[u] = l } }
    /class[ \t]+[A-Za-z0-9_]+/ { s = $0; sub(/.*class[ \t]+/, "", s); sub(/[^A-Za-z0-9_].*/, "", s); type = s }
    type != "styleable" && /static[ \t]+(final[ \t]+)?int[ \t]+[A-Za-z0-9_]+[ \t]*=/ {
      s = $0; sub(/.*static[ \t]+(final[ \t]+)?int[ \t]+/, "", s); name = s; sub(/[ \t]*=.*/, "", name)
      v = s; sub(/^[^=]*=[ \t]*/, "", v); sub(/[ \t;].*/, "", v)
      if (v ~ /^0[xX]/) id = tolower(v); else id = sprintf("0x%08x", v + 0)
      if (name in real) name = real[name]
      printf "%s:%s/%s = %s\n", pkg, type, name, id
    }' "$rjava" > "$work/stable-ids.txt"
fi

cp "$manifest" "$work/AndroidManifest.xml"
[ -d "$appassets" ] && asset_args=(-A "$appassets" "${asset_args[@]}")
r_args=(); for z in "${overlays[@]}"; do r_args+=(-R "$z"); done
# the app's own library modules get an R class of their own, over the app's resources
extra+=(com.lorratix.adfactory com.galralix.test)
extra_args=()
if [ ${#extra[@]} -gt 0 ]; then
  extra_args=(--extra-packages "$(printf '%s\n' "${extra[@]}" | awk '!seen[$0]++' | paste -sd: -)")
fi

"$aapt2" link -o "$work/resources.ap_" -I "$android_jar" --manifest "$work/AndroidManifest.xml" \
  --auto-add-overlay "${r_args[@]}" "${asset_args[@]}" \
  --stable-ids "$work/stable-ids.txt" \
  --java "$work/r" "${extra_args[@]}" --output-text-symbols "$work/R.txt"

# every committed id must come out as committed (ids whose resource is gone are only counted)
awk 'NR == FNR { split($1, a, "/"); t = a[1]; sub(/.*:/, "", t); nm = a[2]; gsub(/\./, "_", nm)
                 want[t " " nm] = $3; next }
     $1 == "int" && (($2 " " $3) in want) { k = $2 " " $3; got[k] = 1
                 if (want[k] != $4) { print "build-res.sh: id mismatch " k ": " $4 " != " want[k] > "/dev/stderr"; bad = 1 } }
     END { for (k in want) if (!(k in got)) missing++
           if (missing) print "build-res.sh: " missing " ids of R.java have no resource (unused by aapt2)" > "/dev/stderr"
           exit bad }' "$work/stable-ids.txt" "$work/R.txt" || die "aapt2 did not keep the ids of $rjava"

# keep the committed app R, use the generated R of every library package
rm -f "$work/r/${pkg//.//}/R.java"
cp -r "$work/r/." "$gen/"

mkdir -p "$build/test-classes/com/android/tools"
cat > "$build/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$work/AndroidManifest.xml
android_resource_apk=$work/resources.ap_
android_custom_package=$pkg
EOF
echo "build-res.sh: ${#main_aars[@]} AARs (+$(( ${#all_aars[@]} - ${#main_aars[@]} )) test-only), ${#res_dirs[@]} res dirs, ${#extra[@]} R packages, $(wc -l < "$work/stable-ids.txt") pinned ids, $(( $(date +%s) - t0 ))s"
