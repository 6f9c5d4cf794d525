package com.brasanor.tcbj.center.control.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.AmountControlReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerGiftAmountReqDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 管控中心：订货额度与赠品额度管控操作
 */
@FeignClient(contextId = "com-brasanor-tcbj-center-control-api-IControlOptApi", name = "${tcbj.center.control.api.name:tcbj-center-control}", path = "/v1/control/opt")
public interface IControlOptApi {

    /**
     * 校验订货额度，通过时冻结
     */
    @PostMapping("/checkAmountControl")
    RestResponse<Void> checkAmountControl(@RequestBody AmountControlReqDto reqDto);

    /**
     * 校验赠品额度，通过时冻结
     */
    @PostMapping("/checkGiftAmountControl")
    RestResponse<Void> checkGiftAmountControl(@RequestBody CustomerGiftAmountReqDto reqDto);

    /**
     * 订单取消，释放冻结额度
     */
    @PostMapping("/cancelOrderOfControl")
    RestResponse<Void> cancelOrderOfControl(@RequestBody AmountControlReqDto reqDto);

    /**
     * 订单退货，退回额度
     */
    @PostMapping("/returnProductOfControl")
    RestResponse<Void> returnProductOfControl(@RequestBody AmountControlReqDto reqDto);

    /**
     * 订单发货，解冻赠品金额
     */
    @PutMapping("/unfreezeAmountForGift")
    RestResponse<Void> unfreezeAmountForGift(@RequestParam("orderNo") String orderNo);
}
