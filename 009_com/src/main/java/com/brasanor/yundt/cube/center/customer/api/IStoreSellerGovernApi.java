/*
 * Declares a Feign client for merchant and pharmacy governance endpoints under
 * /v1/storeSellerGovern. It accepts an Excel-style file upload as multipart form data and returns
 * a StoreSellerGovernExcelRespDto. It can also allot a governed area, delete one governance record
 * by id, and build merchant-store relations. The area allotment uses StoreGovernAllotReqDto, the
 * same request type the governance content client posts for its updates. The service is located
 * through the mj.center.customer properties.
 */
package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.BuildStoreSellerRelateReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreGovernAllotReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernExcelRespDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

@Api(tags = "客商中心:商家药店管辖服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-IStoreSellerGovernApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/storeSellerGovern", url = "${mj.center.customer.api:}")
public interface IStoreSellerGovernApi {

    @PostMapping(value = "/excel", consumes = "multipart/form-data")
    @ApiOperation(value = "excel", notes = "excel")
    RestResponse<StoreSellerGovernExcelRespDto> excel(@RequestPart("file") MultipartFile file);

    /**
     * Returns a Long payload taken from the server's reply.
     */
    @PostMapping(value = "/allotStoreGovernArea")
    @ApiOperation(value = "allotStoreGovernArea", notes = "allotStoreGovernArea")
    RestResponse<Long> allotStoreGovernArea(@RequestBody StoreGovernAllotReqDto storeGovernAllotReqDto);

    /**
     * id is optional and sent as a query parameter on a GET, so a call with null id is not blocked
     * on the client side.
     */
    @GetMapping(value = "/deleteStoreSellerGovern")
    @ApiOperation(value = "deleteStoreSellerGovern", notes = "deleteStoreSellerGovern")
    RestResponse<Void> deleteStoreSellerGovern(@RequestParam(name = "id", required = false) Long id);

    /**
     * Posts a BuildStoreSellerRelateReqDto. Nothing is returned beyond the response status.
     */
    @PostMapping(value = "/buildStoreSellerRelate")
    @ApiOperation(value = "buildStoreSellerRelate", notes = "buildStoreSellerRelate")
    RestResponse<Void> buildStoreSellerRelate(@RequestBody BuildStoreSellerRelateReqDto storeSellerRelateReqDto);
}
