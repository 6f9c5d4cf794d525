package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 新增Eo
 *
 */
@Table(name = "mk_activity")
@Data
public class ActivityEo extends StdActivityEo {

    /**
     * 创建实例
     *
     * @return
     */
    public static ActivityEo newInstance() {
        // Built with a plain constructor, unlike its siblings, so firstActivityId starts as null.
        return new ActivityEo();
    }

    @Column(name = "first_activity_id")
    private Long firstActivityId;
}
