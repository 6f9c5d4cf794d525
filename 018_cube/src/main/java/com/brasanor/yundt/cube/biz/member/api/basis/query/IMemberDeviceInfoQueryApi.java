/*
 * Declares an OpenFeign client for member device records under /v1/member-device, bound through
 * the same service-name and URL properties as the other member clients. Both methods take the same
 * JSON filter string, documented here as filtering by instanceId and tenantId. One returns all
 * matches as a list, the other a single page wrapped in PageInfo, and neither call depends on the
 * other.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberDeviceInfoRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 *
 * 会员设备信息
 *
 */
@Api(tags="会员中心：会员设备信息")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-basis-query-IMemberDeviceInfoQueryApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/member-device", url = "${yundt.cube.center.member.api:}")
public interface IMemberDeviceInfoQueryApi {

    /**
     * Unpaged, so every record matching the filter comes back in one response and a loose filter
     * means a large list.
     */
    @ApiOperation(value="查询会员设备信息", notes="查询会员设备信息")
    @GetMapping(value="/nopage")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "filter",value = "查询条件json字符串,例如 {\"filters\":[{\"property\":\"instanceId\",\"operator\":\"eq\",\"value\":\"\"},{\"property\":\"tenantId\",\"operator\":\"eq\",\"value\":\"\"}]}",dataType = "string", paramType = "query")
    })
    RestResponse<List<MemberDeviceInfoRespDto>> queryMemberDeviceInfo(@RequestParam("filter") String filter);

    /**
     * Maps to the bare prefix path; pageNum and pageSize travel as query parameters beside the
     * filter, and the PageInfo reply carries totals along with the requested page.
     */
    @ApiOperation(value="分页查询会员设备信息", notes="分页查询会员设备信息")
    @GetMapping(value="")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "filter",value = "查询条件json字符串,例如 {\"filters\":[{\"property\":\"instanceId\",\"operator\":\"eq\",\"value\":\"\"},{\"property\":\"tenantId\",\"operator\":\"eq\",\"value\":\"\"}]}",dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum",value = "起始页",dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize",value = "每一页的记录数",dataType = "integer", paramType = "query")
    })
    RestResponse<PageInfo<MemberDeviceInfoRespDto>> queryMemberDeviceInfoByPage(@RequestParam(value = "filter") String filter,
                                                                                    @RequestParam(value = "pageNum") Integer pageNum,
                                                                                    @RequestParam(value = "pageSize") Integer pageSize);

}
