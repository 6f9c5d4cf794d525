/*
 * Feign client for salesmen and their links to customers under /v1/customer/salesman. Only
 * addCustomerSalesman and modifyCustomerSalesman mark their CustomerSalesmanReqDto @Valid, and
 * updateStatus posts that same DTO without it. changeSalesman, endSalesman and addSalesmanRelation
 * each post a SalesmanReqDto to a different path. batchAddSalesmanRelation sends a list of
 * CustomerSalesmanReqDto as one JSON array. removeCustomerSalesman is the only call with no body:
 * it issues DELETE on the base path with all ids packed into the single ids query parameter.
 */
package com.brasanor.yundt.cube.center.customer.api.customer;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSalesmanReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.SalesmanReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Like the group client, this one takes its service name from yundt.cube.center.customer.api.name
 * rather than the brasanor-prefixed property. Its contextId also omits the customer segment that
 * the others carry, but it must still differ from the contextId of every other client.
 */
@Api(tags = "客商中心：业务员服务")
@FeignClient(value = "${yundt.cube.center.customer.api.name:yundt-cube-center-customer}", path = "/v1/customer/salesman", url = "${yundt.cube.center.customer.api:}", contextId = "com-brasanor-yundt-cube-center-customer-api-ICustomerSalesmanApi")
public interface ICustomerSalesmanApi {

    /**
     * 新增业务员
     *
     * @param customerSalesmanReqDto
     * @return
     */
    @PostMapping("")
    @ApiOperation(value = "新增业务员", notes = "新增业务员表")
    RestResponse<Long> addCustomerSalesman(@Valid @RequestBody CustomerSalesmanReqDto customerSalesmanReqDto);

    /**
     * 修改业务员表
     *
     * @param customerSalesmanReqDto
     * @return
     */
    @PutMapping("")
    @ApiOperation(value = "修改业务员表", notes = "修改业务员表")
    RestResponse<Void> modifyCustomerSalesman(@Valid @RequestBody CustomerSalesmanReqDto customerSalesmanReqDto);

    /**
     * 根据userId及orgId修改业务员状态
     *
     * @param customerSalesmanReqDto
     * @return
     */
    @PostMapping("/updateStatus")
    @ApiOperation(value = "根据userId及orgId修改业务员状态", notes = "修改业务员表")
    RestResponse<Void> updateStatus(@RequestBody CustomerSalesmanReqDto customerSalesmanReqDto);

    /**
     * 删除业务员表
     *
     * @param ids
     * @return
     */
    @DeleteMapping
    @ApiOperation(value = "删除业务员表", notes = "删除业务员表")
    RestResponse<Void> removeCustomerSalesman(@RequestParam("ids") String ids);

    /**
     * 更换业务员
     *
     * @param salesmanReqDto
     * @return
     */
    @PostMapping("change-salesman")
    @ApiOperation(value = "更换业务员", notes = "更换业务员")
    RestResponse<Void> changeSalesman(@RequestBody SalesmanReqDto salesmanReqDto);

    /**
     * 结束业务员
     *
     * @param salesmanReqDto
     * @return
     */
    @PostMapping("end-salesman")
    @ApiOperation(value = "结束业务员", notes = "结束业务员")
    RestResponse<Void> endSalesman(@RequestBody SalesmanReqDto salesmanReqDto);

    /**
     * 新加客户业务员关联
     * @param salesmanReqDto
     * @return
     */
    @PostMapping("add-customer-salesman")
    @ApiOperation(value = "新加客户业务员关联", notes = "新加客户业务员关联")
    RestResponse<Void> addSalesmanRelation(@RequestBody SalesmanReqDto salesmanReqDto);

    /**
     * 批量新加客户业务员关联
     * @param customerSalesmanReqDtos
     * @return
     */
    @PostMapping("batch-customer-salesman")
    @ApiOperation(value = "批量新加客户业务员关联", notes = "批量新加客户业务员关联")
    RestResponse<Void> batchAddSalesmanRelation(@RequestBody List<CustomerSalesmanReqDto> customerSalesmanReqDtos);
}
