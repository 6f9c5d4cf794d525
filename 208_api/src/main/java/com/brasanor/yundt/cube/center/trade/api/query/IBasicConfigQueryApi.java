package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.constants.BasicConfigEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BasicConfigReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BasicConfigRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 基础配置服务
 * </p>
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-query-IBasicConfigQueryApi", name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/basicConfig", url = "${yundt.cube.center.trade.api:}")
@Api(tags = "基础配置服务")
public interface IBasicConfigQueryApi {


    /**
     * 根据id查询基础配置
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询基础配置", notes = "根据id查询基础配置")
    RestResponse<BasicConfigRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 分页查询基础配置
     *
     * @param basicConfigReqDto
     * @return
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "基础配置分页数据", notes = "根据查询条件查询基础配置数据")
    RestResponse<PageInfo<BasicConfigRespDto>> queryByPage(@RequestBody BasicConfigReqDto basicConfigReqDto);


    /**
     * 根据登陆配置机构查询基础配置
     *
     * @param basicConfigEnum
     * @return
     */
    @GetMapping(value = "/queryCurrOrgConfig")
    @ApiOperation(value = "查询当前登陆用户对应组织的基础配置(大b端使用)", notes = "查询当前登陆用户对应组织的基础配置(大b端使用)")
    RestResponse<BasicConfigRespDto> queryCurrOrgConfig(@RequestParam(name = "basicConfigEnum") BasicConfigEnum basicConfigEnum);


    /**
     * 根据租户组织id与编号，查询基础配置
     *
     * @param orgId             租户ID
     * @param basicConfigEnum   配置编号
     * @return
     */
    @GetMapping(value = "/queryConfigByOrgIdAndCode")
    @ApiOperation(value = "根据租户组织Id与编号查询基础配置", notes = "根据租户组织Id与编号查询基础配置")
    RestResponse<BasicConfigRespDto> queryConfigByOrgIdAndCode(@RequestParam(name = "orgId") Long orgId,
                                                               @RequestParam(name = "basicConfigEnum") BasicConfigEnum basicConfigEnum);

}
