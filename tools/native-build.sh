#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources: builds the app's native library hello-libs
# (src/main/cpp, C with JNI) with gcc for this machine into target/native, which surefire puts
# on java.library.path.
set -euo pipefail
BASE=$(cd "$(dirname "$0")/.." && pwd)
JDK=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p "$BASE/target/native"
gcc -shared -fPIC -O2 -I"$JDK/include" -I"$JDK/include/linux" \
  -o "$BASE/target/native/libhello-libs.so" "$BASE"/src/main/cpp/*.c
