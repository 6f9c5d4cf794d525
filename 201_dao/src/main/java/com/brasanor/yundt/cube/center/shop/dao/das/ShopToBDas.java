/*
 * Provides the B-side shop reads: a list query driven by a request DTO, a lookup of base data for
 * a set of shop ids, and a dropdown of the shops under one seller. Each method delegates unchanged
 * to ShopToBMapper, so the result shape, filtering and ordering all come from that mapper's bound
 * SQL.
 */
package com.brasanor.yundt.cube.center.shop.dao.das;

import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopToBQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopToBBaseRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopToBDropdownRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopToBListRespDto;
import com.brasanor.yundt.cube.center.shop.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopEo;
import com.brasanor.yundt.cube.center.shop.dao.mapper.ShopToBMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * B端店铺列表
 */
@Repository
public class ShopToBDas extends AbstractBaseDas<ShopEo,Long> {

    @Resource
    private ShopToBMapper shopToBMapper;

    public List<ShopToBListRespDto> queryPage(ShopToBQueryReqDto qry) {

        // Returns the mapper result as it is; the request object is passed through without checks.
        return shopToBMapper.queryPage(qry);
    }

    /**
     * 根据店铺id，查询基本数据
     * @param shopIds 店铺id
     * @return 基本数据
     */
    public List<ShopToBBaseRespDto> queryBaseByIdList(List<Long> shopIds) {

        return shopToBMapper.queryBaseByIdList(shopIds);
    }

    /**
     * 根据商家id查询下属店铺下拉列表
     * @param sellerId 商家id
     * @return 店铺列表
     */
    public List<ShopToBDropdownRespDto> queryShopDropdownBySellerId(Long sellerId) {

        return shopToBMapper.queryShopDropdownBySellerId(sellerId);
    }

}
