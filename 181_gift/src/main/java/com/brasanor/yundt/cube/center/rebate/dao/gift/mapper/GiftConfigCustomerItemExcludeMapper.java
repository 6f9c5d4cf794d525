package com.brasanor.yundt.cube.center.rebate.dao.gift.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.GiftConfigCustomerItemExcludeEo;

/**
 * <p>
 * 礼品配置之客户与商品排除 Mapper
 * </p>
 *
 */
public interface GiftConfigCustomerItemExcludeMapper extends BaseMapper<GiftConfigCustomerItemExcludeEo> {

}
