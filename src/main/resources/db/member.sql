-- Tables of the member center (dao eo classes); every table carries the BaseEo columns.
CREATE TABLE IF NOT EXISTS mb_commander_coms_cfg (
  id BIGINT NOT NULL PRIMARY KEY,
  is_price_distribution INT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;
ALTER TABLE mb_commander_coms_cfg ADD COLUMN IF NOT EXISTS coms_cal_type INT NULL;
ALTER TABLE mb_commander_coms_cfg ADD COLUMN IF NOT EXISTS direct_coms DECIMAL(20,4) NULL;
ALTER TABLE mb_commander_coms_cfg ADD COLUMN IF NOT EXISTS indirect_coms DECIMAL(20,4) NULL;
ALTER TABLE mb_commander_coms_cfg ADD COLUMN IF NOT EXISTS direct_points DECIMAL(20,4) NULL;
ALTER TABLE mb_commander_coms_cfg ADD COLUMN IF NOT EXISTS indirect_points DECIMAL(20,4) NULL;
ALTER TABLE mb_commander_coms_cfg ADD COLUMN IF NOT EXISTS price_distribution_type INT NULL;
ALTER TABLE mb_commander_coms_cfg ADD COLUMN IF NOT EXISTS limit_price_bottom DECIMAL(20,4) NULL;
ALTER TABLE mb_commander_coms_cfg ADD COLUMN IF NOT EXISTS limit_price_top DECIMAL(20,4) NULL;
CREATE TABLE IF NOT EXISTS mb_commander_info (
  id BIGINT NOT NULL PRIMARY KEY,
  member_id BIGINT NULL,
  user_id BIGINT NULL,
  status INT NULL,
  distrib_type INT NULL,
  is_distributor INT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

-- Member center (018_cube dao eo): member models, members, points accounts and points trades.
CREATE TABLE IF NOT EXISTS me_member_model (
  id BIGINT NOT NULL PRIMARY KEY,
  name VARCHAR(128) NULL,
  remark VARCHAR(512) NULL,
  status INT NULL,
  unique_type INT NULL,
  createable_member_count INT NULL,
  level_valid_time INT NULL,
  instance_ids VARCHAR(1024) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS me_member (
  id BIGINT NOT NULL PRIMARY KEY,
  model_id BIGINT NULL,
  user_id BIGINT NULL,
  user_source VARCHAR(64) NULL,
  name VARCHAR(128) NULL,
  member_level_define_id BIGINT NULL,
  level_name VARCHAR(128) NULL,
  status INT NULL,
  growth_value INT NULL,
  activate_time DATETIME NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS me_points_account (
  id BIGINT NOT NULL PRIMARY KEY,
  member_id BIGINT NULL,
  member_model_id BIGINT NULL,
  points_account_code VARCHAR(64) NULL,
  available_points INT NULL,
  freeze_points INT NULL,
  expired_points INT NULL,
  acquire_points INT NULL,
  consume_points INT NULL,
  last_calculate_time DATETIME NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS me_points_trade (
  id BIGINT NOT NULL PRIMARY KEY,
  member_id BIGINT NULL,
  member_model_id BIGINT NULL,
  points_account_code VARCHAR(64) NULL,
  points INT NULL,
  trade_no VARCHAR(64) NULL,
  trade_name VARCHAR(64) NULL,
  trade_source VARCHAR(64) NULL,
  order_no VARCHAR(64) NULL,
  remark VARCHAR(512) NULL,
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

CREATE TABLE IF NOT EXISTS me_point_cash_out_rule (
  id BIGINT NOT NULL PRIMARY KEY,
  shop_id BIGINT NULL,
  enable INT NULL,
  one_point_amount INT NULL,
  shop_type INT NULL,
  activity_ids VARCHAR(1024) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;
