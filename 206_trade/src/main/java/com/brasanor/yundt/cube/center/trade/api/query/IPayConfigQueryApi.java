/*
 * Declares an OpenFeign client for payment configuration reads under /v1/pay-config. It resolves
 * its target through the same service-name and url properties as the other trade clients. The /tob
 * listing calls take no arguments. querySwitchStatus sends a required type key, such as the
 * PAY_GROUP_FLAG value named in its notes, and gets the switch state back as a String.
 */
package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.pay.config.PayConfigMethodReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config.PayConfigRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config.PayMutexRuleRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config.PayTypeListRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config.PayTypeRefundRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 支付配置查询接口
 *
 */
@Api(tags="交易中心:支付配置")
@FeignClient(
        name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}",
        path = "/v1/pay-config",
        url = "${yundt.cube.center.trade.api:}"
)
public interface IPayConfigQueryApi {

    /**
     * Sends GET /v1/pay-config/tob/list with no parameters and returns the configured payment
     * methods as PayConfigRespDto items.
     */
    @GetMapping("/tob/list")
    @ApiOperation(value="支付方式列表", notes="支付方式列表")
    RestResponse<List<PayConfigRespDto>> queryPayConfigList();

    /**
     * The dropdown reply uses PayConfigMethodReqDto as its element type.
     */
    @GetMapping("/tob/dropdown")
    @ApiOperation(value="支付方式下拉菜单", notes="支付方式下拉菜单")
    RestResponse<List<PayConfigMethodReqDto>> queryPayConfigDropdown();

    /**
     * Lists the payment combinations configured as mutually exclusive.
     */
    @GetMapping("/tob/mutex-rule/list")
    @ApiOperation(value="互斥支付组合列表", notes="互斥支付组合列表")
    RestResponse<List<PayMutexRuleRespDto>> queryPayMutexRuleList();

    /**
     * Replies with a single PayTypeRefundRespDto that holds the refund priority for combined
     * payments.
     */
    @GetMapping("/tob/refund-order")
    @ApiOperation(value="组合支付退款优先级", notes="组合支付退款优先级")
    RestResponse<PayTypeRefundRespDto> queryRefundOrderList();

    /**
     * <p>查询支付配置开关状态</p>
     *
     * @param type
     * @return
     */
    @GetMapping("/switch")
    @ApiOperation(value="支付配置-开关状态", notes="PAY_GROUP_FLAG:组合支付开关、 PAY_MUTEX_RULE_FLAG:互斥组合支付开关、PAY_TYPE_REFUND_FLAG:组合支付退款优先级是否自定义")
    RestResponse<String> querySwitchStatus(@RequestParam(name = "type", required = true) String type);

    /**
     * 查询支付方式清单
     *
     * @return
     */
    @GetMapping("/tob/pay-type-list")
    @ApiOperation(value="支付方式清单", notes="支付方式清单")
    RestResponse<List<PayTypeListRespDto>> queryPayTypeList();
}
