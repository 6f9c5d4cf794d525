/*
 * Maps table in_inspection_not_release, rows giving a not_release_num for an sku_code and batch,
 * tied to a business_no and business_type, with a remark.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_inspection_not_release")
public class InspectionNotReleaseEo extends CubeBaseEo {
    @Column(name = "sku_code")
    private String skuCode;

    @Column(name = "batch")
    private String batch;

    /**
     * valid is a String here, while CargoOccupyEo maps its valid column as Integer.
     */
    @Column(name = "valid")
    private String valid;

    @Column(name = "business_no")
    private String businessNo;

    @Column(name = "not_release_num")
    private BigDecimal notReleaseNum;

    @Column(name = "remark")
    private String remark;

    @Column(name = "business_type")
    private String businessType;
}
