package com.brasanor.yundt.cube.center.price.biz.service.audit;

import com.brasanor.yundt.cube.center.price.api.constants.AuditResultEnum;
import com.brasanor.yundt.cube.center.price.api.constants.RelateTypeEnum;
import com.brasanor.yundt.cube.center.price.dao.eo.AuditEo;

/**
 * 数据同步/状态变更service
 */
public interface IAudit {

    /**
     * 关联类型
     * @return
     */
    RelateTypeEnum relateType();

    /**
     * 同步数据，默认空实现
     * @param relateId
     */
    default void syncData(Long relateId, Long taskId) {}

    /**
     * 修改业务状态，默认空实现
     * @param relateId
     */
    default void changeStatus(Long relateId, AuditInfo auditInfo) {}

    /**
     * 修改审核状态
     * @param auditEo
     * @param auditResultEnum
     * @return
     */
    AuditInfo modifyStatus(AuditEo auditEo, AuditResultEnum auditResultEnum);
}
