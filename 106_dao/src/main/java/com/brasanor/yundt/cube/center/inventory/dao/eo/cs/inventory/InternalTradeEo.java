/*
 * Maps the in_internal_trade table, which holds a status, sort order, number, parent number,
 * content and business type. Lombok generates the accessors, such as getNo and getNoParent.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_internal_trade")
public class InternalTradeEo extends CubeBaseEo {
    /**
     * This is a boxed Integer, so it can be null and must be checked before unboxing.
     */
    @Column(name = "sort")
    private Integer sort;

    @Column(name = "status")
    private String status;

    @Column(name = "remark")
    private String remark;

    @Column(name = "no")
    private String no;

    @Column(name = "no_parent")
    private String noParent;

    @Column(name = "content")
    private String content;

    @Column(name = "business_type")
    private String businessType;
}
