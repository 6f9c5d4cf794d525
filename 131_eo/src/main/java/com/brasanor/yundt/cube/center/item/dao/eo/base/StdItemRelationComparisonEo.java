/*
 * Maps a row of it_item_relation_comparison, pairing an item and sku code with a channel's own
 * item and sku codes for a given channel and shop. Every key here is a String code, unlike the
 * Long id-based entities beside it.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.base;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "it_item_relation_comparison")
public class StdItemRelationComparisonEo extends CubeBaseEo {

    @Column(name = "item_code")
    private String itemCode;

    @Column(name = "sku_code")
    private String skuCode;

    @Column(name = "item_name")
    private String itemName;

    @Column(name = "channel_code")
    private String channelCode;

    @Column(name = "shop_code")
    private String shopCode;

    @Column(name = "channel_item_code")
    private String channelItemCode;

    @Column(name = "channel_sku_code")
    private String channelSkuCode;

    /**
     * relationType is an Integer wrapper, so an unset value reads as null rather than zero.
     */
    @Column(name = "relation_type")
    private Integer relationType;

    @Column(name = "channel_status")
    private String channelStatus;

    @Column(name = "channel_item_name")
    private String channelItemName;

    /**
     * Held as a String, so this class does no date parsing or checking for it.
     */
    @Column(name = "update_time_start")
    private String updateTimeStart;

    public static StdItemRelationComparisonEo newInstance() {
        return BaseEo.newInstance(StdItemRelationComparisonEo.class);
    }

    public static StdItemRelationComparisonEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(StdItemRelationComparisonEo.class, extFields);
    }
}
