/*
 * Declares read operations on shops. They cover paged lists of all shops or the caller's own,
 * dropdown entries and base records looked up by seller, user, seller organization or a list of
 * shop ids, a shop's business scope, and a check of requested items against a shop's SKU scope.
 */
package com.brasanor.yundt.cube.center.shop.biz.service;

import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopBusinessScopeDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopToBItemReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopToBQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopToBBaseRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopToBDropdownRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopToBItemRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopToBListRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 店铺表 服务类
 * </p>
 *
 */
public interface IShopToBService{


    PageInfo<ShopToBListRespDto> queryPage(ShopToBQueryReqDto shopToBQueryReqDto);

    PageInfo<ShopToBListRespDto> queryMyShopPage(ShopToBQueryReqDto shopToBQueryReqDto);

    List<ShopToBDropdownRespDto> queryShopDropdown(Long sellerId);

    List<ShopToBBaseRespDto> queryBaseByIdList(List<Long> shopIdList);

    List<ShopToBDropdownRespDto> queryShopDropdownBySellerId(Long id);

    List<ShopBaseDto> queryShopListByUserId(@RequestParam(name = "userId") Long userId);

    List<ShopBaseDto> queryShopListBySellerOrgId(@RequestParam(name = "sellerOrgId") Long sellerOrgId);

    List<ShopBaseDto> queryShopListBySellerId(@RequestParam(name = "sellerId") Long sellerId);

    ShopToBItemRespDto checkShopSkuScope(ShopToBItemReqDto shopToBItemReqDto);

    List<ShopBusinessScopeDto> queryShopBusinessScopeByShopId(Long shopId);
}
