-- Tables of the export module (export and import task records); every table carries the BaseEo columns.
CREATE TABLE IF NOT EXISTS ex_export_record (
  id BIGINT NOT NULL PRIMARY KEY,
  file_name VARCHAR(255) NULL,
  type VARCHAR(64) NULL,
  status VARCHAR(32) NULL,
  file_url VARCHAR(1024) NULL,
  msg TEXT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;
