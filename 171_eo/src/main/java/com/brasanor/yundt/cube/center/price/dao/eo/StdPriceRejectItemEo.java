/*
 * Maps one row of pr_price_reject_item: an item or SKU tied to a document through the relateId and
 * relateType pair. Besides the ids, the row stores names, codes, spec, brand, sub-type and
 * category name as its own columns. organizationId and itemOrgId are two separate organization ids
 * that may differ. Lombok provides accessors, and equals/hashCode also compare the fields
 * inherited from CubeBaseEo.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 价格排除商品 EO 对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "pr_price_reject_item")
public class StdPriceRejectItemEo extends CubeBaseEo {

    /**
     * Explicit serialization version used in place of a computed one, so adding or removing a
     * field does not change it by itself.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 关联单据id
     */
    @Column(name = "relate_id")
    private Long relateId;

    /**
     * 关联单据类型
     */
    @Column(name = "relate_type")
    private String relateType;

    /**
     * 组织id
     */
    @Column(name = "organization_id")
    private Long organizationId;

    /**
     * 商品所属组织id
     */
    @Column(name = "item_org_id")
    private Long itemOrgId;

    /**
     * 商品类型
     */
    @Column(name = "item_type")
    private String itemType;

    /**
     * 商品编码
     */
    @Column(name = "item_code")
    private String itemCode;

    /**
     * 商品名称
     */
    @Column(name = "item_name")
    private String itemName;

    /**
     * skuId
     */
    @Column(name = "sku_id")
    private Long skuId;

    /**
     * sku编码
     */
    @Column(name = "sku_code")
    private String skuCode;

    /**
     * sku名称
     */
    @Column(name = "sku_name")
    private String skuName;

    /**
     * sku规格
     */
    @Column(name = "sku_spec")
    private String skuSpec;

    /**
     * 品牌名称
     */
    @Column(name = "brand_name")
    private String brandName;

    /**
     * 商品子类型
     */
    @Column(name = "sub_type")
    private Integer subType;

    /**
     * 商品子类型名称
     */
    @Column(name = "sub_type_name")
    private String subTypeName;

    /**
     * 类目名称
     */
    @Column(name = "dir_name")
    private String dirName;
}
