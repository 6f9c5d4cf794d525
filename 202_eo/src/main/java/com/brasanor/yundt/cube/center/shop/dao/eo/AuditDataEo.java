/*
 * Maps StdAuditDataEo onto table sc_audit_data; newInstance passes this class literal to the
 * inherited generic factory.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import javax.persistence.Table;

/**
 * <p>审核数据数据库映射对象</p>
 *
 */
@Table(name = "sc_audit_data")
public class AuditDataEo extends StdAuditDataEo {

    public static AuditDataEo newInstance() {
        return AuditDataEo.newInstance(AuditDataEo.class);
    }
}
