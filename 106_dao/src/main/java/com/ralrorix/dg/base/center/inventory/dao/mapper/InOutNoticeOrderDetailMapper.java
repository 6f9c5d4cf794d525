/*
 * Declares the mapper for in/out notice order detail rows, with only the operations BaseMapper
 * supplies.
 */
package com.ralrorix.dg.base.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;

public interface InOutNoticeOrderDetailMapper extends BaseMapper<InOutNoticeOrderDetailEo> {
}
