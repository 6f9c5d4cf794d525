/*
 * Base entity for pr_price_category, holding a category code, name, display name and remark;
 * equals and hashCode also compare the inherited CubeBaseEo state.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 价格大类 EO 对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "pr_price_category")
public class StdPriceCategoryEo extends CubeBaseEo {

    /**
     * Fixed serial version checked by Java serialization, so field changes alone do not invalidate
     * serialized copies.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 大类编码
     */
    @Column(name = "category_code")
    private String categoryCode;

    /**
     * 大类名称
     */
    @Column(name = "category_name")
    private String categoryName;

    /**
     * 大类展示名
     */
    @Column(name = "category_show")
    private String categoryShow;

    /**
     * 备注
     */
    @Column(name = "remark")
    private String remark;
}
