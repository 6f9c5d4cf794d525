package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsDeliveryResultOrderDetailEo;

/**
 * 发货结果单单据明细表 Dao
 **/
public interface CsDeliveryResultOrderDetailMapper extends BaseMapper<CsDeliveryResultOrderDetailEo>{
}
