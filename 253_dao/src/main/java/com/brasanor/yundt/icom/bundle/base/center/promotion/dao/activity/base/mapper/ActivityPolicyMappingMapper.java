package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityPolicyMappingEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 活动与策略中间表 Mapper 接口
 * </p>
 *
 */
public interface ActivityPolicyMappingMapper extends BaseMapper<ActivityPolicyMappingEo> {



    /**
     * 根据活动模板id, 获取策略id
     */
    List<Long> getPolicyIdsByActivityTemplateId(@Param("activityTemplateId") Long activityTemplateId);

}
