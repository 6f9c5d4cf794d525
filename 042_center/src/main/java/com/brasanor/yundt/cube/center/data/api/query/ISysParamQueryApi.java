/*
 * Declares a Spring Cloud OpenFeign client for read-only queries on business parameters. The
 * client is marked deprecated and targets the service named by a property under the /v2/param
 * prefix. All six calls are GETs. Some pass filter objects as query strings, some put a code in
 * the path, and some take paging arguments. If pageNum or pageSize is left out, the server gets 1
 * and 10. Each result comes back in a RestResponse, and the paged calls wrap theirs in PageInfo.
 * The interface holds no state, so the calls can be made in any order.
 */
package com.brasanor.yundt.cube.center.data.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamQueryReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.SysParamSingleQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SysParamItemRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SysParamRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SysParamValueRespDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.TenantSysParamRespDto;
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
 * 业务参数查询接口
 */
@Api(tags = "基础数据中心：业务参数服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-data-api-query-ISysParamQueryApi", name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", path = "/v2/param", url = "${yundt.cube.center.data.api:}")
@Deprecated
public interface ISysParamQueryApi {

    @RequestMapping(value = "/code",method = RequestMethod.GET)
    @ApiOperation(value = "查询单个业务参数详情", notes = "查询单个业务参数详情")
    RestResponse<SysParamRespDto> queryByCode(@SpringQueryMap SysParamSingleQueryReqDto sysParamSingleQueryReqDto);

    /**
     * 根据查询条件查询数据
     *
     * @param sysParamQueryReqDto 业务参数查询dto
     * @return 业务参数返回DTO列表 [数据格式：PageInfo]
     */
    @GetMapping("/page")
    @ApiOperation(value = "根据查询条件查询数据", notes = "filter=SysParamRespDto")
    RestResponse<PageInfo<SysParamRespDto>> queryByPage(@SpringQueryMap SysParamQueryReqDto sysParamQueryReqDto,
                                                        @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                        @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 查询指定分组下的参数集合 groupCode:分组
     *
     * @param groupCode 分组编码
     */
    @RequestMapping(value = "/{groupCode}/list",method = RequestMethod.GET)
    @ApiOperation(value = "查询指定分组下的参数集合", notes = "查询指定分组下的参数集合,groupCode:分组。")
    RestResponse<List<SysParamRespDto>> queryByGroupCode(@PathVariable("groupCode") String groupCode);

    /**
     * 根据系统编码查询参数选项
     *
     * @param paramCode 参数编码
     */
    @RequestMapping(value = "/{paramCode}/item",method = RequestMethod.GET)
    @ApiOperation(value = "根据系统编码查询参数选项", notes = "根据系统编码查询参数选项")
    RestResponse<List<SysParamItemRespDto>> queryItemByParamCode(@PathVariable("paramCode") String paramCode);


    /**
     * The paramCode goes into the path as-is, so a code of abc calls GET /v2/param/abc/value. This
     * route shares its shape with the /item and /list routes and differs from them only in the
     * last segment. That segment is what picks which kind of result comes back for the same code.
     */
    @RequestMapping(value = "/{paramCode}/value",method = RequestMethod.GET)
    @ApiOperation(value = "根据系统编码查询参数值", notes = "根据系统编码查询参数值")
    RestResponse<List<SysParamValueRespDto>> queryValueByParamCode(@PathVariable("paramCode") String paramCode);

    /**
     * 根据参数名称查询租户下各应用分配的参数列表
     *
     * @param tenantId            租户ID
     * @param sysParamQueryReqDto 查询条件dto
     * @return 租户下各应用分配后的系统参数列表返回DTO列表 [数据格式：PageInfo]
     */
    @GetMapping("/tenant/page")
    @ApiOperation(value = "根据参数名称查询租户下各应用分配的参数列表", notes = "根据参数名称查询租户下各应用分配的参数列表")
    RestResponse<PageInfo<TenantSysParamRespDto>> queryByPageForInstance(@RequestParam("tenantId") Long tenantId, @SpringQueryMap SysParamQueryReqDto sysParamQueryReqDto,
                                                                         @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                         @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
