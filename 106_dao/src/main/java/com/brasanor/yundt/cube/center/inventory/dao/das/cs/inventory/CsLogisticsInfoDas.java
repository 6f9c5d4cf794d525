package com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogisticsInfoEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 订单物流信息表 Service
 * </p>
 */
@Service
public class CsLogisticsInfoDas extends AbstractDas<CsLogisticsInfoEo, String> {


}
