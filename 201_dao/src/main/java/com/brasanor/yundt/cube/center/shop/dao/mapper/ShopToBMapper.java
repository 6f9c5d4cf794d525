/*
 * Declares the MyBatis queries behind ShopToBDas. Each @Param name sets how the bound SQL refers
 * to its argument, so renaming one requires a matching change in that SQL.
 */
package com.brasanor.yundt.cube.center.shop.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopToBQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopToBBaseRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopToBDropdownRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopToBListRespDto;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Extends BaseMapper with ShopEo, the entity type ShopToBDas is bound to, while the three added
 * queries return response DTOs.
 */
public interface ShopToBMapper extends BaseMapper<ShopEo> {

    /**
     * B端分页查询店铺
     * @param qry 查询参数
     * @return 店铺列表
     */
    List<ShopToBListRespDto> queryPage(@Param("qry") ShopToBQueryReqDto qry);

    /**
     * 根据店铺id，查询基本数据
     * @param shopIds 店铺id
     * @return 基本数据
     */
    List<ShopToBBaseRespDto> queryBaseByIdList(@Param("shopIds") List<Long> shopIds);

    /**
     * 根据商家id查询下属店铺下拉列表
     * @param sellerId 商家id
     * @return 店铺列表
     */
    List<ShopToBDropdownRespDto> queryShopDropdownBySellerId(@Param("sellerId") Long sellerId);
}
