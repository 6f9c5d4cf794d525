package com.brasanor.yundt.cube.center.func.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleDepdSettingReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleSettingQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BundleSettingTreeRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SettingDetailRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SettingRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 配置项信息查询 API
 * </p>
 */
@Api(tags = "基础数据中心：能力信息服务")
@FeignClient(name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", path = "/v1/setting", url="${yundt.cube.center.data.api:}", contextId = "com-brasanor-yundt-cube-center-func-api-query-ISettingQueryApi")
public interface ISettingQueryApi {

    /**
     * 根据编码查询配置项详细信息
     */
    @ApiOperation(value = "根据编码查询配置项详细信息", notes = "根据编码查询配置项详细信息")
    @GetMapping(value = "/{code:.+}")
    RestResponse<SettingDetailRespDto> queryByCode(@PathVariable("code") String code);

    /**
     * 查询配置项的分页列表，只返回配置项编码、名称、值编辑方式、值类型、来源功能包
     */
    @ApiOperation(value = "查询配置项的分页列表，只返回配置项编码、名称、值编辑方式、值类型、来源功能包", notes = "查询配置项的分页列表，只返回配置项编码、名称、值编辑方式、值类型、来源功能包")
    @GetMapping(value = "")
    RestResponse<PageInfo<SettingRespDto>> querySettingsPage(@SpringQueryMap SettingQueryReqDto reqDto,
                                                             @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                             @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 查询功能包素材管理-配置项列表
     */
    @ApiOperation(value = "查询功能包素材管理-配置项列表", notes = "查询功能包素材管理-配置项列表")
    @GetMapping(value = "/by-bundle")
    RestResponse<PageInfo<BundleSettingTreeRespDto>> queryBundleSetting(@SpringQueryMap BundleSettingQueryReqDto reqDto);

    /**
     * 查询功能包素材管理-配置项引用的联动配置项
     */
    @ApiOperation(value = "查询功能包素材管理-配置项引用的联动配置项", notes = "查询功能包素材管理-配置项引用的联动配置项")
    @GetMapping(value = "/by-bundle/dependency/setting")
    RestResponse<PageInfo<BundleSettingTreeRespDto>> getBundleSettingDepdSetting(@SpringQueryMap BundleDepdSettingReqDto reqDto);

}
