/*
 * Maps table in_inspection_release_plan, rows giving a planned release quantity for an sku_code
 * and batch, with sku name and remark.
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
@Table(name = "in_inspection_release_plan")
public class InspectionReleasePlanEo extends CubeBaseEo {
    @Column(name = "sku_code")
    private String skuCode;

    @Column(name = "batch")
    private String batch;

    /**
     * BigDecimal, so fractional planned quantities are stored exactly.
     */
    @Column(name = "plan_release_num")
    private BigDecimal planReleaseNum;

    @Column(name = "sku_name")
    private String skuName;

    @Column(name = "remark")
    private String remark;
}
