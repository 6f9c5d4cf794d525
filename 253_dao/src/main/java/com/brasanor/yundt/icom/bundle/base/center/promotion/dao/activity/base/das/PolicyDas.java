/*
 * Data access for PolicyEo records that adds one lookup of an activity's policies, casting the
 * inherited mapper to PolicyMapper; the primitive long parameter rules out a null id.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper.PolicyMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.PolicyEo;

import java.util.Collection;

import org.springframework.stereotype.Service;

@Service
public class PolicyDas extends AbstractBaseDas<PolicyEo, String> {
    public Collection<PolicyEo> selectPolicysByActivityId(long activityId) {
        return ((PolicyMapper)super.getMapper()).selectPoliciesByActivityId(activityId);
    }
}
