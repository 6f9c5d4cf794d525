package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.ShareItemRecordEo;

/**
 * <p>
 * 级差分商品信息表 Mapper 接口
 * </p>
 *
 */
public interface ShareItemRecordMapper extends BaseMapper<ShareItemRecordEo> {

}
