/*
 * Repository for item exclusions of gift strategies that inherits every operation from
 * AbstractBaseDas over GiftConfigItemExcludeEo. It declares only a GiftConfigItemExcludeMapper
 * field, which the container fills through @Resource.
 */
package com.brasanor.yundt.cube.center.rebate.dao.gift.das;

import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.GiftConfigItemExcludeEo;
import com.brasanor.yundt.cube.center.rebate.dao.gift.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.rebate.dao.gift.mapper.GiftConfigItemExcludeMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 赠送策略-商品排除服务
 */
@Repository
public class GiftConfigItemExcludeDas extends AbstractBaseDas<GiftConfigItemExcludeEo, String> {
    @Resource
    private GiftConfigItemExcludeMapper giftConfigItemExcludeMapper;
}
