-- Tables of the trade center (dao eo classes); every table carries the BaseEo columns.
CREATE TABLE IF NOT EXISTS tr_channel (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  warehouse_id BIGINT NULL,
  status INT NULL,
  type INT NULL,
  logo VARCHAR(255) NULL,
  over_receive INT NULL,
  over_ship INT NULL,
  remark VARCHAR(255) NULL,
  data_update_status INT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;
