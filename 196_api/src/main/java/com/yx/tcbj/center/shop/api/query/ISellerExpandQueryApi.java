/*
 * Feign client for a batch seller query on the /v2/sellerExpand prefix. It is the read counterpart
 * to the bulk update in ISellerExpandApi.
 */
package com.yx.tcbj.center.shop.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.yx.tcbj.center.shop.api.dto.request.SellerExtQueryReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "店铺中心：商家管理扩展查询")
@FeignClient(contextId = "com-yx-tcbj-center-shop-api-query-ISellerExpandQueryApi", value = "${yundt.cube.center.shop.api.name:yundt-cube-center-shop}", url = "${yundt.cube.center.shop.api:}", path = "/v2/sellerExpand")
public interface ISellerExpandQueryApi {

    /**
     * POST with SellerExtQueryReqDto in the body. It returns a SellerRespDto list, the same
     * element type as the list queries in ISellerQueryApi.
     */
    @PostMapping("/queryBatchSellerList")
    @ApiOperation("批量查询商家信息")
    RestResponse<List<SellerRespDto>> queryBatchSellerList(@RequestBody SellerExtQueryReqDto requestDto);
}
