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

/** Columns of the mk_rule table shared by its entity. */
@Table(name = "mk_rule")
@Data
@EqualsAndHashCode(callSuper = true)
public class StdRuleEo extends com.brasanor.cube.framework.eo.CubeBaseEo {

    /**
     * 规则名称
     */
    @Column(name = "rule_name")
    private String ruleName;

    /**
     * 规则描述
     */
    @Column(name = "description")
    private String description;

    /**
     * 规则状态
     */
    @Column(name = "rule_status")
    private String ruleStatus;
}
