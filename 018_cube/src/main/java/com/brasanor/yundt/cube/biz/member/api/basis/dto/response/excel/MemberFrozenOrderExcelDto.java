/*
 * Holds one row of a frozen-member order export. Its eleven fields each carry an
 * ExcelColumnProperty giving a Chinese header and an index from 0 to 10, and each has a plain
 * getter and setter that derives nothing. The date, staff flag and member status are already text
 * here, so whatever fills the object must format them before calling the setters.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response.excel;

import com.brasanor.cube.biz.commons.annotation.ExcelColumnProperty;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

public class MemberFrozenOrderExcelDto extends BaseRespDto{

    /**
     * Indexes run 0 through 10 with no gaps or repeats. A new column needs an index that is not
     * already used in this class.
     */
    @ExcelColumnProperty(columnName = "日期",index = 0)
    private String frozenTimeStr;

    @ExcelColumnProperty(columnName = "会员编号",index = 1)
    private String memberNo;

    @ExcelColumnProperty(columnName = "手机号",index = 2)
    private String phone;

    /**
     * Holds a yes/no label as text, not a flag. Unlike the warn-info DTOs, no getter here derives
     * it from a numeric staff field, so the caller supplies the final wording.
     */
    @ExcelColumnProperty(columnName = "是否员工",index = 3)
    private String staffStr;

    @ExcelColumnProperty(columnName = "会员名称",index = 4)
    private String memberName;

    /**
     * This is the only non-String column. As a boxed Double it may be null, and it is stored
     * exactly as given, with no rounding to cents.
     */
    @ExcelColumnProperty(columnName = "消费金额",index = 5)
    private Double orderPrice;

    @ExcelColumnProperty(columnName = "支付方式",index = 6)
    private String payType;

    @ExcelColumnProperty(columnName = "支付账号",index = 7)
    private String payAccount;

    @ExcelColumnProperty(columnName = "会员状态",index = 8)
    private String memberStatus;

    @ExcelColumnProperty(columnName = "支付编号",index = 9)
    private String paymentNo;

    @ExcelColumnProperty(columnName = "小票标识",index = 10)
    private String ticketLabel;

    public String getFrozenTimeStr() {
        return frozenTimeStr;
    }

    public void setFrozenTimeStr(String frozenTimeStr) {
        this.frozenTimeStr = frozenTimeStr;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStaffStr() {
        return staffStr;
    }

    public void setStaffStr(String staffStr) {
        this.staffStr = staffStr;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public Double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(Double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public String getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public String getTicketLabel() {
        return ticketLabel;
    }

    public void setTicketLabel(String ticketLabel) {
        this.ticketLabel = ticketLabel;
    }
}
