/*
 * Base entity for pr_audit: each row points at another record through relate_type and relate_id
 * and stores who audited it, when, the comments and the status.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Audit EO 基类
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "pr_audit")
public class StdAuditEo extends CubeBaseEo {

    @Column(name = "relate_type")
    private String relateType;

    @Column(name = "relate_id")
    private Long relateId;

    @Column(name = "audit_person")
    private String auditPerson;

    @Column(name = "audit_time")
    private Date auditTime;

    @Column(name = "audit_comments")
    private String auditComments;

    /**
     * A String, so status values are compared as text.
     */
    @Column(name = "audit_status")
    private String auditStatus;
}
