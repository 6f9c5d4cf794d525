package com.brasanor.yundt.cube.center.member.api.basis;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.basis.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.member.api.basis.dto.response.ImportCustomerRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 会员中心：客户api 接口
 * </p>
 *
 */
@Api(tags = "会员中心：客户服务")
@FeignClient(value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", url = "${yundt.cube.center.member.api:}", path = "/v1/customer", contextId = "com-brasanor-yundt-cube-center-member-api-basis-ICustomerApi")
@Deprecated
public interface ICustomerApi {

    /**
     * 增加客户
     * @param tenantId 组织id
     * @param customerReqDto 请求对象
     * @return 客户id
     */
    @PostMapping
    @ApiOperation(value = "增加客户",notes = "增加客户")
    RestResponse<Long> addCustomer(@RequestParam(name = "orgId",required = false) Long tenantId,@RequestBody CustomerReqDto customerReqDto);

    /**
     * 删除客户
     * @param id 客户Id
     * @return
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除客户",notes = "根据指定Id删除客户")
    RestResponse<Void> deleteCustomer(@PathVariable("id") Long id, @RequestParam(value = "filter",required = false) String filter);

    /**
     * 修改客户信息
     * @param id 客户id
     * @param customerReqDto 请求对象
     * @return 成功/失败
     */
    @PutMapping("/{id}")
    @ApiOperation(value = "修改客户",notes = "修改客户")
    RestResponse<Void> updateCustomer(@PathVariable("id") Long id, @RequestBody CustomerReqDto customerReqDto);


    /**
     * 导入客户
     * @param orgId
     * @param customerReqDtos
     * @return 成功和失败都要返回
     */
    @PostMapping("/batch")
    @ApiOperation(value = "导入客户",notes = "批量导入客户，返回成功添加的客户和失败原因")
    RestResponse<ImportCustomerRespDto> importCustomer(@RequestParam(name = "orgId",required = false) Long orgId, @RequestBody List<CustomerReqDto> customerReqDtos);
}
