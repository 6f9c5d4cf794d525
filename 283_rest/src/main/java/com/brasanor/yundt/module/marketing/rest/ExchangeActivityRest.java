/*
 * Maps exchange-activity operations under /v1/marketing/exchange onto one injected
 * IExchangeActivity service. Create, modify, detail, paging and conflict checks wrap the service
 * result in a new RestResponse. Manual adjustment and the balance statement page instead return
 * the RestResponse that the service itself builds. No state is kept between calls.
 */
package com.brasanor.yundt.module.marketing.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceStatementReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ManualAdjustReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceStatementRespDto;
import com.brasanor.yundt.module.marketing.api.IExchangeActivity;
import com.brasanor.yundt.module.marketing.api.dto.request.CustomerSingleItemPageReqDto;
import com.brasanor.yundt.module.marketing.api.dto.request.exchange.ExchangeActivityDto;
import com.brasanor.yundt.module.marketing.api.dto.request.group.ActivityQueryReqDto;
import com.brasanor.yundt.module.marketing.api.dto.response.CustomerSingleItemRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.ExchangeListQueryRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.SupportSingleItemConflictRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * Description: 换购活动
 * </p>
 *
 *
 */
@Api(tags = "营销组件：换购活动服务")
@Validated
@RestController
@RequestMapping(value = "/v1/marketing/exchange")
public class ExchangeActivityRest {


    /**
     * The only collaborator; every handler below delegates to it.
     */
    @Resource
    private IExchangeActivity exchangeActivity;

    /**
     * The body is bean-validated before add runs, and the returned Long becomes the payload.
     */
    @ApiOperation(value = "新增换购活动服务")
    @PostMapping(value = "/activity")
    RestResponse<Long> add(@Valid@RequestBody ExchangeActivityDto exchangeActivityDto) {
    	return new RestResponse<>(exchangeActivity.add(exchangeActivityDto));
    }

    /**
     * Validated like add; it answers with the shared RestResponse.VOID constant.
     */
    @ApiOperation(value = "修改换购活动服务")
    @PutMapping(value = "/activity")
    RestResponse<Void> modify(@Valid@RequestBody ExchangeActivityDto exchangeActivityDto) {
        exchangeActivity.modify(exchangeActivityDto);
    	return RestResponse.VOID;
    }
    /**
     * The activity id is taken from the path and the service's DTO is returned as it is.
     */
    @ApiOperation(value = "活动详情")
    @GetMapping(value = "/activity/{id}")
    @ApiImplicitParam(name = "id", paramType = "path", dataType = "Long", required = true, value = "活动id")
    RestResponse<ExchangeActivityDto> getDetail(@PathVariable(value="id")Long id){
        return new RestResponse<>(exchangeActivity.getDetail(id));
    }

    @ApiOperation(value = "分页查询活动列表")
    @GetMapping(value = "/list")
    RestResponse<PageInfo<ExchangeListQueryRespDto>> getDetail( ActivityQueryReqDto activityQueryReqDto,Integer pageNum,Integer pageSize){
        return new RestResponse<>( exchangeActivity.queryActivityByPage(activityQueryReqDto,pageNum,pageSize));
    }

    @PostMapping(value = "/checkSupportSingleItemConflict")
    @ApiOperation(value = "不支持单独购买配置冲突校验", notes = "不支持单独购买配置冲突校验")
    RestResponse<List<SupportSingleItemConflictRespDto>> checkSupportSingleItemConflict(@RequestBody ExchangeActivityDto activityReqDto){
    	return new RestResponse<>(exchangeActivity.checkSupportSingleItemConflict(activityReqDto));
    }

    /**
     * Paging and filters travel inside the POST body DTO instead of query parameters.
     */
    @PostMapping(value = "/queryCustomerSingleItemPage" )
    @ApiOperation(value = "查询客户不支持单独购买商品分页数据", notes = "查询客户不支持单独购买商品分页数据")
    RestResponse<PageInfo<CustomerSingleItemRespDto>> queryCustomerSingleItemPage(@RequestBody CustomerSingleItemPageReqDto customerSingleItemPageReqDto){
        return new RestResponse<>(exchangeActivity.queryCustomerSingleItemPage(customerSingleItemPageReqDto));
    }

    /**
     * Returns the service's RestResponse without wrapping it, so its status and message come from
     * the service.
     */
    @PutMapping(value = "/manualAdjust")
    @ApiOperation(value = "手工调整", notes = "手工调整")
    RestResponse<Void>  manualAdjust(@RequestBody ManualAdjustReqDto manualAdjustReqDto){
        return exchangeActivity.manualAdjust(manualAdjustReqDto);
    }

    /**
     * The service's response is passed straight through, as with manualAdjust.
     */
    @PostMapping(value = "/account/statement/page" )
    @ApiOperation(value = "换购额度账户变更流水表分页数据", notes = "换购额度账户变更流水表分页数据")
    RestResponse<PageInfo<ExchangeBalanceStatementRespDto>> queryStatementByPage(@RequestBody ExchangeBalanceStatementReqDto exchangeBalanceStatementReqDto) {
        return exchangeActivity.queryStatementByPage(exchangeBalanceStatementReqDto);
    }

}
