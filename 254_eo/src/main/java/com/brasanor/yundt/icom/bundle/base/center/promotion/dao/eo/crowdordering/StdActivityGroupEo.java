/*
 * Maps rows of mk_activity_group onto fields, one per @Column, with Lombok @Data generating the
 * accessors and callSuper making equals and hashCode include the superclass's result.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.crowdordering;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/** Columns of the mk_activity_group table shared by its entity. */
@Table(name = "mk_activity_group")
@Data
@EqualsAndHashCode(callSuper = true)
public class StdActivityGroupEo extends com.brasanor.cube.framework.eo.CubeBaseEo {

    @Column(name = "activity_id")
    private Long activityId;

    @Column(name = "group_status")
    private Integer groupStatus;

    @Column(name = "open_group_person")
    private Long openGroupPerson;

    /**
     * The three times are java.util.Date, which is mutable and which the generated getters return
     * by reference, so changing a returned Date changes the entity itself.
     */
    @Column(name = "open_time")
    private Date openTime;

    @Column(name = "close_time")
    private Date closeTime;

    @Column(name = "success_time")
    private Date successTime;

}
