-- Tables of the module DAO stand-ins (com.brasanor.icommerce.module.dao); every table carries the BaseEo columns.
CREATE TABLE IF NOT EXISTS ic_decorate_floor (
  id BIGINT NOT NULL PRIMARY KEY,
  sub_template_id BIGINT NULL,
  floor_name VARCHAR(255) NULL,
  display INT NULL,
  display_align INT NULL,
  layout_type INT NULL,
  front_type INT NULL,
  sort INT NULL,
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

CREATE TABLE IF NOT EXISTS ic_decorate_link_config (
  id BIGINT NOT NULL PRIMARY KEY,
  subject_template_id BIGINT NULL,
  main_title VARCHAR(255) NULL,
  sub_title VARCHAR(255) NULL,
  link_type INT NULL,
  config_type INT NULL,
  link_name VARCHAR(255) NULL,
  link_url VARCHAR(255) NULL,
  img_url VARCHAR(255) NULL,
  rel_id BIGINT NULL,
  sort INT NULL,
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

CREATE TABLE IF NOT EXISTS ic_decorate_subject_template (
  id BIGINT NOT NULL PRIMARY KEY,
  template_name VARCHAR(255) NULL,
  type INT NULL,
  display_align INT NULL,
  client_type INT NULL,
  img_url VARCHAR(255) NULL,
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

CREATE TABLE IF NOT EXISTS ic_decorate_page_edit (
  id BIGINT NOT NULL PRIMARY KEY,
  name VARCHAR(255) NULL,
  title VARCHAR(255) NULL,
  img VARCHAR(255) NULL,
  type VARCHAR(255) NULL,
  status INT NULL,
  organization_id BIGINT NULL,
  organization_name VARCHAR(255) NULL,
  shop_id BIGINT NULL,
  page_engine_id INT NULL,
  page_text TEXT NULL,
  descr VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS ic_picture_config (
  id BIGINT NOT NULL PRIMARY KEY,
  type VARCHAR(255) NULL,
  organization_id BIGINT NULL,
  img_url VARCHAR(255) NULL,
  link_url VARCHAR(255) NULL,
  sort INT NULL,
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

CREATE TABLE IF NOT EXISTS ic_tenant_guide (
  id BIGINT NOT NULL PRIMARY KEY,
  content TEXT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS ic_visit_shop (
  id BIGINT NOT NULL PRIMARY KEY,
  shop_id BIGINT NULL,
  user_id BIGINT NULL,
  visit_time DATETIME NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS ic_apply_form (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  account VARCHAR(255) NULL,
  owner_id BIGINT NULL,
  status VARCHAR(255) NULL,
  category TEXT NULL,
  brand TEXT NULL,
  organization_id BIGINT NULL,
  organization_name VARCHAR(255) NULL,
  seller_id BIGINT NULL,
  effect_time DATETIME NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS ic_merchant_audit (
  id BIGINT NOT NULL PRIMARY KEY,
  seller_id BIGINT NULL,
  status VARCHAR(255) NULL,
  opinion VARCHAR(255) NULL,
  audit_person VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;
