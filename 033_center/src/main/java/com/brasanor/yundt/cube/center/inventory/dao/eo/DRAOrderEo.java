/*
 * Maps table in_dra_order, holding a no, Integer status and type, category, organization and
 * warehouse, audit person and time, express company and number, and a set of pre_ fields for
 * recipient name, phone, address, plan time, remark and number.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_dra_order")
public class DRAOrderEo extends CubeBaseEo {
    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "category")
    private String category;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "no")
    private String no;

    @Column(name = "status")
    private Integer status;

    @Column(name = "audit_time")
    private Date auditTime;

    @Column(name = "audit_person")
    private String auditPerson;

    @Column(name = "type")
    private Integer type;

    @Column(name = "pre_recive_name")
    private String preReciveName;

    @Column(name = "pre_recive_phone")
    private String preRecivePhone;

    @Column(name = "pre_address")
    private String preAddress;

    /**
     * pre_plan_time is a String, not a Date like audit_time, so its format is whatever the writer
     * supplies and it cannot be compared as a time without parsing.
     */
    @Column(name = "pre_plan_time")
    private String prePlanTime;

    @Column(name = "pre_remark")
    private String preRemark;

    @Column(name = "pre_no")
    private String preNo;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warepos")
    private String warepos;

    @Column(name = "remark")
    private String remark;

    @Column(name = "num")
    private Integer num;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "noti_no")
    private String notiNo;

    @Column(name = "express_co")
    private String expressCo;

    @Column(name = "express_no")
    private String expressNo;
}
