/*
 * Declares an OpenFeign client for third-party warehouse records under /v1/thirdWarehouse in the
 * inventory service. Unlike the other query clients here, its paths name the operation. Its page
 * query is also a POST that carries the filter as a typed request body instead of a string
 * parameter.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.ThirdWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.ThirdWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 第三方仓库表 服务类
 * </p>
 *
 */
@Api(tags = "第三方仓库表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-query-IThirdWarehouseQueryApi", value = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/thirdWarehouse", url = "${yundt.cube.center.inventory.api:}")
public interface IThirdWarehouseQueryApi {

    /**
     * Maps to GET /v1/thirdWarehouse/queryById/{id}, so the extra queryById segment is part of the
     * path.
     */
    @GetMapping(value = "/queryById/{id}")
    @ApiOperation(value = "根据id查询第三方仓库表", notes = "根据id查询第三方仓库表")
    RestResponse<ThirdWarehouseRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * The ThirdWarehouseReqDto is serialized into the POST body, while pageNum and pageSize stay
     * in the query string with declared defaults of 1 and 10.
     */
    @PostMapping(value = "/queryByPage")
    @ApiOperation(value = "第三方仓库表分页数据")
    RestResponse<PageInfo<ThirdWarehouseRespDto>> queryByPage(@RequestBody ThirdWarehouseReqDto filter,
                                                                  @RequestParam(name = "pageNum",required = false,defaultValue = "1") Integer pageNum,
                                                                  @RequestParam(name = "pageSize",required = false,defaultValue = "10") Integer pageSize);
    
}
