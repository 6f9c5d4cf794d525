package com.brasanor.yundt.cube.center.data.dao.mapper.shop;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.data.dao.eo.shop.PcpShopChannelEo;

/**
 * 门店归属渠道关系表mapper.
 */
public interface PcpShopChannelMapper extends BaseMapper<PcpShopChannelEo> {
	
	
}
