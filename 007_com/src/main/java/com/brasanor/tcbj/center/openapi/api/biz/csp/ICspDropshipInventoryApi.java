package com.brasanor.tcbj.center.openapi.api.biz.csp;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipInventoryQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipInventoryQueryRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipProductListQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipProductListQueryRespDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 开放接口 CSP一件代发库存与商品清单
 */
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-biz-csp-ICspDropshipInventoryApi", name = "${tcbj.center.openapi.api.name:tcbj-center-openapi}", path = "/v1/csp/dropship")
public interface ICspDropshipInventoryApi {

    /**
     * 按商品编码查询CSP可用库存
     */
    @PostMapping("/inventory")
    RestResponse<CspDropshipInventoryQueryRespDto> query(@RequestBody CspDropshipInventoryQueryReqDto reqDto);

    /**
     * 查询商家的CSP一件代发商品清单
     */
    @PostMapping("/products")
    RestResponse<CspDropshipProductListQueryRespDto> queryProductList(@RequestBody CspDropshipProductListQueryReqDto reqDto);
}
