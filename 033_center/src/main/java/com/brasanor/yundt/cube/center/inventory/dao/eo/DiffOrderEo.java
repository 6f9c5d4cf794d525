/*
 * Maps table in_diff_order, adding to CubeBaseEo a source reference held as both a Long
 * order_src_id and a string order_src.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_diff_order")
public class DiffOrderEo extends CubeBaseEo {
    @Column(name = "order_src_id")
    private Long orderSrcId;

    @Column(name = "order_src")
    private String orderSrc;
}
