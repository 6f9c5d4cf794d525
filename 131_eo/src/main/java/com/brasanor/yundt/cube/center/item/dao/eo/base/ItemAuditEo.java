/*
 * Maps an it_item_audit row holding an audit result and description, the auditing person and name,
 * a versionId and a status, over CubeBaseEo's columns; equality checks the superclass's equals as
 * well as these six fields.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.base;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "it_item_audit")
public class ItemAuditEo extends CubeBaseEo {

    @Column(name = "result")
    private String result;

    @Column(name = "audit_desc")
    private String auditDesc;

    @Column(name = "audit_person")
    private String auditPerson;

    @Column(name = "audit_person_name")
    private String auditPersonName;

    @Column(name = "version_id")
    private Long versionId;

    /**
     * Integer, so a missing status is null; unboxing it to int throws NullPointerException.
     */
    @Column(name = "status")
    private Integer status;

    public static ItemAuditEo newInstance() {
        return BaseEo.newInstance(ItemAuditEo.class);
    }

    public static ItemAuditEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(ItemAuditEo.class, extFields);
    }
}
