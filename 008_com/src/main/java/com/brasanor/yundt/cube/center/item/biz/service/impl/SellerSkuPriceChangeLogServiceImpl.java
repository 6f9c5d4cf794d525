/*
 * Spring service that passes seller SKU price change log entities straight to
 * SellerSkuPriceChangeLogDas, one at a time or as a list, with no conversion or checks.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import com.brasanor.yundt.cube.center.item.biz.service.ISellerSkuPriceChangeLogService;
import com.brasanor.yundt.cube.center.item.dao.das.SellerSkuPriceChangeLogDas;
import com.brasanor.yundt.cube.center.item.dao.eo.SellerSkuPriceChangeLogEo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SellerSkuPriceChangeLogServiceImpl implements ISellerSkuPriceChangeLogService {

    @Resource
    private SellerSkuPriceChangeLogDas sellerSkuPriceChangeLogDas;

    @Override
    public int add(SellerSkuPriceChangeLogEo sellerSkuPriceChangeLogEo) {
        // The DAS insert result is returned unchanged.
        return sellerSkuPriceChangeLogDas.insert(sellerSkuPriceChangeLogEo);
    }

    @Override
    public void addBatch(List<SellerSkuPriceChangeLogEo> list) {
        // The list is passed on as given, with no empty or null check.
        sellerSkuPriceChangeLogDas.insertBatch(list);
    }
}
