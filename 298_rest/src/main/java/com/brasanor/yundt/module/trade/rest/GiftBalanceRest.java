/*
 * Gives the order preview page the free-gift quota for a pending order under /v1/gift/balance.
 * queryGiftQuota takes only the item list and the gift items out of the full submit-order body and
 * passes them to the gift balance service. It returns that service's RestResponse without wrapping
 * it.
 */
package com.brasanor.yundt.module.trade.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.trade.api.dto.request.order.SubmitOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.GiftRebateRespDto;
import com.brasanor.yundt.module.trade.biz.IGiftBalanceService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "交易组件：免费赠品服务")
@RestController
@RequestMapping(value = "/v1/gift/balance")
public class GiftBalanceRest {


    @Autowired
    private IGiftBalanceService giftBalanceService;


    @PostMapping(value = "/queryGiftQuota")
    @ApiOperation(value = "预览订单页面-免费赠品额度", notes = "预览订单页面-免费赠品额度")
    public RestResponse<GiftRebateRespDto> queryGiftQuota(@RequestBody SubmitOrderReqDto submitOrderReqDto) {
        return giftBalanceService.queryGiftQuota(submitOrderReqDto.getItemList(),submitOrderReqDto.getGiftItems());
    }


}
