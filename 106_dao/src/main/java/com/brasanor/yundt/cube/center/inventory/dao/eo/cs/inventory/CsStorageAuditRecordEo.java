/*
 * Maps the cs_storage_audit_record table, which keeps an audit result, a type and a remark against
 * a source order number. Lombok generates the accessors.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_storage_audit_record")
public class CsStorageAuditRecordEo extends CubeBaseEo {
    @Column(name = "remark")
    private String remark;

    @Column(name = "order_src_no")
    private String orderSrcNo;

    @Column(name = "audit_result")
    private String auditResult;

    @Column(name = "type")
    private String type;
}
