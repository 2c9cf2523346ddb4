#!/usr/bin/env bash
# The Android part of the build, run by Maven in generate-sources (pom.xml): puts the classes of
# every AAR on the class path, then links the app's and the AARs' resources with Debian's aapt2
# into the R classes and the resource package that Robolectric reads.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
PKG=com.renledex.dpcreditooriginacion
rm -rf "$T/aar" "$T/res" "$T/generated-sources/r" "$T/robolectric"
mkdir -p "$T/aar" "$T/res" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/robolectric"

links=() packages=()
# The four library R classes in src/main/java keep their ids; aapt2 makes no other R for them.
own="androidx.cardview androidx.coordinatorlayout androidx.lifecycle.ktx androidx.savedstate.ktx"
for aar in "$T"/aars/test/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  unzip -q -o "$aar" -d "$dir"
  into="$T/test-classes"
  [ -f "$T/aars/main/$name.aar" ] && into="$T/classes"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$into"
  done
  if [ "$into" = "$T/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # framework-res.apk is API 29: leave out what only newer platforms read.
    rm -rf "$dir"/res/*-v31 "$dir"/res/*-v33
    aapt2 compile --dir "$dir/res" -o "$T/res/$name.zip"
    links+=(-R "$T/res/$name.zip")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [[ " $own " == *" $p "* ]] || packages+=("$p")
  fi
done

# Stable ids from the library R classes kept as source.
for f in $(find src/main/java/androidx -name R.java); do
  awk -v pkg="$PKG" '
    /public static final class/ { type = $5 }
    /public static final int [A-Za-z_0-9]+ *= *-?[0-9]+;/ && type != "styleable" {
      name = $5; sub(/=.*/, "", name); v = $0; sub(/.*= */, "", v); sub(/;.*/, "", v)
      if (type == "style") gsub(/_/, ".", name)
      printf "%s:%s/%s = 0x%08x\n", pkg, type, name, v
    }' "$f"
done > "$T/robolectric/stable-ids.txt"

if [ -d src/main/res ]; then
  aapt2 compile --dir src/main/res -o "$T/res/app.zip"
  links+=(-R "$T/res/app.zip")
fi
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml "${links[@]}" --auto-add-overlay \
  --stable-ids "$T/robolectric/stable-ids.txt" --java "$T/generated-sources/r" \
  ${extra:+--extra-packages "$extra"} -o "$T/robolectric/resources.ap_"
