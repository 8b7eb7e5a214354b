#!/usr/bin/env bash
# Starts the server stand-in and the app on the device stand-in; prints what each screen shows.
set -euo pipefail
cd "$(dirname "$0")/.."
java stubs/server/ModServer.java &
server=$!
trap 'kill $server' EXIT
mvn -q test -Dtest=DeviceLauncher -Dsurefire.failIfNoSpecifiedTests=false 2>&1 | grep -E '^\[(splash|grid|user|mod page|install dialog|device)\]'
