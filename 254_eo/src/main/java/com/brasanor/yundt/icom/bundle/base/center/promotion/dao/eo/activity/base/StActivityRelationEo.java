/*
 * Maps one mk_activity_relation row. The row holds an activity id, a target activity id, source
 * and target template ids, a bizId, an Integer relation code and a String targetType. Unlike
 * ActivityTaskEo, this entity declares no newInstance factory. Lombok equality covers these fields
 * together with the superclass's.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/** Columns of the mk_activity_relation table shared by its entity. */
@Table(name = "mk_activity_relation")
@Data
@EqualsAndHashCode(callSuper = true)
public class StActivityRelationEo extends com.brasanor.cube.framework.eo.CubeBaseEo {

    @Column(name = "biz_id")
    private Long bizId;

    @Column(name = "source_template_id")
    private Long sourceTemplateId;

    @Column(name = "target_template_id")
    private Long targetTemplateId;

    @Column(name = "relation")
    private Integer relation;

    @Column(name = "target_activity_id")
    private Long targetActivityId;

    @Column(name = "activity_id")
    private Long activityId;

    @Column(name = "target_type")
    private String targetType;

}
