/*
 * Request for a merchant bill download that carries the bill date and bill type as "bill_date" and
 * "bill_type" on top of the common request fields.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.BaseSpRequest;

public class SpDownloadOrderRequest extends BaseSpRequest {

    // 账单日期
    private String billDate;

    // 账单类型
    private String billType;

    /**
     * Every instance starts with its service name already set, so callers only need to supply the
     * date and type.
     */
    public SpDownloadOrderRequest() {
        // Calls the inherited setter, so a later setService call on the same object would replace
        // this value.
        setService("pay.bill.merchant");
    }

    /**
     * @return 账单日期
     */
    @JSONField(name = "bill_date")
    public String getBillDate() {
        return billDate;
    }

    /**
     * @param billDate 账单日期
     */
    @JSONField(name = "bill_date")
    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    /**
     * @return 账单类型
     */
    @JSONField(name = "bill_type")
    public String getBillType() {
        return billType;
    }

    /**
     * @param billType 账单类型
     */
    @JSONField(name = "bill_type")
    public void setBillType(String billType) {
        this.billType = billType;
    }

}
