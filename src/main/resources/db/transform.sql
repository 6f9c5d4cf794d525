-- Tables of the transform center (dao eo classes); every table carries the BaseEo columns.
CREATE TABLE IF NOT EXISTS tr_platform_order_remark (
  id BIGINT NOT NULL PRIMARY KEY,
  order_id BIGINT NULL,
  remark VARCHAR(1024) NULL,
  seller_remark VARCHAR(1024) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS tr_pcp_order_channel (
  id BIGINT NOT NULL PRIMARY KEY,
  channel_code VARCHAR(64) NULL,
  channel_name VARCHAR(255) NULL,
  status VARCHAR(32) NULL,
  description VARCHAR(1024) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS tr_platform_order_pcp_extend (
  id BIGINT NOT NULL PRIMARY KEY,
  organization_id BIGINT NULL,
  organization_code VARCHAR(64) NULL,
  organization_name VARCHAR(255) NULL,
  platform_order_no VARCHAR(64) NULL,
  platform_order_id BIGINT NULL,
  csp_extend_json TEXT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS tr_eas_channel_warehouse (
  id BIGINT NOT NULL PRIMARY KEY,
  third_org_id VARCHAR(255) NULL,
  third_org_name VARCHAR(255) NULL,
  channel_warehouse_code VARCHAR(255) NULL,
  channel_warehouse_name VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS tr_r_channel_logic_warehouse (
  id BIGINT NOT NULL PRIMARY KEY,
  third_org_id VARCHAR(255) NULL,
  third_org_name VARCHAR(255) NULL,
  channel_warehouse_code VARCHAR(255) NULL,
  channel_warehouse_name VARCHAR(255) NULL,
  logic_warehouse_code VARCHAR(255) NULL,
  logic_warehouse_name VARCHAR(255) NULL,
  warehouse_type INT NULL,
  warehouse_quality VARCHAR(255) NULL,
  warehouse_status VARCHAR(255) NULL,
  physics_warehouse_name VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS tr_platform_order_sp_ext (
  id BIGINT NOT NULL PRIMARY KEY,
  organization_id BIGINT NULL,
  organization_code VARCHAR(255) NULL,
  organization_name VARCHAR(255) NULL,
  platform_order_no VARCHAR(255) NULL,
  platform_order_id BIGINT NULL,
  apply_claim_logistics_id BIGINT NULL,
  apply_claim_logistics_name VARCHAR(255) NULL,
  apply_claim_logistics_code VARCHAR(255) NULL,
  target_claim_logistics_id BIGINT NULL,
  target_claim_logistics_name VARCHAR(255) NULL,
  target_claim_logistics_code VARCHAR(255) NULL,
  loss_insurance_company VARCHAR(255) NULL,
  delivery_time DATETIME NULL,
  end_time DATETIME NULL,
  delivery_item_num INT NULL,
  actual_item_num INT NULL,
  claim_logistics_no VARCHAR(255) NULL,
  claim_logistics_date DATETIME NULL,
  claim_logistics_reason VARCHAR(255) NULL,
  apply_claim_file VARCHAR(255) NULL,
  logistics_file VARCHAR(255) NULL,
  warehouse_audit_file VARCHAR(255) NULL,
  item_total_num DECIMAL(20,4) NULL,
  item_sku_total_num DECIMAL(20,4) NULL,
  item_total_amount DECIMAL(20,4) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;
