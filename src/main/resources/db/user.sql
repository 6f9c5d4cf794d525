-- Tables of the user center (dao eo classes); every table carries the BaseEo columns.
CREATE TABLE IF NOT EXISTS us_organization (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  name_i1 VARCHAR(255) NULL,
  name_i2 VARCHAR(255) NULL,
  parent_id BIGINT NULL,
  parent_code VARCHAR(255) NULL,
  type VARCHAR(255) NULL,
  status INT NULL,
  sortno INT NULL,
  description VARCHAR(255) NULL,
  company_org_code VARCHAR(255) NULL,
  company_org_name VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_user (
  id BIGINT NOT NULL PRIMARY KEY,
  user_name VARCHAR(255) NULL,
  nick_name VARCHAR(255) NULL,
  phone VARCHAR(255) NULL,
  email VARCHAR(255) NULL,
  status INT NULL,
  active_state INT NULL,
  user_type INT NULL,
  person_id BIGINT NULL,
  invite_code VARCHAR(255) NULL,
  channel_code VARCHAR(255) NULL,
  domain VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_r_user_organization (
  id BIGINT NOT NULL PRIMARY KEY,
  user_id BIGINT NULL,
  organization_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_r_employee_organization (
  id BIGINT NOT NULL PRIMARY KEY,
  employee_id BIGINT NULL,
  organization_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;
