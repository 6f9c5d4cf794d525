/*
 * Describes one row of a spreadsheet export of consumption records for frozen members. Each field
 * carries an ExcelColumnProperty annotation that gives a column header and a position from 0 to
 * 10, so the index order sets the column order, not the field order. The class only holds values.
 * Every column except the amount is a plain string, so callers must format dates, staff flags and
 * statuses into display text before they call the setters.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response.excel;

import com.brasanor.vicutu.commons.annotation.ExcelColumnProperty;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

/**
 * Of the eleven columns, only orderPrice is not a String. No getter derives anything, so each cell
 * shows exactly what was last set.
 */
public class MemberFrozenOrderExcelDto  extends BaseRespDto {

    /**
     * The date arrives as text that is already formatted, because nothing here converts a Date.
     * Its index of 0 makes it the first column.
     */
    @ExcelColumnProperty(columnName = "日期",index = 0)
    private String frozenTimeStr;
    //会员编号
    @ExcelColumnProperty(columnName = "会员编号",index = 1)
    private String memberNo;
    //手机号
    @ExcelColumnProperty(columnName = "手机号",index = 2)
    private String phone;
    //是否员工
    @ExcelColumnProperty(columnName = "是否员工",index = 3)
    private String staffStr;

    //会员名称
    @ExcelColumnProperty(columnName = "会员名称",index = 4)
    private String memberName;

    //消费金额
    @ExcelColumnProperty(columnName = "消费金额",index = 5)
    private Double orderPrice;

    //支付方式
    @ExcelColumnProperty(columnName = "支付方式",index = 6)
    private String payType;

    //支付账号
    @ExcelColumnProperty(columnName = "支付账号",index = 7)
    private String payAccount;

    //会员状态
    @ExcelColumnProperty(columnName = "会员状态",index = 8)
    private String memberStatus;

    //支付编号
    @ExcelColumnProperty(columnName = "支付编号",index = 9)
    private String paymentNo;

    //小票标识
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

    /**
     * Holds a boxed Double, so it stays null until set and can carry fractional amounts exactly as
     * the caller passes them.
     */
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
