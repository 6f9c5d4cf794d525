/*
 * Maps a row of in_package_detail, recording how many units of one cargo id a package holds, with
 * the package referenced both by numeric id and by package number.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>包裹明细表</p>
 *
 */
@Table(name = "in_package_detail")
public class StdPackageDetailEo extends CubeBaseEo {

    /**
     * packageId and packageNo are set independently, so nothing here keeps the two references to
     * the same package in step.
     */
    @Column(name="package_id")
    private Long packageId;
    @Column(name="package_no")
    private String packageNo;
    @Column(name="cargo_id")
    private Long cargoId;
    /**
     * num is a nullable Long and is not checked for zero or negative values.
     */
    @Column(name="num")
    private Long num;

    public void setPackageId( Long packageId) {
        this.packageId = packageId;
    }

    public Long getPackageId() {
        return packageId;
    }

    public void setPackageNo( String packageNo) {
        this.packageNo = packageNo;
    }

    public String getPackageNo() {
        return packageNo;
    }

    public void setCargoId( Long cargoId) {
        this.cargoId = cargoId;
    }

    public Long getCargoId() {
        return cargoId;
    }

    public void setNum( Long num) {
        this.num = num;
    }

    public Long getNum() {
        return num;
    }

}
