package com.brasanor.yundt.cube.biz.member.api.basis.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.OSOCodeCountDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.OSOCodeMemberDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @desc : 一店一码相关查询
 **/
@Api(tags = "会员中心：一店一码查询")
@FeignClient(
        path = "/v1/oneShopCode",
        name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        url="${yundt.cube.center.member.api:}",
        contextId = "com-brasanor-yundt-cube-biz-member-api-basis-query-IOneShopCodeQueryApi"
)
public interface IOneShopCodeQueryApi {

    /**
     * 数量统计
     * @param shopCodes 店铺编码列表
     */
    @GetMapping(value = "/getCountsByCode")
    @ApiOperation(value = "店铺批量查询统计数量", notes = "店铺批量查询统计数量")
    RestResponse<Map<String, OSOCodeCountDto>> getCountsByCode(@RequestParam("shopCode") List<String> shopCodes);

    /**
     * 会员查询-分页
     * @param shopCode 店铺编码
     */
    @GetMapping(value = "/pageMemberByCode")
    @ApiOperation(value = "分页查询店铺注册会员", notes = "分页查询店铺注册会员")
    RestResponse<PageInfo<OSOCodeMemberDto>> pageMemberByCode(@RequestParam("shopCode") String shopCode, @RequestParam("pageNum") int pageNum, @RequestParam("pageSize") int pageSize);

    /**
     * 根据shopCode, startTime, endTime查询店铺注册会员
     */
    @GetMapping(value = "/listMemberByCode")
    @ApiOperation(value = "查询店铺注册会员", notes = "查询店铺注册会员")
    RestResponse<List<OSOCodeMemberDto>> listMemberByCode(@RequestParam("shopCode") String shopCode, @RequestParam("startTime") String startTime, @RequestParam("endTime") String endTime);

    /**
     * 测试MQ
     */
    @GetMapping(value = "/test")
    @ApiOperation(value = "测试MQ", notes = "测试MQ")
    RestResponse<Void> test(@RequestParam("json") String json);
}
