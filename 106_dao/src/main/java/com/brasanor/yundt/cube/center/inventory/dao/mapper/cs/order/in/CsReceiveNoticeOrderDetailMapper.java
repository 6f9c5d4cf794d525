/*
 * Data access for CsReceiveNoticeOrderDetailEo rows, relying only on BaseMapper.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsReceiveNoticeOrderDetailEo;

public interface CsReceiveNoticeOrderDetailMapper extends BaseMapper<CsReceiveNoticeOrderDetailEo> {
}
