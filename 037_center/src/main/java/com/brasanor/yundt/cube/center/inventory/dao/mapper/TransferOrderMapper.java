package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.TransferOrderEo;

/**
 * <p>
 * 出入库单 Mapper 接口
 * </p>
 *
 */
public interface TransferOrderMapper extends BaseMapper<TransferOrderEo> {

}
