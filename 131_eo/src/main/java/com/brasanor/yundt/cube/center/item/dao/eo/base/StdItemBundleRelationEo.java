/*
 * Maps it_item_bundle_relation rows, each pairing an itemId and skuId with a subItemId and
 * subSkuId and a num count, over CubeBaseEo's columns; ItemBundleRelationEo extends it for the
 * same table, and instances come from BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.base;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "it_item_bundle_relation")
public class StdItemBundleRelationEo extends CubeBaseEo {

    @Column(name = "item_id")
    private Long itemId;

    @Column(name = "sku_id")
    private Long skuId;

    @Column(name = "sub_sku_id")
    private Long subSkuId;

    @Column(name = "sub_item_id")
    private Long subItemId;

    /**
     * No bound is checked on num; zero, negative or null values are stored as given.
     */
    @Column(name = "num")
    private Integer num;

    public static StdItemBundleRelationEo newInstance() {
        return BaseEo.newInstance(StdItemBundleRelationEo.class);
    }

    public static StdItemBundleRelationEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(StdItemBundleRelationEo.class, extFields);
    }
}
