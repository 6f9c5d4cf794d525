package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.CustomerDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.ImportCustomerResult;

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
 * 客户服务
 * </p>
 */
@Deprecated
@Api(tags = "用户中心：客户服务")
@FeignClient(name = "yundt-cube-center-user", path = "/v1/customer", url = "${yundt.cube.center.user.api:}")
public interface ICustomerApi {

    /**
     * 增加客户
     * @param customerDto
     * @return
     */
    @PostMapping
    @ApiOperation(value = "增加客户", notes = "增加客户")
    RestResponse<Long> addCustomer(@RequestParam(name = "orgId", required = false) Long orgId, @RequestBody CustomerDto customerDto);

    /**
     * 删除客户
     *
     * @param id
     * @return
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除客户", notes = "根据指定Id删除客户")
    RestResponse<Void> deleteCustomer(@PathVariable("id") Long id);

    /**
     * 修改客户
     * @param customerDto
     * @return
     */
    @PutMapping("/{id}")
    @ApiOperation(value = "修改客户", notes = "修改客户")
    RestResponse<Void> updateCustomer(@PathVariable("id") Long id, @RequestBody CustomerDto customerDto);

    /**
     * 批量添加客户
     * @param customerDtos
     * @return
     */
    @PostMapping("/batch")
    @ApiOperation(value = "导入客户", notes = "批量导入客户，返回成功添加的客户和失败原因")
    RestResponse<ImportCustomerResult> importCustomer(@RequestParam(name = "orgId", required = false) Long orgId, @RequestBody List<CustomerDto> customerDtos);
}
