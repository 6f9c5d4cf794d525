/*
 * Feign client for the version 3 customer extension endpoints under /v3/customer/ext. It creates
 * and updates customers from a CustomerReqExtDto, changes a customer's status and parses an
 * uploaded Excel sheet of customers for import. It also sets a purchase decision on many customers
 * at once and starts a customer name similarity computation. Every call except the Excel parse
 * declares a JSON produces type, which Feign's Spring MVC contract sends as the Accept header. The
 * service name comes from a different property key than the URL.
 */
package com.yx.tcbj.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;
import com.yx.tcbj.center.customer.api.dto.request.ComputeCustomerNameRateReqDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerBatchUpReqDto;
import com.yx.tcbj.center.customer.api.dto.response.ImportParseCustomerRespDto;

import io.swagger.annotations.Api;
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

/**
 * 客户扩展3.0
 */
@Api(tags = "客商中心：客户信息服务(v3)")
@FeignClient(name = "${brasanor.yundt.cube_base-center-customer_api.name:yundt-cube-center-customer}", path = "/v3/customer/ext", url = "${yundt.cube.center.customer.api:}", contextId = "com-brasanor-yundt-cube-center-customer-api-customer-ICustomerExtThreeApi")
public interface ICustomerExtThreeApi {

    @PutMapping(value = "/update", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "修改客户扩展信息", notes = "修改客户扩展信息")
    RestResponse<Void> update(@Valid @RequestBody CustomerReqExtDto reqDto);

    /**
     * id and statusId are both required query parameters, and the new status is given as a numeric
     * id, not a name.
     */
    @PutMapping(value = "/updateCustomerStatus", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "修改客户状态", notes = "修改客户状态")
    RestResponse<Void> updateCustomerStatus(@RequestParam("id") Long id, @RequestParam("statusId") Long statusId);

    /**
     * This takes the same body type and validation as update, but it uses POST and answers with a
     * CustomerAddResultDto rather than Void.
     */
    @PostMapping(value = "/add", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "新增客户信息", notes = "新增客户信息")
    RestResponse<CustomerAddResultDto> add(@Valid @RequestBody CustomerReqExtDto reqDto);

    /**
     * consumes fixes the outgoing Content-Type to multipart/form-data. The sheet goes in the file
     * part, and the optional customerCodes string travels as a separate parameter. The parsed
     * result returns as an ImportParseCustomerRespDto.
     */
    @PostMapping(value = "/parseExcelCustomer", consumes = {MediaType.MULTIPART_FORM_DATA_VALUE})
    @ApiOperation(value = "根据excel模板解析客户导入信息", notes = "customerCodes: 已导入的客户编码，逗号分隔")
    RestResponse<ImportParseCustomerRespDto> parseExcelCustomer(@RequestPart("file") MultipartFile file,
                                                                @RequestParam(value = "customerCodes", required = false) String customerCodes);

    /**
     * This posts one CustomerBatchUpReqDto covering several customers and gets back a list of
     * strings instead of Void.
     */
    @PostMapping(value = "/batchUpCusIfWholePurchase", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "批量设置承包决策", notes = "批量设置承包决策")
    RestResponse<List<String>> batchUpCusIfWholePurchase(@RequestBody CustomerBatchUpReqDto reqDto);

    @PutMapping(value = "/updateCustomerByDto", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "按id修改客户信息", notes = "按id修改客户信息")
    RestResponse<Void> updateCustomerByDto(@RequestBody CustomerReqExtDto reqDto);

    /**
     * This returns Void, so the computed similarity values are not handed back in this response.
     */
    @PostMapping(value = "/computeCustomerNameRate", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "计算客户名称相似度", notes = "计算客户名称相似度")
    RestResponse<Void> computeCustomerNameRate(@RequestBody ComputeCustomerNameRateReqDto reqDto);
}
