/*
 * Provides read queries over synchronised channel items. Each method converts its optional filter
 * string into a SyncChannelItemQueryReqDto. It then passes that DTO, plus page arguments where the
 * method takes them, to the injected sync service and wraps the result in a RestResponse. A blank
 * filter (null, empty or whitespace only, as StringUtils.isNotBlank judges it) leaves a newly
 * constructed DTO with no conditions, so callers may omit the filter. Any other filter string must
 * be JSON, and fastjson maps its keys onto the DTO's fields. The methods differ only in which
 * service call receives the parsed DTO.
 */
package com.brasanor.yundt.cube.center.item.biz.omnichannel.apiimpl.query;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.SyncChannelItemQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.Count4SingleItemRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.SyncChannelItem4ItemManageRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.SyncChannelItem4SingleItemRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.SyncChannelItemCountRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.SyncChannelItemRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.ValidShops4ItemManageRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.query.ISyncChannelItemQueryApi;
import com.brasanor.yundt.cube.center.item.biz.omnichannel.service.ISyncChannelItemService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SyncChannelItemQueryApiImpl implements ISyncChannelItemQueryApi {

    private static Logger logger = LoggerFactory.getLogger(SyncChannelItemQueryApiImpl.class);

    /**
     * This service is shared with SyncChannelItemApiImpl, and every query here reads through it.
     */
    @Autowired
    private ISyncChannelItemService syncChannelItemService;

    @Override
    public RestResponse<PageInfo<SyncChannelItemRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize){
        // Starting from an empty DTO means the service receives a request object, not null, when
        // no filter is supplied.
        SyncChannelItemQueryReqDto syncChannelItemQueryReqDto = new SyncChannelItemQueryReqDto();
        if(StringUtils.isNotBlank(filter)) {
            // Matching JSON keys fill the DTO; for example, "{}" gives the same empty DTO as a
            // blank filter. Text that fastjson cannot parse makes it throw, and the exception
            // propagates to the caller.
            syncChannelItemQueryReqDto = JSONObject.parseObject(filter, SyncChannelItemQueryReqDto.class);
        }
        // pageNum and pageSize are forwarded with no defaults, so any paging rules are the
        // service's.
        return new RestResponse<>(this.syncChannelItemService.queryByPage(syncChannelItemQueryReqDto,pageNum,pageSize));
    }

    /**
     * 商品管理-获取数据列表
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<SyncChannelItem4ItemManageRespDto>> queryByPage4ItemManage(String filter, Integer pageNum, Integer pageSize){
        // This is the same filter handling as queryByPage, so the same JSON drives both views.
        SyncChannelItemQueryReqDto syncChannelItemQueryReqDto = new SyncChannelItemQueryReqDto();
        if(StringUtils.isNotBlank(filter)) {
            syncChannelItemQueryReqDto = JSONObject.parseObject(filter, SyncChannelItemQueryReqDto.class);
        }
        // Uses the same parsed request as queryByPage, but the service returns rows shaped for the
        // item-management view.
        return new RestResponse<>(this.syncChannelItemService.queryByPage4ItemManage(syncChannelItemQueryReqDto,pageNum,pageSize));
    }

    /**
     * 商品管理-获取数据的有效商铺列表
     *
     * @param filter
     * @return
     */
    @Override
    public RestResponse<List<ValidShops4ItemManageRespDto>> validShops4ItemManage(String filter) {
        // A blank filter again yields an empty DTO, so the lookup runs without conditions.
        SyncChannelItemQueryReqDto syncChannelItemQueryReqDto = new SyncChannelItemQueryReqDto();
        if(StringUtils.isNotBlank(filter)) {
            syncChannelItemQueryReqDto = JSONObject.parseObject(filter, SyncChannelItemQueryReqDto.class);
        }
        // This query is unpaged, and the service returns a complete list of shops.
        return new RestResponse<>(this.syncChannelItemService.validShops4ItemManage(syncChannelItemQueryReqDto));
    }

    /**
     * 货品列表-查询数据
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<SyncChannelItem4SingleItemRespDto>> queryByPage4SingleItem(String filter, Integer pageNum, Integer pageSize){
        // This is the same filter conversion as the other queries here, so the same JSON can drive
        // both the list and count4SingleItem.
        SyncChannelItemQueryReqDto syncChannelItemQueryReqDto = new SyncChannelItemQueryReqDto();
        if(StringUtils.isNotBlank(filter)) {
            syncChannelItemQueryReqDto = JSONObject.parseObject(filter, SyncChannelItemQueryReqDto.class);
        }
        // The result is shaped as a page of single-item rows, which count4SingleItem summarises.
        return new RestResponse<>(this.syncChannelItemService.queryByPage4SingleItem(syncChannelItemQueryReqDto,pageNum,pageSize));
    }

    /**
     * 货品列表-查询数量
     *
     * @param filter
     * @return
     */
    @Override
    public RestResponse<Count4SingleItemRespDto> count4SingleItem(String filter){
        // This count takes no paging arguments, so it covers every record that matches the filter.
        SyncChannelItemQueryReqDto syncChannelItemQueryReqDto = new SyncChannelItemQueryReqDto();
        if(StringUtils.isNotBlank(filter)) {
            syncChannelItemQueryReqDto = JSONObject.parseObject(filter, SyncChannelItemQueryReqDto.class);
        }
        // The returned DTO holds the counts for the single-item list under the same filter.
        return new RestResponse<>(this.syncChannelItemService.count4SingleItem(syncChannelItemQueryReqDto));
    }

    /**
     * 数量
     *
     * @param filter
     * @return
     */
    @Override
    public RestResponse<SyncChannelItemCountRespDto> count(String filter){
        // As in the other methods, a blank filter leaves the request empty and the count runs over
        // unfiltered data.
        SyncChannelItemQueryReqDto syncChannelItemQueryReqDto = new SyncChannelItemQueryReqDto();
        if(StringUtils.isNotBlank(filter)) {
            syncChannelItemQueryReqDto = JSONObject.parseObject(filter, SyncChannelItemQueryReqDto.class);
        }
        // The counts come back as one DTO and are passed through unchanged.
        return new RestResponse<>(this.syncChannelItemService.count(syncChannelItemQueryReqDto));
    }
}
