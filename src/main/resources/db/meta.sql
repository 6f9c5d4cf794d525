-- Tables of the meta center (dao eo classes); every table carries the BaseEo columns.
CREATE TABLE IF NOT EXISTS lcdp_page (
  id BIGINT NOT NULL PRIMARY KEY,
  name VARCHAR(255) NULL,
  title VARCHAR(255) NULL,
  descr VARCHAR(1000) NULL,
  page_text LONGTEXT NULL,
  page_engine_id BIGINT NULL,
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

CREATE TABLE IF NOT EXISTS lcdp_page_tmpl (
  id BIGINT NOT NULL PRIMARY KEY,
  name VARCHAR(255) NULL,
  title VARCHAR(255) NULL,
  descr VARCHAR(1000) NULL,
  page_text LONGTEXT NULL,
  page_engine_id BIGINT NULL,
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

CREATE TABLE IF NOT EXISTS meta_func (
  id BIGINT NOT NULL PRIMARY KEY,
  bean_name VARCHAR(255) NULL,
  func_name VARCHAR(255) NULL,
  func_desc VARCHAR(1000) NULL,
  request_param TEXT NULL,
  response_param TEXT NULL,
  group_id VARCHAR(255) NULL,
  artifact_id VARCHAR(255) NULL,
  version VARCHAR(64) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS meta_table_relation (
  id BIGINT NOT NULL PRIMARY KEY,
  table_name VARCHAR(255) NULL,
  relation_def LONGTEXT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS meta_r_app_module (
  id BIGINT NOT NULL PRIMARY KEY,
  app_id BIGINT NULL,
  module_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS meta_app (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  type INT NULL,
  remark VARCHAR(1000) NULL,
  entity_id BIGINT NULL,
  parent_bundle_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS meta_module (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  type INT NULL,
  remark VARCHAR(1000) NULL,
  entity_id BIGINT NULL,
  parent_bundle_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS meta_domain (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  remark VARCHAR(1000) NULL,
  url_path VARCHAR(255) NULL,
  version VARCHAR(64) NULL,
  sort INT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS meta_entity (
  id BIGINT NOT NULL PRIMARY KEY,
  domain_id BIGINT NULL,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  remark VARCHAR(1000) NULL,
  is_controlled VARCHAR(8) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS meta_form (
  id BIGINT NOT NULL PRIMARY KEY,
  entity_id BIGINT NULL,
  code VARCHAR(255) NULL,
  module VARCHAR(255) NULL,
  route VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  remark VARCHAR(1000) NULL,
  meta_text LONGTEXT NULL,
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

CREATE TABLE IF NOT EXISTS meta_code_plugin (
  id BIGINT NOT NULL PRIMARY KEY,
  plugin_group VARCHAR(255) NULL,
  title VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  plugin_type VARCHAR(64) NULL,
  program_type VARCHAR(64) NULL,
  terminal_type VARCHAR(64) NULL,
  template_file VARCHAR(1000) NULL,
  template_param TEXT NULL,
  is_shell INT NULL,
  preview VARCHAR(1000) NULL,
  author VARCHAR(255) NULL,
  version VARCHAR(64) NULL,
  descr VARCHAR(1000) NULL,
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

CREATE TABLE IF NOT EXISTS meta_attribute (
  id BIGINT NOT NULL PRIMARY KEY,
  entity_id BIGINT NULL,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  data_type VARCHAR(64) NULL,
  length INT NULL,
  is_pk INT NULL,
  is_idx INT NULL,
  is_nullable INT NULL,
  is_calc_factor INT NULL,
  default_value VARCHAR(255) NULL,
  source_domain VARCHAR(255) NULL,
  source_entity VARCHAR(255) NULL,
  source_attr VARCHAR(255) NULL,
  source_display_attr VARCHAR(255) NULL,
  source_dict VARCHAR(255) NULL,
  project VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS meta_entity_relation (
  id BIGINT NOT NULL PRIMARY KEY,
  name VARCHAR(255) NULL,
  entity_code_a VARCHAR(255) NULL,
  attr_code_a VARCHAR(255) NULL,
  cardinality_a2b VARCHAR(64) NULL,
  entity_code_b VARCHAR(255) NULL,
  attr_code_b VARCHAR(255) NULL,
  cardinality_b2a VARCHAR(64) NULL,
  ref_entity_code VARCHAR(255) NULL,
  ref_attr_code_a VARCHAR(255) NULL,
  ref_attr_code_b VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;
