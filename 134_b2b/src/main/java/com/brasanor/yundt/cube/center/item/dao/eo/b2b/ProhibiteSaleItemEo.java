/*
 * Maps a row of table it_prohibite_sale_item that pairs a customer id with an item id and a sku
 * id. Lombok supplies the accessors and an equality that includes CubeBaseEo's fields.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.b2b;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "it_prohibite_sale_item")
public class ProhibiteSaleItemEo extends CubeBaseEo {

    @Column(name = "customer_id")
    private Long customerId;

    @Column(name = "sku_id")
    private Long skuId;

    @Column(name = "item_id")
    private Long itemId;

    /**
     * Both factories delegate to BaseEo.newInstance with this class; the second also passes an
     * extension field map.
     */
    public static ProhibiteSaleItemEo newInstance() {
        return BaseEo.newInstance(ProhibiteSaleItemEo.class);
    }

    public static ProhibiteSaleItemEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(ProhibiteSaleItemEo.class, extFields);
    }
}
