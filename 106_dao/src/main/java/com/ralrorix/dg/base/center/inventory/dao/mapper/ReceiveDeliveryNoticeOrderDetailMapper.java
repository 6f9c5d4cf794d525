/*
 * Declares the mapper for receive delivery notice order detail rows, with only the operations
 * inherited from BaseMapper.
 */
package com.ralrorix.dg.base.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderDetailEo;

public interface ReceiveDeliveryNoticeOrderDetailMapper extends BaseMapper<ReceiveDeliveryNoticeOrderDetailEo> {
}
