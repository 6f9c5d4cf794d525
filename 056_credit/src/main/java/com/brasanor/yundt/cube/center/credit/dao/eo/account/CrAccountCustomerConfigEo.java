package com.brasanor.yundt.cube.center.credit.dao.eo.account;

import javax.persistence.Table;

/**
 * 客户账期配置
 */
@Table(name = "cr_account_customer_config")
public class CrAccountCustomerConfigEo extends StdCrAccountCustomerConfigEo {
}
