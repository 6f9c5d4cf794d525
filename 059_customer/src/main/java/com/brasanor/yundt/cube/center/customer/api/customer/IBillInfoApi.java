/*
 * Declares an OpenFeign client for financial records and their invoice data under /v1/bill. It
 * uses the same service-name and url properties as the address client, with its own contextId.
 * Bill methods use the base path and /{id}, while the invoice methods use the /invoice sub-path.
 * Both add methods return the new record's Long id, and the remaining methods return an empty
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.customer.api.customer;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.BillInfoAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.BillInfoModifyReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.InvoiceInfoAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.InvoiceInfoModifyReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "财务信息服务")
@FeignClient(name = "${yundt-cube-center-customer_api.name:yundt-cube-center-customer}", contextId = "com-brasanor-yundt-cube-center-customer-api-IBillInfoApi", url = "${yundt-cube-center-customer_api:}", path = "/v1/bill")
public interface IBillInfoApi {

    /**
     * Sends a POST to /v1/bill with the bill DTO as JSON. Only the path and the DTO type tell this
     * call apart from the invoice add below.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增财务信息", notes = "新增财务信息")
    RestResponse<Long> addBillInfo(@RequestBody BillInfoAddReqDto billInfoAddReqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改财务信息", notes = "修改财务信息")
    RestResponse<Void> modifyBillInfo(@RequestBody BillInfoModifyReqDto billInfoModifyReqDto);

    /**
     * The id goes into the path of a DELETE to /v1/bill/{id}, so this removes a financial record,
     * not an invoice.
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除财务信息", notes = "删除财务信息")
    RestResponse<Void> removeBillInfo(@PathVariable(value = "id") Long id);

    /**
     * Sends a POST to /v1/bill/invoice. Invoice data is created and modified through this sub-path
     * rather than through the bill body.
     */
    @PostMapping(value = "/invoice")
    @ApiOperation(value = "新增发票信息", notes = "新增发票信息")
    RestResponse<Long> addInvoiceInfo(@RequestBody InvoiceInfoAddReqDto invoiceInfoAddReqDto);

    /**
     * Sends a PUT to /v1/bill/invoice with the modify DTO as the body. The record to change is not
     * named in the path here.
     */
    @PutMapping(value = "/invoice")
    @ApiOperation(value = "修改发票信息", notes = "修改发票信息")
    RestResponse<Void> modifyInvoiceInfo(@RequestBody InvoiceInfoModifyReqDto invoiceInfoModifyReqDto);
}
