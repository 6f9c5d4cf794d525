-- Tables of the user center (dao eo classes); every table carries the BaseEo columns.
CREATE TABLE IF NOT EXISTS us_organization (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  name_i1 VARCHAR(255) NULL,
  name_i2 VARCHAR(255) NULL,
  parent_id BIGINT NULL,
  parent_code VARCHAR(255) NULL,
  type VARCHAR(255) NULL,
  status VARCHAR(255) NULL,
  sortno INT NULL,
  description VARCHAR(255) NULL,
  company_org_code VARCHAR(255) NULL,
  company_org_name VARCHAR(255) NULL,
  entity_prop_code VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_user (
  id BIGINT NOT NULL PRIMARY KEY,
  user_name VARCHAR(255) NULL,
  nick_name VARCHAR(255) NULL,
  phone VARCHAR(255) NULL,
  email VARCHAR(255) NULL,
  status INT NULL,
  active_state INT NULL,
  user_type INT NULL,
  person_id BIGINT NULL,
  invite_code VARCHAR(255) NULL,
  channel_code VARCHAR(255) NULL,
  domain VARCHAR(255) NULL,
  password VARCHAR(255) NULL,
  salt VARCHAR(255) NULL,
  user_name_uni_value VARCHAR(255) NULL,
  email_uni_value VARCHAR(255) NULL,
  phone_uni_value VARCHAR(255) NULL,
  modify_password_time DATETIME NULL,
  register_time DATETIME NULL,
  batch VARCHAR(255) NULL,
  valid_type INT NULL,
  valid_start_date DATETIME NULL,
  valid_end_date DATETIME NULL,
  avatar VARCHAR(255) NULL,
  inviter_name VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_r_user_organization (
  id BIGINT NOT NULL PRIMARY KEY,
  user_id BIGINT NULL,
  organization_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_r_employee_organization (
  id BIGINT NOT NULL PRIMARY KEY,
  employee_id BIGINT NULL,
  organization_id BIGINT NULL,
  org_group_id BIGINT NULL,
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

CREATE TABLE IF NOT EXISTS us_organization_info (
  id BIGINT NOT NULL PRIMARY KEY,
  user_id BIGINT NULL,
  org_code VARCHAR(255) NULL,
  org_name VARCHAR(255) NULL,
  credit_code VARCHAR(255) NULL,
  legal_name VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_org_group (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  func_type_code VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_r_org_org (
  id BIGINT NOT NULL PRIMARY KEY,
  org_group_id BIGINT NULL,
  org_id BIGINT NULL,
  parent_org_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_r_org_post (
  id BIGINT NOT NULL PRIMARY KEY,
  org_group_id BIGINT NULL,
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

CREATE TABLE IF NOT EXISTS us_r_org_func_type (
  id BIGINT NOT NULL PRIMARY KEY,
  org_id BIGINT NULL,
  func_type_code VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_r_org_prop_value (
  id BIGINT NOT NULL PRIMARY KEY,
  org_id BIGINT NULL,
  func_type_code VARCHAR(255) NULL,
  prop_id BIGINT NULL,
  value VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_organization_prop (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  func_type_code VARCHAR(255) NULL,
  edit_type INT NULL,
  value_type INT NULL,
  length INT NULL,
  remark VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_org_prop_option (
  id BIGINT NOT NULL PRIMARY KEY,
  prop_id BIGINT NULL,
  value VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_r_org_third (
  id BIGINT NOT NULL PRIMARY KEY,
  org_id BIGINT NULL,
  third_org_id VARCHAR(255) NULL,
  type INT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_employee (
  id BIGINT NOT NULL PRIMARY KEY,
  employee_no VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  nick_name VARCHAR(255) NULL,
  station VARCHAR(255) NULL,
  email VARCHAR(255) NULL,
  phone_num VARCHAR(255) NULL,
  user_id BIGINT NULL,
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
ALTER TABLE us_employee ADD COLUMN IF NOT EXISTS staff_id VARCHAR(64) NULL;
ALTER TABLE us_employee ADD COLUMN IF NOT EXISTS organization_id BIGINT NULL;
ALTER TABLE us_employee ADD COLUMN IF NOT EXISTS position VARCHAR(255) NULL;
ALTER TABLE us_employee ADD COLUMN IF NOT EXISTS person_type VARCHAR(64) NULL;
ALTER TABLE us_employee ADD COLUMN IF NOT EXISTS customer_code VARCHAR(255) NULL;
ALTER TABLE us_employee ADD COLUMN IF NOT EXISTS organization_status INT NULL;
ALTER TABLE us_employee ADD COLUMN IF NOT EXISTS start_time DATETIME NULL;
ALTER TABLE us_employee ADD COLUMN IF NOT EXISTS end_time DATETIME NULL;

CREATE TABLE IF NOT EXISTS us_r_employee_post (
  id BIGINT NOT NULL PRIMARY KEY,
  post_id BIGINT NULL,
  employee_id BIGINT NULL,
  post_code VARCHAR(255) NULL,
  employee_no VARCHAR(255) NULL,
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

CREATE TABLE IF NOT EXISTS us_post (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  org_code VARCHAR(255) NULL,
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

CREATE TABLE IF NOT EXISTS us_address (
  id BIGINT NOT NULL PRIMARY KEY,
  user_id BIGINT NULL,
  org_info_id BIGINT NULL,
  address_type VARCHAR(255) NULL,
  status INT NULL,
  province_code VARCHAR(255) NULL,
  city_code VARCHAR(255) NULL,
  district_code VARCHAR(255) NULL,
  location_x VARCHAR(255) NULL,
  location_y VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_bill_info (
  id BIGINT NOT NULL PRIMARY KEY,
  user_id BIGINT NULL,
  invoice_status INT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_bindings (
  id BIGINT NOT NULL PRIMARY KEY,
  user_id BIGINT NULL,
  open_id VARCHAR(255) NULL,
  union_id VARCHAR(255) NULL,
  thirdpary_type INT NULL,
  user_domain VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_contacts_info (
  id BIGINT NOT NULL PRIMARY KEY,
  user_id BIGINT NULL,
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

CREATE TABLE IF NOT EXISTS us_device (
  id BIGINT NOT NULL PRIMARY KEY,
  user_id BIGINT NULL,
  device_no VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_r_group_user (
  id BIGINT NOT NULL PRIMARY KEY,
  user_group_id BIGINT NULL,
  user_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_login_config (
  id BIGINT NOT NULL PRIMARY KEY,
  owner_id BIGINT NULL,
  login_type VARCHAR(255) NULL,
  login_key VARCHAR(255) NULL,
  password VARCHAR(255) NULL,
  salt VARCHAR(255) NULL,
  domain VARCHAR(255) NULL,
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

CREATE TABLE IF NOT EXISTS us_personal_info (
  id BIGINT NOT NULL PRIMARY KEY,
  real_name VARCHAR(255) NULL,
  tel VARCHAR(255) NULL,
  identity_card VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;
ALTER TABLE us_personal_info ADD COLUMN IF NOT EXISTS source_uid BIGINT NULL;
ALTER TABLE us_personal_info ADD COLUMN IF NOT EXISTS position VARCHAR(255) NULL;

CREATE TABLE IF NOT EXISTS us_register_config (
  id BIGINT NOT NULL PRIMARY KEY,
  isolation_type INT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_table_extra_property (
  id BIGINT NOT NULL PRIMARY KEY,
  table_name VARCHAR(255) NULL,
  primary_key_id BIGINT NULL,
  extra_params VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_tenant (
  id BIGINT NOT NULL PRIMARY KEY,
  user_id BIGINT NULL,
  tenant_name VARCHAR(255) NULL,
  tenant_code VARCHAR(255) NULL,
  status INT NULL,
  isolation INT NULL,
  def_domain VARCHAR(255) NULL,
  available_domain VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_user_domain (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_user_group (
  id BIGINT NOT NULL PRIMARY KEY,
  group_name VARCHAR(255) NULL,
  group_type INT NULL,
  parent_id BIGINT NULL,
  owner_id BIGINT NULL,
  remark VARCHAR(255) NULL,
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

CREATE TABLE IF NOT EXISTS us_user_relation (
  id BIGINT NOT NULL PRIMARY KEY,
  first_user_id BIGINT NULL,
  second_user_id BIGINT NULL,
  relation_type VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_r_user_app_instance (
  id BIGINT NOT NULL PRIMARY KEY,
  user_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_r_employee_role (
  id BIGINT NOT NULL PRIMARY KEY,
  employee_id BIGINT NULL,
  user_id BIGINT NULL,
  org_id BIGINT NULL,
  role_id BIGINT NULL,
  role_code VARCHAR(255) NULL,
  super_admin INT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_register_channel (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  description VARCHAR(255) NULL,
  owner_id BIGINT NULL,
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

CREATE TABLE IF NOT EXISTS us_chart (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  type VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

ALTER TABLE us_bill_info ADD COLUMN IF NOT EXISTS org_info_id BIGINT NULL;
ALTER TABLE us_contacts_info ADD COLUMN IF NOT EXISTS org_info_id BIGINT NULL;
ALTER TABLE us_bill_info ADD COLUMN IF NOT EXISTS invoice_title VARCHAR(255) NULL;
ALTER TABLE us_bill_info ADD COLUMN IF NOT EXISTS invoice_content VARCHAR(255) NULL;
ALTER TABLE us_bill_info ADD COLUMN IF NOT EXISTS company_name VARCHAR(255) NULL;
ALTER TABLE us_bill_info ADD COLUMN IF NOT EXISTS duty_num VARCHAR(255) NULL;
ALTER TABLE us_bill_info ADD COLUMN IF NOT EXISTS deposit_bank VARCHAR(255) NULL;
ALTER TABLE us_bill_info ADD COLUMN IF NOT EXISTS bank_account VARCHAR(255) NULL;
ALTER TABLE us_bill_info ADD COLUMN IF NOT EXISTS alipay_number VARCHAR(255) NULL;
ALTER TABLE us_bill_info ADD COLUMN IF NOT EXISTS wechat_number VARCHAR(255) NULL;
ALTER TABLE us_contacts_info ADD COLUMN IF NOT EXISTS link_name VARCHAR(255) NULL;
ALTER TABLE us_contacts_info ADD COLUMN IF NOT EXISTS position VARCHAR(255) NULL;
ALTER TABLE us_contacts_info ADD COLUMN IF NOT EXISTS phone_num VARCHAR(255) NULL;
ALTER TABLE us_contacts_info ADD COLUMN IF NOT EXISTS reserve_mobile VARCHAR(255) NULL;
ALTER TABLE us_contacts_info ADD COLUMN IF NOT EXISTS tel VARCHAR(255) NULL;
ALTER TABLE us_contacts_info ADD COLUMN IF NOT EXISTS postcode VARCHAR(255) NULL;

CREATE TABLE IF NOT EXISTS us_r_employee_third (
  id BIGINT NOT NULL PRIMARY KEY,
  employee_id BIGINT NULL,
  third_employee_id VARCHAR(255) NULL,
  type INT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_chart_definition (
  id BIGINT NOT NULL PRIMARY KEY,
  chart_code VARCHAR(255) NULL,
  web_instance BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_hurdle (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  type VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_hurdle_info (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  hurdle_code VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_hurdle_definition (
  id BIGINT NOT NULL PRIMARY KEY,
  hurdle_code VARCHAR(255) NULL,
  web_instance BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_api (
  id BIGINT NOT NULL PRIMARY KEY,
  api_name VARCHAR(255) NULL,
  module VARCHAR(255) NULL,
  path VARCHAR(255) NULL,
  method VARCHAR(32) NULL,
  need_authored VARCHAR(8) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_r_resource_api (
  id BIGINT NOT NULL PRIMARY KEY,
  resource_code VARCHAR(255) NULL,
  api_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_customer (
  id BIGINT NOT NULL PRIMARY KEY,
  business_code VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS us_r_customer_organization (
  id BIGINT NOT NULL PRIMARY KEY,
  customer_id BIGINT NULL,
  organization_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;
