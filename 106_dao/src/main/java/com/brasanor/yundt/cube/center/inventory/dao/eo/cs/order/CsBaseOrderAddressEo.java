/*
 * Maps the cs_base_order_address table as a CubeBaseEo subclass that declares no columns of its
 * own.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Table;

@Table(name = "cs_base_order_address")
public class CsBaseOrderAddressEo extends CubeBaseEo {
}
