package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.AreaReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>区域领域接口和领域方法</p>
 */
@Api(tags = "客商中心:区域服务")
@FeignClient(contextId = "com-mj-center-customer-api-IAreaApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/area", url = "${mj.center.customer.api:}")
public interface IAreaApi {
    /**
     * 新增区域
     *
     * @param areaReqDto 区域请求参数
     * @return RestResponse
     */
	@PostMapping(value = "")
    @ApiOperation(value = "新增区域", notes = "新增区域")
    RestResponse<Long> addArea(@RequestBody AreaReqDto areaReqDto);

    /**
     * 修改区域
     *
     * @param areaReqDto 区域请求参数
     * @return RestResponse
     */
	@PutMapping(value = "")
    @ApiOperation(value = "修改区域", notes = "修改区域")
    RestResponse<Void> modifyArea(@RequestBody AreaReqDto areaReqDto);

    /**
     * 删除区域
     *
     * @param ids 区域id
     * @return RestResponse
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除区域", notes = "删除区域")
    RestResponse<Void> removeArea(@PathVariable("ids") String ids,@RequestParam("instanceId") Long instanceId);

}
