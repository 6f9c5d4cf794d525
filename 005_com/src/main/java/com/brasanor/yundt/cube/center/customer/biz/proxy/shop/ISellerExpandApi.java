package com.brasanor.yundt.cube.center.customer.biz.proxy.shop;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerAreaDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 商家信息扩展服务接口
 */
@FeignClient(value = "${yundt.cube.center.shop.api.name:yundt-cube-center-shop}",
        path = "/v2/sellerExpand",
        url = "${yundt.cube.center.shop.api:}",
        contextId = "com-yx-tcbj-center-shop-api-ISellerExpandApi")
@Api(tags = "店铺中心：商家管理扩展")
public interface ISellerExpandApi {

    /**
     * 批量更新商家经营区域
     */
    @PostMapping(value = "/updateSellerAreaBatch")
    @ApiOperation(value = "批量更新商家经营区域", notes = "批量更新商家经营区域")
    RestResponse<Void> updateSellerAreaBatch(@RequestBody List<SellerAreaDto> sellerAreaDtoList);
}
