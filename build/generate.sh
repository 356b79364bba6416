#!/usr/bin/env bash
# Run by Maven (generate-sources): puts the classes of each unpacked AAR on the class path, makes R
# for the app and for every library package with Debian's aapt, and writes the verse texts.
set -euo pipefail
cd "$(dirname "$0")/.."
out=${1:-target}
mkdir -p "$out/classes" "$out/generated-sources/r"
res=() packages=()
for file in "$out"/aars/*.aar; do
    aar=${file%.aar}
    [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$out/classes"
    [ -d "$aar/res" ] && res+=(-S "$aar/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
    [ -n "$package" ] && packages+=("$package")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
    -F "$out/app.ap_" --extra-packages "$extra"

# Verse texts: the npm package quran-json 3.1.2 (CC-BY-4.0) is fetched, never committed, and each of
# its texts becomes classes/verses/NAME.txt (ar, transliteration, bn, en, ...), one verse per line
# in Quran order, which app.ui.VerseText reads.
verses="$out/classes/verses"
if [ ! -f "$verses/zh.txt" ]; then
    [ -f "$out/quran-json-3.1.2.tgz" ] || (cd "$out" && npm pack -q quran-json@3.1.2 >/dev/null)
    mkdir -p "$out/quran-json" "$verses.tmp"
    tar xzf "$out/quran-json-3.1.2.tgz" -C "$out/quran-json" --wildcards 'package/dist/quran*.json'
    node -e 'const fs = require("fs"), [dir, to] = process.argv.slice(1);
        for (const file of fs.readdirSync(dir).filter(f => /^quran.*\.json$/.test(f))) {
            const name = file.slice(6, -5) || "ar", key = name == "ar" ? "text" : name == "transliteration" ? name : "translation";
            const lines = JSON.parse(fs.readFileSync(dir + "/" + file)).flatMap(surah => surah.verses.map(verse => verse[key]));
            fs.writeFileSync(to + "/" + name + ".txt", lines.join("\n") + "\n");
        }' "$out/quran-json/package/dist" "$verses.tmp"
    rm -rf "$verses" "$out/quran-json" && mv "$verses.tmp" "$verses"
fi
