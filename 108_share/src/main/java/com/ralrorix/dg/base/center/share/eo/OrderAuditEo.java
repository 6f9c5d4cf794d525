/*
 * Maps one row of cs_order_audit through Lombok accessors. A row records an audit result and
 * remark for an order by order type and business type, together with the auditing user's id and
 * name.
 */
package com.ralrorix.dg.base.center.share.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_order_audit")
public class OrderAuditEo extends CubeBaseEo {
    @Column(name = "order_type")
    private String orderType;

    @Column(name = "audit_result")
    private String auditResult;

    @Column(name = "remark")
    private String remark;

    @Column(name = "audit_user_id")
    private Long auditUserId;

    @Column(name = "audit_user_name")
    private String auditUserName;

    /**
     * Both the platform order number and the order number are stored, so a row can be looked up by
     * either one.
     */
    @Column(name = "platform_order_no")
    private String platformOrderNo;

    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "business_type")
    private String businessType;
}
