-- Tables of the shop center (dao eo classes); every table carries the BaseEo columns.
CREATE TABLE IF NOT EXISTS sc_audit_data (
  id BIGINT NOT NULL PRIMARY KEY,
  business_id BIGINT NULL,
  business_type VARCHAR(255) NULL,
  data TEXT NULL,
  status VARCHAR(255) NULL,
  apply_code VARCHAR(255) NULL,
  apply_type VARCHAR(255) NULL,
  apply_person VARCHAR(255) NULL,
  audit_person VARCHAR(255) NULL,
  audit_time DATETIME NULL,
  result TEXT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS sc_billing_rule (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS sc_freight_rule (
  id BIGINT NOT NULL PRIMARY KEY,
  freight_template_id BIGINT NULL,
  area_code VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS sc_freight_rule_area (
  id BIGINT NOT NULL PRIMARY KEY,
  freight_rule_id BIGINT NULL,
  area_code VARCHAR(255) NULL,
  type TINYINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS sc_freight_template (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  state TINYINT NULL,
  pric_type TINYINT NULL,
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

CREATE TABLE IF NOT EXISTS sc_r_seller_area (
  id BIGINT NOT NULL PRIMARY KEY,
  seller_id BIGINT NULL,
  area_code VARCHAR(255) NULL,
  area_level VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS sc_r_shop_area (
  id BIGINT NOT NULL PRIMARY KEY,
  shop_id BIGINT NULL,
  province_code VARCHAR(255) NULL,
  province VARCHAR(255) NULL,
  city_code VARCHAR(255) NULL,
  city VARCHAR(255) NULL,
  area_code VARCHAR(255) NULL,
  area VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS sc_r_shop_user (
  id BIGINT NOT NULL PRIMARY KEY,
  shop_id BIGINT NULL,
  user_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS sc_r_shop_warehouse (
  id BIGINT NOT NULL PRIMARY KEY,
  shop_id BIGINT NULL,
  warehouse_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS sc_seller (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  type VARCHAR(255) NULL,
  status VARCHAR(255) NULL,
  organization_id BIGINT NULL,
  organization_name VARCHAR(255) NULL,
  owner_id BIGINT NULL,
  customer_id BIGINT NULL,
  group_id BIGINT NULL,
  is_switch_master_data INT NULL,
  seller_deadline DATETIME NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS sc_seller_business_scope (
  id BIGINT NOT NULL PRIMARY KEY,
  seller_id BIGINT NULL,
  business_type VARCHAR(255) NULL,
  business_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS sc_shop (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  seller_id BIGINT NULL,
  organization_id BIGINT NULL,
  organization_code VARCHAR(255) NULL,
  organization_name VARCHAR(255) NULL,
  type BIGINT NULL,
  business_type INT NULL,
  manage_type INT NULL,
  status VARCHAR(255) NULL,
  auth_status INT NULL,
  channel_code VARCHAR(255) NULL,
  contact_phone VARCHAR(255) NULL,
  province_code VARCHAR(255) NULL,
  city_code VARCHAR(255) NULL,
  county_code VARCHAR(255) NULL,
  address VARCHAR(255) NULL,
  geo VARCHAR(255) NULL,
  city_delivery TINYINT(1) NULL,
  self_pick_up TINYINT(1) NULL,
  shop_freight_type INT NULL,
  freight_template_id BIGINT NULL,
  shop_url TEXT NULL,
  is_wxacode_download INT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS sc_shop_address (
  id BIGINT NOT NULL PRIMARY KEY,
  shop_id BIGINT NULL,
  type VARCHAR(255) NULL,
  status VARCHAR(255) NULL,
  province_code VARCHAR(255) NULL,
  city_code VARCHAR(255) NULL,
  county_code VARCHAR(255) NULL,
  address VARCHAR(255) NULL,
  geo VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS sc_shop_business_scope (
  id BIGINT NOT NULL PRIMARY KEY,
  shop_id BIGINT NULL,
  business_type VARCHAR(255) NULL,
  business_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS sc_shop_channel (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS sc_shop_dir_freight (
  id BIGINT NOT NULL PRIMARY KEY,
  shop_id BIGINT NULL,
  back_parent_dir_id VARCHAR(255) NULL,
  freight_template_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS sc_sub_station (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS sc_template_region (
  id BIGINT NOT NULL PRIMARY KEY,
  shop_id BIGINT NULL,
  warehouse_id BIGINT NULL,
  warehouse_code VARCHAR(255) NULL,
  warehouse_name VARCHAR(255) NULL,
  level_define INT NULL,
  param_value TEXT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS sc_transport_partner (
  id BIGINT NOT NULL PRIMARY KEY,
  shop_id BIGINT NULL,
  seller_id BIGINT NULL,
  transport_template_id BIGINT NULL,
  partner_code INT NULL,
  p_shop_no VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS sc_transport_template (
  id BIGINT NOT NULL PRIMARY KEY,
  shop_id BIGINT NULL,
  seller_id BIGINT NULL,
  geo VARCHAR(255) NULL,
  geo_fence TEXT NULL,
  city_delivery_period TEXT NULL,
  self_pick_up_period TEXT NULL,
  address_province VARCHAR(255) NULL,
  address_city VARCHAR(255) NULL,
  address_region VARCHAR(255) NULL,
  detail_address VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;
