package com.brasanor.tcbj.center.openapi.api.external;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsOrderCancelReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockEntryOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.response.WmsBaseRespDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 对外 WMS 接口
 */
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-external-IExternalWmsApi", name = "${tcbj.center.openapi.api.name:tcbj-center-openapi}", path = "/v1/external/wms")
public interface IExternalWmsApi {

    /**
     * 入库单创建
     */
    @PostMapping("/entry-order/create")
    RestResponse<WmsBaseRespDto> entryOrderCreate(@RequestBody WmsStockEntryOrderReqDto reqDto);

    /**
     * 单据取消
     */
    @PostMapping("/order/cancel")
    RestResponse<WmsBaseRespDto> cancel(@RequestBody WmsOrderCancelReqDto reqDto);
}
