/*
 * Maps the inherited limit customer entity onto table pr_limit_customer.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import javax.persistence.Table;

@Table(name = "pr_limit_customer")
public class LimitCustomerEo extends StdLimitCustomerEo {

}
