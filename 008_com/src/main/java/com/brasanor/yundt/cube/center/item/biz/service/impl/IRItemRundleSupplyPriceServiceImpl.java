/*
 * Reads and writes bundle supply-price rows. The two queries copy matching rows whose dr is 0 into
 * response DTOs, and return an empty list rather than null when nothing matches. The insert builds
 * a row from a request and returns its id.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.item.api.dto.request.RItemRundleSupplyPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemBundlesSupplyPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemRundleSupplyPriceRespDto;
import com.brasanor.yundt.cube.center.item.biz.service.IRItemRundleSupplyPriceService;
import com.brasanor.yundt.cube.center.item.dao.das.RItemRundleSupplyPriceDas;
import com.brasanor.yundt.cube.center.item.dao.eo.RItemRundleSupplyPriceEo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class IRItemRundleSupplyPriceServiceImpl implements IRItemRundleSupplyPriceService {

    @Resource
    private RItemRundleSupplyPriceDas rItemRundleSupplyPriceDas;

    @Override
    public List<ItemBundlesSupplyPriceRespDto> queryBySubItemId(String subItemCode,String bundleItemCode) {
        List<ItemBundlesSupplyPriceRespDto> respDtos = new ArrayList<>();
        // Both codes must match exactly, so the result holds the prices for one sub-item within
        // one bundle item.
        List<RItemRundleSupplyPriceEo> supplyPriceEos = rItemRundleSupplyPriceDas.filter().eq("dr", 0).eq("sub_item_code",subItemCode).eq("item_code",bundleItemCode).list();
        if (CollectionUtils.isNotEmpty(supplyPriceEos)) {
            CubeBeanUtils.copyCollection(respDtos, supplyPriceEos, ItemBundlesSupplyPriceRespDto.class);
        }

        return respDtos;
    }

    @Override
    public Long addRItemBundleSupllyPrice(RItemRundleSupplyPriceReqDto reqDto) {
        RItemRundleSupplyPriceEo eo =  new RItemRundleSupplyPriceEo();

        // Spring BeanUtils copies the properties whose names match from reqDto into eo.
        BeanUtils.copyProperties(reqDto,eo);
        rItemRundleSupplyPriceDas.insert(eo);
        // The id is read from the entity after insert, so it is whatever the insert wrote back to
        // it.
        return eo.getId();
    }

    /**
     * @param subItemCodes, customerCode
     * @return 组合商品供货价列表
     */
    @Override
    public List<ItemRundleSupplyPriceRespDto> queryBundleItemSupplyPriceList(List<String> subItemCodes, String customerCode) {
        List<ItemRundleSupplyPriceRespDto> respDtoList = new ArrayList<>();
        // Matches any of the given sub-item codes, limited to one customer code.
        List<RItemRundleSupplyPriceEo> supplyPriceEos = rItemRundleSupplyPriceDas.filter()
                .eq("customer_code", customerCode)
                .in("sub_item_code", subItemCodes)
                .eq("dr", 0)
                .list();
        if (CollectionUtils.isNotEmpty(supplyPriceEos)) {
            CubeBeanUtils.copyCollection(respDtoList, supplyPriceEos, ItemRundleSupplyPriceRespDto.class);
        }
        return respDtoList;
    }
}
