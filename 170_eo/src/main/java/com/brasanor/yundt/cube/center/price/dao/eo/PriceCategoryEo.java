/*
 * Maps the inherited price category entity onto table pr_price_category.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import javax.persistence.Table;

@Table(name = "pr_price_category")
public class PriceCategoryEo extends StdPriceCategoryEo {

}
