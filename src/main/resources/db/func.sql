-- Tables of the func center (business spaces, abilities, parameters, extensions, settings; dao eo classes); every table carries the BaseEo columns.
CREATE TABLE IF NOT EXISTS bd_ability (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  status INT NULL,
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

CREATE TABLE IF NOT EXISTS bd_ability_group (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  type INT NULL,
  name VARCHAR(255) NULL,
  status INT NULL,
  sort INT NULL,
  parent_code VARCHAR(255) NULL,
  domain VARCHAR(255) NULL,
  ability_code VARCHAR(255) NULL,
  ability_group_code VARCHAR(255) NULL,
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

CREATE TABLE IF NOT EXISTS bd_api_prop_permission (
  id BIGINT NOT NULL PRIMARY KEY,
  dto_code VARCHAR(255) NULL,
  property_code VARCHAR(255) NULL,
  hierarchy INT NULL,
  parent_id BIGINT NULL,
  create_op INT NULL,
  read_op INT NULL,
  update_op INT NULL,
  delete_op INT NULL,
  holder_type INT NULL,
  holder_code VARCHAR(255) NULL,
  status INT NULL,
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

CREATE TABLE IF NOT EXISTS bd_biz_ext_impl (
  id BIGINT NOT NULL PRIMARY KEY,
  bext_code VARCHAR(255) NULL,
  bext_impl_code VARCHAR(255) NULL,
  bext_impl_name VARCHAR(255) NULL,
  bext_impl_desc TEXT NULL,
  sort_no INT NULL,
  effect_app VARCHAR(255) NULL,
  cur_ver VARCHAR(255) NULL,
  cur_ver_release_time DATETIME NULL,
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

CREATE TABLE IF NOT EXISTS bd_biz_ext_impl_scope (
  id BIGINT NOT NULL PRIMARY KEY,
  biz_id_code VARCHAR(255) NULL,
  bext_code VARCHAR(255) NULL,
  bext_impl_code VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS bd_biz_ext_impl_value (
  id BIGINT NOT NULL PRIMARY KEY,
  biz_space_code VARCHAR(255) NULL,
  biz_id_code VARCHAR(255) NULL,
  bext_code VARCHAR(255) NULL,
  bext_impl_code VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS bd_biz_extension (
  id BIGINT NOT NULL PRIMARY KEY,
  bext_code VARCHAR(255) NULL,
  bext_name VARCHAR(255) NULL,
  cur_ver_release_time DATETIME NULL,
  grade INT NULL,
  bext_desc TEXT NULL,
  capability_code VARCHAR(255) NULL,
  bext_type INT NULL,
  source VARCHAR(255) NULL,
  priority INT NULL,
  effect_apps VARCHAR(255) NULL,
  cur_ver VARCHAR(255) NULL,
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

CREATE TABLE IF NOT EXISTS bd_biz_rule (
  id BIGINT NOT NULL PRIMARY KEY,
  name VARCHAR(255) NULL,
  text_expression TEXT NULL,
  code_expression TEXT NULL,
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

CREATE TABLE IF NOT EXISTS bd_biz_space (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  status INT NULL,
  remark TEXT NULL,
  biz_space_temp_code VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS bd_capability (
  id BIGINT NOT NULL PRIMARY KEY,
  parent_code VARCHAR(255) NULL,
  status INT NULL,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  descr TEXT NULL,
  domain VARCHAR(255) NULL,
  sort INT NULL,
  view_id BIGINT NULL,
  bundle VARCHAR(255) NULL,
  bundle_code VARCHAR(255) NULL,
  domain_code VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS bd_config_scope (
  id BIGINT NOT NULL PRIMARY KEY,
  biz_id_code VARCHAR(255) NULL,
  biz_space_code VARCHAR(255) NULL,
  config_code VARCHAR(255) NULL,
  config_item_code VARCHAR(255) NULL,
  param_value TEXT NULL,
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

CREATE TABLE IF NOT EXISTS bd_doc (
  id BIGINT NOT NULL PRIMARY KEY,
  status INT NULL,
  brief VARCHAR(255) NULL,
  doc_name VARCHAR(255) NULL,
  content TEXT NULL,
  ability_group_code VARCHAR(255) NULL,
  doc_type INT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS bd_domain (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  remark TEXT NULL,
  sort INT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS bd_r_ability_config (
  id BIGINT NOT NULL PRIMARY KEY,
  ability_code VARCHAR(255) NULL,
  config_code VARCHAR(255) NULL,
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

CREATE TABLE IF NOT EXISTS bd_r_api_scene (
  id BIGINT NOT NULL PRIMARY KEY,
  api_id BIGINT NULL,
  scene_code VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS bd_r_app_inst_api (
  id BIGINT NOT NULL PRIMARY KEY,
  app_code VARCHAR(255) NULL,
  domain_code VARCHAR(255) NULL,
  path VARCHAR(255) NULL,
  method VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS bd_r_biz_rule_obj_property (
  id BIGINT NOT NULL PRIMARY KEY,
  biz_rule_id BIGINT NULL,
  biz_obj_code VARCHAR(255) NULL,
  biz_obj_property_code VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS bd_r_biz_space_ability (
  id BIGINT NOT NULL PRIMARY KEY,
  biz_space_code VARCHAR(255) NULL,
  ability_code VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS bd_r_biz_space_app_instance (
  id BIGINT NOT NULL PRIMARY KEY,
  biz_space_code VARCHAR(255) NULL,
  app_instance_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS bd_r_group_ability (
  id BIGINT NOT NULL PRIMARY KEY,
  ability_code VARCHAR(255) NULL,
  ability_group_code VARCHAR(255) NULL,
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

CREATE TABLE IF NOT EXISTS bd_setting_option (
  id BIGINT NOT NULL PRIMARY KEY,
  setting_code VARCHAR(255) NULL,
  sort INT NULL,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  option_value TEXT NULL,
  descr TEXT NULL,
  is_default VARCHAR(255) NULL,
  bundle VARCHAR(255) NULL,
  group_id VARCHAR(255) NULL,
  artifact_id VARCHAR(255) NULL,
  version VARCHAR(255) NULL,
  capability_code VARCHAR(255) NULL,
  parent_code VARCHAR(255) NULL,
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

CREATE TABLE IF NOT EXISTS bd_sys_param (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  value_type INT NULL,
  name VARCHAR(255) NULL,
  description TEXT NULL,
  default_value TEXT NULL,
  capability_code VARCHAR(255) NULL,
  select_type INT NULL,
  source VARCHAR(255) NULL,
  group_code VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS bd_sys_param_item (
  id BIGINT NOT NULL PRIMARY KEY,
  item_code VARCHAR(255) NULL,
  param_code VARCHAR(255) NULL,
  param_value TEXT NULL,
  value_desc TEXT NULL,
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

CREATE TABLE IF NOT EXISTS bd_sys_param_item_scope (
  id BIGINT NOT NULL PRIMARY KEY,
  param_code VARCHAR(255) NULL,
  item_code VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS bd_sys_param_value (
  id BIGINT NOT NULL PRIMARY KEY,
  param_code VARCHAR(255) NULL,
  item_code VARCHAR(255) NULL,
  param_value TEXT NULL,
  biz_id_code VARCHAR(255) NULL,
  biz_space_code VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS fn_bundle_history (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  frontend_flag INT NULL,
  backend_flag INT NULL,
  center_flag INT NULL,
  provider VARCHAR(255) NULL,
  parent_code VARCHAR(255) NULL,
  descr TEXT NULL,
  group_id VARCHAR(255) NULL,
  artifact_id VARCHAR(255) NULL,
  version VARCHAR(255) NULL,
  module VARCHAR(255) NULL,
  application VARCHAR(255) NULL,
  release_time DATETIME NULL,
  profile_settings VARCHAR(255) NULL,
  profile_api VARCHAR(255) NULL,
  profile_eo VARCHAR(255) NULL,
  profile_dto VARCHAR(255) NULL,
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

CREATE TABLE IF NOT EXISTS fn_eo_attribute_history (
  id BIGINT NOT NULL PRIMARY KEY,
  eo_code VARCHAR(255) NULL,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  data_type VARCHAR(255) NULL,
  length INT NULL,
  is_pk INT NULL,
  is_nullable INT NULL,
  bundle_code VARCHAR(255) NULL,
  bundle_groupId VARCHAR(255) NULL,
  bundle_artifactId VARCHAR(255) NULL,
  bundle_version VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS fn_r_domain_app (
  id BIGINT NOT NULL PRIMARY KEY,
  domain VARCHAR(255) NULL,
  application VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS fn_r_option_setting (
  id BIGINT NOT NULL PRIMARY KEY,
  setting_code VARCHAR(255) NULL,
  option_code VARCHAR(255) NULL,
  depd_setting_code VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS fn_r_view_capability (
  id BIGINT NOT NULL PRIMARY KEY,
  capability_code VARCHAR(255) NULL,
  view_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS fn_setting (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  descr TEXT NULL,
  option_source_type INT NULL,
  display_level INT NULL,
  edit_type INT NULL,
  value_type INT NULL,
  is_multi_choice INT NULL,
  exec_mechanism INT NULL,
  abort_policy INT NULL,
  default_value TEXT NULL,
  value_scope VARCHAR(255) NULL,
  bundle VARCHAR(255) NULL,
  sort INT NULL,
  view_visible INT NULL,
  capability_code VARCHAR(255) NULL,
  is_controlled INT NULL,
  version VARCHAR(255) NULL,
  group_id VARCHAR(255) NULL,
  artifact_id VARCHAR(255) NULL,
  source VARCHAR(255) NULL,
  parameter VARCHAR(255) NULL,
  option_code VARCHAR(255) NULL,
  bundle_code VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS fn_setting_history (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  descr TEXT NULL,
  option_source_type INT NULL,
  display_level INT NULL,
  edit_type INT NULL,
  value_type INT NULL,
  is_multi_choice INT NULL,
  exec_mechanism INT NULL,
  abort_policy INT NULL,
  default_value TEXT NULL,
  value_scope VARCHAR(255) NULL,
  bundle VARCHAR(255) NULL,
  sort INT NULL,
  view_visible INT NULL,
  capability_code VARCHAR(255) NULL,
  is_controlled INT NULL,
  version VARCHAR(255) NULL,
  group_id VARCHAR(255) NULL,
  artifact_id VARCHAR(255) NULL,
  source VARCHAR(255) NULL,
  parameter VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS fn_setting_value (
  id BIGINT NOT NULL PRIMARY KEY,
  setting_code VARCHAR(255) NULL,
  option_code VARCHAR(255) NULL,
  setting_value TEXT NULL,
  biz_space_code VARCHAR(255) NULL,
  biz_id VARCHAR(255) NULL,
  is_controlled INT NULL,
  display_level INT NULL,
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

CREATE TABLE IF NOT EXISTS bd_api (
  id BIGINT NOT NULL PRIMARY KEY,
  bundle_code VARCHAR(255) NULL,
  api_name VARCHAR(255) NULL,
  path VARCHAR(512) NULL,
  method VARCHAR(32) NULL,
  module_code VARCHAR(255) NULL,
  group_name VARCHAR(255) NULL,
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
ALTER TABLE bd_api ADD COLUMN IF NOT EXISTS version VARCHAR(128) NULL;
ALTER TABLE bd_api
  ADD COLUMN IF NOT EXISTS group_desc VARCHAR(512) NULL,
  ADD COLUMN IF NOT EXISTS request_param LONGTEXT NULL,
  ADD COLUMN IF NOT EXISTS response_param LONGTEXT NULL,
  ADD COLUMN IF NOT EXISTS capability_code VARCHAR(255) NULL,
  ADD COLUMN IF NOT EXISTS group_id VARCHAR(255) NULL,
  ADD COLUMN IF NOT EXISTS artifact_id VARCHAR(255) NULL;

CREATE TABLE IF NOT EXISTS bd_api_history (
  id BIGINT NOT NULL PRIMARY KEY,
  bundle_code VARCHAR(255) NULL,
  version VARCHAR(128) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;
ALTER TABLE bd_api_history
  ADD COLUMN IF NOT EXISTS api_name VARCHAR(255) NULL,
  ADD COLUMN IF NOT EXISTS path VARCHAR(512) NULL,
  ADD COLUMN IF NOT EXISTS method VARCHAR(32) NULL,
  ADD COLUMN IF NOT EXISTS module_code VARCHAR(255) NULL,
  ADD COLUMN IF NOT EXISTS group_name VARCHAR(255) NULL,
  ADD COLUMN IF NOT EXISTS status INT NULL,
  ADD COLUMN IF NOT EXISTS group_desc VARCHAR(512) NULL,
  ADD COLUMN IF NOT EXISTS request_param LONGTEXT NULL,
  ADD COLUMN IF NOT EXISTS response_param LONGTEXT NULL,
  ADD COLUMN IF NOT EXISTS capability_code VARCHAR(255) NULL,
  ADD COLUMN IF NOT EXISTS group_id VARCHAR(255) NULL,
  ADD COLUMN IF NOT EXISTS artifact_id VARCHAR(255) NULL;

CREATE TABLE IF NOT EXISTS fn_module (
  id BIGINT NOT NULL PRIMARY KEY,
  module_code VARCHAR(255) NULL,
  module_name VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS fn_error_code (
  id BIGINT NOT NULL PRIMARY KEY,
  module_code VARCHAR(255) NULL,
  module_name VARCHAR(255) NULL,
  code VARCHAR(255) NULL,
  msg VARCHAR(1024) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS bd_app_instance_api (
  id BIGINT NOT NULL PRIMARY KEY,
  app_instance_id BIGINT NULL,
  module_code VARCHAR(255) NULL,
  api_name VARCHAR(255) NULL,
  path VARCHAR(512) NULL,
  method VARCHAR(32) NULL,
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

CREATE TABLE IF NOT EXISTS fn_app_bundle (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  version VARCHAR(128) NULL,
  bundle_code VARCHAR(255) NULL,
  bundle_version VARCHAR(128) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS fn_bundle (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  frontend_flag INT NULL,
  backend_flag INT NULL,
  center_flag INT NULL,
  provider VARCHAR(255) NULL,
  parent_code VARCHAR(255) NULL,
  descr TEXT NULL,
  group_id VARCHAR(255) NULL,
  artifact_id VARCHAR(255) NULL,
  version VARCHAR(255) NULL,
  module VARCHAR(255) NULL,
  application VARCHAR(255) NULL,
  release_time DATETIME NULL,
  profile_settings VARCHAR(255) NULL,
  profile_api VARCHAR(255) NULL,
  profile_eo VARCHAR(255) NULL,
  profile_dto VARCHAR(255) NULL,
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

CREATE TABLE IF NOT EXISTS fn_setting_view (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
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

CREATE TABLE IF NOT EXISTS fn_app_info (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  version VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS fn_app_started_record (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  version VARCHAR(255) NULL,
  package_time DATETIME NULL,
  ip VARCHAR(255) NULL,
  port INT NULL,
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

CREATE TABLE IF NOT EXISTS fn_bundle_dependency (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  version VARCHAR(255) NULL,
  group_id VARCHAR(255) NULL,
  artifact_id VARCHAR(255) NULL,
  dependent_code VARCHAR(255) NULL,
  dependent_version VARCHAR(255) NULL,
  dependent_group_id VARCHAR(255) NULL,
  dependent_artifact_id VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS fn_bundle_dependency_history (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  version VARCHAR(255) NULL,
  group_id VARCHAR(255) NULL,
  artifact_id VARCHAR(255) NULL,
  dependent_code VARCHAR(255) NULL,
  dependent_version VARCHAR(255) NULL,
  dependent_group_id VARCHAR(255) NULL,
  dependent_artifact_id VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS fn_setting_option_history (
  id BIGINT NOT NULL PRIMARY KEY,
  setting_code VARCHAR(255) NULL,
  sort INT NULL,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  option_value TEXT NULL,
  descr TEXT NULL,
  is_default VARCHAR(255) NULL,
  group_id VARCHAR(255) NULL,
  artifact_id VARCHAR(255) NULL,
  version VARCHAR(255) NULL,
  bundle VARCHAR(255) NULL,
  capability_code VARCHAR(255) NULL,
  parent_code VARCHAR(255) NULL,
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

CREATE TABLE IF NOT EXISTS fn_r_container_bundle (
  id BIGINT NOT NULL PRIMARY KEY,
  type INT NULL,
  bundle_id BIGINT NULL,
  container_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;


-- the realm API query (ApiMapper.selectByRealmCode) reads the capabilities under this name
CREATE OR REPLACE VIEW fn_capability AS SELECT * FROM bd_capability;
