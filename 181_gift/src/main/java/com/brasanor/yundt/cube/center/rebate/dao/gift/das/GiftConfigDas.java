/*
 * Repository for gift strategy entities whose behaviour is entirely inherited from AbstractBaseDas
 * over GiftConfigEo. The class itself only declares an injected GiftConfigMapper field.
 */
package com.brasanor.yundt.cube.center.rebate.dao.gift.das;

import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.GiftConfigEo;
import com.brasanor.yundt.cube.center.rebate.dao.gift.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.rebate.dao.gift.mapper.GiftConfigMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 赠送策略服务
 */
@Repository
public class GiftConfigDas extends AbstractBaseDas<GiftConfigEo, String> {
    @Resource
    private GiftConfigMapper giftConfigMapper;
}
