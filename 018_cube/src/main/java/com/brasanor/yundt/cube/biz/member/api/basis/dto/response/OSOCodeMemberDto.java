/*
 * Describes one member registered through a shop's one-shop-one-code entry, for API responses and
 * for spreadsheet export. Eight fields carry ExcelColumnProperty, giving each a column index and
 * header title. memberId carries only the Swagger annotation. Member type, registration source and
 * status are held as ready-to-show strings rather than codes.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import com.brasanor.cube.biz.commons.annotation.ExcelColumnProperty;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "OSOCodeMemberDto", description = "一店一码会员详情dto")
public class OSOCodeMemberDto extends BaseRespDto {
    /**
     * The only field without an ExcelColumnProperty annotation. It is a Long identifier, kept
     * apart from the String memberNo below.
     */
    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private Long memberId;

    /**
     * Export indexes run 0 through 7 with no gaps or repeats, one per annotated field. A new
     * exported field needs index 8, or the existing indexes must be shifted, to keep the sequence
     * intact.
     */
    @ExcelColumnProperty(index = 0, columnName = "会员编号")
    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;

    @ExcelColumnProperty(index = 1, columnName = "会员姓名")
    @ApiModelProperty(name = "memberName", value = "会员姓名")
    private String memberName;

    @ExcelColumnProperty(index = 2, columnName = "手机号")
    @ApiModelProperty(name = "phone", value = "手机号")
    private String phone;

    /**
     * Holds the member type as display text. No fixed set of values is enforced, so any string is
     * exported as given.
     */
    @ExcelColumnProperty(index = 3, columnName = "会员类型")
    @ApiModelProperty(name = "memberType", value = "会员类型")
    private String memberType;

    @ExcelColumnProperty(index = 4, columnName = "注册来源")
    @ApiModelProperty(name = "registerSource", value = "注册来源")
    private String registerSource;

    @ExcelColumnProperty(index = 5, columnName = "店铺名称")
    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    /**
     * Member status is display text too, and like the other String columns it is not validated
     * here.
     */
    @ExcelColumnProperty(index = 6, columnName = "会员状态")
    @ApiModelProperty(name = "memberStatus", value = "会员状态")
    private String memberStatus;

    /**
     * The only exported field that is not a String, so the column at index 7 receives a Date
     * value.
     */
    @ExcelColumnProperty(index = 7, columnName = "注册时间")
    @ApiModelProperty(name = "registerTime", value = "注册时间")
    private Date registerTime;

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

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getRegisterSource() {
        return registerSource;
    }

    public void setRegisterSource(String registerSource) {
        this.registerSource = registerSource;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public Date getRegisterTime() {
        return registerTime;
    }

    /**
     * Stores the caller's Date object itself rather than a copy, so later changes to that object
     * show up in this record.
     */
    public void setRegisterTime(Date registerTime) {
        this.registerTime = registerTime;
    }
}
