/*
 * Feign client with a single POST endpoint under /v1/ext/collection that pages collection entries
 * from a CollectionQueryReqDto body. It uses the same service name and url properties as the other
 * item clients. Its own contextId keeps its Feign configuration separate.
 */
package com.brasanor.yundt.cube.center.item.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.CollectionItemRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.CollectionQueryReqDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "收藏查询服务")
@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/ext/collection", url = "${yundt.cube.center.item.api:}", contextId = "com-brasanor-yundt-cube-center-item-api-query-ICollectionExtQueryApi")
public interface ICollectionExtQueryApi {

    /**
     * The result is a PageHelper PageInfo, so paging totals come back alongside the list.
     */
    @PostMapping(value = {"/queryItemCollectionPage"})
    @ApiOperation(value = "queryItemCollectionPage", notes = "queryItemCollectionPage")
    RestResponse<PageInfo<CollectionItemRespDto>> queryItemCollectionPage(@RequestBody CollectionQueryReqDto queryReqDto);
}
