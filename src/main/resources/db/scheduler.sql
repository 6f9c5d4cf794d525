-- Tables of the scheduler center (dao eo classes); every table carries the BaseEo columns.
CREATE TABLE IF NOT EXISTS sc_app_biz (
  id BIGINT NOT NULL PRIMARY KEY,
  app_code VARCHAR(255) NULL,
  biz_code VARCHAR(255) NULL,
  biz_class_name VARCHAR(255) NULL,
  biz_name VARCHAR(255) NULL,
  params_desc TEXT NULL,
  status VARCHAR(255) NULL,
  remark TEXT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS sc_retry_log (
  id BIGINT NOT NULL PRIMARY KEY,
  task_id BIGINT NULL,
  task_inst_id BIGINT NULL,
  task_inst_shard_id BIGINT NULL,
  status VARCHAR(255) NULL,
  fail_reason TEXT NULL,
  retry_type INT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS sc_task_batch (
  id BIGINT NOT NULL PRIMARY KEY,
  task_batch_code VARCHAR(255) NULL,
  task_batch_name VARCHAR(255) NULL,
  task_batch_desc VARCHAR(255) NULL,
  status VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS sc_task_batch_inst (
  id BIGINT NOT NULL PRIMARY KEY,
  task_batch_id BIGINT NULL,
  status VARCHAR(255) NULL,
  fail_reason TEXT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS sc_task (
  id BIGINT NOT NULL PRIMARY KEY,
  task_code VARCHAR(255) NULL,
  task_batch_id BIGINT NULL,
  app_biz_id BIGINT NULL,
  task_name VARCHAR(255) NULL,
  task_desc TEXT NULL,
  shard_type VARCHAR(255) NULL,
  schedule_expression VARCHAR(255) NULL,
  params TEXT NULL,
  status VARCHAR(255) NULL,
  is_retry TINYINT(1) NULL,
  retry_num INT NULL,
  sleep_time INT NULL,
  is_multiple TINYINT(1) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS sc_task_inst_shard (
  id BIGINT NOT NULL PRIMARY KEY,
  task_inst_id BIGINT NULL,
  task_id BIGINT NULL,
  app_biz_id BIGINT NULL,
  shard_type VARCHAR(255) NULL,
  topic VARCHAR(255) NULL,
  msg_id VARCHAR(255) NULL,
  msg_content MEDIUMBLOB NULL,
  shard_num INT NULL,
  status VARCHAR(255) NULL,
  fail_reason TEXT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS sc_task_relation (
  id BIGINT NOT NULL PRIMARY KEY,
  task_batch_id BIGINT NULL,
  pre_task_id BIGINT NULL,
  task_id BIGINT NULL,
  task_type VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS sc_task_inst (
  id BIGINT NOT NULL PRIMARY KEY,
  task_batch_inst_id BIGINT NULL,
  task_id BIGINT NULL,
  status VARCHAR(255) NULL,
  fail_reason TEXT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;
