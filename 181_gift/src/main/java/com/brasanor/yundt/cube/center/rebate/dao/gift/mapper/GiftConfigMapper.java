package com.brasanor.yundt.cube.center.rebate.dao.gift.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.GiftConfigEo;

/**
 * <p>
 * 礼品返利配置表 Mapper 接口
 * </p>
 *
 */
public interface GiftConfigMapper extends BaseMapper<GiftConfigEo> {

}
