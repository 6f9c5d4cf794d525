/*
 * Base entity for pr_discount: a named, coded discount with status, remark, an effective and
 * invalid time, item type and brand id columns and a BigDecimal rate; equals and hashCode include
 * inherited state.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Discount EO 基类
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "pr_discount")
public class StdDiscountEo extends CubeBaseEo {

    @Column(name = "name")
    private String name;

    @Column(name = "invalid_time")
    private Date invalidTime;

    /**
     * Both id columns are plain Strings; the entity does no splitting or parsing of what they
     * hold.
     */
    @Column(name = "item_type_ids")
    private String itemTypeIds;

    @Column(name = "item_brand_ids")
    private String itemBrandIds;

    @Column(name = "effective_time")
    private Date effectiveTime;

    /**
     * BigDecimal keeps the exact discount value.
     */
    @Column(name = "discount")
    private BigDecimal discount;

    @Column(name = "code")
    private String code;

    @Column(name = "status")
    private String status;

    @Column(name = "remark")
    private String remark;
}
