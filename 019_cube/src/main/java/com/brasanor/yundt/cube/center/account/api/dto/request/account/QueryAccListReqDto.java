/*
 * Filter and paging criteria for listing fund accounts. Each text field is a separate optional
 * filter held as a string, and pageNum with pageSize select the slice of results. The bean applies
 * no defaults, so any filter or paging value left out of the request stays null.
 */
package com.brasanor.yundt.cube.center.account.api.dto.request.account;

import com.brasanor.yundt.cube.center.account.api.dto.request.BaseReqDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 资金帐户列表查询Dto
 */
@ApiModel(value = "QueryAccListReqDto", description = "资金帐户列表查询Dto")
public class QueryAccListReqDto extends BaseReqDto {

    @ApiModelProperty(name = "nickName", value = "昵称")
    private String nickName;

    @ApiModelProperty(name = "mobile", value = "手机号")
    private String mobile;

    /**
     * Kept as free text. QueryAccRespDto names the states ENABLED, LOCK and FORBIDDEN, and
     * AccountApiImpl.modifyAccountStatus accepts only the three ACCOUNT_STATUS constants, but
     * nothing here restricts this value.
     */
    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;

    @ApiModelProperty(name = "customerNo", value = "客户编号")
    private String customerNo;

    @ApiModelProperty(name = "email", value = "邮箱")
    private String email;

    /**
     * Boxed Integer, so an omitted page number arrives as null, not 0. This class sets no lower
     * bound and no default.
     */
    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    /**
     * Like pageNum, this is nullable and unbounded here, so any int, including 0 or a negative
     * number, can be set.
     */
    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
