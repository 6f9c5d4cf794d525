/*
 * Declares a Spring Cloud OpenFeign client for read-only member card account queries, so each
 * method call becomes an HTTP request under /v1/memberCard. The service name comes from
 * yundt.cube.center.account.api.name, falling back to yundt-cube-center-account. When
 * yundt.cube.center.account.api is empty, no fixed URL is set and the client is located by that
 * name. Each result comes back wrapped in RestResponse, and the paged queries return PageHelper
 * PageInfo pages. Paged lookups take either a JSON filter string or a CardFinanceRecordQueryReqDto
 * body, single lookups take an id or memberId, and queryAmountByList posts a list of member ids as
 * the request body.
 */
package com.brasanor.yundt.cube.biz.account.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.account.api.dto.request.CardFinanceRecordQueryReqDto;
import com.brasanor.yundt.cube.biz.account.api.dto.response.AccountRespDto;
import com.brasanor.yundt.cube.biz.account.api.dto.response.CardFinanceRecordRespDto;
import com.brasanor.yundt.cube.biz.account.api.dto.response.MemberCardAccountRespDto;
import com.brasanor.yundt.cube.biz.account.api.dto.response.MemberCardBalanceRespDto;
import com.brasanor.yundt.cube.biz.account.api.dto.response.TradeFlowRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>会员卡查询接口</p>
 *
 */
@Api(tags = "会员卡查询接口")
@FeignClient(contextId = "src-main-com-brasanor-yundt-cube-biz-account-api-query-IMemberCardQueryApi", name = "${yundt.cube.center.account.api.name:yundt-cube-center-account}", path = "/v1/memberCard", url = "${yundt.cube.center.account.api:}")
public interface IMemberCardQueryApi {

