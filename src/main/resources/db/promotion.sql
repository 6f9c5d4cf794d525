-- Tables of the promotion center (dao eo classes); every table carries the BaseEo columns.

CREATE TABLE IF NOT EXISTS it_items (
  id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  price DECIMAL(20,2) NULL,
  unit VARCHAR(64) NULL,
  stock BIGINT NULL,
  rate DECIMAL(20,4) NULL,
  activity_price DECIMAL(20,2) NULL,
  activity_rate DECIMAL(20,4) NULL,
  category VARCHAR(255) NULL,
  category_desc VARCHAR(255) NULL,
  s_category VARCHAR(255) NULL,
  s_category_desc VARCHAR(255) NULL,
  m_category VARCHAR(255) NULL,
  m_category_desc VARCHAR(255) NULL,
  b_category VARCHAR(255) NULL,
  b_category_desc VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_action (
  id BIGINT NOT NULL PRIMARY KEY,
  action_template_id BIGINT NULL,
  action_params TEXT NULL,
  activity_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_action_template (
  id BIGINT NOT NULL PRIMARY KEY,
  template_name VARCHAR(255) NULL,
  action_define TEXT NULL,
  scripts VARCHAR(255) NULL,
  scripts_type VARCHAR(255) NULL,
  is_remote VARCHAR(255) NULL,
  weight INT NULL,
  trigger_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_activity (
  id BIGINT NOT NULL PRIMARY KEY,
  first_activity_id BIGINT NULL,
  activity_code VARCHAR(255) NULL,
  audit_status VARCHAR(255) NULL,
  activity_status VARCHAR(255) NULL,
  activity_template_id BIGINT NULL,
  end_time DATETIME NULL,
  begin_time DATETIME NULL,
  original_activity_id BIGINT NULL,
  activity_name VARCHAR(255) NULL,
  mutex_level INT NULL DEFAULT 0,
  exec_expression TEXT NULL,
  notice_time DATETIME NULL,
  remark TEXT NULL,
  seller_id BIGINT NULL,
  shop_id BIGINT NULL,
  tag VARCHAR(255) NULL,
  preheat_start_time DATETIME NULL,
  select_customer INT NULL,
  organization_id BIGINT NULL,
  organization_name VARCHAR(255) NULL,
  customer_type_ids TEXT NULL,
  customer_area_codes VARCHAR(255) NULL,
  if_balance_account INT NULL,
  select_type INT NULL,
  promotion_method INT NULL,
  activity_logo VARCHAR(255) NULL,
  third_party_code VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;
ALTER TABLE mk_activity ADD COLUMN IF NOT EXISTS activity_limit BIGINT NULL;

CREATE TABLE IF NOT EXISTS mk_activity_audit (
  id BIGINT NOT NULL PRIMARY KEY,
  activity_id BIGINT NULL,
  audit_person BIGINT NULL,
  parent_audit_person BIGINT NULL,
  remark TEXT NULL,
  audit_status VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_activity_group (
  id BIGINT NOT NULL PRIMARY KEY,
  activity_id BIGINT NULL,
  group_status INT NULL,
  open_group_person BIGINT NULL,
  open_time DATETIME NULL,
  close_time DATETIME NULL,
  success_time DATETIME NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_activity_group_detail (
  id BIGINT NOT NULL PRIMARY KEY,
  activity_id BIGINT NULL,
  group_id VARCHAR(64) NULL,
  order_no VARCHAR(64) NULL,
  player_person_id BIGINT NULL,
  player_person_name VARCHAR(255) NULL,
  pay_amount DECIMAL(20,2) NULL,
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

CREATE TABLE IF NOT EXISTS mk_activity_item (
  id BIGINT NOT NULL PRIMARY KEY,
  item_type VARCHAR(255) NULL,
  item_id BIGINT NULL,
  sku_id BIGINT NULL,
  item_name VARCHAR(255) NULL,
  picture VARCHAR(255) NULL,
  tax_rate FLOAT NULL,
  category_code VARCHAR(255) NULL,
  attach_num INT NULL,
  original_stock BIGINT NULL,
  remaining_stock BIGINT NULL,
  activity_stock BIGINT NULL,
  activity_id BIGINT NULL,
  activity_price DECIMAL(20,4) NULL,
  activity_pv BIGINT NULL,
  status VARCHAR(255) NULL,
  shop_id BIGINT NULL,
  sku_desc TEXT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_activity_join_log (
  id BIGINT NOT NULL PRIMARY KEY,
  status VARCHAR(255) NULL,
  item_num INT NULL,
  shop_id VARCHAR(255) NULL,
  sku_id VARCHAR(255) NULL,
  order_code VARCHAR(255) NULL,
  activity_id BIGINT NULL,
  item_id VARCHAR(255) NULL,
  source_price DECIMAL(20,4) NULL,
  target_price DECIMAL(20,4) NULL,
  coupon_id BIGINT NULL,
  program_src VARCHAR(255) NULL,
  serial_number VARCHAR(255) NULL,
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

CREATE TABLE IF NOT EXISTS mk_activity_overlap_rule (
  id BIGINT NOT NULL PRIMARY KEY,
  source_template_id BIGINT NULL,
  target_template_id BIGINT NULL,
  configurable INT NULL,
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
ALTER TABLE mk_activity_overlap_rule ADD COLUMN IF NOT EXISTS source_template_id BIGINT NULL;
ALTER TABLE mk_activity_overlap_rule ADD COLUMN IF NOT EXISTS target_template_id BIGINT NULL;
ALTER TABLE mk_activity_overlap_rule ADD COLUMN IF NOT EXISTS configurable INT NULL;
ALTER TABLE mk_activity_overlap_rule ADD COLUMN IF NOT EXISTS sort INT NULL;


CREATE TABLE IF NOT EXISTS mk_activity_policy_mapping (
  id BIGINT NOT NULL PRIMARY KEY,
  activity_template_id BIGINT NULL,
  policy_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_activity_relation (
  id BIGINT NOT NULL PRIMARY KEY,
  biz_id BIGINT NULL,
  source_template_id BIGINT NULL,
  target_template_id BIGINT NULL,
  relation INT NULL,
  target_activity_id BIGINT NULL,
  activity_id BIGINT NULL,
  target_type VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_activity_rule_item (
  id BIGINT NOT NULL PRIMARY KEY,
  activity_id BIGINT NULL,
  item_id BIGINT NULL,
  item_name VARCHAR(255) NULL,
  item_code VARCHAR(255) NULL,
  sku_id BIGINT NULL,
  sku_code VARCHAR(255) NULL,
  shop_id BIGINT NULL,
  sub_type INT NULL,
  attr TEXT NULL,
  shop_name VARCHAR(255) NULL,
  num BIGINT NULL,
  price DECIMAL(20,4) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_activity_share_link (
  id BIGINT NOT NULL PRIMARY KEY,
  act_id BIGINT NULL,
  act_name VARCHAR(255) NULL,
  one_id VARCHAR(255) NULL,
  wechat_open_id VARCHAR(255) NULL,
  lst_wechat_open_id VARCHAR(255) NULL,
  wechat_nick_name VARCHAR(255) NULL,
  user_id VARCHAR(255) NULL,
  wechat_sex VARCHAR(255) NULL,
  wechat_province VARCHAR(255) NULL,
  user_name VARCHAR(255) NULL,
  user_phone VARCHAR(255) NULL,
  user_create_time DATETIME NULL,
  user_type VARCHAR(255) NULL,
  share_level BIGINT NULL,
  share_cnt BIGINT NULL,
  shared_cnt BIGINT NULL,
  share_pv BIGINT NULL,
  share_uv BIGINT NULL,
  share_wechat_mnt_cnt BIGINT NULL,
  share_wechat_dialog_cnt BIGINT NULL,
  share_qq_cnt BIGINT NULL,
  share_weibo_cnt BIGINT NULL,
  last_share_time DATETIME NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_activity_share_link_person (
  id BIGINT NOT NULL PRIMARY KEY,
  act_id BIGINT NULL,
  wechat_nick_name VARCHAR(255) NULL,
  wechat_open_id VARCHAR(255) NULL,
  share_pv BIGINT NULL,
  share_uv BIGINT NULL,
  group_person_id BIGINT NULL,
  center_score DOUBLE NULL,
  spread_score DOUBLE NULL,
  total_score DOUBLE NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_activity_task (
  id BIGINT NOT NULL PRIMARY KEY,
  activity_id BIGINT NULL,
  task_type INT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;
ALTER TABLE mk_activity_task ADD COLUMN IF NOT EXISTS task_id BIGINT NULL;

CREATE TABLE IF NOT EXISTS mk_activity_template (
  id BIGINT NOT NULL PRIMARY KEY,
  template_code VARCHAR(255) NULL,
  template_name VARCHAR(255) NULL,
  content_template_id BIGINT NULL,
  activity_type VARCHAR(255) NULL,
  template_status VARCHAR(255) NULL,
  dimension INT NULL,
  weight INT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_activity_user_mapping (
  id BIGINT NOT NULL PRIMARY KEY,
  activity_id BIGINT NULL,
  user_id BIGINT NULL,
  custom_params TEXT NULL,
  customer_type_id VARCHAR(255) NULL,
  customer_area_code VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_checkpoint (
  id BIGINT NOT NULL PRIMARY KEY,
  checkpoint_code VARCHAR(255) NULL,
  checkpoint_name VARCHAR(255) NULL,
  description TEXT NULL,
  checkpoint_status VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_condition (
  id BIGINT NOT NULL PRIMARY KEY,
  activity_id BIGINT NULL,
  condition_template_id BIGINT NULL,
  condition_params TEXT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_condition_template (
  id BIGINT NOT NULL PRIMARY KEY,
  template_name VARCHAR(255) NULL,
  condition_define TEXT NULL,
  scripts VARCHAR(255) NULL,
  scripts_type VARCHAR(255) NULL,
  is_remote VARCHAR(255) NULL,
  weight INT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_coupon (
  id BIGINT NOT NULL PRIMARY KEY,
  coupon_type VARCHAR(255) NULL,
  channel VARCHAR(255) NULL,
  use_superimposed_type VARCHAR(255) NULL,
  coupon_code VARCHAR(255) NULL,
  coupon_value DECIMAL(20,4) NULL,
  effective_time DATETIME NULL,
  invalid_time DATETIME NULL,
  coupon_status VARCHAR(255) NULL,
  activity_id BIGINT NULL,
  coupon_template_id BIGINT NULL,
  item_range VARCHAR(255) NULL,
  amount DECIMAL(20,4) NULL,
  user_id BIGINT NULL,
  seller_id BIGINT NULL,
  shop_id BIGINT NULL,
  use_time DATETIME NULL,
  order_code VARCHAR(255) NULL,
  coupon_name VARCHAR(255) NULL,
  coupon_template_code VARCHAR(255) NULL,
  batch_no VARCHAR(255) NULL,
  receive_time DATETIME NULL,
  receive_store_code VARCHAR(255) NULL,
  use_phone VARCHAR(255) NULL,
  use_store_code VARCHAR(255) NULL,
  use_member_id BIGINT NULL,
  use_member_no VARCHAR(255) NULL,
  use_channel VARCHAR(255) NULL,
  use_amount DECIMAL(20,4) NULL,
  activity_code VARCHAR(255) NULL,
  hierarchy VARCHAR(255) NULL,
  validity_type INT NULL,
  shop_type INT NULL,
  payment_code VARCHAR(255) NULL,
  outer_order_code VARCHAR(255) NULL,
  if_real_name VARCHAR(255) NULL,
  request_id VARCHAR(255) NULL,
  use_store_name VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_coupon_anonymous (
  id BIGINT NOT NULL PRIMARY KEY,
  coupon_type VARCHAR(255) NULL,
  channel VARCHAR(255) NULL,
  use_superimposed_type VARCHAR(255) NULL,
  coupon_code VARCHAR(255) NULL,
  coupon_value DECIMAL(20,4) NULL,
  effective_time DATETIME NULL,
  invalid_time DATETIME NULL,
  coupon_status VARCHAR(255) NULL,
  activity_id BIGINT NULL,
  coupon_template_id BIGINT NULL,
  item_range VARCHAR(255) NULL,
  amount DECIMAL(20,4) NULL,
  user_id BIGINT NULL,
  seller_id BIGINT NULL,
  shop_id BIGINT NULL,
  use_time DATETIME NULL,
  order_code VARCHAR(255) NULL,
  coupon_name VARCHAR(255) NULL,
  coupon_template_code VARCHAR(255) NULL,
  batch_no VARCHAR(255) NULL,
  receive_time DATETIME NULL,
  receive_store_code VARCHAR(255) NULL,
  use_phone VARCHAR(255) NULL,
  use_store_code VARCHAR(255) NULL,
  use_member_id BIGINT NULL,
  use_member_no VARCHAR(255) NULL,
  use_channel VARCHAR(255) NULL,
  use_amount DECIMAL(20,4) NULL,
  activity_code VARCHAR(255) NULL,
  hierarchy VARCHAR(255) NULL,
  validity_type INT NULL,
  shop_type INT NULL,
  payment_code VARCHAR(255) NULL,
  outer_order_code VARCHAR(255) NULL,
  if_real_name VARCHAR(255) NULL,
  request_id VARCHAR(255) NULL,
  use_store_name VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_coupon_anonymous_bind (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_coupon_fail_record (
  id BIGINT NOT NULL PRIMARY KEY,
  coupon_template_id BIGINT NULL,
  coupon_template_code VARCHAR(255) NULL,
  user_id BIGINT NULL,
  coupon_name VARCHAR(255) NULL,
  activity_id BIGINT NULL,
  error_code VARCHAR(255) NULL,
  error_desc TEXT NULL,
  coupon_type VARCHAR(255) NULL,
  coupon_value DECIMAL(20,4) NULL,
  amount DECIMAL(20,4) NULL,
  send_type INT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_coupon_gen_batch_flow (
  id BIGINT NOT NULL PRIMARY KEY,
  coupon_template_id BIGINT NULL,
  coupon_code VARCHAR(255) NULL,
  coupon_name VARCHAR(255) NULL,
  batch_status VARCHAR(255) NULL,
  reason VARCHAR(255) NULL,
  batch_no VARCHAR(255) NULL,
  quantity INT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_coupon_gif_record (
  id BIGINT NOT NULL PRIMARY KEY,
  source_member_id BIGINT NULL,
  target_member_id BIGINT NULL,
  gif_time DATETIME NULL,
  coupon_code VARCHAR(255) NULL,
  coupon_template_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_coupon_item_mapping (
  id BIGINT NOT NULL PRIMARY KEY,
  item_range VARCHAR(255) NULL,
  biz_id BIGINT NULL,
  coupon_template_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_coupon_pack (
  id BIGINT NOT NULL PRIMARY KEY,
  coupon_pack_code VARCHAR(64) NULL,
  coupon_pack_name VARCHAR(255) NULL,
  coupon_pack_url VARCHAR(512) NULL,
  remark VARCHAR(512) NULL,
  coupon_pack_status INT NULL,
  total_issue_quantity INT NULL,
  coupon_pack_type INT NULL,
  push_type INT NULL,
  relation_type INT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_coupon_template (
  id BIGINT NOT NULL PRIMARY KEY,
  coupon_code VARCHAR(255) NULL,
  coupon_name VARCHAR(255) NULL,
  remark TEXT NULL,
  channel VARCHAR(255) NULL,
  coupon_template_status VARCHAR(255) NULL,
  total_issue_quantity BIGINT NULL,
  remaining_quantity BIGINT NULL,
  freeze_quantity BIGINT NULL,
  receive_start_time DATETIME NULL,
  receive_end_time DATETIME NULL,
  effective_time DATETIME NULL,
  invalid_time DATETIME NULL,
  coupon_value DECIMAL(20,4) NULL,
  coupon_type VARCHAR(255) NULL,
  is_generate_code VARCHAR(255) NULL,
  use_superimposed_type VARCHAR(255) NULL,
  is_generate VARCHAR(255) NULL,
  item_range VARCHAR(255) NULL,
  amount DECIMAL(20,4) NULL,
  activity_id BIGINT NULL,
  seller_id BIGINT NULL,
  shop_id BIGINT NULL,
  status VARCHAR(255) NULL,
  marketing_code VARCHAR(255) NULL,
  coupon_category INT NULL,
  coupon_range INT NULL,
  shop_type INT NULL,
  mutex_type INT NULL,
  is_directional INT NULL,
  hierarchy VARCHAR(255) NULL,
  purpose INT NULL,
  supplier VARCHAR(255) NULL,
  is_group_purchase INT NULL,
  group_purchase_price DECIMAL(20,4) NULL,
  validity_type INT NULL,
  dynamic_date VARCHAR(255) NULL,
  rule_explain TEXT NULL,
  issue_dept VARCHAR(255) NULL,
  bukrs VARCHAR(255) NULL,
  is_store_mutex INT NULL,
  applicant_no VARCHAR(255) NULL,
  applicant_name VARCHAR(255) NULL,
  organization_id BIGINT NULL,
  organization_name VARCHAR(255) NULL,
  service_type INT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_coupon_template_user_mapping (
  id BIGINT NOT NULL PRIMARY KEY,
  coupon_template_id BIGINT NULL,
  user_id BIGINT NULL,
  coupon_quantity INT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_exchange_balance_account (
  id BIGINT NOT NULL PRIMARY KEY,
  activity_id BIGINT NULL,
  customer_id BIGINT NULL,
  customer_code VARCHAR(255) NULL,
  customer_name VARCHAR(255) NULL,
  total_balance DECIMAL(20,4) NULL,
  available_balance DECIMAL(20,4) NULL,
  used_balance DECIMAL(20,4) NULL,
  freeze DECIMAL(20,4) NULL,
  advance_total_balance DECIMAL(20,4) NULL,
  advance_surplus_balance DECIMAL(20,4) NULL,
  advance_used_balance DECIMAL(20,4) NULL,
  advance_returned_balance DECIMAL(20,4) NULL,
  advance_freeze DECIMAL(20,4) NULL,
  used_balance_freeze DECIMAL(20,4) NULL,
  append_used_balance_freeze DECIMAL(20,4) NULL,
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
ALTER TABLE mk_exchange_balance_account ADD COLUMN IF NOT EXISTS activity_id BIGINT NULL;
ALTER TABLE mk_exchange_balance_account ADD COLUMN IF NOT EXISTS customer_id BIGINT NULL;
ALTER TABLE mk_exchange_balance_account ADD COLUMN IF NOT EXISTS customer_code VARCHAR(255) NULL;
ALTER TABLE mk_exchange_balance_account ADD COLUMN IF NOT EXISTS customer_name VARCHAR(255) NULL;
ALTER TABLE mk_exchange_balance_account ADD COLUMN IF NOT EXISTS total_balance DECIMAL(20,4) NULL;
ALTER TABLE mk_exchange_balance_account ADD COLUMN IF NOT EXISTS available_balance DECIMAL(20,4) NULL;
ALTER TABLE mk_exchange_balance_account ADD COLUMN IF NOT EXISTS used_balance DECIMAL(20,4) NULL;
ALTER TABLE mk_exchange_balance_account ADD COLUMN IF NOT EXISTS freeze DECIMAL(20,4) NULL;
ALTER TABLE mk_exchange_balance_account ADD COLUMN IF NOT EXISTS advance_total_balance DECIMAL(20,4) NULL;
ALTER TABLE mk_exchange_balance_account ADD COLUMN IF NOT EXISTS advance_surplus_balance DECIMAL(20,4) NULL;
ALTER TABLE mk_exchange_balance_account ADD COLUMN IF NOT EXISTS advance_used_balance DECIMAL(20,4) NULL;
ALTER TABLE mk_exchange_balance_account ADD COLUMN IF NOT EXISTS advance_returned_balance DECIMAL(20,4) NULL;
ALTER TABLE mk_exchange_balance_account ADD COLUMN IF NOT EXISTS advance_freeze DECIMAL(20,4) NULL;
ALTER TABLE mk_exchange_balance_account ADD COLUMN IF NOT EXISTS used_balance_freeze DECIMAL(20,4) NULL;
ALTER TABLE mk_exchange_balance_account ADD COLUMN IF NOT EXISTS append_used_balance_freeze DECIMAL(20,4) NULL;
ALTER TABLE mk_exchange_balance_account ADD COLUMN IF NOT EXISTS organization_id BIGINT NULL;


CREATE TABLE IF NOT EXISTS mk_exchange_balance_advance (
  id BIGINT NOT NULL PRIMARY KEY,
  exchange_account_id BIGINT NULL,
  activity_id BIGINT NULL,
  customer_id BIGINT NULL,
  customer_code VARCHAR(255) NULL,
  customer_name VARCHAR(255) NULL,
  advance_time DATETIME NULL,
  advance_no VARCHAR(255) NULL,
  advance_amount DECIMAL(20,4) NULL,
  advance_grant_time DATETIME NULL,
  send_back INT NULL,
  advance_send_back_time DATETIME NULL,
  status INT NULL,
  advance_mode INT NULL,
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

CREATE TABLE IF NOT EXISTS mk_exchange_balance_statement (
  id BIGINT NOT NULL PRIMARY KEY,
  balance_account_id BIGINT NULL,
  activity_id BIGINT NULL,
  customer_id BIGINT NULL,
  customer_code VARCHAR(255) NULL,
  customer_name VARCHAR(255) NULL,
  order_no VARCHAR(255) NULL,
  change_type INT NULL,
  old_balance DECIMAL(20,4) NULL,
  change_balance DECIMAL(20,4) NULL,
  new_balance DECIMAL(20,4) NULL,
  remark TEXT NULL,
  organization_id BIGINT NULL,
  balance_type VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_exchange_balance_turnover (
  id BIGINT NOT NULL PRIMARY KEY,
  balance_account_id BIGINT NULL,
  activity_id BIGINT NULL,
  customer_id BIGINT NULL,
  customer_code VARCHAR(255) NULL,
  customer_name VARCHAR(255) NULL,
  order_no VARCHAR(255) NULL,
  change_type VARCHAR(255) NULL,
  old_balance DECIMAL(20,4) NULL,
  change_balance DECIMAL(20,4) NULL,
  new_balance DECIMAL(20,4) NULL,
  old_used_balance DECIMAL(20,4) NULL,
  change_used_balance DECIMAL(20,4) NULL,
  new_used_balance DECIMAL(20,4) NULL,
  status INT NULL,
  organization_id BIGINT NULL,
  balance_type VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_installment (
  id BIGINT NOT NULL PRIMARY KEY,
  user_id BIGINT NULL,
  member_model_id BIGINT NULL,
  activity_id BIGINT NULL,
  business_no VARCHAR(255) NULL,
  type VARCHAR(255) NULL,
  batch_num INT NULL,
  postpone INT NULL,
  total_num DECIMAL(20,4) NULL,
  obj_id BIGINT NULL,
  validity_day INT NULL,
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

CREATE TABLE IF NOT EXISTS mk_installment_detail (
  id BIGINT NOT NULL PRIMARY KEY,
  installment_id BIGINT NULL,
  period_num INT NULL,
  num DECIMAL(20,4) NULL,
  status VARCHAR(255) NULL,
  start_time DATETIME NULL,
  execute_time DATETIME NULL,
  fail_msg VARCHAR(255) NULL,
  trade_no VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_policy (
  id BIGINT NOT NULL PRIMARY KEY,
  policy_name VARCHAR(255) NULL,
  checkpoint_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_present (
  id BIGINT NOT NULL PRIMARY KEY,
  presents_info_id BIGINT NULL,
  code VARCHAR(255) NULL,
  name VARCHAR(255) NULL,
  obj_id VARCHAR(64) NULL,
  stock BIGINT NULL,
  num INT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_presents_info (
  id BIGINT NOT NULL PRIMARY KEY,
  name VARCHAR(255) NULL,
  type INT NULL,
  reference INT NULL,
  num INT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_r_pack_template (
  id BIGINT NOT NULL PRIMARY KEY,
  coupon_pack_id BIGINT NULL,
  coupon_template_name VARCHAR(255) NULL,
  coupon_template_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_r_personalized_coupon (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_r_personalized_coupon_item (
  id BIGINT NOT NULL PRIMARY KEY,
  coupon_code VARCHAR(255) NULL,
  coupon_id BIGINT NULL,
  item_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_rule (
  id BIGINT NOT NULL PRIMARY KEY,
  rule_name VARCHAR(255) NULL,
  description TEXT NULL,
  rule_status VARCHAR(255) NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;
ALTER TABLE mk_rule ADD COLUMN IF NOT EXISTS rule_name VARCHAR(255) NULL;
ALTER TABLE mk_rule ADD COLUMN IF NOT EXISTS description TEXT NULL;
ALTER TABLE mk_rule ADD COLUMN IF NOT EXISTS rule_status VARCHAR(255) NULL;


CREATE TABLE IF NOT EXISTS mk_rule_condition_template_mapping (
  id BIGINT NOT NULL PRIMARY KEY,
  condition_template_id BIGINT NULL,
  rule_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_task_customer_coupon_template (
  id BIGINT NOT NULL PRIMARY KEY,
  member_id BIGINT NULL,
  task_id BIGINT NULL,
  coupon_template_id BIGINT NULL,
  coupon_push_method INT NULL,
  count INT NULL,
  type INT NULL,
  org_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_trigger (
  id BIGINT NOT NULL PRIMARY KEY,
  trigger_expression TEXT NULL,
  policy_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mk_trigger_action_mapping (
  id BIGINT NOT NULL PRIMARY KEY,
  action_template_id BIGINT NULL,
  trigger_id BIGINT NULL,
  tenant_id BIGINT NULL,
  instance_id BIGINT NULL,
  extension TEXT NULL,
  dr INT NOT NULL DEFAULT 0,
  create_person VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  update_person VARCHAR(64) NULL,
  update_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

ALTER TABLE mk_activity_group ADD COLUMN IF NOT EXISTS activity_id BIGINT NULL;
ALTER TABLE mk_activity_group ADD COLUMN IF NOT EXISTS group_status INT NULL;
ALTER TABLE mk_activity_group ADD COLUMN IF NOT EXISTS open_group_person BIGINT NULL;
ALTER TABLE mk_activity_group ADD COLUMN IF NOT EXISTS open_time DATETIME NULL;
ALTER TABLE mk_activity_group ADD COLUMN IF NOT EXISTS close_time DATETIME NULL;
ALTER TABLE mk_activity_group ADD COLUMN IF NOT EXISTS success_time DATETIME NULL;
ALTER TABLE mk_activity_group_detail ADD COLUMN IF NOT EXISTS activity_id BIGINT NULL;
ALTER TABLE mk_activity_group_detail ADD COLUMN IF NOT EXISTS group_id VARCHAR(64) NULL;
ALTER TABLE mk_activity_group_detail ADD COLUMN IF NOT EXISTS order_no VARCHAR(64) NULL;
ALTER TABLE mk_activity_group_detail ADD COLUMN IF NOT EXISTS player_person_id BIGINT NULL;
ALTER TABLE mk_activity_group_detail ADD COLUMN IF NOT EXISTS player_person_name VARCHAR(255) NULL;
ALTER TABLE mk_activity_group_detail ADD COLUMN IF NOT EXISTS pay_amount DECIMAL(20,2) NULL;
ALTER TABLE mk_activity_group_detail ADD COLUMN IF NOT EXISTS status INT NULL;
ALTER TABLE it_items ADD COLUMN IF NOT EXISTS code VARCHAR(255) NULL;
ALTER TABLE it_items ADD COLUMN IF NOT EXISTS name VARCHAR(255) NULL;
ALTER TABLE it_items ADD COLUMN IF NOT EXISTS price DECIMAL(20,2) NULL;
ALTER TABLE it_items ADD COLUMN IF NOT EXISTS unit VARCHAR(64) NULL;
ALTER TABLE it_items ADD COLUMN IF NOT EXISTS stock BIGINT NULL;
ALTER TABLE it_items ADD COLUMN IF NOT EXISTS rate DECIMAL(20,4) NULL;
ALTER TABLE it_items ADD COLUMN IF NOT EXISTS activity_price DECIMAL(20,2) NULL;
ALTER TABLE it_items ADD COLUMN IF NOT EXISTS activity_rate DECIMAL(20,4) NULL;
ALTER TABLE it_items ADD COLUMN IF NOT EXISTS category VARCHAR(255) NULL;
ALTER TABLE it_items ADD COLUMN IF NOT EXISTS category_desc VARCHAR(255) NULL;
ALTER TABLE it_items ADD COLUMN IF NOT EXISTS s_category VARCHAR(255) NULL;
ALTER TABLE it_items ADD COLUMN IF NOT EXISTS s_category_desc VARCHAR(255) NULL;
ALTER TABLE it_items ADD COLUMN IF NOT EXISTS m_category VARCHAR(255) NULL;
ALTER TABLE it_items ADD COLUMN IF NOT EXISTS m_category_desc VARCHAR(255) NULL;
ALTER TABLE it_items ADD COLUMN IF NOT EXISTS b_category VARCHAR(255) NULL;
ALTER TABLE it_items ADD COLUMN IF NOT EXISTS b_category_desc VARCHAR(255) NULL;
