package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.ShareItemRecordDetailEo;

/**
 * <p>
 * 级差分商品明细表 Mapper 接口
 * </p>
 *
 */
public interface ShareItemRecordDetailMapper extends BaseMapper<ShareItemRecordDetailEo> {

}
