/*
 * Binds the inherited base price relation type entity to pr_base_price_relation_type.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import javax.persistence.Table;

@Table(name = "pr_base_price_relation_type")
public class BasePriceRelationTypeEo extends StdBasePriceRelationTypeEo {

}
