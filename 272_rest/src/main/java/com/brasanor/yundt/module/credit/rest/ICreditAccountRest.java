/*
 * Exposes credit account operations over HTTP under /v1/credit/account by forwarding each request
 * to one of three injected collaborators. The module-level creditAccount handles config binding,
 * status changes and customer account lookup. creditAccountQueryApi handles paged and detail
 * reads, and creditAccountApi handles quota issuing and credit grants. Handlers backed by
 * creditAccount build a new RestResponse around the returned value, or an empty one after void
 * calls, while the two API-backed groups return the RestResponse they receive unchanged.
 */
package com.brasanor.yundt.module.credit.rest;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditAccountApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.ConfigAccountSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.ConfigBindAccountReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditAccountSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplyQuotaSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditCustomerAccountReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditDownBatchSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditDownSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditAccountBaseRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditAccountPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditAccountRecordDetailRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditCustomerAccountDetailRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditAccountQueryApi;
import com.brasanor.yundt.module.credit.api.ICreditAccount;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @className ICreditAccountRest
 * @description 信用账户rest
 **/
@Api(tags = "信用组件：信用账户")
@RestController
@RequestMapping(value = "/v1/credit/account")
public class ICreditAccountRest {

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private ICacheService cacheService;

    /**
     * Module-level service whose plain return values are wrapped here; it backs the config
     * binding, unbinding, status and customer-account endpoints.
     */
    @Resource
    private ICreditAccount creditAccount;

    /**
     * Read-side API that already returns RestResponse objects, so its results pass through without
     * any wrapping.
     */
    @Resource
    private ICreditAccountQueryApi creditAccountQueryApi;

    /**
     * Write-side API for quota issuing and credit grants; like the query API it returns
     * RestResponse directly.
     */
    @Resource
    private ICreditAccountApi creditAccountApi;

    @PostMapping("/query/config/page")
    @ApiOperation(value = "根据配置查询关联的信用账户信息", notes = "根据配置查询关联的信用账户信息")
    public RestResponse<PageInfo<CreditAccountBaseRespDto>> queryConfigByPage(@RequestBody ConfigAccountSearchReqDto searchReqDto) {
        // The body is handed over without @Valid, so no bean validation runs before delegation;
        // the page returned by creditAccount is wrapped in a fresh RestResponse.
        return new RestResponse<>(creditAccount.queryConfigByPage(searchReqDto));
    }

    @PostMapping("/batch/bind/config")
    @ApiOperation(value = "指定配置，批量绑定信用账户", notes = "指定配置，批量绑定信用账户")
    public RestResponse<Void> batchBindConfig(@RequestBody ConfigBindAccountReqDto bindAccountReqDto) {
        // Binding and unbinding take the same request type; success is signalled only by the empty
        // response on the next line, which is reached only if the call returns without throwing.
        this.creditAccount.batchBindConfig(bindAccountReqDto);
        return new RestResponse<>();
    }

    @PostMapping("/batch/removeBind/config")
    @ApiOperation(value = "指定配置，批量解绑信用账户", notes = "指定配置，批量解绑信用账户")
    public RestResponse<Void> batchRemoveBindConfig(@RequestBody ConfigBindAccountReqDto configBindAccountReqDto) {
        // Mirror of batchBindConfig with the same DTO type; the empty RestResponse carries no
        // payload, only the fact that the call completed.
        this.creditAccount.batchRemoveBindConfig(configBindAccountReqDto);
        return new RestResponse<>();
    }

    /**
     * 信用账户分页
     *
     * @param channelPageReqDto 渠道分页请求参数
     * @param pageNum    查询页码
     * @param pageSize    每页显示数量
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "信用账户分页数据", notes = "渠道分页数据,测试用这个主体entityId 1256580123576469559")
    RestResponse<PageInfo<CreditAccountPageRespDto>> queryByPage(@ModelAttribute CreditAccountSearchReqDto channelPageReqDto,
                                                                 @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                                 @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize) {
        // Search criteria bind from query parameters through @ModelAttribute, while paging arrives
        // as separate parameters; a request with neither pageNum nor pageSize asks for page 1 with
        // 10 rows. The query API's RestResponse is returned as is.
        return creditAccountQueryApi.queryByPage(channelPageReqDto, pageNum, pageSize);
    }

    /**
     * 下发额度创建账户接口(同时记录发放记录)
     *
     * @param creditApplyQuotaSaveReqDto 额度发放重要属性
     */
    @PostMapping("/save/quota")
    @ApiOperation(value = "下发额度创建账户接口(同时记录发放记录)", notes = "保存", hidden = true)
    @ApiImplicitParams(
            {@ApiImplicitParam(name = "CreditApplyQuotaSaveReqDto", value = "额度申请保存对象", dataType = "CreditApplyQuotaSaveReqDto", paramType = "body", required = true)}
    )
    RestResponse<Long> addQuota(@RequestBody CreditApplyQuotaSaveReqDto creditApplyQuotaSaveReqDto) {
        // The body carries @RequestBody but not @Valid, so the quota DTO reaches the API without
        // bean validation at this layer; the Long in the response is produced by the API, not
        // computed here.
        return creditAccountApi.addQuota(creditApplyQuotaSaveReqDto);
    }


