/*
 * Looks up item prices for a set of SKU ids through the price data-access object, then copies the
 * entity rows into response DTOs with DtoHelper.
 */
package com.brasanor.yundt.cube.center.item.biz.service.dg.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.ItemPriceDgRespDto;
import com.brasanor.yundt.cube.center.item.biz.service.dg.IItemPriceDgService;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemPriceDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPriceEo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品价格  服务实现类
 * </p>
 *
 */
@Service
public class IItemPriceDgServiceImpl implements IItemPriceDgService {

    @Resource
    private ItemPriceDas itemPriceDas;

    @Override
    public List<ItemPriceDgRespDto> queryBySkuIds(List<Long> skuIds) {
        List<ItemPriceDgRespDto> itemPriceDgRespDtos = new ArrayList<>();
        // Null or empty input returns an empty list without querying, so callers never get null
        // back.
        if (CollectionUtil.isEmpty(skuIds)) {
            return itemPriceDgRespDtos;
        }
        List<ItemPriceEo> itemPriceEos = itemPriceDas.selectBySkuIds(skuIds);
        // The result is read from the list passed in here, so the helper must add its converted
        // entries to that list.
        DtoHelper.eoList2DtoList(itemPriceEos, itemPriceDgRespDtos, ItemPriceDgRespDto.class);
        return itemPriceDgRespDtos;
    }
}
