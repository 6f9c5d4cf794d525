/*
 * Maps a row of table it_sync_channel_item_sku holding a channel sku code, local sku code, sku
 * picture, property names, status, comparison status, quantity, two BigDecimal prices and a
 * sync_channel_item_id column. Lombok supplies the accessors and an equality that includes
 * CubeBaseEo's fields.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.omnichannel;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "it_sync_channel_item_sku")
public class StdSyncChannelItemSkuEo extends CubeBaseEo {

    @Column(name = "price")
    private BigDecimal price;

    @Column(name = "channel_sku_code")
    private String channelSkuCode;

    /**
     * This class only holds the Long value and does not check that any other row carries it.
     */
    @Column(name = "sync_channel_item_id")
    private Long syncChannelItemId;

    @Column(name = "channel_item_status")
    private Integer channelItemStatus;

    @Column(name = "comparison_status")
    private Integer comparisonStatus;

    @Column(name = "properties_name")
    private String propertiesName;

    @Column(name = "quantity")
    private Integer quantity;

    @Column(name = "sku_code")
    private String skuCode;

    /**
     * Stored separately from price; nothing here derives one from the other.
     */
    @Column(name = "multi_price")
    private BigDecimal multiPrice;

    @Column(name = "sku_pic")
    private String skuPic;

    public static StdSyncChannelItemSkuEo newInstance() {
        return BaseEo.newInstance(StdSyncChannelItemSkuEo.class);
    }

    public static StdSyncChannelItemSkuEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(StdSyncChannelItemSkuEo.class, extFields);
    }
}
