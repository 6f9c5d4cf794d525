/*
 * Maps it_r_dir_item rows linking a dirId to an itemId and skuId for a seller and shop, with
 * dirType, status, busType and an allowOrderTime string, over CubeBaseEo's columns;
 * DirItemRelationEo extends it and maps the same table.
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
@Table(name = "it_r_dir_item")
public class StdDirItemRelationEo extends CubeBaseEo {

    @Column(name = "dir_id")
    private Long dirId;

    @Column(name = "item_id")
    private Long itemId;

    @Column(name = "seller_id")
    private Long sellerId;

    @Column(name = "shop_id")
    private Long shopId;

    /**
     * allowOrderTime is a String, so no date parsing or range check happens here.
     */
    @Column(name = "allow_order_time")
    private String allowOrderTime;

    @Column(name = "dir_type")
    private String dirType;

    @Column(name = "status")
    private Integer status;

    @Column(name = "sku_id")
    private Long skuId;

    @Column(name = "bus_type")
    private Integer busType;

    public static StdDirItemRelationEo newInstance() {
        return BaseEo.newInstance(StdDirItemRelationEo.class);
    }

    public static StdDirItemRelationEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(StdDirItemRelationEo.class, extFields);
    }
}
