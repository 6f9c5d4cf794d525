/*
 * Maps a row of table it_package with a code, resolution code, name, image URL, status, shop id,
 * current stock, price and cost saving. Lombok supplies the accessors and an equality that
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
@Table(name = "it_package")
public class StdPackageEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    @Column(name = "resolution_code")
    private String resolutionCode;

    @Column(name = "status")
    private Integer status;

    @Column(name = "current_stock")
    private Integer currentStock;

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "image_url")
    private String imageUrl;

    @Column(name = "name")
    private String name;

    /**
     * Lombok's equality calls BigDecimal.equals, which also compares scale, so a package priced
     * 1.0 and one priced 1.00 are unequal.
     */
    @Column(name = "price")
    private BigDecimal price;

    @Column(name = "cost_saving")
    private BigDecimal costSaving;

    public static StdPackageEo newInstance() {
        return BaseEo.newInstance(StdPackageEo.class);
    }

    public static StdPackageEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(StdPackageEo.class, extFields);
    }
}
