/*
 * Maps table in_bill, whose rows name their source twice, as the string bill_src and the id
 * bill_src_id, and store a warehouse as id, code and name together.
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
@Table(name = "in_bill")
public class BillEo extends CubeBaseEo {
    /**
     * status is an Integer here while BillDetailEo keeps its status as a String, so the two cannot
     * be compared directly.
     */
    @Column(name = "status")
    private Integer status;

    @Column(name = "bill_src")
    private String billSrc;

    @Column(name = "bill_no")
    private String billNo;

    @Column(name = "business_id")
    private Long businessId;

    @Column(name = "bill_src_id")
    private Long billSrcId;

    @Column(name = "audit_person")
    private String auditPerson;

    @Column(name = "audit_time")
    private Date auditTime;

    @Column(name = "category")
    private String category;

    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;
}
