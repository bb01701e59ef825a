#!/usr/bin/env bash
# Starts the app the way it runs here: the stand-in skin server from stubs/ on 127.0.0.1, then the start class
# (src/test/java/id/lorletia/skinpackml/AppStart.kt), which does the host's part under Robolectric: it launches
# the manifest's launcher activity with MyApp and the real Koin graph pointed at that server and prints each
# screen it reaches with its visible texts. PORT picks the server's port (default 8080).
set -euo pipefail
cd "$(dirname "$0")"
PORT="${PORT:-8080}"

mvn -B -ntp -q test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=runtime
java -cp "target/classes:$(cat target/classpath.txt)" skinserver.SkinServerKt "$PORT" stubs/data &
SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT
for _ in $(seq 50); do (echo > "/dev/tcp/127.0.0.1/$PORT") 2>/dev/null && break; sleep 0.2; done

mvn -B -ntp -q surefire:test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false \
  -Dskin.api.url="http://127.0.0.1:$PORT/api/"
