package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * A Swiftpass statement to fetch (st_swiftpass_finance_file): the partner config's code and the bill
 * date (yyyyMMdd).
 */
@Table(name = "st_swiftpass_finance_file")
public class SwiftpassFinanceFileEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    @Column(name = "bill_date")
    private String billDate;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }
}
