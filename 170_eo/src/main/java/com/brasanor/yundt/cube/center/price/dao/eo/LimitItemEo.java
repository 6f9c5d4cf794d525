/*
 * Maps the inherited limit item entity onto table pr_limit_item.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import javax.persistence.Table;

@Table(name = "pr_limit_item")
public class LimitItemEo extends StdLimitItemEo {

}
