package com.brasanor.yundt.cube.center.inventory.dao.das.cs.order;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.CsBaseOrderAddressEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 订单收退货地址信息 DAS
 * </p>
 *
 */
@Repository
public class CsBaseOrderAddressDas extends AbstractDas<CsBaseOrderAddressEo, Long> {
}
