#!/usr/bin/env bash
# Runs the Kotlin compiler command it is given ("$@": java and its arguments), unless
# target/active-src holds no Kotlin file (kotlinc refuses to run on Java sources alone).
set -euo pipefail
here=$(cd "$(dirname "$0")/.." && pwd)
if [ -z "$(find "$here/target/active-src" -name '*.kt' -print -quit)" ]; then
  echo "kotlinc: no Kotlin source is active, skipped"
  exit 0
fi
exec "$@"
