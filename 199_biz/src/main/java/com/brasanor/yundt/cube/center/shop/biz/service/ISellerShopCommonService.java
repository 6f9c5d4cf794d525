/*
 * Declares operations shared by seller and shop handling: status changes, shop creation and update
 * from one DTO type, business-scope entry, and submission by record id and user id.
 */
package com.brasanor.yundt.cube.center.shop.biz.service;

import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerShopStatusReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopAreaAndRangeReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopToBDto;

/**
 * <p>
 * 公用方法接口
 * </p>
 *
 */
public interface ISellerShopCommonService {

    /**
     * 变更状态
     */
    void changeStatus(SellerShopStatusReqDto reqDto);

    Long addShop(ShopToBDto shopToBDto);

    Long updateShop(ShopToBDto shopToBDto);

    Long addShopBusinessScope(ShopAreaAndRangeReqDto reqDto);

    void submit(Long id, Long userId);
}
