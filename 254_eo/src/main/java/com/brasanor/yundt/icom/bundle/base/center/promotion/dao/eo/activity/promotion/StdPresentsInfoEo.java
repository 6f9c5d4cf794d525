/*
 * Maps rows of mk_presents_info onto fields the same way: @Column names each column, Lombok @Data
 * supplies the accessors, and equals and hashCode include the superclass through callSuper.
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

/** Columns of the mk_presents_info table shared by its entity. */
@Table(name = "mk_presents_info")
@Data
@EqualsAndHashCode(callSuper = true)
public class StdPresentsInfoEo extends com.brasanor.cube.framework.eo.CubeBaseEo {

    @Column(name = "name")
    private String name;

    /**
     * type and reference are Integer codes whose allowed values are not fixed here, and null
     * stands for an empty column.
     */
    @Column(name = "type")
    private Integer type;

    @Column(name = "reference")
    private Integer reference;

    @Column(name = "num")
    private Integer num;

}
