/*
 * Data-access object for ActivityEo adding two custom queries: one goes through the cast inherited
 * mapper, the other through a separately injected ActivityMapper.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper.ActivityMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityEo;

import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ActivityDas extends AbstractBaseDas<ActivityEo,String> {

    @Autowired
    private ActivityMapper activityMapper;

    /**
     * The mapper takes status last, after tenantId and instanceId, so its argument order differs
     * from this method's.
     */
    public List<Long> countActuatingByCp(String checkPoint, String status, Long tenantId, Long instanceId) {
        return ((ActivityMapper) this.getMapper()).countActuatingByCp(checkPoint, tenantId, instanceId, status);
    }


    public List<Long> queryActivityTemIdsByIds(Set<Long> activityIds) {
        return activityMapper.queryActivityTemIdsByIds(activityIds);
    }

}
