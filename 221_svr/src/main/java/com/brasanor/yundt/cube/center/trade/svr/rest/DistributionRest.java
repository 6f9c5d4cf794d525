/*
 * Handles item and shop distribution sharing under /v1/distribution: four calls that add share or
 * distribution records and one that queries distribution records. Every argument is marked @Valid,
 * so Spring checks the request DTO's bean-validation constraints while binding it, and a DTO that
 * fails is rejected before any service call. The add calls go to shareDistributionApi and the
 * query goes to shareDistributionQueryApi, with results returned unchanged.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IShareDistributionApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DistributionItemAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DistributionItemRecordAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DistributionShopAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DistributionShopRecordAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ShareDistributionQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DistributionItemAddRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DistributionRecordAddRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DistributionShopAddRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ShareDistributionRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IShareDistributionQueryApi;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 商品分销
 */
@RestController
@RequestMapping("/v1/distribution")
public class DistributionRest implements IShareDistributionApi,IShareDistributionQueryApi{

    @Resource
    private IShareDistributionApi shareDistributionApi;

    /**
     * The same name-first lookup applies here, with the field name shareDistributionQueryApi as
     * the key.
     */
    @Resource
    private IShareDistributionQueryApi shareDistributionQueryApi;


    @Override
    public RestResponse<DistributionItemAddRespDto> addShareItemRecord(@Valid DistributionItemAddReqDto distributionItemAddReqDto){
        return shareDistributionApi.addShareItemRecord(distributionItemAddReqDto);
    }

    /**
     * addDistributionItemRecord and addDistributionShopRecord both return
     * DistributionRecordAddRespDto, so callers read one result shape for items and shops alike.
     */
    @Override
    public RestResponse<DistributionRecordAddRespDto> addDistributionItemRecord(@Valid DistributionItemRecordAddReqDto distributionItemRecordAddReqDto){
        return shareDistributionApi.addDistributionItemRecord(distributionItemRecordAddReqDto);
    }

    @Override
    public RestResponse<DistributionShopAddRespDto> addShareShopRecord(@Valid DistributionShopAddReqDto distributionShopAddReqDto){
        return shareDistributionApi.addShareShopRecord(distributionShopAddReqDto);
    }

    @Override
    public RestResponse<DistributionRecordAddRespDto> addDistributionShopRecord(@Valid DistributionShopRecordAddReqDto distributionShopRecordAddReqDto){
        return shareDistributionApi.addDistributionShopRecord(distributionShopRecordAddReqDto);
    }

    /**
     * This is the only read here, so it is sent to the query bean and not to shareDistributionApi.
     */
    @Override
    public RestResponse<ShareDistributionRespDto> queryDistributionRecord(@Valid ShareDistributionQueryReqDto shareDistributionQueryReqDto){
        return shareDistributionQueryApi.queryDistributionRecord(shareDistributionQueryReqDto);
    }
}
