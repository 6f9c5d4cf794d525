package com.brasanor.tcbj.center.openapi.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.request.FinanceAuditReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.NotifyConfirmOrderReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.UnauditReqDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 开放接口 ERP订单：财务反审核、订单确认通知、子租户退货单反审核
 */
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-IErpOrderApi", name = "${tcbj.center.openapi.api.name:tcbj-center-openapi}", path = "/v1/erp/order")
public interface IErpOrderApi {

    /**
     * ERP财务反审核(销售单或退货单)
     */
    @PostMapping("/finance-cancel-audit")
    RestResponse<Void> financeCancelAudit(@RequestBody FinanceAuditReqDto reqDto);

    /**
     * 通知ERP订单已确认
     */
    @PostMapping("/notify-confirm")
    RestResponse<Void> notifyConfirmOrder(@RequestBody NotifyConfirmOrderReqDto reqDto);

    /**
     * 子租户ERP退货单反审核
     */
    @PostMapping("/subrtn-unaudit")
    RestResponse<Void> subrtnOrderUnaudit(@RequestBody UnauditReqDto reqDto);
}
