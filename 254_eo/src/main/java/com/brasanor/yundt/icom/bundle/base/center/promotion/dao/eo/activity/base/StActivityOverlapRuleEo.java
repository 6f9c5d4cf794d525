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

/** Columns of the mk_activity_overlap_rule table shared by its entity. */
@Table(name = "mk_activity_overlap_rule")
@Data
@EqualsAndHashCode(callSuper = true)
public class StActivityOverlapRuleEo extends com.brasanor.cube.framework.eo.CubeBaseEo {

    /**
     * 源活动模板id
     */
    @Column(name = "source_template_id")
    private Long sourceTemplateId;

    /**
     * 可叠加的目标活动模板id
     */
    @Column(name = "target_template_id")
    private Long targetTemplateId;

    /**
     * 是否可配置：1 是，0 否
     */
    @Column(name = "configurable")
    private Integer configurable;

    /**
     * 排序
     */
    @Column(name = "sort")
    private Integer sort;
}
