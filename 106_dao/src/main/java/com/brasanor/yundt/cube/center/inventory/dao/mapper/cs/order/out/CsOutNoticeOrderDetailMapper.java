package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutNoticeOrderDetailEo;

/**
 * 出库通知单单据明细 Dao
 **/
public interface CsOutNoticeOrderDetailMapper extends BaseMapper<CsOutNoticeOrderDetailEo>{
}
