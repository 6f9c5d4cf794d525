/*
 * Feign client for writing store records under /v1/store. It adds and updates stores one at a time
 * or in batches, imports a spreadsheet, deletes all stores, fills in area codes for given store
 * ids and syncs a list of stores. Every call returns Void except the spreadsheet import, which
 * returns a StoreSellerGovernExcelRespDto.
 */
package com.yx.tcbj.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernExcelRespDto;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.List;
import java.util.Map;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

/**
 * This client uses the mj.center.customer properties like the query clients, with its own
 * contextId.
 */
@Api(tags = "客商中心:门店服务")
@FeignClient(contextId = "com-yx-tcbj-center-customer-api-IStoreApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/store", url = "${mj.center.customer.api:}")
public interface IStoreApi {

    /**
     * This takes the stores as a JSON array, while addStore posts a single object to a separate
     * path.
     */
    @PostMapping(value = "/addStoreBatch")
    @ApiOperation(value = "addStoreBatch", notes = "addStoreBatch")
    RestResponse<Void> addStoreBatch(@RequestBody List<StoreReqDto> reqDtos);

    /**
     * The parameter is named reqDtos but holds a single StoreReqDto.
     */
    @PostMapping(value = "/addStore")
    @ApiOperation(value = "addStore", notes = "addStore")
    RestResponse<Void> addStore(@RequestBody StoreReqDto reqDtos);

    /**
     * This is the batch counterpart of updateStore and posts a JSON array of StoreReqDto.
     */
    @PostMapping(value = "/updateStoreBatch")
    @ApiOperation(value = "updateStoreBatch", notes = "updateStoreBatch")
    RestResponse<Void> updateStoreBatch(@RequestBody List<StoreReqDto> reqDtos);

    /**
     * No id parameter is declared, so any identification of the target store must come from the
     * body.
     */
    @PostMapping(value = "/updateStore")
    @ApiOperation(value = "updateStore", notes = "updateStore")
    RestResponse<Void> updateStore(@RequestBody StoreReqDto reqDto);

    /**
     * This is a multipart upload. The sheet goes in the file part, and brandMap is an optional
     * plain string request parameter, so the caller must encode any mapping into that text.
     */
    @PostMapping(value = "/excel", consumes = "multipart/form-data")
    @ApiOperation(value = "excel", notes = "excel")
    RestResponse<StoreSellerGovernExcelRespDto> excel(@RequestPart("file") MultipartFile file, @RequestParam(name = "brandMap", required = false) String brandMap);

    /**
     * This is a GET with an optional ifConfirm flag, and Feign omits the flag when it is null.
     */
    @GetMapping(value = "/deleteAllStore")
    @ApiOperation(value = "deleteAllStore", notes = "deleteAllStore")
    RestResponse<Void> deleteAllStore(@RequestParam(name = "ifConfirm", required = false) Boolean ifConfirm);

    /**
     * The body is a JSON array of store id strings, not StoreReqDto objects.
     */
    @PostMapping(value = "/fillStoreAreaCode")
    @ApiOperation(value = "fillStoreAreaCode", notes = "fillStoreAreaCode")
    RestResponse<Void> fillStoreAreaCode(@RequestBody List<String> storeIds);

    /**
     * This posts a JSON array of StoreReqDto, the same shape as the batch add and batch update
     * calls.
     */
    @PostMapping(value = "/syncStore")
    @ApiOperation(value = "syncStore", notes = "syncStore")
    RestResponse<Void> syncStore(@RequestBody List<StoreReqDto> reqDtoList);
}
