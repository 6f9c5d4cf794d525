/*
 * Links a trigger to action templates. It makes one mapping row per template id, copies in the
 * trigger's id, instance id and tenant id, and inserts the rows together through the inherited
 * batch insert.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.TriggerActionMappingEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.TriggerEo;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

/**
 * @desc 模版数据请求处理类
 */
@Service
public class TriggerActionMappingDas extends AbstractBaseDas<TriggerActionMappingEo, String> {

    /**
     * This method opens no transaction of its own. A null trigger or id set throws
     * NullPointerException before anything is written.
     */
    public void batchInsert(TriggerEo trigger, Set<Long> actionTemplateIds) {
        List<TriggerActionMappingEo> eos = actionTemplateIds.parallelStream().map(id -> {
            TriggerActionMappingEo mappingEo = TriggerActionMappingEo.newInstance();
            mappingEo.setTriggerId(trigger.getId());
            mappingEo.setActionTemplateId(id);
            mappingEo.setInstanceId(trigger.getInstanceId());
            mappingEo.setTenantId(trigger.getTenantId());
            return mappingEo;
        }).collect(Collectors.toList());
        insertBatch(eos);
    }

}
