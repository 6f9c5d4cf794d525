/*
 * Maps table in_bill_detail, whose rows hold a bill reference twice, as bill_id and bill_no, along
 * with cargo, warehouse, position and package ids and two counts, num and actual_num.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_bill_detail")
public class BillDetailEo extends CubeBaseEo {
    @Column(name = "bill_id")
    private Long billId;

    @Column(name = "num")
    private Long num;

    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "cargo_id")
    private Long cargoId;

    @Column(name = "bill_no")
    private String billNo;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "art_no")
    private String artNo;

    /**
     * Kept apart from num so the two counts can differ; both are Long, so an unset count reads as
     * null, not zero.
     */
    @Column(name = "actual_num")
    private Long actualNum;

    @Column(name = "position_id")
    private Long positionId;

    @Column(name = "status")
    private String status;

    @Column(name = "package_id")
    private Long packageId;
}
