/*
 * Maps rows of the mk_present table onto Java fields: each @Column ties a field to the column it
 * is read from and written to. Lombok's @Data generates the getters and setters, and
 * @EqualsAndHashCode(callSuper = true) makes equals and hashCode also call CubeBaseEo's versions.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.promotion;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/** Columns of the mk_present table shared by its entity. */
@Table(name = "mk_present")
@Data
@EqualsAndHashCode(callSuper = true)
public class StdPresentEo extends com.brasanor.cube.framework.eo.CubeBaseEo {

    @Column(name = "presents_info_id")
    private Long presentsInfoId;

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    /**
     * objId is a String while the other ids here are Long, so this field takes non-numeric text as
     * well.
     */
    @Column(name = "obj_id")
    private String objId;

    @Column(name = "stock")
    private Long stock;

    @Column(name = "num")
    private Integer num;

}
