package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.FullGiftForChannelEo;

/**
 * <p>
 * 满赠渠道 Mapper 接口
 * </p>
 */
public interface FullGiftForChannelMapper extends BaseMapper<FullGiftForChannelEo> {

}
