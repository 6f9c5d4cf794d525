/*
 * Maps a row of table it_r_package_shelf that joins a shelf, package, shop, item and sku with a
 * status, an amount, an invoice price and a price. Lombok supplies the accessors and an equality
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
@Table(name = "it_r_package_shelf")
public class StdRPackageShelfEo extends CubeBaseEo {

    @Column(name = "shelf_id")
    private Long shelfId;

    @Column(name = "package_id")
    private Long packageId;

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "status")
    private Integer status;

    @Column(name = "item_id")
    private Long itemId;

    @Column(name = "sku_id")
    private Long skuId;

    /**
     * The amount is a Long and both prices are BigDecimal; this class only holds them and computes
     * no totals.
     */
    @Column(name = "amount")
    private Long amount;

    @Column(name = "invoice_price")
    private BigDecimal invoicePrice;

    @Column(name = "price")
    private BigDecimal price;

    public static StdRPackageShelfEo newInstance() {
        return BaseEo.newInstance(StdRPackageShelfEo.class);
    }

    public static StdRPackageShelfEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(StdRPackageShelfEo.class, extFields);
    }
}
