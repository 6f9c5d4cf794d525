/*
 * Maps a row of table it_channel_item: a channel and shop, a directory, item and sku ids and
 * codes, a status, price fields and an attrs text. Lombok supplies the accessors and an equality
 * that includes CubeBaseEo's fields.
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
@Table(name = "it_channel_item")
public class StdChannelItemEo extends CubeBaseEo {

    @Column(name = "status")
    private Integer status;

    @Column(name = "channel_id")
    private Long channelId;

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "dir_id")
    private Long dirId;

    @Column(name = "item_name")
    private String itemName;

    @Column(name = "item_code")
    private String itemCode;

    @Column(name = "sku_code")
    private String skuCode;

    /**
     * The lowest and highest prices and update_time_start are Strings, so nothing here parses them
     * as numbers or dates; compared as Strings, "10" orders before "9".
     */
    @Column(name = "lowest_price")
    private String lowestPrice;

    @Column(name = "highest_price")
    private String highestPrice;

    @Column(name = "update_time_start")
    private String updateTimeStart;

    @Column(name = "item_id")
    private Long itemId;

    @Column(name = "dir_name")
    private String dirName;

    @Column(name = "sku_id")
    private Long skuId;

    @Column(name = "shop_code")
    private String shopCode;

    /**
     * Unlike the two price strings, this price is a BigDecimal.
     */
    @Column(name = "retall_price")
    private BigDecimal retallPrice;

    @Column(name = "attrs")
    private String attrs;

    public static StdChannelItemEo newInstance() {
        return BaseEo.newInstance(StdChannelItemEo.class);
    }

    public static StdChannelItemEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(StdChannelItemEo.class, extFields);
    }
}
