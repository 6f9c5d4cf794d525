/*
 * Binds the inherited customer condition entity to table pr_customer_condition, unchanged.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import javax.persistence.Table;

@Table(name = "pr_customer_condition")
public class CustomerConditionEo extends StdCustomerConditionEo {

}
