/*
 * Persistence bean for per-customer item exclusions in gift strategies. It adds only an injected
 * GiftConfigCustomerItemExcludeMapper to AbstractBaseDas, so all its operations come from that
 * base typed with GiftConfigCustomerItemExcludeEo.
 */
package com.brasanor.yundt.cube.center.rebate.dao.gift.das;

import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.GiftConfigCustomerItemExcludeEo;
import com.brasanor.yundt.cube.center.rebate.dao.gift.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.rebate.dao.gift.mapper.GiftConfigCustomerItemExcludeMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 赠送策略商品用户排除服务
 */
@Repository
public class GiftConfigCustomerItemExcludeDas extends AbstractBaseDas<GiftConfigCustomerItemExcludeEo, String> {
    @Resource
    private GiftConfigCustomerItemExcludeMapper giftConfigCustomerItemExcludeMapper;
}
