-- Tables of the flow center (flow solutions, nodes, links, statuses, docs; dao eo classes); every table carries the BaseEo columns.
CREATE TABLE IF NOT EXISTS flw_color_pool (
  id BIGINT NOT NULL PRIMARY KEY,
  rgb VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS flw_convert_node (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  input_code VARCHAR(255) NULL,
  output_code VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS flw_doc (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  status_field VARCHAR(255) NULL,
  domain VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS flw_node (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  input_code VARCHAR(255) NULL,
  output_code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  color VARCHAR(255) NULL,
  doc_type VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS flw_node_convert_map (
  id BIGINT NOT NULL PRIMARY KEY,
  flow_def_id BIGINT NULL,
  prev_node_code VARCHAR(255) NULL,
  prev_node_result_code VARCHAR(255) NULL,
  convert_node_code VARCHAR(255) NULL,
  next_node_code VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS flw_node_link (
  id BIGINT NOT NULL PRIMARY KEY,
  doc_type VARCHAR(255) NULL,
  flow_def_id BIGINT NULL,
  pre_node_code VARCHAR(255) NULL,
  pre_node_type INT NULL,
  pre_result VARCHAR(255) NULL,
  next_node_code VARCHAR(255) NULL,
  next_node_type INT NULL,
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

CREATE TABLE IF NOT EXISTS flw_node_result (
  id BIGINT NOT NULL PRIMARY KEY,
  flw_node_code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  code VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS flw_node_result_call (
  id BIGINT NOT NULL PRIMARY KEY,
  flw_node_result_code VARCHAR(255) NULL,
  caller_flw_node_code VARCHAR(255) NULL,
  callee_flw_node_code VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS flw_solution (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  style VARCHAR(255) NULL,
  type VARCHAR(255) NULL,
  status INT NULL,
  cur_show INT NULL,
  version VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  upgrade_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS flw_status (
  id BIGINT NOT NULL PRIMARY KEY,
  doc_type VARCHAR(255) NULL,
  status_field VARCHAR(255) NULL,
  status_name VARCHAR(255) NULL,
  status_code VARCHAR(255) NULL,
  status INT NULL,
  read_only INT NULL,
  remark TEXT NULL,
  pre_set INT NULL,
  color VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;
