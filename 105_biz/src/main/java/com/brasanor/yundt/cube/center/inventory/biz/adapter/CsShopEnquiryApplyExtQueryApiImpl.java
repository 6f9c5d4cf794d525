/*
 * Read API for shop enquiry applies, built over the same service interface as the write API.
 * Lookups by id, by page, and by a query object that returns either one record or a list each
 * delegate straight to the service and wrap its result in a RestResponse. Paging values live
 * inside the page request DTO and are interpreted by the service, which returns a PageHelper
 * PageInfo.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.shop.ICsShopEnquiryApplyExtQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.shop.ICsShopEnquiryApplyExtService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyPageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.shop.CsShopEnquiryApplyExtRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class CsShopEnquiryApplyExtQueryApiImpl implements ICsShopEnquiryApplyExtQueryApi {
    private static final Logger log = LoggerFactory.getLogger(CsShopEnquiryApplyExtQueryApiImpl.class);

    @Resource
    protected ICsShopEnquiryApplyExtService shopEnquiryApplyExtService;

    @Override
    public RestResponse<CsShopEnquiryApplyExtRespDto> queryById(Long id) {
        return new RestResponse<>(shopEnquiryApplyExtService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<CsShopEnquiryApplyExtRespDto>> queryByPage(CsShopEnquiryApplyPageReqDto csShopEnquiryApplyPageReqDto) {
        return new RestResponse<>(shopEnquiryApplyExtService.queryByPage(csShopEnquiryApplyPageReqDto));
    }

    @Override
    public RestResponse<CsShopEnquiryApplyExtRespDto> queryByParam(CsShopEnquiryApplyQueryReqDto param) {
        // The same query DTO type backs this single-result lookup and the list lookup below; the
        // service decides which record comes back when several match.
        return new RestResponse<>(shopEnquiryApplyExtService.queryByParam(param));
    }

    @Override
    public RestResponse<List<CsShopEnquiryApplyExtRespDto>> queryByListParam(CsShopEnquiryApplyQueryReqDto param){
        return new RestResponse<>(shopEnquiryApplyExtService.queryByListParam(param));
    }
}
