/*
 * Offers read-only access to enquiry-apply detail records and item inventory under
 * /v1/csShopEnquiryApplyDetail. Every call goes to a single query delegate, and its RestResponse
 * is returned unchanged. Details can be fetched singly by id, as a full list or a page for one
 * apply id, or by cargo code. Available inventory can be looked up for a list of item codes.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.shop;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.shop.ICsShopEnquiryApplyDetailExtQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyDetailPageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.shop.CsItemAvailableInventoryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.shop.CsShopEnquiryApplyDetailExtRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 询单比价ext RestController
 * </p>
 */
@RestController
@RequestMapping(value = "/v1/csShopEnquiryApplyDetail")
public class CsShopEnquiryApplyDetailExtRest implements ICsShopEnquiryApplyDetailExtQueryApi {
    @Resource(name = "${ralrorix.dg.base.project}_ShopEnquiryApplyDetailExtQueryApi")
    private ICsShopEnquiryApplyDetailExtQueryApi shopEnquiryApplyDetailExtQueryApi;

    @Override
    public RestResponse<CsShopEnquiryApplyDetailExtRespDto> queryById(@PathVariable(name = "id") Long id) {
        return shopEnquiryApplyDetailExtQueryApi.queryById(id);
    }

    @Override
    public RestResponse<List<CsShopEnquiryApplyDetailExtRespDto>> queryDetailByApplyId(@PathVariable(name = "shopEnquiryApplyId") Long shopEnquiryApplyId) {
        return shopEnquiryApplyDetailExtQueryApi.queryDetailByApplyId(shopEnquiryApplyId);
    }

    /**
     * Only this handler validates its body, so the paging input is checked against the DTO's
     * constraints before the delegate sees it.
     */
    @Override
    public RestResponse<PageInfo<CsShopEnquiryApplyDetailExtRespDto>> queryDetailPageByApplyId(@Validated @RequestBody CsShopEnquiryApplyDetailPageReqDto csShopEnquiryApplyDetailPageReqDto) {
        return shopEnquiryApplyDetailExtQueryApi.queryDetailPageByApplyId(csShopEnquiryApplyDetailPageReqDto);
    }

    /**
     * The item codes arrive as a JSON array in the body and are passed on as one list. The
     * delegate therefore sees duplicates or an empty array exactly as they were sent.
     */
    @Override
    public RestResponse<List<CsItemAvailableInventoryRespDto>> queryItemAvailableInventory(@RequestBody List<String> itemCodes) {
        return shopEnquiryApplyDetailExtQueryApi.queryItemAvailableInventory(itemCodes);
    }

    @Override
    public RestResponse<CsShopEnquiryApplyDetailExtRespDto> queryByCargoCode(String cargoCode, Integer status, Boolean flag) {
        return shopEnquiryApplyDetailExtQueryApi.queryByCargoCode(cargoCode, status, flag);
    }

    /**
     * This handler takes the same path variable as queryDetailByApplyId but routes to the
     * delegate's queryByApplyId instead. Which records each of the two returns is decided there.
     */
    @Override
    public RestResponse<List<CsShopEnquiryApplyDetailExtRespDto>> queryByApplyId(@PathVariable(name = "shopEnquiryApplyId") Long shopEnquiryApplyId) {
        return shopEnquiryApplyDetailExtQueryApi.queryByApplyId(shopEnquiryApplyId);
    }
}
