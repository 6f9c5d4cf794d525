-- Tables of the data center (dao eo classes); every table carries the BaseEo columns.
CREATE TABLE IF NOT EXISTS dt_dict (
  id BIGINT NOT NULL PRIMARY KEY,
  group_code VARCHAR(255) NULL,
  code VARCHAR(255) NULL,
  value TEXT NULL,
  name VARCHAR(255) NULL,
  type VARCHAR(32) NULL,
  statement VARCHAR(1024) NULL,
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

CREATE TABLE IF NOT EXISTS dt_dict_value (
  id BIGINT NOT NULL PRIMARY KEY,
  dict_id BIGINT NULL,
  code VARCHAR(255) NULL,
  value TEXT NULL,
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

CREATE TABLE IF NOT EXISTS dt_pcp_region (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(64) NULL,
  name VARCHAR(255) NULL,
  parent_code VARCHAR(64) NULL,
  level_id INT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS dt_pcp_shop (
  id BIGINT NOT NULL PRIMARY KEY,
  shop_code VARCHAR(255) NULL,
  shop_name VARCHAR(255) NULL,
  channel_id BIGINT NULL,
  organization_code VARCHAR(255) NULL,
  organization_id BIGINT NULL,
  organization_name VARCHAR(255) NULL,
  status VARCHAR(32) NULL,
  business_practice VARCHAR(255) NULL,
  principal_name VARCHAR(255) NULL,
  shop_tel VARCHAR(64) NULL,
  shop_url VARCHAR(1024) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS dt_pcp_shop_channel (
  id BIGINT NOT NULL PRIMARY KEY,
  channel_code VARCHAR(255) NULL,
  channel_name VARCHAR(255) NULL,
  status VARCHAR(32) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS dt_area (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(64) NULL,
  name VARCHAR(255) NULL,
  parent_code VARCHAR(64) NULL,
  level_id INT NULL,
  ca_code VARCHAR(16) NULL,
  wechat_name VARCHAR(255) NULL,
  wechat_level INT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS dt_area_group (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(64) NULL,
  parent_code VARCHAR(64) NULL,
  name VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS dt_r_group_area (
  id BIGINT NOT NULL PRIMARY KEY,
  group_code VARCHAR(64) NULL,
  area_code VARCHAR(64) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS dt_area_comparision (
  id BIGINT NOT NULL PRIMARY KEY,
  province_code VARCHAR(64) NULL,
  city_code VARCHAR(64) NULL,
  area_code VARCHAR(64) NULL,
  third_area VARCHAR(255) NULL,
  third_planform_code VARCHAR(64) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS bd_dropship_area_mapping (
  id BIGINT NOT NULL PRIMARY KEY,
  source_system VARCHAR(64) NULL,
  target_system VARCHAR(64) NULL,
  level INT NULL,
  csp_code VARCHAR(64) NULL,
  csp_name VARCHAR(255) NULL,
  csp_parent_code VARCHAR(64) NULL,
  csp_parent_name VARCHAR(255) NULL,
  smallb_code VARCHAR(64) NULL,
  smallb_name VARCHAR(255) NULL,
  smallb_parent_code VARCHAR(64) NULL,
  smallb_parent_name VARCHAR(255) NULL,
  mapping_status VARCHAR(32) NULL,
  match_type VARCHAR(32) NULL,
  confidence DECIMAL(10, 4) NULL,
  sort_no INT NULL,
  remark VARCHAR(512) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;
