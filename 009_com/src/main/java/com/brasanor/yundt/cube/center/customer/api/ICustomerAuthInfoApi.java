package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAuthInfoReqDto;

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
 * <p>客商配置项（授权书）领域接口和领域方法</p>
 */
@Api(tags = "服务")
@FeignClient(contextId = "com-mj-center-customer-api-ICustomerAuthInfoApi", name = "${mj.center.customer.name:yundt-cube-center-customer}", path = "/v1/customer/auth/info", url = "${mj.center.customer.api:}")
public interface ICustomerAuthInfoApi {
    /**
     * 新增
     *
     * @param customerAuthInfoReqDto 客商配置项（授权书）请求参数
     * @return RestResponse
     */
	@PostMapping(value = "")
    @ApiOperation(value = "新增", notes = "新增")
    RestResponse<Long> addCustomerAuthInfo(@RequestBody CustomerAuthInfoReqDto customerAuthInfoReqDto);

    /**
     * 修改
     *
     * @param customerAuthInfoReqDto 客商配置项（授权书）请求参数
     * @return RestResponse
     */
	@PutMapping(value = "")
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> modifyCustomerAuthInfo(@RequestBody CustomerAuthInfoReqDto customerAuthInfoReqDto);

    /**
     * 删除
     *
     * @param ids 客商配置项（授权书）id
     * @return RestResponse
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> removeCustomerAuthInfo(@PathVariable("ids") String ids,@RequestParam("instanceId") Long instanceId);

}
