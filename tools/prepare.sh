#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR dependencies, builds the almanac database from its SQL text,
# and makes the resource table and every R class with Debian's aapt (v1) against framework-res.apk.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/gen-res/raw $T/generated-sources/r

# 1. AARs: classes into target/classes, res fixed for aapt v1
pkgs=()
resdirs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"\s*/>#<attr name="\1"/>#g' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resdirs+=(-S "$dir/res")
    pkgs+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# 2. The almanac database (raw resource customresult of almanac.detail.module.R)
if [ ! -f $T/gen-res/raw/customresult.db ] || [ src/main/sql/customresult.sql -nt $T/gen-res/raw/customresult.db ]; then
  rm -f $T/gen-res/raw/customresult.db
  python3 -c 'import sqlite3,sys; c=sqlite3.connect(sys.argv[2]); c.executescript(open(sys.argv[1],encoding="utf-8").read()); c.commit(); c.close()' \
    src/main/sql/customresult.sql $T/gen-res/raw/customresult.db
fi

# 3. Resources and R classes (final ids, so the code can switch on R.id)
extra=$(IFS=:; echo "${pkgs[*]}"):com.androidapp.projects.calendar:com.uikit.res:com.ralrafen:almanac.detail.module
rm -rf $T/generated-sources/r.tmp; mkdir -p $T/generated-sources/r.tmp
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res -S $T/gen-res "${resdirs[@]}" -A src/main/assets \
  -I $FRAMEWORK -J $T/generated-sources/r.tmp -F $T/resources.ap_ --extra-packages "$extra"
rm -rf $T/generated-sources/r; mv $T/generated-sources/r.tmp $T/generated-sources/r
