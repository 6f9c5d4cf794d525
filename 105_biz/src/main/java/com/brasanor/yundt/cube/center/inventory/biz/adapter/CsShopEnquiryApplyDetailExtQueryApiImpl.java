/*
 * Exposes read-only queries over shop enquiry apply detail records as an API. Each method passes
 * its arguments unchanged to the injected detail extension service and wraps whatever that service
 * returns in a new RestResponse. The class holds no state beyond that one service, and its methods
 * need no particular call order. It is abstract, so a concrete subclass supplies the registered
 * bean. Nothing here validates input, so null ids, empty item-code lists and null filter values
 * reach the service as given.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.shop.ICsShopEnquiryApplyDetailExtQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.shop.ICsShopEnquiryApplyDetailExtService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyDetailPageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.shop.CsItemAvailableInventoryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.shop.CsShopEnquiryApplyDetailExtRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class CsShopEnquiryApplyDetailExtQueryApiImpl implements ICsShopEnquiryApplyDetailExtQueryApi {
    private static final Logger log = LoggerFactory.getLogger(CsShopEnquiryApplyDetailExtQueryApiImpl.class);

    @Resource
    private ICsShopEnquiryApplyDetailExtService shopEnquiryApplyDetailExtService;

    @Override
    public RestResponse<CsShopEnquiryApplyDetailExtRespDto> queryById(Long id) {
        return new RestResponse<>(shopEnquiryApplyDetailExtService.queryById(id));
    }

    @Override
    public RestResponse<List<CsShopEnquiryApplyDetailExtRespDto>> queryDetailByApplyId(Long shopEnquiryApplyId) {
        return new RestResponse<>(shopEnquiryApplyDetailExtService.queryDetailByApplyId(shopEnquiryApplyId));
    }

    @Override
    public RestResponse<PageInfo<CsShopEnquiryApplyDetailExtRespDto>> queryDetailPageByApplyId(CsShopEnquiryApplyDetailPageReqDto csShopEnquiryApplyDetailPageReqDto) {
        return new RestResponse<>(shopEnquiryApplyDetailExtService.queryDetailPageByApplyId(csShopEnquiryApplyDetailPageReqDto));
    }

    @Override
    public RestResponse<List<CsItemAvailableInventoryRespDto>> queryItemAvailableInventory(List<String> itemCodes) {
        return new RestResponse<>(shopEnquiryApplyDetailExtService.queryItemAvailableInventory(itemCodes));
    }

    @Override
    public RestResponse<CsShopEnquiryApplyDetailExtRespDto> queryByCargoCode(String cargoCode, Integer status, Boolean flag) {
        return new RestResponse<>(shopEnquiryApplyDetailExtService.queryByCargoCode(cargoCode, status, flag));
    }

    @Override
    public RestResponse<List<CsShopEnquiryApplyDetailExtRespDto>> queryByApplyId(Long shopEnquiryApplyId) {
        return new RestResponse<>(shopEnquiryApplyDetailExtService.queryByApplyId(shopEnquiryApplyId));
    }
}
