/*
 * Fetches category freight-template rows for a batch of shops and returns them as DTOs. It
 * attaches a single IN filter on shopId to an empty query entity, runs the select through the
 * data-access object, and lets DtoHelper convert each row into the list it returns.
 */
package com.brasanor.yundt.cube.center.shop.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDirFreightDto;
import com.brasanor.yundt.cube.center.shop.biz.service.IShopDirFreightService;
import com.brasanor.yundt.cube.center.shop.dao.das.ShopDirFreightDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopDirFreightEo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * 店铺类目运费模板服务
 */
@Service
public class ShopDirFreightServiceImpl implements IShopDirFreightService {

    @Resource
    private ShopDirFreightDas shopDirFreightDas;

    @Override
    public List<ShopDirFreightDto> queryByShopIds(List<Long> shopIds) {
        List<ShopDirFreightDto> list = new ArrayList<>();
        // A null or empty id list returns an empty list without a query, so SqlFilter.in is never
        // built with no values.
        if (CollectionUtils.isEmpty(shopIds)) {
            return list;
        }
        ShopDirFreightEo eo = ShopDirFreightEo.newInstance();
        List<SqlFilter> filters = Lists.newArrayList();
        filters.add(SqlFilter.in("shopId", shopIds));
        eo.setSqlFilters(filters);
        DtoHelper.eoList2DtoList(shopDirFreightDas.select(eo), list, ShopDirFreightDto.class);
        return list;
    }
}
