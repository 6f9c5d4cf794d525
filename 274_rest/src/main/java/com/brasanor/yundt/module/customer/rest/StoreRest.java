/*
 * Exposes store HTTP endpoints under /v1/store and forwards each request to one of four injected
 * collaborators: the store API for writes and the brand-aware Excel import, the store query API
 * for lookups, the search query API for the brand list, and the store service for save-or-update
 * flows. Each handler except the two Excel ones takes a JSON body or a query parameter and returns
 * the downstream RestResponse unchanged. The first Excel import builds a brand name-to-code map
 * and sends it along with the uploaded file.
 */
package com.brasanor.yundt.module.customer.rest;

import com.brasanor.huieryun.core.util.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.ItBrandDto;
import com.brasanor.tcbj.api.query.IStoreSearchQueryApi;
import com.brasanor.yundt.cube.center.customer.api.constants.StoreDataOriginEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.request.QueryStoreCreditAndNameReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.QueryStoreCreditAndNameRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernExcelRespDto;
import com.brasanor.yundt.module.customer.biz.service.IStoreService;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.IStoreApi;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;
import com.yx.tcbj.center.customer.api.query.IStoreQueryApi;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 药店Rest
 * </p>
 *
 */
@Api(tags = "客商组件：药店相关服务")
@RestController
@RequestMapping(value = "/v1/store")
public class StoreRest {

    /**
     * Answers the paging, credit-number and fuzzy name/credit queries.
     */
    @Resource
    private IStoreQueryApi storeQueryApi;
    
    /**
     * Receives the batch and single writes and the brand-aware Excel import.
     */
    @Resource
    private IStoreApi storeApi;
    
    /**
     * Used only by excel, to fetch the brand list before the import is forwarded.
     */
    @Resource
    private IStoreSearchQueryApi storeSearchQueryApi;

    /**
     * Handles saveOrUpdateStore and its Excel counterpart.
     */
    @Resource
    private IStoreService storeService;

    @PostMapping(value = "/excel", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "药店数据Excel导入", notes = "药店数据Excel导入")
    public RestResponse<StoreSellerGovernExcelRespDto> excel(@RequestParam(value = "file") MultipartFile file) {
        List<ItBrandDto> brandDtoList = RestResponseHelper.extractData(storeSearchQueryApi.queryBrands());
        // Keys brands by name with the code as value; when two brands share a name the first one
        // wins, so (A,01) followed by (A,02) yields {A=01}.
        Map<String, String> brandMap = brandDtoList.stream().collect(Collectors.toMap(e -> e.getName(), t -> t.getCode(), (e1, e2) -> e1));
        // The map is serialized to a JSON string and passed beside the file rather than as an
        // object.
        return storeApi.excel(file,JSON.toJsonString(brandMap));
    }

    @PostMapping("/addStoreBatch")
    @ApiOperation(value = "批量插入店铺数据", notes = "批量插入店铺数据")
    RestResponse<Void> addStoreBatch(@RequestBody List<StoreReqDto> reqDtos) {
        return storeApi.addStoreBatch(reqDtos);
    }

    @PostMapping("/addStore")
    @ApiOperation(value = "插入店铺数据", notes = "插入店铺数据")
    RestResponse<Void> addStoreBatch(@RequestBody StoreReqDto reqDtos) {
        // Wraps the single DTO in a one-element fixed-size list so it goes through the same batch
        // call as /addStoreBatch.
        return storeApi.addStoreBatch(Arrays.asList(reqDtos));
    }

    @PostMapping("/updateStoreBatch")
    @ApiOperation(value = "批量修改企业信息", notes = "批量修改企业信息")
    RestResponse<Void> updateStoreBatch(@RequestBody List<StoreReqDto> reqDtos) {
        return storeApi.updateStoreBatch(reqDtos);
    }

    @PostMapping("/updateStore")
    @ApiOperation(value = "修改企业信息", notes = "修改企业信息")
    RestResponse<Void> updateStore(@RequestBody StoreReqDto reqDto) {
        return storeApi.updateStore(reqDto);
    }

    @PostMapping("/queryPage")
    @ApiOperation(value = "药店分页查询（品牌端）", notes = "药店分页查询（品牌端）")
    RestResponse<PageInfo<StoreRespDto>> queryPage(@RequestBody StoreQueryReqDto reqDto){
        return storeQueryApi.queryPage(reqDto);
    }

    @GetMapping("/queryStoreRespDtoByCreditNum")
    @ApiOperation(value = "根据信用代码查询药店详情", notes = "根据信用代码查询药店详情")
    RestResponse<StoreRespDto> queryStoreRespDtoByCreditNum(@RequestParam("creditNum") String creditNum){
        // Delegates to the Ext variant of the credit-number lookup; a missing creditNum parameter
        // is rejected by Spring before this runs, since @RequestParam is required by default.
        return storeQueryApi.queryStoreRespDtoExtByCreditNum(creditNum);
    }

    @PostMapping("/saveOrUpdateStore")
    @ApiOperation(value = "新增修改药店数据", notes = "新增修改药店数据")
    RestResponse<Void> saveOrUpdateStore(@RequestBody StoreReqDto reqDto){
        // Without an id, dataOrigin is overwritten with the manual-entry code whatever the client
        // sent; with an id, the body's dataOrigin is passed through untouched.
        if (reqDto.getId() == null) {
            reqDto.setDataOrigin(StoreDataOriginEnum.MANUALLY_ENTER.getCode());
        }
        return storeService.saveOrUpdateStore(reqDto);
    }

    @PostMapping("/saveOrUpdateStoreByExcel")
    @ApiOperation(value = "药店数据导入变更", notes = "药店数据导入变更")
    RestResponse<Void> saveOrUpdateStoreByExcel(@RequestParam(value = "file") MultipartFile file){
        storeService.saveOrUpdateStoreByExcel(file);
        // The service call's outcome is not inspected; success is returned whenever the call
        // completes, and any exception it throws propagates out of the handler.
        return RestResponse.SUCCESS;
    }

    @PostMapping(value = "/queryCreditAndNameInDisable")
    @ApiOperation(value = "注销药店模糊匹配查询", notes = "注销药店模糊匹配查询 查询字段storeName: 包括storeName与credit的模糊匹配; 返回字段storeName: 包括storeName与credit")
    RestResponse<List<QueryStoreCreditAndNameRespDto>> queryCreditAndNameInDisable(@RequestBody QueryStoreCreditAndNameReqDto reqDto) {
        // This and the no-disable endpoint take the same request DTO and differ only in which
        // query method they reach.
        return storeQueryApi.queryCreditAndNameInDisable(reqDto);
    }

    @PostMapping(value = "/queryCreditAndNameNoDisable")
    @ApiOperation(value = "在业药店模糊匹配查询", notes = "在业药店模糊匹配查询 查询字段storeName: 包括storeName与credit的模糊匹配; 返回字段storeName: 包括storeName与credit")
    RestResponse<List<QueryStoreCreditAndNameRespDto>> queryCreditAndNameNoDisable(@RequestBody QueryStoreCreditAndNameReqDto reqDto) {
        return storeQueryApi.queryCreditAndNameNoDisable(reqDto);
    }
}
