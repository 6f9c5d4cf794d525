/*
 * Maps rows of mk_activity_group_detail onto fields, one per @Column, with Lombok @Data generating
 * the accessors and callSuper making equals and hashCode also call the superclass's.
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

/** Columns of the mk_activity_group_detail table shared by its entity. */
@Table(name = "mk_activity_group_detail")
@Data
@EqualsAndHashCode(callSuper = true)
public class StdActivityGroupDetailEo extends com.brasanor.cube.framework.eo.CubeBaseEo {

    @Column(name = "activity_id")
    private Long activityId;

    @Column(name = "group_id")
    private String groupId;

    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "player_person_id")
    private Long playerPersonId;

    @Column(name = "player_person_name")
    private String playerPersonName;

    /**
     * BigDecimal keeps the amount exact, but the generated equals uses BigDecimal.equals, which
     * also checks scale, so 2.0 and 2.00 make two entities unequal even though compareTo finds the
     * amounts equal.
     */
    @Column(name = "pay_amount")
    private BigDecimal payAmount;

    @Column(name = "status")
    private Integer status;

}
