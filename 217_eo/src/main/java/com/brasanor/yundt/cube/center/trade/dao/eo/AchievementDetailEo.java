/*
 * Binds the parent's achievement-detail columns to table tr_achievement_detail.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>业绩明细</p>
 */
@Table(name = "tr_achievement_detail")
public class AchievementDetailEo extends StdAchievementDetailEo {

    /**
     * Builds the instance through BaseEo's generic factory, passing this class as the type.
     */
    public static AchievementDetailEo newInstance() {
        return BaseEo.newInstance(AchievementDetailEo.class);
    }
}
