/*
 * Maps a row of it_r_item_bundle relating a parent item and SKU to a sub item and sub SKU with a
 * quantity and prices. Lombok supplies accessors and superclass-aware equality.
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
@Table(name = "it_r_item_bundle")
public class RItemBundleEo extends CubeBaseEo {

    @Column(name = "sub_item_id")
    private Long subItemId;

    @Column(name = "sub_sku_id")
    private Long subSkuId;

    /**
     * num is an Integer quantity; no total is computed from it here.
     */
    @Column(name = "num")
    private Integer num;

    @Column(name = "sub_item_code")
    private String subItemCode;

    /**
     * unitPrice and totalPrice are both stored columns, so keeping them consistent with num is
     * left to whoever writes the row.
     */
    @Column(name = "unit_price")
    private BigDecimal unitPrice;

    @Column(name = "total_price")
    private BigDecimal totalPrice;

    @Column(name = "item_id")
    private Long itemId;

    @Column(name = "sku_id")
    private Long skuId;

    @Column(name = "sub_item_name")
    private String subItemName;

    public static RItemBundleEo newInstance() {
        return BaseEo.newInstance(RItemBundleEo.class);
    }

    public static RItemBundleEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(RItemBundleEo.class, extFields);
    }
}
