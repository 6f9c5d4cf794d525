package com.brasanor.yundt.cube.center.func.api.query;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamSingleQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SysParamItemRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SysParamRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SysParamValueRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.TenantSysParamRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 配置项服务接口
 * </p>
 *
 */
@Api(tags = "基础数据中心：配置项管理：业务参数服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-data-api-query-ISysParamQueryApi",
        name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}",
        path = "/v2/param", url = "${yundt.cube.center.data.api:}")
@Deprecated
public interface ISysParamQueryApi {

    /**
     * 查询单个参数详情
     * @param sysParamSingleQueryReqDto
     * @return
     */
    @RequestMapping(value = "/code",method = RequestMethod.GET)
    @ApiOperation(value = "查询单个业务参数详情",notes = "查询单个业务参数详情")
    @Capability(capabilityCode = "basicdata.sys-param.query-by-code")
    RestResponse<SysParamRespDto> queryByCode(@SpringQueryMap SysParamSingleQueryReqDto sysParamSingleQueryReqDto);


    /**
     * 查询业务参数分页列表
     * @param sysParamQueryDto 查询条件
     * @param pageNum 页号
     * @param pageSize 每页个数
     * @return
     */
    @GetMapping("/page")
    @ApiOperation(value = "根据查询条件查询数据", notes = "filter=SysParamRespDto")
    @Capability(capabilityCode = "basicdata.sys-param.query-by-page")
    RestResponse<PageInfo<SysParamRespDto>> queryByPage(@SpringQueryMap SysParamQueryReqDto sysParamQueryDto,
                                                        @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                        @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * 查询指定分组的参数集合
     * @param groupCode 分组
     * @return
     */
    @RequestMapping(value = "/{groupCode}/list",method = RequestMethod.GET)
    @ApiOperation(value = "查询指定分组下的参数集合",notes = "查询指定分组下的参数集合,groupCode:分组。")
    @Capability(capabilityCode = "basicdata.sys-param.query-by-group-code")
    RestResponse<List<SysParamRespDto>> queryByGroupCode(@PathVariable(value = "groupCode") String groupCode);


    /**
     * 查询参数选项列表
     * @param paramCode
     * @return
     */
    @RequestMapping(value = "/{paramCode}/item",method = RequestMethod.GET)
    @ApiOperation(value = "根据系统编码查询参数选项",notes = "根据系统编码查询参数选项")
    @Capability(capabilityCode = "basicdata.sys-param.query-item-by-param-code")
    RestResponse<List<SysParamItemRespDto>> queryItemByParamCode(@PathVariable(value = "paramCode") String paramCode);


    /**
     * 查询参数值列表
     * @param paramCode
     * @return
     */
    @RequestMapping(value = "/{paramCode}/value",method = RequestMethod.GET)
    @ApiOperation(value = "根据系统编码查询参数值",notes = "根据系统编码查询参数值")
    @Capability(capabilityCode = "basicdata.sys-param.query-value-by-param-code")
    RestResponse<List<SysParamValueRespDto>> queryValueByParamCode(@PathVariable(value = "paramCode") String paramCode);


/**
     * 查询租户业务参数分页列表
     * @param tenantId 租户id
     * @param sysParamQueryDto 查询条件
     * @param pageNum 页号
     * @param pageSize 每页个数
     * @return
     */
    @GetMapping("/tenant/page")
    @ApiOperation(value = "根据参数名称查询租户下各应用分配的参数列表", notes = "根据参数名称查询租户下各应用分配的参数列表")
    @Capability(capabilityCode = "basicdata.sys-param.query-by-page-for-instance")
    RestResponse<PageInfo<TenantSysParamRespDto>> queryByPageForInstance(@RequestParam("tenantId") Long tenantId,
                                                                         @SpringQueryMap SysParamQueryReqDto sysParamQueryDto,
                                                                         @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                         @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);


}
