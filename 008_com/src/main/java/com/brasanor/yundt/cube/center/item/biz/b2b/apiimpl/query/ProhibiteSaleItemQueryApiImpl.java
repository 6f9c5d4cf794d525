/*
 * Registers the prohibited-sale item query API as a Spring service holding an injected
 * IProhibiteSaleItemService reference. The class body declares no methods.
 */
package com.brasanor.yundt.cube.center.item.biz.b2b.apiimpl.query;

import com.brasanor.yundt.cube.center.item.api.b2b.query.IProhibiteSaleItemQueryApi;
import com.brasanor.yundt.cube.center.item.biz.b2b.service.IProhibiteSaleItemService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 禁售商品查询 api 实现类
 * 
 */
@Service
public class ProhibiteSaleItemQueryApiImpl implements IProhibiteSaleItemQueryApi {

    @Resource
    private IProhibiteSaleItemService prohibiteSaleItemService;
}
