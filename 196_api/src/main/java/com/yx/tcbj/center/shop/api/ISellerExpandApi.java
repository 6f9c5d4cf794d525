/*
 * Feign client with one bulk write for seller business areas. It shares the /v2/sellerExpand
 * prefix with ISellerExpandQueryApi but uses a separate contextId.
 */
package com.yx.tcbj.center.shop.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerAreaDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "店铺中心：商家管理扩展")
@FeignClient(contextId = "com-yx-tcbj-center-shop-api-ISellerExpandApi", value = "${yundt.cube.center.shop.api.name:yundt-cube-center-shop}", url = "${yundt.cube.center.shop.api:}", path = "/v2/sellerExpand")
public interface ISellerExpandApi {

    /**
     * The whole list travels in one JSON body. The response carries no payload, so the outcome
     * shows only in RestResponse itself.
     */
    @PostMapping("/updateSellerAreaBatch")
    @ApiOperation("批量更新商家经营区域")
    RestResponse<Void> updateSellerAreaBatch(@RequestBody List<SellerAreaDto> sellerAreaDtoList);
}