    @PostMapping(value = "/save")
    @ApiOperation(value = "创建账号并进行执行额度下发接口", notes = "保存")
    @ApiImplicitParams(
            {@ApiImplicitParam(name = "CreditDownSaveReqDto", value = "执行下发保存对象", dataType = "CreditDownSaveReqDto", paramType = "body", required = true)}
    )
    RestResponse<Long> addCreditDown(@RequestBody @Valid CreditDownSaveReqDto creditDownSaveReqDto) {
        // @Valid makes Spring run bean validation on the body first, and a failing constraint ends
        // the request before addCreditDown is called.
        return creditAccountApi.addCreditDown(creditDownSaveReqDto);
    }

    @PostMapping(value = "/batch/save")
    @ApiOperation(value = "批量授信(创建账号并进行执行额度下发接口)", notes = "保存")
    @ApiImplicitParams(
            {@ApiImplicitParam(name = "creditDownBatchSaveReqDto", value = "批量授信保存对象", dataType = "CreditDownBatchSaveReqDto", paramType = "body", required = true)}
    )
    RestResponse<Void> batchAddCreditDown(@RequestBody @Valid CreditDownBatchSaveReqDto creditDownSaveReqDto) {
        // Same validation rule as the single save, applied to the batch DTO; the response carries
        // no payload.
        return creditAccountApi.batchAddCreditDown(creditDownSaveReqDto);
    }

    @PutMapping(value = "/update/{id}/{status}")
    @ApiOperation(value = "信用账户状态修改 status:1正常,2冻结,3注销")
    public RestResponse<Void> updateAccountStatus(@PathVariable("id") Long id,
                                                  @PathVariable("status") Integer status) {
        // Both id and status come straight from the path and are forwarded without checks here, so
        // the meaning of each status code is left to creditAccount.
        creditAccount.updateAccountStatus(id, status);
        return new RestResponse<>();
    }

    /**
     * 查看账号额度的具体明细
     *
     * @param accountId
     * @return
     */
    @GetMapping(value = "/record/detail/{account-id}")
    @ApiOperation(value = "查看账号额度的具体明细,测试账号id 11")
    public RestResponse<CreditAccountRecordDetailRespDto> findAccountDetail(@PathVariable("account-id") Long accountId) {
        // The path segment is named account-id, which is not a valid Java identifier, so the
        // explicit name in @PathVariable is what links it to accountId.
        return creditAccountQueryApi.findAccountRecordDetail(accountId);
    }

    /**
     * 根据订单等信息获取客户账号
     *
     * @param creditCustomerAccountReqDto
     * @return
     */
    @PostMapping(value = "/customer/account")
    @ApiOperation(value = "根据订单等信息获取客户账号   { \"creditCustomerAccountItemReqDtoList\": [ { \"itemCode\": \"string\", \"itemId\": 16, \"itemName\": \"男款鞋子温暖有款式\", \"itemNum\": 2, \"retailPrice\": 12, \"sellPrice\": 12, \"shopId\": 0, \"skuId\": 1263924778784541081, \"subTotal\": 24 } ], \"customerId\": 1264985416737758209, \"orderTotal\": 100, \"organizationId\": 0 }")
    public RestResponse<CreditCustomerAccountDetailRespDto> findCustomerAccount(@RequestBody CreditCustomerAccountReqDto creditCustomerAccountReqDto) {
        // The order-related body is passed on without validation, and the returned detail object
        // is wrapped in a fresh RestResponse.
        return new RestResponse<>(creditAccount.findCustomerAccount(creditCustomerAccountReqDto));
    }

}
