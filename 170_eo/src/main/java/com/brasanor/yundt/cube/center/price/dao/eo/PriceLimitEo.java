/*
 * Maps the inherited price limit entity onto table pr_price_limit.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import javax.persistence.Table;

@Table(name = "pr_price_limit")
public class PriceLimitEo extends StdPriceLimitEo {

}
