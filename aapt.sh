#!/bin/bash
# Unpacks the AARs into the class path and compiles the resources with Debian's aapt (R.java,
# resources.ap_), then tells Robolectric where they are. $1: the build directory (default target).
set -e
cd "$(dirname "$0")"
t=${1:-$PWD/target}; mkdir -p $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=(); pk=()
for a in $t/aars/*.aar; do d=$t/aars/$(basename "$a" .aar); [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$a" -d "$d"; }; done
for d in $t/aars/*/; do
  [ -f "$d/classes.jar" ] && (cd $t/classes && unzip -qqo "$d/classes.jar" -x 'META-INF/*' || [ $? = 11 ])
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd $t/classes && unzip -qqo "$j" -x 'META-INF/*' || [ $? = 11 ]); done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  # Packages whose R the first commit holds keep that committed copy.
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  case "$p" in ""|com.rd.pageindicatorview|com.android.databinding.library) ;; *) pk+=("$p");; esac
done
extra=$(IFS=:; echo "${pk[*]}")
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.sollerel
P
