/*
 * Base entity for pr_base_price_relation_type, linking a price type to the price category code it
 * refers to and to a price model; equals and hashCode include the inherited CubeBaseEo state.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 基础价格类型参照关系 EO 对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "pr_base_price_relation_type")
public class StdBasePriceRelationTypeEo extends CubeBaseEo {

    /**
     * Java serialization checks this fixed value, so adding columns does not by itself break
     * reading previously serialized copies.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 价格类型id
     */
    @Column(name = "price_type_id")
    private Long priceTypeId;

    /**
     * 价格类型名称
     */
    @Column(name = "price_type_name")
    private String priceTypeName;

    /**
     * 价格类型编码
     */
    @Column(name = "price_type_code")
    private String priceTypeCode;

    /**
     * 参照的价格大类编码
     */
    @Column(name = "category_code")
    private String categoryCode;

    /**
     * 价格模型id
     */
    @Column(name = "price_model_id")
    private Long priceModelId;

    /**
     * 价格模型名称
     */
    @Column(name = "price_model_name")
    private String priceModelName;
}
