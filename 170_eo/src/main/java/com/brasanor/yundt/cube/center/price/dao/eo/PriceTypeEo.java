/*
 * Maps the inherited price type entity onto table pr_price_type.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import javax.persistence.Table;

@Table(name = "pr_price_type")
public class PriceTypeEo extends StdPriceTypeEo {

}
