/*
 * Finds, caches and creates carts keyed by user source, user serial and cart type. Every lookup
 * builds a query entity from only these three fields. The create paths insert that same query
 * entity after filling tenant and instance ids from the request context, and the cache maps the
 * key to a cart id.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TrolleyRepDto;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.ITrolleyService;
import com.brasanor.yundt.cube.center.trade.dao.das.TrolleyDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.TrolleyEo;
import com.brasanor.yundt.module.context.api.IContext;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * 购物车：一个用户（来源+编号）每种购物车类型一个购物车
 */
@Service
public class TrolleyServiceImpl implements ITrolleyService {

    /** 需要时创建购物车 */
    private static final Integer CREATE = 1;

    /**
     * Cache group whose keys, of the form source:serial:type, hold cart ids.
     */
    private static final String CACHE_GROUP = "TRADE_TROLLEY_ID";

    @Resource
    private TrolleyDas trolleyDas;

    @Resource
    private ICacheService cacheService;

    @Resource
    private IContext context;

    @Override
    public Long addTrolley(TrolleyEo trolley) {
        // Tenant and instance ids already set are kept; only missing ones come from the context.
        if (trolley.getTenantId() == null) {
            trolley.setTenantId(context.tenantId());
        }
        if (trolley.getInstanceId() == null) {
            trolley.setInstanceId(context.instanceId());
        }
        trolleyDas.insert(trolley);
        return trolley.getId();
    }

    @Override
    public TrolleyEo get(TrolleyEo trolley) {
        return trolleyDas.selectOne(query(trolley));
    }

    @Override
    public Long getTrolleyIdByCache(TrolleyEo trolley) {
        // Null parts are joined as the text null; a user source APP, serial 7 and type 1 give the
        // key APP:7:1.
        String key = trolley.getUserSrc() + ":" + trolley.getUserSerial() + ":" + trolley.getTrolleyType();
        Long id = cacheService.getCache(CACHE_GROUP, key, Long.class);
        // Only a found cart is cached, so a miss reaches the database on every call until the cart
        // exists.
        if (id == null) {
            TrolleyEo found = get(trolley);
            if (found != null) {
                id = found.getId();
                cacheService.setCache(CACHE_GROUP, key, id);
            }
        }
        return id;
    }

    /**
     * 取用户的购物车；isCreate 为 1 且用户还没有时新建一个
     */
    @Override
    public TrolleyEo get(TrolleyEo trolley, Integer isCreate) {
        TrolleyEo found = get(trolley);
        if (found == null && CREATE.equals(isCreate)) {
            // The new cart is built from the three key fields only, so other fields of the passed
            // entity are not stored.
            found = query(trolley);
            addTrolley(found);
        }
        return found;
    }

    @Override
    public List<TrolleyRepDto> getTrolleyList(TrolleyEo trolley, Integer isCreate) {
        List<TrolleyEo> trolleys = trolleyDas.select(query(trolley));
        // Creates at most one cart, and only when none matches, returning it as a one-element
        // list.
        if (CollectionUtils.isEmpty(trolleys) && CREATE.equals(isCreate)) {
            TrolleyEo created = query(trolley);
            addTrolley(created);
            trolleys = new ArrayList<>();
            trolleys.add(created);
        }
        return EoUtil.eoListToDtoList(trolleys, TrolleyRepDto.class);
    }

    /**
     * Copies only source, serial and type, so other fields on the argument never narrow the
     * lookup.
     */
    private TrolleyEo query(TrolleyEo trolley) {
        TrolleyEo query = TrolleyEo.newInstance();
        query.setUserSrc(trolley.getUserSrc());
        query.setUserSerial(trolley.getUserSerial());
        query.setTrolleyType(trolley.getTrolleyType());
        return query;
    }
}
