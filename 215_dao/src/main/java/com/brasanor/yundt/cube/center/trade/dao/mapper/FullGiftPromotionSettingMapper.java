package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.FullGiftPromotionSettingEo;

/**
 * <p>
 * 满赠促销设置 Mapper 接口
 * </p>
 */
public interface FullGiftPromotionSettingMapper extends BaseMapper<FullGiftPromotionSettingEo> {

}
