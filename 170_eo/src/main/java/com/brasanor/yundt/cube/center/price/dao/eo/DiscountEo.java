/*
 * Maps the inherited discount entity onto the pr_discount table unchanged.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import javax.persistence.Table;

@Table(name = "pr_discount")
public class DiscountEo extends StdDiscountEo {

}
