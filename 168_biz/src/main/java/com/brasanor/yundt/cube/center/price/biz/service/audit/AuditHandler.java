/*
 * Routes audit calls to the IAudit implementation registered for a relate type. On the first
 * lookup, all injected IAudit beans are indexed by relateType() into a static map that every
 * instance shares. modifyStatus, changeStatus and syncData each convert the relate type to
 * RelateTypeEnum, look up the handler and delegate to it.
 */
package com.brasanor.yundt.cube.center.price.biz.service.audit;

import cn.hutool.core.map.MapUtil;

import com.brasanor.yundt.cube.center.price.api.constants.AuditResultEnum;
import com.brasanor.yundt.cube.center.price.api.constants.RelateTypeEnum;
import com.brasanor.yundt.cube.center.price.dao.eo.AuditEo;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class AuditHandler {

    @Resource
    private List<IAudit> audits;

    // 这里一定要用线程安全
    private static volatile ConcurrentHashMap<RelateTypeEnum, IAudit> auditMap = null;

    public IAudit getAuditService(RelateTypeEnum relateTypeEnum) {
        if (Objects.isNull(relateTypeEnum)) {
            return null;
        }
        // The map is filled in a local variable and only then assigned to the volatile field, so
        // any thread that sees a non-null auditMap sees it complete.
        if (Objects.isNull(auditMap)) {
            synchronized (AuditHandler.class) {
                if (Objects.isNull(auditMap)) {
                    ConcurrentHashMap<RelateTypeEnum, IAudit> map = MapUtil.newConcurrentHashMap();
                    for (IAudit audit : audits) {
                        // If two implementations report the same relate type, the later one in the
                        // list wins; a null relateType() would be rejected by ConcurrentHashMap.
                        map.put(audit.relateType(), audit);
                    }
                    auditMap = map;
                }
            }
        }
        return auditMap.get(relateTypeEnum);
    }

    public AuditInfo modifyStatus(AuditEo auditEo, AuditResultEnum auditResultEnum) {
        return getAuditService(RelateTypeEnum.toRelateTypeEnum(auditEo.getRelateType())).modifyStatus(auditEo, auditResultEnum);
    }

    public void changeStatus(AuditEo auditEo, AuditInfo auditInfo) {
        getAuditService(RelateTypeEnum.toRelateTypeEnum(auditEo.getRelateType())).changeStatus(auditEo.getRelateId(), auditInfo);
    }

    public void syncData(String relateType, Long relateId, Long taskId) {
        getAuditService(RelateTypeEnum.toRelateTypeEnum(relateType)).syncData(relateId, taskId);
    }
}
