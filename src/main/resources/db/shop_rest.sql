-- Shop center: freight rules, free-freight rules and sub-stations (columns beyond db/shop.sql).
CREATE TABLE IF NOT EXISTS sc_free_freight_rule (
  id BIGINT NOT NULL PRIMARY KEY,
  freight_template_id BIGINT NULL,
  area_code VARCHAR(2000) NULL,
  rule_code VARCHAR(255) NULL,
  unit TINYINT NULL,
  full_value DECIMAL(20,4) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

ALTER TABLE sc_freight_template ADD COLUMN IF NOT EXISTS freight_type TINYINT NULL;
ALTER TABLE sc_freight_template ADD COLUMN IF NOT EXISTS free_freight TINYINT NULL;
ALTER TABLE sc_freight_template ADD COLUMN IF NOT EXISTS starting_pric DECIMAL(20,4) NULL;

ALTER TABLE sc_freight_rule MODIFY COLUMN area_code VARCHAR(2000) NULL;
ALTER TABLE sc_freight_rule ADD COLUMN IF NOT EXISTS rule_code VARCHAR(255) NULL;
ALTER TABLE sc_freight_rule ADD COLUMN IF NOT EXISTS first_value DECIMAL(20,4) NULL;
ALTER TABLE sc_freight_rule ADD COLUMN IF NOT EXISTS first_freight DECIMAL(20,4) NULL;
ALTER TABLE sc_freight_rule ADD COLUMN IF NOT EXISTS continue_value DECIMAL(20,4) NULL;
ALTER TABLE sc_freight_rule ADD COLUMN IF NOT EXISTS continue_freight DECIMAL(20,4) NULL;
ALTER TABLE sc_freight_rule ADD COLUMN IF NOT EXISTS fixed_cost DECIMAL(20,4) NULL;

ALTER TABLE sc_sub_station ADD COLUMN IF NOT EXISTS city_code VARCHAR(64) NULL;
ALTER TABLE sc_sub_station ADD COLUMN IF NOT EXISTS address VARCHAR(255) NULL;
ALTER TABLE sc_sub_station ADD COLUMN IF NOT EXISTS status INT NULL;
