#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs, runs Debian's aapt over src/main/res and the
# libraries' res (R classes + the resource package Robolectric reads), and copies src/main/java and stubs/*
# into target/src, leaving out the files listed in build/excluded-sources.txt. The third argument is the
# application's package name (pom.xml: app.package); the R classes stay in the manifest's package.
set -euo pipefail
T="$1"
ASM_CP="$2"
APP_PACKAGE="${3:-com.obverio.activity}"
B="$(cd "$(dirname "$0")/.." && pwd)"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/lib-classes" "$T/test-aar-classes" "$T/gen"

# 1. AARs: classes (app ones into target/lib-classes, test ones apart) and res
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
    # Debian's aapt refuses <id name="x"/> in values files
    if [ -d "$dir/res" ]; then
      grep -rl '<id name=' "$dir/res" --include=*.xml | xargs -r sed -i 's/<id name="\([^"]*\)"[^>]*\/>/<item type="id" name="\1"\/>/g' || true
    fi
    case "$name" in monitor-*|espresso-*) out="$T/test-aar-classes" ;; *) out="$T/lib-classes" ;; esac
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/*' 2>/dev/null || true
    done
    JETIFY=1
    touch "$dir"
  fi
done

# libraries built against the old support library get the AndroidX names (as Gradle's jetifier does)
[ -n "${JETIFY:-}" ] && java -cp "$ASM_CP" "$B/build/Jetify.java" "$T/lib-classes"

# 2. aapt: R classes for the app's packages and each library with resources
RES_ARGS=(); PKGS="com.lorverio.activity:com.ttlock.bl.sdk"
[ -d "$B/src/main/res" ] && RES_ARGS+=(-S "$B/src/main/res")
for dir in "$T"/aar/*/; do
  case "$(basename "$dir")" in monitor-*|espresso-*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    case "$pkg" in ""|com.umeng.message.push|com.example.androidencryption) ;; *) PKGS="$PKGS:$pkg" ;; esac
  fi
done
rm -rf "$T/gen"; mkdir -p "$T/gen" "$T/assets"
# the merged manifest: ${applicationId} (as in Gradle's placeholders) is the application's package name
sed 's/\${applicationId}/'"$APP_PACKAGE"'/g' "$B/src/main/AndroidManifest.xml" > "$T/AndroidManifest.xml"
aapt package -f -m -J "$T/gen" -M "$T/AndroidManifest.xml" "${RES_ARGS[@]}" --auto-add-overlay \
  -I "$FRAMEWORK" -F "$T/resources.ap_" --extra-packages "$PKGS" --rename-manifest-package "$APP_PACKAGE"

# 3. sources: src/main/java + stubs/*/ (not stubs/servers: the tests start those) + R, minus the excluded files
rm -rf "$T/src"; mkdir -p "$T/src"
cp -rp "$B/src/main/java/." "$T/src/"
for s in "$B"/stubs/*/; do [ "$(basename "$s")" != servers ] && [ -d "$s" ] && cp -rp "$s." "$T/src/"; done
cp -rp "$T/gen/." "$T/src/"
{ grep -v '^\s*\(#\|$\)' "$B/build/excluded-sources.txt" || true; } | while read -r f; do rm -f "$T/src/$f"; done

# 4. target/classes starts from the libraries' classes alone, so no class of a left-out file stays behind
rm -rf "$T/classes"; cp -al "$T/lib-classes" "$T/classes"

# 5. Robolectric's resource configuration
mkdir -p "$T/robolectric-config/com/android/tools"
cat > "$T/robolectric-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$T/AndroidManifest.xml
android_merged_resources=$B/src/main/res
android_merged_assets=$T/assets
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS

# 6. the stand-in servers' TLS key (names of stubs/servers/hosts) and a trust store holding its certificate
S="$T/standin"
if [ ! -f "$S/truststore.p12" ]; then
  mkdir -p "$S"
  SAN=$(grep -v '^#' "$B/stubs/servers/hosts" | tr ' ' '\n' | grep '[a-z]' | sed 's/^/dns:/' | paste -sd, -)
  keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname CN=standin -ext "SAN=$SAN" \
    -keystore "$S/keystore.p12" -storetype PKCS12 -storepass changeit -keypass changeit 2>/dev/null
  keytool -exportcert -alias standin -keystore "$S/keystore.p12" -storepass changeit -file "$S/standin.cer" 2>/dev/null
  keytool -importcert -noprompt -alias standin -file "$S/standin.cer" -keystore "$S/truststore.p12" -storetype PKCS12 \
    -storepass changeit 2>/dev/null
fi
