/*
 * Maps a row of it_item_shop_platform_relation, tying a channel and a shop to a channel-side item
 * and an item code. Lombok generates accessors and superclass-aware equality.
 */
package com.brasanor.yundt.cube.center.item.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "it_item_shop_platform_relation")
public class ItemShopPlatformRelationEo extends CubeBaseEo {

    @Column(name = "channel_code")
    private String channelCode;

    @Column(name = "channel_name")
    private String channelName;

    /**
     * shopId, shopCode and shopName describe the same shop by id, code and name.
     */
    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "shop_code")
    private String shopCode;

    @Column(name = "shop_name")
    private String shopName;

    @Column(name = "channel_item_code")
    private String channelItemCode;

    @Column(name = "channel_item_name")
    private String channelItemName;

    /**
     * comparisonId is a Long column that this class does not interpret.
     */
    @Column(name = "comparison_id")
    private Long comparisonId;

    /**
     * skuId is held as a String here, not as a number.
     */
    @Column(name = "sku_id")
    private String skuId;

    @Column(name = "item_code")
    private String itemCode;

    public static ItemShopPlatformRelationEo newInstance() {
        return BaseEo.newInstance(ItemShopPlatformRelationEo.class);
    }

    public static ItemShopPlatformRelationEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(ItemShopPlatformRelationEo.class, extFields);
    }
}
