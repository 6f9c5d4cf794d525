package com.brasanor.yundt.cube.biz.member.api.query;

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
 * <p>
 * 会员设备信息
 * </p>
 */
@Api(tags = "会员中心：会员设备信息")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/memberDeviceInfo", url="${yundt.cube.center.member.api:}")
public interface IMemberDeviceInfoQueryApi {

    /**
     * <p>
     * 根据查询条件，查询会员设备信息
     * </p>
     *
     * @param filter 查询条件json字符串,例如 {"name":"App1"}
     * @return 返回结果
     */
    @GetMapping(value = "/query")
    @ApiOperation(value = "查询会员设备信息", notes = "查询会员设备信息")
    @ApiImplicitParams({@ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", paramType = "query", dataType = "string")})
    RestResponse<List<MemberDeviceInfoRespDto>> queryMemberDeviceInfo(@RequestParam(value = "filter") String filter);

    /**
     * 分页查询会员设备信息
     *
     * @param filter   查询条件json字符串,例如 {"name":"App1"}
     * @param pageNum  起始页
     * @param pageSize 每一页的记录数
     * @return 会员集合
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询会员设备信息", notes = "分页查询会员设备信息")
    @ApiImplicitParams({@ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", paramType = "query", dataType = "string"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", paramType = "query", dataType = "integer"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", paramType = "query", dataType = "integer")
    })
    RestResponse<PageInfo<MemberDeviceInfoRespDto>> queryMemberDeviceInfoByPage(@RequestParam(value = "filter") String filter,
                                                                                @RequestParam("pageNum") Integer pageNum,
                                                                                @RequestParam("pageSize") Integer pageSize);

}
