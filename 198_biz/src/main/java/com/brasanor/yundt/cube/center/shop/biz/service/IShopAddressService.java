/*
 * Declares shop address operations: add returning a Long, modify, remove by id, fetch one by id,
 * list every address of a shop, and a paged query whose page number and size are passed apart from
 * the filter DTO.
 */
package com.brasanor.yundt.cube.center.shop.biz.service;

import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopAddressReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopAddressRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 店铺地址 服务类
 * </p>
 */
public interface IShopAddressService {

    Long addShopAddress(ShopAddressReqDto shopAddressReqDto);

    void modifyShopAddress(ShopAddressReqDto shopAddressReqDto);

    void removeShopAddress(Long shopAddressId);

    ShopAddressRespDto queryAddressById(Long id);

    PageInfo<ShopAddressRespDto> queryAddressByPage(ShopAddressReqDto shopAddressReqDto, Integer pageNum, Integer pageSize);

    List<ShopAddressRespDto> queryAddressByShopId(Long shopId);
}
