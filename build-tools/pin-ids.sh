#!/usr/bin/env bash
# Writes src/main/res/values/public.xml: every id, layout and color that res/ declares and that the
# app's fixed-number tables (app/ResourceIds, app/LayoutIds, app/ColorResources) name gets exactly
# the number the table gives it, so that code holding the number and R agree. aapt (v1) also wants
# each pinned id declared in values/, so the file declares those ids too.
# Usage: pin-ids.sh <basedir>
set -euo pipefail
export LC_ALL=C
BASEDIR=$1
RES=$BASEDIR/src/main/res
TABLES=$BASEDIR/src/main/java/app
OUT=$RES/values/public.xml

# name=number for each field of a table: "int x = 0x7f..;", "int x = 2131..;" and "x = ..;" in a
# static block
table() {
  sed -nE 's/^[^/*]*[ \t]([A-Za-z_][A-Za-z0-9_]*)[ \t]*=[ \t]*((0x[0-9a-fA-F]+)|([0-9]+))[ \t]*;.*/\1 \2/p' "$1" |
    while read -r name value; do printf '%s 0x%08x\n' "$name" "$((value))"; done
}

# names that res/ declares, one type at a time (public.xml itself is left out of the scan for ids,
# as it only repeats them)
declared() {
  { case $1 in
    layout) ls "$RES"/layout*/*.xml | sed -E 's|.*/([^/]+)\.xml$|\1|' ;;
    id) grep -rhoE '@\+id/[A-Za-z0-9_]+' "$RES" --include='*.xml' | sed 's|@+id/||'
        grep -rhoE '<item[^>]*type="id"[^>]*name="[A-Za-z0-9_]+"' "$RES" --include='*.xml' --exclude=public.xml |
          sed -E 's/.*name="([^"]+)"/\1/' ;;
    color) ls "$RES"/color*/*.xml | sed -E 's|.*/([^/]+)\.xml$|\1|'
        grep -rhoE '<color[^>]*name="[A-Za-z0-9_]+"' "$RES"/values* | sed -E 's/.*name="([^"]+)"/\1/' ;;
  esac; } 2>/dev/null | sort -u || true
}

pins() { # $1 type, $2 table file
  join <(declared "$1") <(table "$2" | sort -k1,1) | while read -r name id; do
    printf '    <public type="%s" name="%s" id="%s" />\n' "$1" "$name" "$id"
  done
}

mkdir -p "$RES/values"
ids=$(pins id "$TABLES/ResourceIds.java")
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<!-- Written by build-tools/pin-ids.sh from app/ResourceIds, LayoutIds and ColorResources: do not edit. -->'
  echo '<resources>'
  [ -n "$ids" ] && sed -E 's/.*name="([^"]+)".*/    <item type="id" name="\1" \/>/' <<< "$ids"
  pins color "$TABLES/ColorResources.java"
  [ -n "$ids" ] && echo "$ids"
  pins layout "$TABLES/LayoutIds.java"
  echo '</resources>'
} > "$OUT.tmp"
mv "$OUT.tmp" "$OUT"
