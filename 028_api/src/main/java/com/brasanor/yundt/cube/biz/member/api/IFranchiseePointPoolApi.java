/*
 * Declares a Feign client under /v1/franchiseePointPool for managing franchisee point pools. Two
 * POST calls adjust a pool's limit and its own points from JSON bodies. The GET calls read pools
 * back as PointPoolInfoRespDto, one at a time by id or franchisee id, as a page filtered by
 * franchisee code and name, or as a warning list chosen by server-side configuration. One more GET
 * returns overall point statistics. It uses the same service-name property as the other clients
 * here, but reads its URL from the brasanor.yundt.cube.biz.member.api property instead of
 * yundt.cube.center.member.api.
 */
package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.PointPoolLimitUpdateReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.PointPoolOwnPointUpdateReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.PointPoolInfoRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.PointPoolStatisticsRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "会员中心：会员加盟商积分池")
@FeignClient(name="${yundt.cube.center.member.api.name:vicutu-center-member}", path ="/v1/franchiseePointPool", url="${brasanor.yundt.cube.biz.member.api:}")
public interface IFranchiseePointPoolApi {
    /**
     * 加盟商积分池额度调整
     *
     * @param ppLimitUpdate
     * @return
     */
    @PostMapping(value = "/update/limit", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "加盟商积分池额度调整", notes = "加盟商积分池额度调整")
    RestResponse<Void> modifyLimit(@RequestBody PointPoolLimitUpdateReqDto ppLimitUpdate);

    /**
     * 加盟商积分池自有j积分调整
     *
     * @param ppOwnPointUpdateReqDto
     * @return
     */
    @PostMapping(value = "/update/own/point", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "加盟商积分池自有j积分调整", notes = "加盟商积分池自有j积分调整")
    RestResponse<Void> modifyOwnPoint(@RequestBody PointPoolOwnPointUpdateReqDto ppOwnPointUpdateReqDto);

    /**
     * 分页查询积分池信息
     *
     * @param code     加盟商code
     * @param name     加盟商名称
     * @param pageNum  页码 （默认1）
     * @param pageSize 页码大小（默认10）
     * @return
     */
    @GetMapping("/page")
    @ApiOperation(value = "分页查询积分池信息", notes = "分页查询积分池信息")
    RestResponse<PageInfo<PointPoolInfoRespDto>> queryByPage(@RequestParam(name = "franchiseeCode", required = false) String code,
                                                             @RequestParam(name = "name", required = false) String name,
                                                             @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                             @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * 积分池积分统计
     *
     * @return
     */
    @GetMapping("statistics")
    @ApiOperation(value = "积分池积分统计信息", notes = "积分池积分统计信息")
    RestResponse<PointPoolStatisticsRespDto> statistics();

    /**
     * 通过id获取积分池信息
     *
     * @param id 加盟商id
     * @return
     */
    @GetMapping("query/{id}")
    @ApiOperation(value = "通过id获取积分池信息", notes = "通过id获取积分池信息")
    RestResponse<PointPoolInfoRespDto> queryById(@PathVariable("id") @NotNull Long id);

    /**
     * 根据配置查询加盟商预警列表
     *
     * @return
     */
    @GetMapping("/warnInfo/list")
    @ApiOperation(value = "根据配置查询加盟商预警列表", notes = "根据配置查询加盟商预警列表")
    RestResponse<List<PointPoolInfoRespDto>> queryFranchiseeWarnInfoList();

    /**
     * 根据加盟商id查看加盟商详情
     *
     * @param franchiseeId
     * @return
     */
    @GetMapping("/queryFranchiseeInfoDetail")
    @ApiOperation(value = "根据加盟商id查看加盟商详情", notes = "根据加盟商id查看加盟商详情")
    RestResponse<PointPoolInfoRespDto> queryFranchiseeInfoDetail(@RequestParam("franchiseeId") Long franchiseeId);

}
