/*
 * Declares a Feign client for paged login-log searches under /v3/user/log on the identity service.
 * It has two entry points. A deprecated one passes the criteria as a single JSON filter string
 * plus page numbers. A newer one spreads a LoginLogQueryReqDto into separate query parameters
 * through @SpringQueryMap. Both return PageInfo, so callers read total, pages and list from the
 * same shape.
 */
package com.brasanor.yundt.cube.center.identity.api.v3.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.LoginLogQueryReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.LoginLogRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 登录日志服务
 *
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-identity-api-v3-query-ILoginLogQueryApi",
        name = "${yundt.cube.center.identity.api.name:yundt-cube-center-identity}",
        url = "${yundt.cube.center.identity.api:}",
        path = "/v3/user/log")
@Api(tags = {"认证中心：登录日志服务"})
public interface ILoginLogQueryApi {

    // Marked @Deprecated. It keeps the /list path and the JSON-string filter, and unlike the
    // dictionary client, its pageNum and pageSize carry no default values.
    @ApiOperation(value = "根据条件查询登录日志信息(该方法适用走es查询(默认走mysql查询)，" +
            "支持通过配置项设定走es查询)",
            notes = "filter == LoginLogReqDto, " +
                    "可以根据：用户名、登录IP、时间范围、角色编码、（登录/注销）进行搜索查询\n" +
                    " 分页请根据参数：当前页pageNum、每页记录条数pageSize、总页数pages、总记录条数total、记录列表数据list展示\n" +
                    " 其他参数值无效\n" +
                    "{\n" +
                    "\"instanceId\":1,\n" +
                    "\"tenantId\":1,\n" +
                    "\"beginTime\":\"必传，yyyy-MM-dd HH:mm:ss\",\n" +
                    "\"endTime\":\"必传，yyyy-MM-dd HH:mm:ss\",\n" +
                    "\"userName\":\"xxx\",\n" +
                    "\"clientIp\":\"登录Ip\",\n" +
                    "\"status\":\"登录状态：1登录成功 2退出登录\",\n" +
                    "\"roleCode\":\"角色编码，查询多个角色请使用英文逗号分隔\"\n" +
                    "}\n" +
                    "单次查询限额1000条\n")
    @Deprecated
    @RequestMapping(value = "/list", method = RequestMethod.GET)
    public RestResponse<PageInfo<LoginLogRespDto>> findList(@RequestParam(value = "filter") String filter,
                                                            @RequestParam(value = "pageNum") Integer pageNum,
                                                            @RequestParam(value = "pageSize") Integer pageSize);

    // The bare @GetMapping maps to /v3/user/log itself. @SpringQueryMap turns the fields of reqDto
    // into individual query parameters, so adding a field to the DTO changes the request without
    // touching this signature. Paging still goes in the two explicit parameters.
    @GetMapping
    @ApiOperation(value = "根据条件查询登录日志信息", notes = "根据条件查询登录日志信息(该方法适用走mysql查询(默认走mysql查询)，" +
            "支持通过配置项设定走es查询)")
    RestResponse<PageInfo<LoginLogRespDto>> queryPage(@SpringQueryMap LoginLogQueryReqDto reqDto,
                                                      @RequestParam("pageNum") Integer pageNum,
                                                      @RequestParam("pageSize") Integer pageSize);
}
