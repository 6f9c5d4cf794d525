/*
 * Exposes one POST endpoint that reads a store search request from the JSON body and returns the
 * injected query API's paged result wrapped in a RestResponse.
 */
package com.brasanor.yundt.module.customer.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.StoreSearchReqDto;
import com.brasanor.tcbj.api.dto.response.StoreSearchRespDto;
import com.brasanor.yundt.module.customer.api.query.IStoreQueryExtApi;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "客商组件：药店查询扩展服务")
@RestController
@RequestMapping({"/v1/storeExt"})
public class StoreExtRest {
    // Injected by the container, matched by name first and then by type; all paging and filtering
    // happen in this API.
    @Resource
    private IStoreQueryExtApi storeQueryExtApi;

    @PostMapping({"/queryStoreListSearch"})
    @ApiOperation(value = "根据搜索条件分页查询查询药店列表(大B端)", notes = "根据搜索条件分页查询查询药店列表(大B端)")
    RestResponse<PageInfo<StoreSearchRespDto>> queryStoreListSearch(@RequestBody StoreSearchReqDto storeSearchReqDto) {
        // Any exception from the API is not caught here and propagates out of the handler.
        return new RestResponse<>(storeQueryExtApi.queryStoreListSearch(storeSearchReqDto));
    }
}
