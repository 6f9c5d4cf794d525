-- Tables of the identity center (dao eo classes); every table carries the BaseEo columns.
CREATE TABLE IF NOT EXISTS au_dictionary (
  id BIGINT NOT NULL PRIMARY KEY,
  dict_key VARCHAR(255) NULL,
  dict_value TEXT NULL,
  dict_group VARCHAR(255) NULL,
  remark VARCHAR(500) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS au_app_secret (
  id BIGINT NOT NULL PRIMARY KEY,
  application_id VARCHAR(64) NULL,
  key_code VARCHAR(255) NULL,
  key_app_id VARCHAR(255) NULL,
  key_app_secret VARCHAR(500) NULL,
  key_app_config TEXT NULL,
  thirdpary_type INT NULL,
  login_source INT NULL,
  status INT NULL,
  remark VARCHAR(500) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS au_login_config (
  id BIGINT NOT NULL PRIMARY KEY,
  user_id BIGINT NULL,
  configs TEXT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS au_app_config (
  id BIGINT NOT NULL PRIMARY KEY,
  application_id VARCHAR(64) NULL,
  config TEXT NULL,
  status INT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS au_login_log (
  id BIGINT NOT NULL PRIMARY KEY,
  user_id BIGINT NULL,
  user_name VARCHAR(255) NULL,
  user_type VARCHAR(32) NULL,
  application_id BIGINT NULL,
  auth_key VARCHAR(1000) NULL,
  client_ip VARCHAR(64) NULL,
  device_id VARCHAR(255) NULL,
  status INT NULL,
  login_time VARCHAR(32) NULL,
  logout_time VARCHAR(32) NULL,
  expected_logout_time VARCHAR(32) NULL,
  extension2 TEXT NULL,
  extension3 TEXT NULL,
  extension4 TEXT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;
