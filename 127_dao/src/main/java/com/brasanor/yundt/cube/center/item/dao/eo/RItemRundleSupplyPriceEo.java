/*
 * Maps a row of it_r_item_rundle_supply_price, recording a supply price for a sub item within an
 * item for one customer. Lombok supplies accessors and superclass-aware equality.
 */
package com.brasanor.yundt.cube.center.item.dao.eo;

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
@Table(name = "it_r_item_rundle_supply_price")
public class RItemRundleSupplyPriceEo extends CubeBaseEo {

    /**
     * The sub item, item and customer are each kept as both an id or code pair, so a lookup may
     * use either.
     */
    @Column(name = "sub_item_id")
    private Long subItemId;

    @Column(name = "sub_item_code")
    private String subItemCode;

    @Column(name = "item_code")
    private String itemCode;

    @Column(name = "item_id")
    private Long itemId;

    @Column(name = "customer_code")
    private String customerCode;

    @Column(name = "customer_name")
    private String customerName;

    /**
     * supplyPrice is a BigDecimal, which keeps decimal amounts exact.
     */
    @Column(name = "supply_price")
    private BigDecimal supplyPrice;

    public static RItemRundleSupplyPriceEo newInstance() {
        return BaseEo.newInstance(RItemRundleSupplyPriceEo.class);
    }

    public static RItemRundleSupplyPriceEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(RItemRundleSupplyPriceEo.class, extFields);
    }
}
