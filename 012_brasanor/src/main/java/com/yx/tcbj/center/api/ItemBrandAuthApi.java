/*
 * Feign client for brand sale-restriction settings on the same item service as IItemSkuAuthApi.
 * The distinct contextId values let both clients share that service name as separate beans. It
 * adds a rule, checks a single brand or item, and checks a list of SKUs.
 */
package com.yx.tcbj.center.api;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.api.dto.request.ItemBrandAuthAddReqDto;
import com.yx.tcbj.center.api.dto.request.ItemBrandAuthCheckItemsReqDto;
import com.yx.tcbj.center.api.dto.response.ItemBrandAuthCheckItemsRespDto;
import com.yx.tcbj.center.api.dto.response.ItemBrandAuthCheckRespDto;
import com.yx.tcbj.center.api.dto.response.ItemBrandAuthRespDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 品牌禁售配置
 */
@FeignClient(contextId = "com-yx-tcbj-center-api-ItemBrandAuthApi", name = "${tcbj.center.item.api.name:tcbj-center-item}", path = "/v1/item-brand-auth")
public interface ItemBrandAuthApi {

    @PostMapping("/add")
    RestResponse<ItemBrandAuthRespDto> add(@RequestBody ItemBrandAuthAddReqDto reqDto);

    /**
     * Sends the same request type as add.
     */
    @PostMapping("/check")
    RestResponse<ItemBrandAuthCheckRespDto> itemBrandAuthCheck(@RequestBody ItemBrandAuthAddReqDto reqDto);

    /**
     * Batch variant that sends skuIds in ItemBrandAuthCheckItemsReqDto instead of one brand or
     * item id.
     */
    @PostMapping("/check-items")
    RestResponse<ItemBrandAuthCheckItemsRespDto> itemBrandAuthCheckItems(@RequestBody ItemBrandAuthCheckItemsReqDto reqDto);
}
