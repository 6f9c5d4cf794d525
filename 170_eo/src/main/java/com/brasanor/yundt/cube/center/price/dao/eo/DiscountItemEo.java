/*
 * Maps the inherited discount item entity onto table pr_discount_item.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import javax.persistence.Table;

@Table(name = "pr_discount_item")
public class DiscountItemEo extends StdDiscountItemEo {

}
