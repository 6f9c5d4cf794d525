/*
 * Declares an OpenFeign client for member statistics reports under /v1/memberStatistics, reached
 * by the service name biz-center-member unless the URL property is set. Every method is a POST
 * whose member id list travels as the JSON request body, while time ranges, level, brand and
 * paging travel as optional query parameters, so a call can carry an id list too long for a URL.
 * The report methods share one filter set: registration and sales time ranges as strings, a level
 * definition id, a brand id and a newOrOld flag. The methods hold no state and do not depend on
 * each other.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberExpenseTimeRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.NewOrOldMemberRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.excel.MemberOrderInfoDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.excel.MemberOrderStaDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 会员统计
 */
@Api(tags = "会员中心：会员统计")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/memberStatistics", url = "${yundt.cube.center.member.api:}")
public interface IMemberStatisticsQueryApi {

    /**
     * Returns one page of the new-versus-old member report. The time filters are plain strings
     * whose format this interface does not check, and pageNum and pageSize carry no defaults here,
     * so leaving them null leaves paging to the server.
     */
    @PostMapping(value = "/queryMemberReport")
    @ApiOperation(value = "新老会员报表", notes = "新老会员报表")
    public RestResponse<PageInfo<NewOrOldMemberRespDto>> queryMemberReport(@RequestParam(value = "startRegiTime", required = false) String startRegiTime,
                                                                           @RequestParam(value = "endRegiTime", required = false) String endRegiTime,
                                                                           @RequestParam(value = "startSalesTime", required = false) String startSalesTime,
                                                                           @RequestParam(value = "endSalesTime", required = false) String endSalesTime,
                                                                           @RequestBody List<String> memberIds,
                                                                           @RequestParam(value = "memberLevelDefineId", required = false) String memberLevelDefineId,
                                                                           @RequestParam(value = "brandId", required = false) String brandId,
                                                                           @RequestParam(value = "newOrOld", required = false) Integer newOrOld,
                                                                           @RequestParam(value = "pageNum", required = false) Integer pageNum,
                                                                           @RequestParam(value = "pageSize", required = false) Integer pageSize);

    /**
     * Export feed for new members: it filters only by registration range, level and brand, with no
     * sales times or newOrOld, yet still returns a PageInfo. A caller that wants every row walks
     * pageNum upward, for example 1, 2, 3 with pageSize 500, until the returned page is the last.
     */
    @PostMapping(value = "/excelNewMember")
    @ApiOperation(value = "导出新会员信息", notes = "导出新会员信息")
    public RestResponse<PageInfo<NewOrOldMemberRespDto>> excelNewMember(@RequestParam(value = "startRegiTime", required = false) String startRegiTime,
                                                                                  @RequestParam(value = "endRegiTime", required = false) String endRegiTime,
                                                                                  @RequestBody List<String> memberIds,
                                                                                  @RequestParam(value = "memberLevelDefineId", required = false) String memberLevelDefineId,
                                                                                  @RequestParam(value = "brandId", required = false) String brandId,
                                                                                  @RequestParam(value = "pageNum", required = false) Integer pageNum,
                                                                                  @RequestParam(value = "pageSize", required = false) Integer pageSize);

    /**
     * Returns consumption-frequency statistics as a plain list with no paging parameters, so the
     * whole result for the filter set comes back in one response; its filters match
     * queryMemberReport apart from paging.
     */
    @PostMapping(value = "/queryExcelMemberFreqSta")
    @ApiOperation(value = "会员消费频次统计", notes = "会员消费频次统计")
    public RestResponse<List<MemberOrderStaDto>> queryExcelMemberFreqSta(@RequestParam(value = "startRegiTime", required = false) String startRegiTime,
                                                                               @RequestParam(value = "endRegiTime", required = false) String endRegiTime,
                                                                               @RequestParam(value = "startSalesTime", required = false) String startSalesTime,
                                                                               @RequestParam(value = "endSalesTime", required = false) String endSalesTime,
                                                                               @RequestBody List<String> memberIds,
                                                                               @RequestParam(value = "memberLevelDefineId", required = false) String memberLevelDefineId,
                                                                               @RequestParam(value = "brandId", required = false) String brandId,
                                                                               @RequestParam(value = "newOrOld", required = false) Integer newOrOld);

    /**
     * The Java name queryExcelMemberFreq is mapped to the path /queryExcelMemberReport, so routing
     * follows that path rather than the method name. It returns paged per-member order rows under
     * the same filters as the frequency statistics above.
     */
    @PostMapping(value = "/queryExcelMemberReport")
    @ApiOperation(value = "会员消费频次", notes = "会员消费频次")
    public RestResponse<PageInfo<MemberOrderInfoDto>> queryExcelMemberFreq(@RequestParam(value = "startRegiTime", required = false) String startRegiTime,
                                                                                 @RequestParam(value = "endRegiTime", required = false) String endRegiTime,
                                                                                 @RequestParam(value = "startSalesTime", required = false) String startSalesTime,
                                                                                 @RequestParam(value = "endSalesTime", required = false) String endSalesTime,
                                                                                 @RequestBody List<String> memberIds,
                                                                                 @RequestParam(value = "memberLevelDefineId", required = false) String memberLevelDefineId,
                                                                                 @RequestParam(value = "brandId", required = false) String brandId,
                                                                                 @RequestParam(value = "newOrOld", required = false) Integer newOrOld,
                                                                                 @RequestParam(value = "pageNum", required = false) Integer pageNum,
                                                                                 @RequestParam(value = "pageSize", required = false) Integer pageSize);

    /**
     * Unlike the other methods, the body here is a list of Long member ids rather than strings,
     * and only the sales time range narrows the result. The parameter order also differs, but
     * Feign binds each argument by its annotation, not by its position.
     */
    @PostMapping(value = "/queryMemberExpenseTime")
    @ApiOperation(value = "查询会员消费时间", notes = "查询会员消费时间")
    public RestResponse<List<MemberExpenseTimeRespDto>> queryMemberExpenseTime(@RequestBody List<Long> memberIds,
                                                                               @RequestParam(value = "startSalesTime", required = false) String startSalesTime,
                                                                               @RequestParam(value = "endSalesTime", required = false) String endSalesTime);

}
