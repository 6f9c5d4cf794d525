/*
 * Maps a row of it_item_cycle_buy, which holds, for an item and shop, a delivery rate, a delivery
 * type, a current-delivery flag and a latest days and hour pair.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.cyclebuy;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "it_item_cycle_buy")
public class StdItemCycleBuyEo extends CubeBaseEo {

    /**
     * deliveryRate is text, and this class does not interpret it.
     */
    @Column(name = "delivery_rate")
    private String deliveryRate;

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "item_id")
    private Long itemId;

    @Column(name = "delivery_type")
    private Integer deliveryType;

    /**
     * A Boolean wrapper, so besides true and false the flag can also be null.
     */
    @Column(name = "current_delivery")
    private Boolean currentDelivery;

    @Column(name = "latest_days")
    private Integer latestDays;

    @Column(name = "latest_hour")
    private Integer latestHour;

    public static StdItemCycleBuyEo newInstance() {
        return BaseEo.newInstance(StdItemCycleBuyEo.class);
    }

    public static StdItemCycleBuyEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(StdItemCycleBuyEo.class, extFields);
    }
}
