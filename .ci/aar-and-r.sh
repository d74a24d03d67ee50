# Run by the pom (maven-antrun-plugin): unpacks each AAR, puts its classes into target/classes,
# and makes the R classes of the app and of the AARs' packages with Debian's aapt.
set -e
rm -rf target/aar target/gen && mkdir -p target/aar target/gen target/classes
res="" pkgs=""
for aar in $(sed -n 's/^.*:aar=//p' target/p | sed 's/\\//g'); do
  d=target/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes -x 'META-INF/*'
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res="$res -S $d/res"
  fi
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J target/gen \
  --extra-packages "${pkgs#:}" -F target/r.apk
javac -nowarn -d target/classes $(find target/gen -name '*.java')
