/*
 * Maps a row of it_item_relation_comparison, which pairs a sales channel's shop item and coupon
 * SKU with a cube item code and SKU code. Each row keeps the channel, shop and item codes and
 * names, a channel status (0 normal, 1 invalid code), a remark and a relation type. channelItemKey
 * holds the channel shop code joined with the channel item code. Nothing here builds it, so
 * whoever writes shopCode or channelItemCode must also set the key to keep it consistent.
 */
package com.brasanor.yundt.cube.center.item.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;

@Table(name = "it_item_relation_comparison")
@Data
public class ItemExtRelationComparisonEo extends CubeBaseEo {

    /**
     * 渠道编码
     */
    @Column(name = "channel_code")
    private String channelCode;

    /**
     * 渠道
     */
    @Column(name = "channel")
    private String channel;

    /**
     * 渠道名称
     */
    @Column(name = "channel_name")
    private String channelName;

    /**
     * 渠道店铺编码 (网销小店编码)
     */
    @Column(name = "shop_code")
    private String shopCode;

    /**
     * 渠道店铺名称
     */
    @Column(name = "shop_name")
    private String shopName;

    /**
     * 渠道商品id
     */
    @Column(name = "channel_item_id")
    private String channelItemId;

    /**
     * 渠道商品编码 (网销商家编码)
     */
    @Column(name = "channel_item_code")
    private String channelItemCode;

    /**
     * 渠道商品名称
     */
    @Column(name = "channel_item_name")
    private String channelItemName;

    /**
     * 卡券商品skuId
     */
    @Column(name = "channel_sku_id")
    private String channelSkuId;

    /**
     * 卡券商品skuCode
     */
    @Column(name = "channel_sku_code")
    private String channelSkuCode;

    /**
     * 变更状态 0-正常 1-无效码
     */
    @Column(name = "channel_status")
    private Integer channelStatus;

    /**
     * 变更备注
     */
    @Column(name = "channel_remark")
    private String channelRemark;

    /**
     * cube 商品编码
     */
    @Column(name = "item_code")
    private String itemCode;

    /**
     * cube 商品名称
     */
    @Column(name = "item_name")
    private String itemName;

    /**
     * cube sku编码
     */
    @Column(name = "sku_code")
    private String skuCode;

    /**
     * 关系类型
     */
    @Column(name = "relation_type")
    private Integer relationType;

    /**
     * Channel Shop Code + Channel Item Code
     */
    @Column(name = "channel_item_key")
    private String channelItemKey;



}
