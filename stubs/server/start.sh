#!/usr/bin/env bash
# Stand-in for the app's Parse server: prepares PostgreSQL, then starts parse-server in the background.
# Idempotent: returns at once when the server already answers. Settings come from the environment:
# QA_SERVER_URL (default http://localhost:1337/parse), QA_DB_NAME, QA_DB_USER, QA_DB_PASSWORD, QA_SERVER_LOG.
set -euo pipefail
cd "$(dirname "$0")"

export QA_SERVER_URL="${QA_SERVER_URL:-http://localhost:1337/parse}"
DB_NAME="${QA_DB_NAME:-qa_server}"
DB_USER="${QA_DB_USER:-qa_server}"
DB_PASSWORD="${QA_DB_PASSWORD:-qa_server}"
LOG="${QA_SERVER_LOG:-/tmp/qa-server.log}"
PIDFILE="${QA_SERVER_PIDFILE:-/tmp/qa-server.pid}"

healthy() {
  node -e 'fetch(process.argv[1]).then(r => process.exit(r.ok ? 0 : 1), () => process.exit(1))' \
    "${QA_SERVER_URL%/}/health" 2>/dev/null
}
healthy && exit 0

as_postgres() {
  if [ "$(id -u)" -eq 0 ]; then runuser -u postgres -- "$@"; else sudo -n -u postgres "$@"; fi
}

# The newest installed PostgreSQL major version and its Debian cluster "main".
PG_VER="$(ls /usr/lib/postgresql | sort -V | tail -n 1)"
if ! pg_lsclusters -h | awk -v v="$PG_VER" '$1 == v && $2 == "main" { found = 1 } END { exit !found }'; then
  pg_createcluster "$PG_VER" main
fi
if ! pg_lsclusters -h | awk -v v="$PG_VER" '$1 == v && $2 == "main" && $4 == "online" { found = 1 } END { exit !found }'; then
  pg_ctlcluster "$PG_VER" main start
fi
export PGPORT="$(pg_lsclusters -h | awk -v v="$PG_VER" '$1 == v && $2 == "main" { print $3 }')"

# Role, database and PostGIS; values go in as psql variables.
as_postgres psql -X -q -v ON_ERROR_STOP=1 -v db="$DB_NAME" -v usr="$DB_USER" -v pwd="$DB_PASSWORD" <<'SQL'
SELECT format('CREATE ROLE %I LOGIN PASSWORD %L', :'usr', :'pwd')
  WHERE NOT EXISTS (SELECT 1 FROM pg_roles WHERE rolname = :'usr') \gexec
SELECT format('ALTER ROLE %I PASSWORD %L', :'usr', :'pwd') \gexec
SELECT format('CREATE DATABASE %I OWNER %I', :'db', :'usr')
  WHERE NOT EXISTS (SELECT 1 FROM pg_database WHERE datname = :'db') \gexec
SQL
PGOPTIONS='-c client_min_messages=warning' as_postgres psql -X -q -v ON_ERROR_STOP=1 -d "$DB_NAME" \
  -c 'CREATE EXTENSION IF NOT EXISTS postgis'

export QA_DATABASE_URI="postgres://${DB_USER}:${DB_PASSWORD}@127.0.0.1:${PGPORT}/${DB_NAME}"

[ -d node_modules/parse-server ] || npm ci --no-audit --no-fund

setsid nohup node index.js >"$LOG" 2>&1 </dev/null &
echo $! >"$PIDFILE"

for _ in $(seq 1 120); do
  if healthy; then
    echo "qa server up at $QA_SERVER_URL (log $LOG)"
    exit 0
  fi
  if ! kill -0 "$(cat "$PIDFILE")" 2>/dev/null; then
    echo "qa server exited; last lines of $LOG:" >&2
    tail -n 40 "$LOG" >&2
    exit 1
  fi
  sleep 0.5
done
echo "qa server did not become healthy in 60 s; see $LOG" >&2
exit 1
