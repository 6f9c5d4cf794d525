/*
 * Serves read-only lookups for packages, package shipping logs and package split configurations.
 * Each lookup delegates to IPackageService or IPackageSplitConfigService and wraps the result in a
 * RestResponse. The split-config lookups by id, code or group id first parse a non-blank JSON
 * filter into a RequestDto. The paged query instead parses its filter into a PackageSplitConfigEo,
 * which serves as the search criteria. Calls are independent and hold no state beyond the two
 * injected services.
 */
package com.brasanor.yundt.cube.center.shipping.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.dto.RequestDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.PackageRespDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.PackageShippingLogRespDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.PackageSplitConfigRespDto;
import com.brasanor.yundt.cube.center.shipping.api.query.IPackageQueryApi;
import com.brasanor.yundt.cube.center.shipping.biz.service.IPackageService;
import com.brasanor.yundt.cube.center.shipping.biz.service.IPackageSplitConfigService;
import com.brasanor.yundt.cube.center.shipping.dao.eo.PackageSplitConfigEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("packageQueryApi")
public class PackageQueryApiImpl implements IPackageQueryApi {
    @Resource
    IPackageService packageService;
    @Resource
    private IPackageSplitConfigService packageSplitConfigService;
    @Override
    public RestResponse<PackageRespDto> queryPackageById(Long deliveryOrderId) {
        // The argument is a delivery order id, so the package is found through its delivery order
        // rather than by a package key.
        return new RestResponse<PackageRespDto>(packageService.queryByDeliveryOrderId(deliveryOrderId));
    }

    /**
     * 独立包裹查询接口
     * @param id
     */
    @Override
    public RestResponse<PackageSplitConfigRespDto> queryConfigById(Long id,String filter) {
        RequestDto requestDto = new RequestDto();
        // Blank or null filter text is skipped, so fastjson is never asked to parse it. Malformed
        // JSON in a non-blank filter makes parseObject throw before the lookup.
        if(StringUtils.isNotBlank(filter)){
            requestDto = JSON.parseObject(filter,RequestDto.class);
        }
        return new RestResponse<PackageSplitConfigRespDto>(packageSplitConfigService.queryById(id));
    }
    /**
     * 查询包裹日志
     * @param id
     */
    @Override
    public RestResponse<PackageShippingLogRespDto>  queryPackLogById(Long id){
        // The log DTO comes from the package service, not the split-config service, and is
        // returned in the response as is.
        PackageShippingLogRespDto packageShippingLogRespDto = packageService.queryPackLogById(id);
        return new RestResponse<PackageShippingLogRespDto>(packageShippingLogRespDto);
    }

    /**
     * 独立包裹查询接口
     * @param code
     */
    @Override
    public RestResponse<PackageSplitConfigRespDto> queryConfigByCode(String code,String filter) {
        RequestDto requestDto = new RequestDto();
        // This uses the same filter handling as queryConfigById. The code string goes to the
        // service unchanged, including null or blank values.
        if(StringUtils.isNotBlank(filter)){
            requestDto = JSON.parseObject(filter,RequestDto.class);
        }
        return new RestResponse<PackageSplitConfigRespDto>(packageSplitConfigService.queryByCode(code));
    }

    /**
     * 独立包裹查询接口
     * @param filter
     */
    @Override
    public RestResponse<PageInfo<PackageSplitConfigRespDto>> queryConfigByPage(String filter,Integer pageNum,Integer pageSize) {
        PackageSplitConfigEo packageSplitConfigEo = new PackageSplitConfigEo();
        // A whitespace-only filter such as "  " counts as blank, so the empty entity stays as
        // criteria with nothing filled in by the caller. Otherwise the JSON keys map onto
        // PackageSplitConfigEo properties.
        if(StringUtils.isNotBlank(filter)){
            packageSplitConfigEo = JSON.parseObject(filter,PackageSplitConfigEo.class);
        }
        // pageNum and pageSize reach the service unchanged, including null, because no defaulting
        // happens here. The PageInfo it returns carries both the page rows and the paging totals.
        return new RestResponse<PageInfo<PackageSplitConfigRespDto>>(packageSplitConfigService.queryByPage(packageSplitConfigEo,pageNum,pageSize));
    }

    @Override
    public RestResponse<List<PackageSplitConfigRespDto>> queryConfigByGroupId(Long groupId, String filter) {
        RequestDto requestDto = new RequestDto();
        if(StringUtils.isNotBlank(filter)){
            requestDto = JSON.parseObject(filter,RequestDto.class);
        }
        // The list the service builds for this group id becomes the response body.
        return new RestResponse<List<PackageSplitConfigRespDto>>(packageSplitConfigService.queryByGroupId(groupId));
    }

}
