/*
 * Holds one row of a warn-info order export for frozen members. Seven fields carry
 * ExcelColumnProperty headers at indexes 0 to 6, while frozenTime, type, memberId and staff have
 * no column annotation and serve as raw inputs. Two getters build their column text from those
 * inputs instead of from their own fields: getStaffStr reads staff and getFrozenTimeStr formats
 * frozenTime. Callers must therefore set the raw values, because the matching String setters
 * change nothing the getters return.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response.excel;

import com.brasanor.cube.biz.commons.annotation.ExcelColumnProperty;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import java.util.Date;

public class MemberWarnInfoOrderExcelRespDto extends BaseRespDto{

    @ExcelColumnProperty(columnName = "手机号",index = 0)
    private String phone;

    @ExcelColumnProperty(columnName = "会员编号",index = 1)
    private String memberNo;

    /**
     * Defaults to 冻结 (frozen), so every row reads frozen unless setMemberStatus replaces it.
     */
    @ExcelColumnProperty(columnName = "会员状态", index = 2)
    private String memberStatus = "冻结";

    @ExcelColumnProperty(columnName = "消费次数",index = 3)
    private Integer comsumeNum;

    @ExcelColumnProperty(columnName = "是否员工", index = 4)
    private String staffStr;

    @ExcelColumnProperty(columnName = "冻结日期",index = 5)
    private String frozenTimeStr;

    @ExcelColumnProperty(columnName = "冻结原因", index = 6)
    private String frozenReason;

    /**
     * Feeds the 冻结日期 column through getFrozenTimeStr, since it has no column annotation of its
     * own.
     */
    private Date frozenTime;

    private Integer type;

    private Long memberId;

    /**
     * Source of the 是否员工 text through getStaffStr. Only the value 1 produces 是.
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
     * Derived from staff, not from the staffStr field: 1 gives 是, and null or any other value
     * gives 否. Whatever setStaffStr stores is never returned here.
     */
    public String getStaffStr() {
        return null != staff && 1 == staff ? "是" : "否";
    }

    public void setStaffStr(String staffStr) {
        this.staffStr = staffStr;
    }

    /**
     * Formats frozenTime with the pattern yyyy/MM/dd. The time of day is dropped and month and day
     * are zero-padded to two digits. The frozenTimeStr field is never read.
     */
    public String getFrozenTimeStr() {
        return DateUtil.format(frozenTime, "yyyy/MM/dd");
    }

    /**
     * Stores into frozenTimeStr, which no getter in this class returns.
     */
    public void setFrozenTimeStr(String frozenTimeStr) {
        this.frozenTimeStr = frozenTimeStr;
    }
}
