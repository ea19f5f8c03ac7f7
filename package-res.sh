#!/usr/bin/env bash
# Packages the app's resources with aapt under the ids that R.java names: $1 is android-all's jar, $2 androidx.test:monitor's AAR.
set -eu
cd "$(dirname "$0")"
g=target/res
rm -rf $g && mkdir -p $g/values $g/raw $g/drawable target/monitor
npm ci --ignore-scripts --legacy-peer-deps
for f in node_modules/@expo/vector-icons/build/vendor/react-native-vector-icons/Fonts/*.ttf \
  node_modules/@react-navigation/elements/lib/module/assets/*-{icon,mask}.png \
  node_modules/@react-navigation/drawer/lib/module/views/assets/toggle-drawer-icon.png; do
  case $f in *.ttf) d=raw ;; *) d=drawable ;; esac
  cp "$f" $g/$d/$(echo "${f%.*}" | tr A-Z/ a-z_ | tr -cd a-z0-9_).${f##*.}
done
{ echo '<resources>'
  awk '/ class /{t=$5} / int /{n=$4; if (t == "style") gsub("_", ".", n); sub(";", "", $6)
    print "  <public type=\"" t "\" name=\"" n "\" id=\"" $6 "\"/>"}' src/main/java/com/calrodor/bloodBridge/R.java
  echo '</resources>'; } > $g/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S $g -S src/main/res --auto-add-overlay -I "$1" -F target/resources.ap_
cd target/monitor && jar xf "$2" classes.jar
