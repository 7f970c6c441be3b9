#!/usr/bin/env bash
# Stand-in for the app's Parse server: stops the server that start.sh started (PostgreSQL keeps running).
set -u
PIDFILE="${QA_SERVER_PIDFILE:-/tmp/qa-server.pid}"
[ -f "$PIDFILE" ] || exit 0
pid="$(cat "$PIDFILE")"
if kill -0 "$pid" 2>/dev/null; then
  kill "$pid"
  for _ in $(seq 1 20); do kill -0 "$pid" 2>/dev/null || break; sleep 0.25; done
  kill -0 "$pid" 2>/dev/null && kill -9 "$pid"
fi
rm -f "$PIDFILE"
