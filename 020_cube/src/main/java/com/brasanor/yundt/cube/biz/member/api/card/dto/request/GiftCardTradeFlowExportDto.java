/*
 * Filter criteria for exporting gift card trade flow records. Each field carries
 * @SqlFilterProperty, which pairs it with a SQL comparison operator. Most fields use eq for exact
 * matching. The two time bounds both target the createTime column, so together they form a range.
 * The time bounds are plain strings, so parsing and format are left to whatever turns these
 * annotations into a query.
 */
package com.brasanor.yundt.cube.biz.member.api.card.dto.request;

import com.brasanor.cube.biz.commons.annotation.SqlFilterProperty;
import com.brasanor.cube.biz.commons.enums.SqlOperator;
import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "GiftCardTradeFlowQueryDto", description = "礼品卡交易流水查询请求Dto")
public class GiftCardTradeFlowExportDto extends RequestDto {

    /**
     * Exact match on the trade type code, which is documented as 1 or 3.
     */
    @ApiModelProperty(name = "tradeType", value = "交易类型：1-支付，3-充正")
    @SqlFilterProperty(operator = SqlOperator.eq)
    private Integer tradeType;

    /**
     * With ge here and le on createTimeEnd, both bounds point at createTime. This yields
     * createTime >= begin and createTime <= end, so both ends of the range are inclusive.
     */
    @ApiModelProperty(name = "createTimeBegin", value = "交易时间开始")
    @SqlFilterProperty(operator = SqlOperator.ge, column = "createTime")
    private String createTimeBegin;

    @ApiModelProperty(name = "createTimeEnd", value = "交易时间结束")
    @SqlFilterProperty(operator = SqlOperator.le, column = "createTime")
    private String createTimeEnd;

    /**
     * eq requires the whole name to match; a partial name will not select records.
     */
    @ApiModelProperty(name = "memberName", value = "会员姓名")
    @SqlFilterProperty(operator = SqlOperator.eq)
    private String memberName;

    @ApiModelProperty(name = "phone", value = "手机号")
    @SqlFilterProperty(operator = SqlOperator.eq)
    private String phone;

    /**
     * Also an exact match; phone and memberNo each add their own equality condition on top of the
     * others.
     */
    @ApiModelProperty(name = "memberNo", value = "会员编号")
    @SqlFilterProperty(operator = SqlOperator.eq)
    private String memberNo;

    public Integer getTradeType() {
        return tradeType;
    }

    public void setTradeType(Integer tradeType) {
        this.tradeType = tradeType;
    }

    public String getCreateTimeBegin() {
        return createTimeBegin;
    }

    public void setCreateTimeBegin(String createTimeBegin) {
        this.createTimeBegin = createTimeBegin;
    }

    public String getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeEnd(String createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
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

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }
}
