package com.yx.tcbj.center.rebate.api;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.rebate.api.dto.request.AddReturnsQuotaDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 退货额度服务
 */
@Api(tags = "退货额度服务")
@FeignClient(contextId = "com-yx-tcbj-center-rebate-api-IReturnsQuotaApi", name = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", path = "/v1/returns-quota")
public interface IReturnsQuotaApi {

    /**
     * 订单发货后增加客户退货额度
     * @param addReturnsQuotaDto
     * @return
     */
    @PostMapping("/deliver-add")
    @ApiOperation(value = "订单发货增加退货额度", notes = "订单发货后按订单金额增加客户退货额度")
    RestResponse<Void> deliverAddQuota(@RequestBody AddReturnsQuotaDto addReturnsQuotaDto);
}
