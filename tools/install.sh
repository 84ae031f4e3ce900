#!/usr/bin/env bash
# Installs the Debian packages the build needs (Debian's aapt and the framework resources it links
# against); Maven fetches the rest. Does nothing when they are already there.
set -euo pipefail
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res
fi
