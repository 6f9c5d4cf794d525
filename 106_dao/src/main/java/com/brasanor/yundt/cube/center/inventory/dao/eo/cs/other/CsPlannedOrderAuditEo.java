/*
 * Maps a row of the cs_planned_order_audit table to a Lombok bean. It records the audit user by id
 * and name; the order by number, platform number, type and business type; and the audit result and
 * remark.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_planned_order_audit")
public class CsPlannedOrderAuditEo extends CubeBaseEo {
    @Column(name = "audit_user_id")
    private Long auditUserId;

    @Column(name = "audit_user_name")
    private String auditUserName;

    @Column(name = "platform_order_no")
    private String platformOrderNo;

    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "order_type")
    private String orderType;

    @Column(name = "business_type")
    private String businessType;

    /**
     * auditResult is a free String; this class does not restrict its values.
     */
    @Column(name = "audit_result")
    private String auditResult;

    @Column(name = "remark")
    private String remark;

    public static CsPlannedOrderAuditEo newInstance() {
        return new CsPlannedOrderAuditEo();
    }
}
