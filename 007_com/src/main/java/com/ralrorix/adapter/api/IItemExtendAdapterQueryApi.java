/*
 * Declares a Feign client for querying item extend parameter records from the item center service,
 * with the service name and base URL read from configuration placeholders. Both methods POST the
 * same request DTO as a JSON body under /v1/adapter/itemExtend and get results wrapped in
 * RestResponse. One returns a plain list and the other a PageHelper PageInfo page.
 */
package com.ralrorix.adapter.api;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.ralrorix.adapter.api.dto.request.ItemExtendAdapterReqDto;
import com.ralrorix.adapter.api.dto.response.ItemExtendAdapterRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>商品扩展参数表服务（项目适配）服务接口</p>
 */
@Api(tags = "商品扩展参数表服务（项目适配）")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", contextId = "com-yx-tcbj-center-api-query-IItemExtendQueryApi", path = "/v1/adapter/itemExtend", url = "${yundt.cube.center.item.api:}")
public interface IItemExtendAdapterQueryApi {

    /**
     * Gets the matches as a plain list with no page metadata, unlike queryByPage, which takes the
     * same filter DTO.
     */
    @PostMapping(value = "/queryParam")
    @ApiOperation(value = "商品扩展参数表数据", notes = "根据filter查询条件查询商品扩展参数表数据，filter=ItemExtendReqDto")
    RestResponse<List<ItemExtendAdapterRespDto>> queryParam(@RequestBody ItemExtendAdapterReqDto queryDto);

    /**
     * 根据filter查询条件分页查询商品扩展参数表数据
     *
     * @param queryDto 查询条件
     * @return 分页数据
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "商品扩展参数表分页数据", notes = "根据ItemExtendAdapterReqDto查询条件查询商品扩展参数表数据")
    RestResponse<PageInfo<ItemExtendAdapterRespDto>> queryByPage(@RequestBody ItemExtendAdapterReqDto queryDto);
}
