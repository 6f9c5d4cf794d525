/*
 * Binds the parent's audit-operation-record columns to table tr_audit_record.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>审核操作记录</p>
 *
 */
@Table(name = "tr_audit_record")
public class AuditRecordEo extends StdAuditRecordEo {

    /**
     * Creates instances via BaseEo.newInstance, using this class as the type.
     */
    public static AuditRecordEo newInstance() {
        return BaseEo.newInstance(AuditRecordEo.class);
    }
}
