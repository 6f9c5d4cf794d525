/*
 * Gives data access to SKU price change log rows keyed by String. It declares no methods of its
 * own, so every operation it offers is inherited from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.item.dao.das;

import com.brasanor.yundt.cube.center.item.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.SellerSkuPriceChangeLogEo;
import com.brasanor.yundt.cube.center.item.dao.mapper.SellerSkuPriceChangeLogMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品SKU价格变更记录表 服务实现类
 * </p>
 *
 */
@Service
public class SellerSkuPriceChangeLogDas extends AbstractBaseDas<SellerSkuPriceChangeLogEo, String> {
    @Resource
    private SellerSkuPriceChangeLogMapper sellerSkuPriceChangeLogMapper;
}
