/*
 * Data-access object for ActionTemplateEo that adds two trigger-based lookups, both sent to the
 * inherited mapper cast to ActionTemplateMapper.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper.ActionTemplateMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActionTemplateEo;

import java.util.Collection;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class ActionTemplateDas extends AbstractBaseDas<ActionTemplateEo, String> {

    /**
     * The cast throws ClassCastException unless getMapper() returns an ActionTemplateMapper; these
     * lookups bypass the base class's empty-record guard.
     */
    public List<ActionTemplateEo> selectByTriggerId(Long triggerId){
        return ((ActionTemplateMapper)this.getMapper()).selectByTriggerId(triggerId);
    }

    public Collection<ActionTemplateEo> selectByTriggerIds(List<Long> triggerIds){
        return ((ActionTemplateMapper)super.getMapper()).selectByTriggerIds(triggerIds);
    }
}