    /**
     * 分页查询会员卡账户列表
     *
     * @param filter
     * @return
     */
    @GetMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "分页查询会员卡账户列表", notes = "会员卡账户流水信息列表,filter为查询条件的json字符串，内容如下：\n" +
            "示例：\n" +
            "{\n" +
            "	\"tenantId\": 1,\n" +
            "	\"instanceId\": 1,\n" +
            "	\"filters\": [{\n" +
            "			\"property\": \"memberCode\",\n" +
            "			\"operator\": \"like\",\n" +
            "			\"value\": \"%liu%\"\n" +
            "		},\n" +
            "		{\n" +
            "			\"property\": \"phone\",\n" +
            "			\"operator\": \"eq\",\n" +
            "			\"value\": \"158xxxxxx\"\n" +
            "		}\n" +
            "	],\n" +
            "	\"orderBy\": \"createTime\",\n" +
            "	\"orderByDesc\": \"id\",\n" +
            "}")
    @ApiImplicitParams({
            // These Swagger entries only document queryMemberCardAccountByPage; the actual binding
            // comes from the @RequestParam annotations on the method. As the notes example shows,
            // filter is a JSON text holding tenantId, instanceId, a filters array of property,
            // operator and value entries (for example memberCode compared with like against
            // %liu%), plus orderBy and orderByDesc. None of the three parameters sets
            // required=false, so under Spring's @RequestParam default, filter, pageNum and
            // pageSize must all be present. pageNum is the page to start from and pageSize is the
            // number of records per page.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")
    })
    RestResponse<PageInfo<MemberCardAccountRespDto>> queryMemberCardAccountByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum") Integer pageNum, @RequestParam(value = "pageSize") Integer pageSize);


    /**
     * 分页查询会员卡账户流水列表
     *
     * @param filter
     * @return
     */
    @GetMapping(value = "/CardFinanceRecord/page", produces = "application/json")
    @ApiOperation(value = "分页查询会员卡账户流水列表", notes = "会员卡账户流水信息列表,filter为查询条件的json字符串，内容如下：\n" +
            "示例：\n" +
            "{\n" +
            "	\"tenantId\": 1,\n" +
            "	\"instanceId\": 1,\n" +
            "	\"filters\": [{\n" +
            "			\"property\": \"cardAccount\",\n" +
            "			\"operator\": \"eq\",\n" +
            "			\"value\": \"23232323\"\n" +
            "		},\n" +
            "		{\n" +
            "			\"property\": \"type\",\n" +
            "			\"operator\": \"eq\",\n" +
            "			\"value\": \"01\"\n" +
            "		}\n" +
            "	],\n" +
            "	\"orderBy\": \"createTime\",\n" +
            "	\"orderByDesc\": \"id\",\n" +
            "}")
    @ApiImplicitParams({
            // For queryCardFinanceRecordByPage, cardAccountId, pageNum and pageSize are declared
            // with required=false, while filter and type keep the default required binding. Each
            // argument is matched to the query string by its name, not its position, so the mixed
            // order of arguments in the signature does not change the request. The example filter
            // narrows flow records by cardAccount and by a type code, both compared with eq. The
            // filter is sent as one query string value, and the client does not read or check its
            // JSON.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "cardAccountId", value = "账户id", dataType = "integer", paramType = "query")
    })
    RestResponse<PageInfo<CardFinanceRecordRespDto>> queryCardFinanceRecordByPage(@RequestParam(value = "cardAccountId", required = false) Long cardAccountId, @RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum", required = false) Integer pageNum, @RequestParam(value = "type") String type, @RequestParam(value = "pageSize", required = false) Integer pageSize);


    /**
     * 分页查询会员账户流水列表
     *
     * @param pageNum
     * @param memberId
     * @return
     */
    @GetMapping(value = "/queryMemberFinanceRecordByPage", produces = "application/json")
    @ApiOperation(value = "分页查询会员账户流水列表", notes = "分页查询会员账户流水列表")
    @ApiImplicitParams({
            // queryMemberFinanceRecordByPage takes no filter string: memberId is its only required
            // query value, and pageNum and pageSize are optional. It returns the same
            // CardFinanceRecordRespDto pages as the card flow query above. For criteria carried in
            // an object, the POST endpoints accountFlow/page and accountFlow/exportAccountFlow
            // accept a CardFinanceRecordQueryReqDto as a JSON body instead. The export's
            // RestResponse holds only a String, not the flow rows.
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "memberId", value = "会员id", dataType = "integer", paramType = "query")
    })
    RestResponse<PageInfo<CardFinanceRecordRespDto>> queryMemberFinanceRecordByPage(@RequestParam(value = "memberId") Long memberId, @RequestParam(value = "pageNum", required = false) Integer pageNum, @RequestParam(value = "pageSize", required = false) Integer pageSize);


    /**
     * 分页查询会员账户流水列表
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/accountFlow/page", produces = "application/json")
    RestResponse<PageInfo<CardFinanceRecordRespDto>> queryAccountFlowByPage(@RequestBody CardFinanceRecordQueryReqDto reqDto);

    /**
     * 导出会员账户流水列表
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/accountFlow/exportAccountFlow", produces = "application/json")
    RestResponse<String> exportAccountFlow(@RequestBody CardFinanceRecordQueryReqDto reqDto);


    /**
     * 根据ID查询会员卡账户信息详情
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询会员卡账户信息详情", notes = "根据id查询会员卡账户信息详情")
    RestResponse<MemberCardAccountRespDto> queryMemberCardDetail(@NotNull(message = "ID不允许为空") @PathVariable("id") Long id);


    /**
     * 根据memberId查询会员卡账户信息详情
     * 查询接口
     *
     * @param memberId
     * @return
     */
    @GetMapping(value = "/query/{memberId}")
    @ApiOperation(value = "根据memberId查询会员卡账户信息详情", notes = "根据memberId查询会员卡账户信息详情")
    RestResponse<MemberCardAccountRespDto> queryMemberAccountEoByMemberId(@NotNull(message = "memberId不允许为空") @PathVariable(value = "memberId") Long memberId);


    /**
     * 根据memberId查询会员卡账户余额
     * 查询接口
     *
     * @param memberId
     * @return
     */
    @GetMapping(value = "/queryTotalBalanceByMemberId/{memberId}")
    @ApiOperation(value = "根据memberId查询会员卡账户余额", notes = "根据memberId查询会员卡账户余额")
    RestResponse<BigDecimal> queryTotalBalanceByMemberId(@NotNull(message = "memberId不允许为空") @PathVariable(value = "memberId") Long memberId);


    /**
     * 根据memberId查询会员卡账户是否存在
     * 查询接口
     *
     * @param memberId
     * @return
     */
    @GetMapping(value = "/query/account/{memberId}")
    @ApiOperation(value = "根据memberId查询会员卡账户是否存在", notes = "根据memberId查询会员卡账户是否存在")
    RestResponse<MemberCardAccountRespDto> queryMemberAccountIsExed(@NotNull(message = "memberId不允许为空") @PathVariable(value = "memberId") Long memberId);

    /**
     * 根据tradeId查询会员trade
     * 查询接口
     *
     * @param memberId
     * @param tradeId
     * @param type
     * @return
     */
    @GetMapping(value = "/query/cardFinanceRecord")
    @ApiOperation(value = "根据tradeId查询会员trade", notes = "根据tradeId查询会员trade")
    RestResponse<TradeFlowRespDto> queryCardFinanceRecordByTradeId(@RequestParam(value = "memberId") Long memberId, @RequestParam(value = "tradeId") String tradeId, @RequestParam(value = "type") String type);


    /**
     * 根据tradeId查询会员trade
     * 查询接口
     *
     * @param tradeId
     * @param type
     * @return
     */
    @GetMapping(value = "/query/cardFinance")
    @ApiOperation(value = "根据tradeId查询会员trade", notes = "根据tradeId查询会员trade")
    RestResponse<TradeFlowRespDto> queryCardFinanceByTradeId(@RequestParam(value = "tradeId") String tradeId, @RequestParam(value = "type") String type);


    /**
     * 根据memberid列表查询储值列表
     * 查询接口
     *
     * @param memberIdList
     * @return
     */
    @PostMapping(value = "/list/amount")
    @ApiOperation(value = "根据memberid列表查询储值列表", notes = "根据memberid列表查询储值列表")
    RestResponse<List<MemberCardBalanceRespDto>> queryAmountByList(@NotNull(message = "memberIdList不允许为空") @RequestBody List<Long> memberIdList);


    /**
     * 根据memberId查询会员全部信息
     * 查询接口
     *
     * @param memberId
     * @return
     */
    @GetMapping(value = "/query/account/information")
    @ApiOperation(value = "根据memberId查询会员全部信息", notes = "根据memberId查询会员全部信息")
    RestResponse<AccountRespDto> queryInformationByMemberId(@RequestParam(value = "memberId") Long memberId);
}
