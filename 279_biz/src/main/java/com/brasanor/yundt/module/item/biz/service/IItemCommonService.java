/*
 * Declares context lookups for item operations: the current seller, role type, whether an audit is
 * needed, directory depth limit, publish channel and current shop. getSellerIdNoEx is @Nullable,
 * so callers must handle an absent seller.
 */
package com.brasanor.yundt.module.item.biz.service;

import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.module.item.biz.extension.itempublishchannel.IItemPublishChannel;

import javax.annotation.Nullable;

/**
 * 商品本地服务接口 <br>
 *
 */
public interface IItemCommonService {

    /**
     * 根据上下文取店铺对应信息编号
     * @return
     */
    Long getSellerId();

    /**
     * 获取卖家信息
     * @return
     */
    @Nullable
    Long getSellerIdNoEx();


    /**
     * 获取角色类型
     */
    Integer getRoleType();

    /**
     * 商品新建、修改、上下架时判断是否需要审核
     */
    Boolean needAudit();

    /**
     * Returns the maximum directory level for the merchant id given as a String.
     */
    Integer getDirMaxLevel(String merchantId);

    IItemPublishChannel getItemPublishChannel(String dataSource);

    /**
     * 取当前店铺信息
     *
     * @return
     */
    ShopDto getShopIdByContext();
}
