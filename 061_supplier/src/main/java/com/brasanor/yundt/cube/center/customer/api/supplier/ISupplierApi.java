package com.brasanor.yundt.cube.center.customer.api.supplier;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.supplier.dto.request.SupplierReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>供应商Rest Api</p>
 */
@FeignClient(value = "${brasanor.yundt.cube_supplier-center-customer_api.name:yundt-cube-center-customer}",
        contextId = "com-brasanor-yundt-cube-center-customer-api-supplier-ISupplierApi",
        path = "/v1/supplier",
        url = "${yundt.cube.center.customer.api:}")
@Api(tags = "客商中心：供应商服务")
public interface ISupplierApi {

    /**
     * 新增供应商
     *
     * @param supplierReqDto
     * @return
     */
    @PostMapping(value = "", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "新增供应商", notes = "新增供应商")
    RestResponse<Long> add(@RequestBody @Valid SupplierReqDto supplierReqDto);

    /**
     * 修改供应商
     *
     * @param supplierReqDto
     * @return
     */
    @PutMapping(value = "", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "修改供应商", notes = "修改供应商")
    RestResponse<Void> update(@RequestBody @Valid SupplierReqDto supplierReqDto);

    /**
     * 删除供应商
     *
     * @param id
     * @return
     */
    @ApiOperation(value = "删除供应商", notes = "删除供应商")
    @DeleteMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> delete(@PathVariable(value = "id") Long id);
}
