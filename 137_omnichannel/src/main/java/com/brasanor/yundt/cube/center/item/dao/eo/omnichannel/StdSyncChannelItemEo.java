/*
 * Maps a row of table it_sync_channel_item holding channel_* item columns (code, name, pictures,
 * status) next to the item code and name, channel and shop keys, price, quantity, property names,
 * item type, and brand and category names. Lombok supplies the accessors and an equality that
 * includes CubeBaseEo's fields.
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
@Table(name = "it_sync_channel_item")
public class StdSyncChannelItemEo extends CubeBaseEo {

    @Column(name = "channel_code")
    private String channelCode;

    @Column(name = "shop_code")
    private String shopCode;

    @Column(name = "channel_item_code")
    private String channelItemCode;

    @Column(name = "channel_item_name")
    private String channelItemName;

    /**
     * Each kind of picture is stored twice, as a current value and as an origin_ copy, both plain
     * Strings.
     */
    @Column(name = "channel_item_main_pic")
    private String channelItemMainPic;

    @Column(name = "origin_channel_item_main_pic")
    private String originChannelItemMainPic;

    @Column(name = "channel_item_status")
    private Integer channelItemStatus;

    @Column(name = "price")
    private BigDecimal price;

    @Column(name = "channel_item_not_main_pic")
    private String channelItemNotMainPic;

    @Column(name = "origin_channel_item_not_main_pic")
    private String originChannelItemNotMainPic;

    /**
     * An Integer code whose values are not defined in this class; channel_item_status is likewise
     * a bare Integer.
     */
    @Column(name = "comparison_status")
    private Integer comparisonStatus;

    @Column(name = "item_code")
    private String itemCode;

    @Column(name = "channel_id")
    private Long channelId;

    @Column(name = "item_name")
    private String itemName;

    @Column(name = "channel_pic")
    private String channelPic;

    /**
     * A boxed Integer, so an unset quantity reads back as null rather than 0.
     */
    @Column(name = "quantity")
    private Integer quantity;

    @Column(name = "props_name")
    private String propsName;

    @Column(name = "item_type")
    private Integer itemType;

    @Column(name = "brand_name")
    private String brandName;

    @Column(name = "category_name")
    private String categoryName;

    public static StdSyncChannelItemEo newInstance() {
        return BaseEo.newInstance(StdSyncChannelItemEo.class);
    }

    public static StdSyncChannelItemEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(StdSyncChannelItemEo.class, extFields);
    }
}
