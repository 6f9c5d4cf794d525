#!/usr/bin/env bash
# Installs (if needed) and starts MariaDB on 127.0.0.1:3306 with the database and user that
# src/main/resources/application.yml names, and Redis on 127.0.0.1:6379 (the transform center's
# document-number counters). --reset drops the database first.
# The program creates its tables itself at start (src/main/resources/db/*.sql).
set -e
DB=${YUNDT_DB:-yundt}
if ! command -v mariadbd >/dev/null; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
if ! mariadb-admin ping --silent >/dev/null 2>&1; then
  mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
  [ -d /var/lib/mysql/mysql ] || mariadb-install-db --user=mysql >/dev/null
  (mariadbd-safe --user=mysql --bind-address=127.0.0.1 >/dev/null 2>&1 &)
  for i in $(seq 60); do mariadb-admin ping --silent >/dev/null 2>&1 && break; sleep 1; done
fi
if ! command -v redis-server >/dev/null; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq redis-server >/dev/null
fi
redis-cli ping >/dev/null 2>&1 || redis-server --daemonize yes --bind 127.0.0.1 --save '' >/dev/null
if [ "$1" = "--reset" ]; then mariadb -e "DROP DATABASE IF EXISTS $DB"; fi
mariadb <<SQL
CREATE DATABASE IF NOT EXISTS $DB DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'yundt'@'localhost' IDENTIFIED BY 'yundt';
CREATE USER IF NOT EXISTS 'yundt'@'127.0.0.1' IDENTIFIED BY 'yundt';
GRANT ALL ON $DB.* TO 'yundt'@'localhost';
GRANT ALL ON $DB.* TO 'yundt'@'127.0.0.1';
SQL
echo "MariaDB ready: database $DB on 127.0.0.1:3306"
