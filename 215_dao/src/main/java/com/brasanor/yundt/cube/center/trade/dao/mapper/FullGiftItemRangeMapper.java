package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.FullGiftItemRangeEo;

/**
 * <p>
 * 商品满赠商品范围表 Mapper 接口
 * </p>
 */
public interface FullGiftItemRangeMapper extends BaseMapper<FullGiftItemRangeEo> {

}
