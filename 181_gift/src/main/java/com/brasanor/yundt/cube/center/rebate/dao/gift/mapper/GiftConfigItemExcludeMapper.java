package com.brasanor.yundt.cube.center.rebate.dao.gift.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.GiftConfigItemExcludeEo;

/**
 * <p>
 * 礼品配置之商品排除 Mapper
 * </p>
 *
 */
public interface GiftConfigItemExcludeMapper extends BaseMapper<GiftConfigItemExcludeEo> {

}
