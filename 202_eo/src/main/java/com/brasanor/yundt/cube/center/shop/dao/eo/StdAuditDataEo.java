/*
 * Maps table sc_audit_data: each row ties an audit record to a business object by business_id and
 * business_type and holds its data text, status, apply fields, auditor, audit time and result.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates the accessors, and equals and hashCode also compare the fields inherited from
 * CubeBaseEo.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "sc_audit_data")
public class StdAuditDataEo extends CubeBaseEo {

    @Column(name = "business_id")
    private Long businessId;

    @Column(name = "business_type")
    private String businessType;

    @Column(name = "data")
    private String data;

    @Column(name = "status")
    private String status;

    @Column(name = "apply_code")
    private String applyCode;

    @Column(name = "apply_type")
    private String applyType;

    @Column(name = "apply_person")
    private String applyPerson;

    @Column(name = "audit_person")
    private String auditPerson;

    @Column(name = "audit_time")
    private Date auditTime;

    @Column(name = "result")
    private String result;
}
