/*
 * Declares an OpenFeign client for customer records under /v1/customer. Unlike the address, bill
 * and contact clients, it reads its service name from
 * brasanor.yundt.cube_base-center-customer_api.name and its url from
 * yundt.cube.center.customer.api. Changing those other clients' properties therefore does not move
 * this one. Add, update and the account-status change all send the same CustomerReqDto and differ
 * only in HTTP method and path. Every method declares a JSON response.
 */
package com.brasanor.yundt.cube.center.customer.api.customer;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ExportRecordReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

@Api(tags = "客商中心：客户信息服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-customer_api.name:yundt-cube-center-customer}", contextId = "com-brasanor-yundt-cube-center-customer-api-customer-ICustomerApi", path = "/v1/customer", url = "${yundt.cube.center.customer.api:}")
public interface ICustomerApi {

    @PostMapping(value = "",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "新增客户信息", notes = "新增客户信息")
    RestResponse<Long> add(@Valid @RequestBody CustomerReqDto customerReqDto);

    /**
     * Sends a PUT to the base path. The account-status change below also uses PUT, but on the
     * "account" sub-path.
     */
    @PutMapping(value = "",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "修改客户信息", notes = "修改客户信息")
    RestResponse<Void> update(@Valid @RequestBody CustomerReqDto customerReqDto);

    /**
     * 修改客户状态
     *
     * @param customerReqDto
     * @return
     */
    @PutMapping(value = "account",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "修改客户状态信息", notes = "修改客户信息")
    RestResponse<Void> updateAccountStatus(@Valid @RequestBody CustomerReqDto customerReqDto);

    /**
     * Both region codes are required query parameters, as in PUT
     * /v1/customer/move-customer?sourceRegionCode=A&targetRegionCode=B. Nothing is sent in the
     * body.
     */
    @PutMapping(value = "/move-customer",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = " 迁移客户到指定区域下", notes = " 迁移客户到指定区域下")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "sourceRegionCode", value = "起始区域", dataType = "String", paramType = "query", required = true),
			@ApiImplicitParam(name = "targetRegionCode", value = "目标区域", dataType = "String", paramType = "query", required = true)
	})
    RestResponse<Void> moveCustomerToRegion(@RequestParam(value = "sourceRegionCode") String sourceRegionCode, @RequestParam(value = "targetRegionCode") String targetRegionCode);

    /**
     * The export record goes as a validated JSON body to /v1/customer/export-record. The reply
     * carries no data.
     */
    @PostMapping(value = "/export-record",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "保存客商导出记录", notes = "保存客商导出记录")
    RestResponse<Void> saveCustomerExportRecord(@Valid @RequestBody ExportRecordReqDto customer);

    /**
     * Sends the upload as the multipart part named "file". The matching customers come back inside
     * a PageHelper PageInfo, which holds the page contents together with the paging totals.
     */
    @PostMapping(value = "/excel",produces = MediaType.APPLICATION_JSON_VALUE, consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    @ApiOperation(value = "客户信息Excel查询", notes = "客户信息Excel查询")
    RestResponse<PageInfo<CustomerRespDto>> queryByExcel(@RequestPart("file") MultipartFile file);

    /**
     * Posts a whole JSON array of customer DTOs in one request. Its Swagger text says each
     * customer's userId is updated by matching on thirdPartyId.
     */
    @PostMapping(value = "/modifyCustomerUserIdByThirdPartyId",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "批量更新：通过thirdPartyId更新客户userId", notes = "批量更新修改客户信息")
    RestResponse<Void> modifyCustomerUserIdByThirdPartyId(@Valid @RequestBody List<CustomerReqDto> customer);

}
