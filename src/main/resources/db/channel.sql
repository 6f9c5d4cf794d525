-- Tables of the channel center (dao eo classes); every table carries the BaseEo columns.
CREATE TABLE IF NOT EXISTS ch_channel_account (
  id BIGINT NOT NULL PRIMARY KEY,
  type INT NULL,
  account VARCHAR(255) NULL,
  config TEXT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;
