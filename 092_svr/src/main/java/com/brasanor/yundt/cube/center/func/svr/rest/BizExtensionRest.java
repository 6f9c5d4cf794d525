/*
 * REST controller under /v2/biz-extension for business extensions and their implementations.
 * Create, import, modify, remove and set-value calls go to iBizExtensionApi, and lookups by code
 * or page go to iBizExtensionQueryApi. Each method returns the delegate's RestResponse without
 * changes. The class-level @Validated turns on method validation, which is what checks the list
 * passed to setBizExtImplValue.
 */
package com.brasanor.yundt.cube.center.func.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.IBizExtensionApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtImplCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtImplRemoveDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtImplValueReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtensionCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtensionImplModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtensionModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtensionQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtensionRemoveDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtensionSingleQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizExtensionQueryRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ConfigImportDto;
import com.brasanor.yundt.cube.center.func.api.query.IBizExtensionQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>业务扩展</p>
 * 
 */
@RestController(value = "bizExtensionRest")
@RequestMapping("/v2/biz-extension")
@Validated
public class BizExtensionRest  implements IBizExtensionApi, IBizExtensionQueryApi {

    /**
     * Resolved by this field name; serves queryByCode and queryByPage.
     */
    @Resource
    private IBizExtensionQueryApi iBizExtensionQueryApi;
    /**
     * Resolved by this field name; serves every write operation, including import and
     * implementation values.
     */
    @Resource
    private IBizExtensionApi iBizExtensionApi;

    @Override
    public RestResponse<BizExtensionQueryRespDto> queryByCode(BizExtensionSingleQueryReqDto extensionSingleQueryReqDto) {
        return iBizExtensionQueryApi.queryByCode(extensionSingleQueryReqDto);
    }

    /**
     * A request without pageNum or pageSize asks for page 1 with 10 rows; the filter fields come
     * from query parameters.
     */
    @Override
    public RestResponse<PageInfo<BizExtensionQueryRespDto>> queryByPage(@SpringQueryMap BizExtensionQueryReqDto bizExtensionQueryReqDto, @RequestParam(value = "pageNum",required = false,defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize",required = false,defaultValue = "10") Integer pageSize) {
        return iBizExtensionQueryApi.queryByPage(bizExtensionQueryReqDto,pageNum,pageSize);
    }

    @Override
    public RestResponse<String> addBizExtension(@RequestBody BizExtensionCreateReqDto addReqDto) {
        return iBizExtensionApi.addBizExtension(addReqDto);
    }

    /**
     * portion is optional and arrives as null when absent; the list and portion go to the
     * delegate, which builds the ConfigImportDto result.
     */
    @Override
    public RestResponse<ConfigImportDto> importBizExtension(@RequestBody List<BizExtensionCreateReqDto> importReqDtoList,@RequestParam(value = "portion",required = false) Integer portion) {
        return iBizExtensionApi.importBizExtension(importReqDtoList,portion);
    }

    /**
     * The whole modification DTO arrives as a JSON body and is handed over as is.
     */
    @Override
    public RestResponse<Void> modifyBizExtension(@RequestBody BizExtensionModifyReqDto modifyReqDto) {
        return iBizExtensionApi.modifyBizExtension(modifyReqDto);
    }

    /**
     * Removal reads its key fields from query parameters rather than from a body, as
     * removeBizExtImpl does.
     */
    @Override
    public RestResponse<Void> removeBizExtension(@SpringQueryMap BizExtensionRemoveDto bextCode) {
        return iBizExtensionApi.removeBizExtension(bextCode);
    }

    /**
     * Implementation create and modify bind JSON bodies with no validation annotation at this
     * layer.
     */
    @Override
    public RestResponse<String> addBizExtImpl(@RequestBody BizExtImplCreateReqDto bizExtImplCreateReqDto) {
        return iBizExtensionApi.addBizExtImpl(bizExtImplCreateReqDto);
    }

    @Override
    public RestResponse<Void> modifyBizExtImpl(@RequestBody BizExtensionImplModifyReqDto modifyReqDto) {
        return iBizExtensionApi.modifyBizExtImpl(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeBizExtImpl(@SpringQueryMap BizExtImplRemoveDto bizExtImplRemoveDto) {
        return iBizExtensionApi.removeBizExtImpl(bizExtImplRemoveDto);
    }

    @Override
    public RestResponse<Void> setBizExtImplValue(@Valid @RequestBody List<BizExtImplValueReqDto> extImplValueDtoList) {
        return iBizExtensionApi.setBizExtImplValue(extImplValueDtoList);
    }
}
