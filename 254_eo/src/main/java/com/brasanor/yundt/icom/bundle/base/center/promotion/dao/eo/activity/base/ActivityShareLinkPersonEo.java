/*
 * Maps mk_activity_share_link_person, with all of its columns inherited from
 * StdActivityShareLinkPersonEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import javax.persistence.Table;

/**
 * 活动分享人关系表
 *
 */
@Table(name = "mk_activity_share_link_person")
public class ActivityShareLinkPersonEo extends StdActivityShareLinkPersonEo {

    /**
     * 创建实例
     *
     * @return
     */
    public static ActivityShareLinkPersonEo newInstance() {
        // The class literal lets the inherited factory return this subclass rather than the parent
        // type.
        return newInstance(ActivityShareLinkPersonEo.class);
    }

}
