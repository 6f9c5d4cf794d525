/*
 * Declares a Feign client for the account service's member-card flow queries, rooted at
 * /v1/account/flow. The service name and base URL come from properties. The URL defaults to empty,
 * which leaves Feign to locate the service by name. Four GET calls cover three areas: payment
 * flows for one trade date or one member and time span, a paged balance-detail view for one card
 * account, and a paged export driven by a filter object that is flattened into query parameters.
 */
package com.brasanor.yundt.cube.biz.account.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.account.api.dto.request.AccountFlowQueryReqDto;
import com.brasanor.yundt.cube.biz.account.api.dto.response.AccountFlowRespDto;
import com.brasanor.yundt.cube.biz.account.api.dto.response.CardFinanceRecordRespDto;
import com.brasanor.yundt.cube.biz.account.api.dto.response.MemberAccountInfoResqDto;
import com.brasanor.yundt.cube.biz.account.api.dto.response.MemberPaySyncDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

import springfox.documentation.annotations.ApiIgnore;

/**
 * <p>
 * 会员卡账户流水查询接口
 * </p>
 */
@Api(tags = "会员卡账户流水查询接口")
@FeignClient(contextId = "src-main-com-brasanor-yundt-cube-biz-account-api-query-IAccountFlowQueryApi", name = "${yundt.cube.center.account.api.name:yundt-cube-center-account}", path = "/v1/account/flow", url = "${yundt.cube.center.account.api:}")
public interface IAccountFlowQueryApi {

    /**
     * Unlike the other calls, this one returns the list without a RestResponse wrapper, so callers
     * get no code or message alongside the data. tradeDate, begin and batchCount are all sent as
     * required query parameters.
     */
    @GetMapping(value = "/pay/list", produces = "application/json")
    @ApiOperation(value = "查询会员卡账户支付流水", notes = "查询会员卡账户支付流水")
    List<MemberPaySyncDto> queryPayFlow(@NotNull(message = "支付流水日期不能为空") @RequestParam("tradeDate") String tradeDate,
                                        @RequestParam("begin") Integer begin,
                                        @RequestParam("batchCount") Integer batchCount);

    /**
     * The member id goes into the path, and both time bounds are sent as strings whose format is
     * not checked here.
     */
    @GetMapping(value = "/{memberId}/pay/list", produces = "application/json")
    @ApiOperation(value = "根据会员id查询支付流水", notes = "根据会员id查询支付流水")
    RestResponse<List<AccountFlowRespDto>> queryPayFlowByMemberId(@NotNull(message = "会员id不能为空") @PathVariable("memberId") Long memberId,
                                                                  @NotNull(message = "支付开始时间不能为空") @RequestParam(name = "startTime") String startTime,
                                                                  @NotNull(message = "支付结束时间不能为空") @RequestParam(name = "endTime") String endTime);

    @GetMapping("/queryMemberAccountPage")
    @ApiOperation(value = "查询账户余额明细分页", notes = "查询账户余额明细分页")
    RestResponse<PageInfo<MemberAccountInfoResqDto>> queryMemberAccountPage(@NotNull(message = "账户ID不能为空") @RequestParam("cardAccountId") Long cardAccountId,
                                                                            @RequestParam("startTime") String startTime,
                                                                            @RequestParam("endTime") String endTime,
                                                                            @RequestParam("pageNum") Integer pageNum,
                                                                            @RequestParam("pageSize") Integer pageSize);
    @GetMapping(value = "/list/export", produces = "application/json")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")})
    @ApiOperation(value = "根据条件导出查询会员账户卡流水数据",notes = "根据条件导出查询会员账户卡流水数据")
    @ApiIgnore
    RestResponse<List<CardFinanceRecordRespDto>> exportAccountFlowByExample(@SpringQueryMap AccountFlowQueryReqDto queryReq, @RequestParam(name = "pageNum", required = false,defaultValue = "1") Integer pageNum, @RequestParam( name = "pageSize", required = false,defaultValue = "10") Integer pageSize);
}
