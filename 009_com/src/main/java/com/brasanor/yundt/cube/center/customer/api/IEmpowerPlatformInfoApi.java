/*
 * Declares a Feign client for the customer authorized-platform detail endpoints under
 * /v1/empowerPlatformInfo, on the same customer-center service as the other clients. Each call
 * becomes one HTTP request whose reply is wrapped in RestResponse. Adding takes an
 * EmpowerInfoReqDto, while modifying takes the per-detail EmpowerPlatformInfoReqDto.
 */
package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmpowerInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmpowerPlatformInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ImportDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/empowerPlatformInfo", contextId = "com-mj-center-customer-api-IEmpowerPlatformInfoApi", url = "${mj.center.customer.api:}")
@Api(tags ="客商中心:客户授权平台明细服务")
public interface IEmpowerPlatformInfoApi {
    @PostMapping(value = "/addEmpowerPlatformInfoList")
    @ApiOperation(value = "新增客户授权平台明细", notes = "新增客户授权平台明细")
    RestResponse<Void> addEmpowerPlatformInfoList(@RequestBody EmpowerInfoReqDto empowerInfoReqDto);

    /**
     * The empty value maps this PUT to the base path itself, /v1/empowerPlatformInfo.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改客户授权平台明细", notes = "修改客户授权平台明细")
    RestResponse<Void> modifyEmpowerPlatformInfo(@RequestBody EmpowerPlatformInfoReqDto empowerPlatformInfoReqDto);

    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除客户授权平台明细", notes = "删除客户授权平台明细")
    RestResponse<Void> removeEmpowerPlatformInfo(@PathVariable("ids") String empowerPlatformInfoIds, @RequestParam("instanceId")Long instanceId);

    @PostMapping("/empowerImport")
    @ApiOperation(value = "客户授权平台关系导入", notes = "客户授权平台关系导入")
    RestResponse<String> empowerImport(@RequestBody ImportDto dto);
}
