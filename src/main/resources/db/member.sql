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
