/*
 * Translates a shop name into a shop ID by querying the shop service within the current tenant and
 * instance, matching only shops whose status is NORMAL.
 */
package com.brasanor.yundt.module.item.biz.impl;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ItemModuleHelper {

    @Autowired
    private IContext context;

    @Autowired
    private IShopQueryApi shopQueryApi;

    /**
     * Returns the ID of the first shop in the returned page, or null when no page is extracted,
     * the list is empty or that first entry is null.
     */
    public Long getByShopName(String name) {
        //完成店铺的名字和id的翻译
        ShopQueryDto shopQueryDto = new ShopQueryDto();
        shopQueryDto.setInstanceId(context.instanceId());
        shopQueryDto.setTenantId(context.tenantId());
        shopQueryDto.setName(name);
        shopQueryDto.setStatus("NORMAL");
        PageInfo<ShopDto> shopDtoPageInfo = RestResponseHelper.extractData(shopQueryApi.queryByConditions(shopQueryDto, 10, 1));
        if (shopDtoPageInfo != null && CollectionUtils.isNotEmpty(shopDtoPageInfo.getList())) {
            // Only the first entry is used, so when several shops match, the ID returned depends
            // on the shop service's ordering.
            ShopDto shopDto = shopDtoPageInfo.getList().stream().findFirst().orElseGet(() -> null);
            if (null != shopDto) {
                return shopDto.getId();
            }
        }
        return null;
    }
}
