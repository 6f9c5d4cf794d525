/*
 * Data access for AppRenewalInstanceEo rows. It exposes one update, which delegates to the
 * injected AppRenewalInstanceMapper; everything else is inherited from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AppRenewalInstanceEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.AppRenewalInstanceMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class AppRenewalInstanceDas  extends AbstractBaseDas<AppRenewalInstanceEo, String>{

    @Resource
    private AppRenewalInstanceMapper appRenewalInstanceMapper;

    /**
     * Forwards instanceId unchanged to the mapper's update, with no null check on this side.
     */
    public void updateNotEffectToLose(Long instanceId) {
        appRenewalInstanceMapper.updateNotEffectToLose(instanceId);
    }
}
