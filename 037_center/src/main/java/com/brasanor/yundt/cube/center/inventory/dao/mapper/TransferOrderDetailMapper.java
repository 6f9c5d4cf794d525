package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.TransferOrderDetailEo;

/**
 * <p>
 * 调拨单明细 Mapper 接口
 * </p>
 *
 */
public interface TransferOrderDetailMapper extends BaseMapper<TransferOrderDetailEo> {

}
