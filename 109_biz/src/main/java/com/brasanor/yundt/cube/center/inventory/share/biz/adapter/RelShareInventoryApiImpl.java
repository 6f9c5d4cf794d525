/*
 * Answers relation queries for shared inventory by passing the query DTO to
 * IRelShareInventoryService and returning its list inside a RestResponse. No filtering, validation
 * or state is added here, and because the class is abstract only a concrete subclass is
 * instantiated.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.IRelShareInventoryApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelShareInventoryQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.RelShareInventoryRespDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IRelShareInventoryService;

import java.util.List;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public abstract class RelShareInventoryApiImpl implements IRelShareInventoryApi {

    @Resource
    IRelShareInventoryService relShareInventoryService;

    @Override
    public RestResponse<List<RelShareInventoryRespDto>> queryByList(RelShareInventoryQueryReqDto relShareInventoryQueryReqDto) {
        return new RestResponse<List<RelShareInventoryRespDto>>(relShareInventoryService.queryByList(relShareInventoryQueryReqDto));
    }
}
