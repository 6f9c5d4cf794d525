/*
 * Maps the inherited guiding price entity onto table pr_guiding_price.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import javax.persistence.Table;

@Table(name = "pr_guiding_price")
public class GuidingPriceEo extends StdGuidingPriceEo {

}
