/*
 * Holds one row of a warn-info stored-value export for frozen members. It has six annotated
 * columns at indexes 0 to 5 and the unannotated raw fields frozenTime, type, memberId and staff.
 * The layout matches the order export without the staff column, so 冻结日期 and 冻结原因 sit one index
 * lower. getFrozenTimeStr formats frozenTime instead of returning its own field, so callers set
 * frozenTime.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response.excel;

import com.brasanor.cube.biz.commons.annotation.ExcelColumnProperty;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import java.util.Date;

public class MemberWarnInfoStoreExcelRespDto extends BaseRespDto{

    @ExcelColumnProperty(columnName = "手机号",index = 0)
    private String phone;

    @ExcelColumnProperty(columnName = "会员编号",index = 1)
    private String memberNo;

    /**
     * Defaults to 冻结 (frozen) until setMemberStatus replaces it.
     */
    @ExcelColumnProperty(columnName = "会员状态", index = 2)
    private String memberStatus = "冻结";

    /**
     * The header is 储值消费次数, a count of stored-value purchases, unlike the plain 消费次数 of the order
     * export.
     */
    @ExcelColumnProperty(columnName = "储值消费次数",index = 3)
    private Integer comsumeNum;

    @ExcelColumnProperty(columnName = "冻结日期",index = 4)
    private String frozenTimeStr;

    @ExcelColumnProperty(columnName = "冻结原因", index = 5)
    private String frozenReason;

    private Date frozenTime;

    private Integer type;

    private Long memberId;

    /**
     * Has a getter and setter but no column and no derived staff text in this class.
     */
    private Integer staff;


    public String getFrozenReason() {
        return frozenReason;
    }

    public void setFrozenReason(String frozenReason) {
        this.frozenReason = frozenReason;
    }

    public Date getFrozenTime() {
        return frozenTime;
    }

    public void setFrozenTime(Date frozenTime) {
        this.frozenTime = frozenTime;
    }

    public Integer getComsumeNum() {
        return comsumeNum;
    }

    public void setComsumeNum(Integer comsumeNum) {
        this.comsumeNum = comsumeNum;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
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

    public Integer getStaff() {
        return staff;
    }

    public void setStaff(Integer staff) {
        this.staff = staff;
    }

    public String getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    /**
     * Builds the column text from frozenTime as yyyy/MM/dd, dropping the time of day. The value
     * passed to setFrozenTimeStr is stored but never returned.
     */
    public String getFrozenTimeStr() {
        return DateUtil.format(frozenTime, "yyyy/MM/dd");
    }

    public void setFrozenTimeStr(String frozenTimeStr) {
        this.frozenTimeStr = frozenTimeStr;
    }
}
