/*
 * Declares shelf operations: putting items on shelf from a service event or from a batch of
 * requests, checking SKU scope for a shop, changing SKU authority, and batch setup.
 */
package com.brasanor.yundt.module.bitem.api;

import com.brasanor.cube.framework.services.ServiceEvent;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemOnShelfTobReqDto;
import com.brasanor.yundt.module.bitem.api.dto.request.ShopItemReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ShopItemRespDto;

import java.util.List;

public interface IBitemShelfService {

    /**
     * 商品上架服务
     *
     * @param snapshotEvent
     */
    void onShelf(ServiceEvent<?> snapshotEvent);

    /**
     * Both scope checks share the same request and response types, so a caller can switch between
     * them without changing its data.
     */
    ShopItemRespDto checkShopSkuScope(ShopItemReqDto reqDto);

    ShopItemRespDto newCheckShopSkuScope(ShopItemReqDto reqDto);

    /**
     * Takes the same ItemOnShelfTobReqDto list as batchSetting. Both methods are void, so any
     * result reaches callers only through side effects or thrown exceptions.
     */
    void batchOnShelfItem(List<ItemOnShelfTobReqDto> itemOnShelfTobReqDtos);

    /**
     * 修改商品SKU权限
     *
     * @param itemAuthReqDto
     */
    void modifyItemAuth(ItemAuthReqDto itemAuthReqDto);

    /**
     * B2B商品新增
     * @param itemOnShelfTobReqDtos
     */
    void batchSetting(List<ItemOnShelfTobReqDto> itemOnShelfTobReqDtos);

}
