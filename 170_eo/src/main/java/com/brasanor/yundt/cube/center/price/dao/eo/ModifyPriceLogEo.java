/*
 * Maps the inherited modify price log entity onto pr_modify_price_log.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import javax.persistence.Table;

@Table(name = "pr_modify_price_log")
public class ModifyPriceLogEo extends StdModifyPriceLogEo {
}
