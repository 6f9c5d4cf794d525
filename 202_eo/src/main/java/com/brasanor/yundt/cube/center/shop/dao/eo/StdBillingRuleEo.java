/*
 * Maps table sc_billing_rule; it declares no columns, so every mapped field is inherited from
 * CubeBaseEo.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "sc_billing_rule")
public class StdBillingRuleEo extends CubeBaseEo {
}
