/*
 * Carries a brand id and a change time as a message for recalculating member levels, holding the
 * two values through plain getters and setters.
 */
package com.brasanor.yundt.cube.biz.member.api.constants;

import com.brasanor.vo.BaseVo;

import java.util.Date;

public class RecalculationLevelMsg extends BaseVo{

    private Long brandId; //品牌类型

    private Date changeTime; //时间

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public Date getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(Date changeTime) {
        this.changeTime = changeTime;
    }
}
