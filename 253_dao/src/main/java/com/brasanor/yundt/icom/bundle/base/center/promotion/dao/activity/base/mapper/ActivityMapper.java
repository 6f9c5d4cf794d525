package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityEo;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 活动管理表 Mapper 接口
 * </p>
 *
 */
public interface ActivityMapper extends BaseMapper<ActivityEo> {

    /**
     * 统计指定实例指定计算点下正在执行的活动
     * @param checkPointCode
     * @param tenantId
     * @param instanceId
     * @param status
     * @return
     */
    List<Long> countActuatingByCp(@Param("checkPointCode") String checkPointCode, @Param("tenantId") Long tenantId,
                                                     @Param("instanceId") Long instanceId, @Param("status") String status);

    /**
     * 根据多个活动id, 获取对应活动使用的模板id
     * @param activityIds 活动id
     * @return
     */
    List<Long> queryActivityTemIdsByIds(@Param(value = "activityIds") Set<Long> activityIds);

}
