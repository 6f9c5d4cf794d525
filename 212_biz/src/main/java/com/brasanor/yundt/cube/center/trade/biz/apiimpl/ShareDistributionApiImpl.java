/*
 * Serves the share-distribution API by handing each request to one of three injected service beans
 * and wrapping the result in a RestResponse. Item and shop share records go to the item-record and
 * shop-record services. Both distribution-record calls, for items and for shops, go to the shared
 * distribution service. Nothing is kept here beyond the injected services, so the calls need no
 * particular order.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IShareDistributionApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DistributionItemAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DistributionItemRecordAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DistributionShopAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DistributionShopRecordAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DistributionItemAddRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DistributionRecordAddRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DistributionShopAddRespDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IShareDistributionService;
import com.brasanor.yundt.cube.center.trade.biz.service.IShareItemRecordService;
import com.brasanor.yundt.cube.center.trade.biz.service.IShareShopRecordService;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;

@Service
public class ShareDistributionApiImpl implements IShareDistributionApi {

    @Resource
    private IShareItemRecordService shareItemRecordService;
    @Resource
    private IShareShopRecordService shareShopRecordService;
    @Resource
    private IShareDistributionService shareDistributionService;

    @Override
    public RestResponse<DistributionItemAddRespDto> addShareItemRecord(@Valid DistributionItemAddReqDto distributionItemAddReqDto) {
        // The service result goes straight into the response constructor, with no null check or
        // mapping at this layer.
        return new RestResponse<>(shareItemRecordService.saveShareItemRecord(distributionItemAddReqDto));
    }

    @Override
    public RestResponse<DistributionRecordAddRespDto> addDistributionItemRecord(@Valid DistributionItemRecordAddReqDto distributionItemRecordAddReqDto) {
        // This uses the distribution service, not the item-record service, so item distribution
        // records and item share records are saved by different beans.
        return new RestResponse<>(shareDistributionService.saveShareDistributionItemRecord(distributionItemRecordAddReqDto));
    }

    @Override
    public RestResponse<DistributionShopAddRespDto> addShareShopRecord(@Valid DistributionShopAddReqDto distributionShopAddReqDto) {
        return new RestResponse<>(shareShopRecordService.saveShareShopRecord(distributionShopAddReqDto));
    }

    @Override
    public RestResponse<DistributionRecordAddRespDto> addDistributionShopRecord(@Valid DistributionShopRecordAddReqDto distributionShopRecordAddReqDto) {
        // It shares its response type with the item distribution call, because both distribution
        // saves return a DistributionRecordAddRespDto.
        return new RestResponse<>(shareDistributionService.saveShareDistributionShopRecord(distributionShopRecordAddReqDto));
    }
}
