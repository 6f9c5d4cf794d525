/*
 * Maps mk_activity_share_link, with all of its columns inherited from StdActivityShareLinkEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import javax.persistence.Table;

/**
 * 活动分享链接表
 *
 */
@Table(name = "mk_activity_share_link")
public class ActivityShareLinkEo extends StdActivityShareLinkEo {

    /**
     * 创建实例
     *
     * @return
     */
    public static ActivityShareLinkEo newInstance() {
        // Passing this class keeps the inherited factory's result typed as ActivityShareLinkEo.
        return newInstance(ActivityShareLinkEo.class);
    }

}
