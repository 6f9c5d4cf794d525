/*
 * Maps mk_activity, adding a first_activity_id column and a read-only view of the o2o channel
 * stored in the inherited extension-field map.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import lombok.Data;
import org.apache.commons.collections.MapUtils;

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
        // Uses the plain constructor rather than the inherited class-based factory that most
        // sibling entities call.
        return new ActivityEo();
    }

    @Column(name = "first_activity_id")
    private Long firstActivityId;

    /**
     * 活动的o2o渠道，由活动的扩展字段 o2oChannel 给出（见 PromotionApiImpl）
     */
    public String getO2oChannel() {
        // Commons MapUtils.getString returns null when the map is null or has no such key, and
        // converts any other stored value with toString.
        return MapUtils.getString(getExtFields(), "o2oChannel");
    }
}
