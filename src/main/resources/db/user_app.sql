-- Tables of the user center's application and permission entities (user dao eo); every table carries the BaseEo columns.

CREATE TABLE IF NOT EXISTS us_abac_attr_application (
  id BIGINT NOT NULL PRIMARY KEY,
  app_id BIGINT NULL,
  app_name VARCHAR(255) NULL,
  attr_ids VARCHAR(255) NULL,
  attr_names VARCHAR(255) NULL,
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

CREATE TABLE IF NOT EXISTS us_abac_attr (
  id BIGINT NOT NULL PRIMARY KEY,
  name VARCHAR(255) NULL,
  entity_code VARCHAR(255) NULL,
  entity_id BIGINT NULL,
  field_name VARCHAR(255) NULL,
  field_map VARCHAR(255) NULL,
  attr_config VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_access (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  resource_id BIGINT NULL,
  resource_type INT NULL,
  resource_code VARCHAR(255) NULL,
  permissions INT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_access_template (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  resource_type INT NULL,
  resource_code VARCHAR(255) NULL,
  permissions INT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_app_instance (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  app_ins_name VARCHAR(255) NULL,
  application_id BIGINT NULL,
  application_code VARCHAR(255) NULL,
  app_key VARCHAR(255) NULL,
  app_secret VARCHAR(255) NULL,
  owner BIGINT NULL,
  host_name VARCHAR(255) NULL,
  server_name VARCHAR(255) NULL,
  def_domain VARCHAR(255) NULL,
  trust_domain VARCHAR(255) NULL,
  biz_space_code VARCHAR(255) NULL,
  status INT NULL,
  purchase_type INT NULL,
  effective_start_date DATETIME NULL,
  effective_end_date DATETIME NULL,
  data_init_status VARCHAR(255) NULL,
  logo_url VARCHAR(255) NULL,
  description VARCHAR(255) NULL,
  jump_type INT NULL,
  foot_table VARCHAR(255) NULL,
  instance_channel INT NULL,
  business_type INT NULL,
  terminal_type INT NULL,
  account VARCHAR(255) NULL,
  account_type INT NULL,
  instance_config VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_app_renewal_instance (
  id BIGINT NOT NULL PRIMARY KEY,
  status INT NULL,
  valid_end_date DATETIME NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_application (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  application_type INT NULL,
  status INT NULL,
  app_key VARCHAR(255) NULL,
  app_secret VARCHAR(255) NULL,
  owner_id BIGINT NULL,
  menu_id BIGINT NULL,
  developer VARCHAR(255) NULL,
  developer_eamil VARCHAR(255) NULL,
  developer_phone VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_r_application_resource (
  id BIGINT NOT NULL PRIMARY KEY,
  application_code VARCHAR(255) NULL,
  resource_code VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_button (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  parent_code VARCHAR(255) NULL,
  menu_id BIGINT NULL,
  action VARCHAR(255) NULL,
  route_path VARCHAR(255) NULL,
  url_param VARCHAR(255) NULL,
  sort_no INT NULL,
  status INT NULL,
  description VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_menu (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  name_i1 VARCHAR(255) NULL,
  name_i2 VARCHAR(255) NULL,
  parent_code VARCHAR(255) NULL,
  action VARCHAR(255) NULL,
  route_path VARCHAR(255) NULL,
  url_param VARCHAR(255) NULL,
  icon VARCHAR(255) NULL,
  sort_no INT NULL,
  status INT NULL,
  description VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_r_package_button (
  id BIGINT NOT NULL PRIMARY KEY,
  button_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_r_package_menu (
  id BIGINT NOT NULL PRIMARY KEY,
  menu_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_resource (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  type INT NULL,
  parent_code VARCHAR(255) NULL,
  action VARCHAR(255) NULL,
  route_path VARCHAR(255) NULL,
  url_param VARCHAR(255) NULL,
  page_id VARCHAR(255) NULL,
  sort_no INT NULL,
  status INT NULL,
  description VARCHAR(255) NULL,
  user_id BIGINT NULL,
  person_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_r_role_access (
  id BIGINT NOT NULL PRIMARY KEY,
  role_id BIGINT NULL,
  role_code VARCHAR(255) NULL,
  access_id BIGINT NULL,
  access_code VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_r_role_access_template (
  id BIGINT NOT NULL PRIMARY KEY,
  role_template_code VARCHAR(255) NULL,
  access_template_code VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_role (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  description VARCHAR(255) NULL,
  status INT NULL,
  org_id BIGINT NULL,
  belong_org_id BIGINT NULL,
  role_type INT NULL,
  ref_role_id BIGINT NULL,
  is_enable_modify INT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_r_role_template_access (
  id BIGINT NOT NULL PRIMARY KEY,
  role_template_code VARCHAR(255) NULL,
  access_template_code VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_role_template (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  application_id BIGINT NULL,
  application_code VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_r_user_group_role (
  id BIGINT NOT NULL PRIMARY KEY,
  user_group_id BIGINT NULL,
  user_id BIGINT NULL,
  role_id BIGINT NULL,
  role_code VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_r_user_role (
  id BIGINT NOT NULL PRIMARY KEY,
  user_id BIGINT NULL,
  role_id BIGINT NULL,
  role_code VARCHAR(255) NULL,
  org_id BIGINT NULL,
  post_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

-- Buttons bound to an application (read by ButtonMapper.findByApplicationId).
CREATE TABLE IF NOT EXISTS us_application_buttons (
  id BIGINT NOT NULL PRIMARY KEY,
  application_eo_id BIGINT NULL,
  buttons_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;
