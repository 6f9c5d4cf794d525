/*
 * Data access for TriggerEo records that adds queryByAcTemplateId, which passes its long argument
 * to the inherited mapper cast to TriggerMapper and returns that mapper's collection unchanged.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper.TriggerMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.TriggerEo;

import java.util.Collection;

import org.springframework.stereotype.Service;

@Service
public class TriggerDas extends AbstractBaseDas<TriggerEo, String> {

    public  Collection<TriggerEo> queryByAcTemplateId(long acTemplate) {
        return ((TriggerMapper) super.getMapper()).queryByAcTemplateId(acTemplate);
    }
}
