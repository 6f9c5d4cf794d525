/*
 * Describes one row of a warning export for members frozen by an order-count check, with seven
 * indexed columns from phone (0) to reason (6). Two of the getters are derived rather than stored.
 * The staff text comes from the unannotated staff code, and the frozen-date text comes from the
 * unannotated frozenTime. So callers fill staff and frozenTime, and the matching string setters
 * have no effect on what the getters return.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response.excel;

import com.brasanor.util.DateUtil;
import com.brasanor.vicutu.commons.annotation.ExcelColumnProperty;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import java.util.Date;

/**
 * memberStatus starts as the 冻结 label, so a row shows that status unless setMemberStatus replaces
 * it.
 */
public class MemberWarnInfoOrderExcelRespDto extends BaseRespDto {

    @ExcelColumnProperty(columnName = "手机号",index = 0)
    private String phone;
    //会员编号
    @ExcelColumnProperty(columnName = "会员编号",index = 1)
    private String memberNo;
    //会员状态
    @ExcelColumnProperty(columnName = "会员状态",index = 2)
    private String memberStatus = "冻结";
    //预警消费次数
    @ExcelColumnProperty(columnName = "消费次数",index = 3)
    private Integer comsumeNum;
    //是否员工
    @ExcelColumnProperty(columnName = "是否员工",index = 4)
    private String staffStr;
    //冻结时间
    @ExcelColumnProperty(columnName = "冻结日期",index = 5)
    private String frozenTimeStr;
    //冻结原因
    @ExcelColumnProperty(columnName = "冻结原因",index = 6)
    private String frozenReason;


    /**
     * Source for the 冻结日期 column. It has no annotation of its own and is read only through
     * getFrozenTimeStr.
     */
    private Date frozenTime;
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

    /**
     * An extra value with no column annotation. Nothing in this class reads it besides its getter.
     */
    private Integer type;
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Identifies the member internally. It has no column annotation, unlike memberNo, which is
     * exported at index 1.
     */
    private Long memberId;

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

    /**
     * The numeric staff flag that getStaffStr turns into 是 or 否. Set this field rather than
     * staffStr to change the exported text.
     */
    private Integer staff;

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

    public String getStaffStr() {
        // Only 1 gives 是; null or any other value, such as 0, gives 否. The staffStr field is
        // never read.
        return null != this.staff && 1 == this.staff ? "是" : "否";
    }

    public void setStaffStr(String staffStr) {
        this.staffStr = staffStr;
    }

    /**
     * Formats frozenTime with the year/month/day pattern using slashes, so the frozenTimeStr field
     * is ignored.
     */
    public String getFrozenTimeStr() {
        return DateUtil.format(this.frozenTime, "yyyy/MM/dd");
    }

    /**
     * Stores into a field that getFrozenTimeStr never reads, so the value passed here does not
     * reach the export.
     */
    public void setFrozenTimeStr(String frozenTimeStr) {
        this.frozenTimeStr = frozenTimeStr;
    }

}
