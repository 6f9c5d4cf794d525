-- Tables of the user center's data limit (dao eo classes under data.limit.dao.eo); every table carries the BaseEo columns.
CREATE TABLE IF NOT EXISTS us_data_limit_rule (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  domain_code VARCHAR(255) NULL,
  entity_code VARCHAR(255) NULL,
  entity_name VARCHAR(255) NULL,
  expression TEXT NULL,
  actions TEXT NULL,
  visible_fields TEXT NULL,
  status INT NULL,
  rule_type INT NULL DEFAULT 1,
  remark VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_data_limit_rule_idlink (
  id BIGINT NOT NULL PRIMARY KEY,
  rule_id BIGINT NULL,
  identity_type VARCHAR(255) NULL,
  identity_id BIGINT NULL,
  scene_code VARCHAR(255) NULL,
  ref_app_inst_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_data_limit_rule_var (
  id BIGINT NOT NULL PRIMARY KEY,
  rule_id BIGINT NULL,
  var_code VARCHAR(255) NULL,
  var_value VARCHAR(255) NULL,
  api_code VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_field_limit_detail (
  id BIGINT NOT NULL PRIMARY KEY,
  rule_id BIGINT NULL,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  status INT NULL,
  limit_way INT NULL,
  desen_rule INT NULL,
  field_type INT NULL,
  domain_code VARCHAR(255) NULL,
  entity_code VARCHAR(255) NULL,
  entity_name VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_data_limit_rule_tmpl (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  domain_code VARCHAR(255) NULL,
  domain_name VARCHAR(255) NULL,
  entity_code VARCHAR(255) NULL,
  entity_name VARCHAR(255) NULL,
  entity_alias VARCHAR(255) NULL,
  field_code VARCHAR(255) NULL,
  field_name VARCHAR(255) NULL,
  field_alias VARCHAR(255) NULL,
  use_sys_val INT NULL,
  use_user_input INT NULL,
  use_func INT NULL,
  ref_app_inst_id BIGINT NULL,
  limit_way INT NULL,
  tmpl_type INT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_data_limit_rule_tmpl_func (
  id BIGINT NOT NULL PRIMARY KEY,
  tmpl_id BIGINT NULL,
  bean_name VARCHAR(255) NULL,
  func_name VARCHAR(255) NULL,
  func_desc VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_data_limit_rule_tmpl_var (
  id BIGINT NOT NULL PRIMARY KEY,
  rule_tmpl_code VARCHAR(255) NULL,
  var_code VARCHAR(255) NULL,
  api_code VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_data_limit_rule_tmpl_app_instance (
  id BIGINT NOT NULL PRIMARY KEY,
  rule_tmpl_code VARCHAR(255) NULL,
  app_instance_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;
