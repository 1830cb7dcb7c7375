#!/bin/bash
# Sets up the PostgreSQL database of the taxi dispatch system on Debian 12 (PostgreSQL 15), run as
# root: installs PostgreSQL if missing, starts cluster 15/main, makes the role and database named
# in src/main/resources/pritaren.properties, and loads src/main/resources/schema.sql as that role.
# Running it again is harmless.
set -e
cd "$(dirname "$0")"
PROPS=src/main/resources/pritaren.properties
prop() { sed -n "s/^$1=//p" "$PROPS"; }
DB_URL=$(prop db.url)
DB_NAME=${DB_URL##*/}
DB_USER=$(prop db.user)
DB_PASSWORD=$(prop db.password)

if ! command -v pg_ctlcluster >/dev/null; then
    apt-get update
    apt-get install -y postgresql
fi
pg_lsclusters -h | grep -q '^15 \+main ' || pg_createcluster 15 main
ready() {
    for i in $(seq 30); do
        pg_isready -q -h localhost && return 0
        sleep 1
    done
    return 1
}
pg_ctlcluster 15 main status >/dev/null || pg_ctlcluster 15 main start
if ! ready; then
    # A server killed just before is listed as running while its processes await reaping, and one
    # that started with the machine may not answer: end what is left of it and start afresh.
    pkill -KILL -u postgres -x postgres || true
    for i in $(seq 30); do
        pgrep -u postgres -x postgres >/dev/null || break
        sleep 1
    done
    pg_ctlcluster 15 main start
    ready
fi

# psql quotes the values itself (:'name' as a literal, %I as an identifier).
runuser -u postgres -- psql -q -v ON_ERROR_STOP=1 -v db="$DB_NAME" -v user="$DB_USER" \
    -v password="$DB_PASSWORD" <<'SQL'
SELECT format('CREATE ROLE %I LOGIN PASSWORD %L', :'user', :'password')
    WHERE NOT EXISTS (SELECT FROM pg_roles WHERE rolname = :'user') \gexec
SELECT format('CREATE DATABASE %I OWNER %I', :'db', :'user')
    WHERE NOT EXISTS (SELECT FROM pg_database WHERE datname = :'db') \gexec
SQL

PGPASSWORD="$DB_PASSWORD" PGOPTIONS="-c client_min_messages=warning" \
    psql -q -v ON_ERROR_STOP=1 -h localhost -U "$DB_USER" -d "$DB_NAME" \
    -f src/main/resources/schema.sql
echo "Database $DB_NAME is ready."
