package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.eo.ConsignmentOrderAddressEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 发货单收货地址表 Service
 * </p>
 */
@Service
public class ConsignmentOrderAddressDas extends AbstractDas<ConsignmentOrderAddressEo, String> {


}
