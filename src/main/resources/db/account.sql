-- Tables of the account center (019_cube dao eo classes); every table carries the BaseEo columns.
CREATE TABLE IF NOT EXISTS ac_account (
  id BIGINT NOT NULL PRIMARY KEY,
  user_type VARCHAR(32) NULL,
  user_id BIGINT NULL,
  member_id BIGINT NULL,
  account_type VARCHAR(32) NULL,
  status VARCHAR(32) NULL,
  nick_name VARCHAR(128) NULL,
  mobile VARCHAR(32) NULL,
  email VARCHAR(128) NULL,
  member_no VARCHAR(64) NULL,
  customer_no VARCHAR(64) NULL,
  balance DECIMAL(20, 2) NULL,
  frozen_amount DECIMAL(20, 2) NULL,
  password VARCHAR(128) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;
ALTER TABLE ac_account ADD COLUMN IF NOT EXISTS password VARCHAR(128) NULL;

CREATE TABLE IF NOT EXISTS ac_account_flow (
  id BIGINT NOT NULL PRIMARY KEY,
  account_id BIGINT NULL,
  trade_id VARCHAR(64) NULL,
  tran_type VARCHAR(32) NULL,
  tran_amt DECIMAL(20, 2) NULL,
  status VARCHAR(32) NULL,
  payee_account_id BIGINT NULL,
  store_order_id VARCHAR(64) NULL,
  order_no VARCHAR(64) NULL,
  user_id BIGINT NULL,
  balance_after DECIMAL(20, 2) NULL,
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
