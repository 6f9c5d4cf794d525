package com.brasanor.yundt.cube.biz.member.api.basis.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberTripListQueryReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberTripQueryReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberTripRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberTripRuleRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * @Description 会员旅程查询接口
 **/
@Api(tags = "会员中心：会员旅程查询")
@FeignClient(
        path        = "/v1/memberTrip",
        name        = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        url         = "${yundt.cube.center.member.api:}",
        contextId   = "com-brasanor-yundt-cube-biz-member-api-basis-IMemberTripQueryApi"
)
public interface IMemberTripQueryApi {

    /**
     * 旅程配置分页查询
     */
    @GetMapping("page")
    @ApiOperation(value = "修改会员旅程配置", notes = "修改会员旅程配置")
    RestResponse<PageInfo<MemberTripRuleRespDto>> page(@SpringQueryMap MemberTripQueryReqDto reqDto);

    /**
     * 查询规则集详情
     */
    @GetMapping("/rule/{id}")
    @ApiOperation(value = "查询规则集详情", notes = "查询规则集详情")
    RestResponse<MemberTripRuleRespDto> detail(@PathVariable("id") Long id);

    /**
     * 按会员查询旅程列表
     */
    @GetMapping("/by-member")
    @ApiOperation(value = "查询规则集详情", notes = "查询规则集详情")
    RestResponse<List<MemberTripRespDto>> listTrip(@SpringQueryMap MemberTripListQueryReqDto reqDto);
}
