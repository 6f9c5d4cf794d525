/*
 * Maps a row of it_stat, a sales count held against item, sku and shop ids. Lombok provides the
 * accessors and an equality that also compares CubeBaseEo fields.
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
@Table(name = "it_stat")
public class StdStatEo extends CubeBaseEo {

    @Column(name = "item_id")
    private Long itemId;

    /**
     * A Long wrapper, so the count can be null as well as zero.
     */
    @Column(name = "sales_count")
    private Long salesCount;

    @Column(name = "sku_id")
    private Long skuId;

    @Column(name = "shop_id")
    private Long shopId;

    public static StdStatEo newInstance() {
        return BaseEo.newInstance(StdStatEo.class);
    }

    public static StdStatEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(StdStatEo.class, extFields);
    }
}
