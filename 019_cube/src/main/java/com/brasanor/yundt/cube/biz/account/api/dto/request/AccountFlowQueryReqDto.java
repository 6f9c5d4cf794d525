/*
 * Carries the filters and sort setting for querying a member card account's flow records. Most
 * fields carry a SqlFilterProperty annotation that pairs the field with a column and an operator.
 * The column is not always named after the field: cardAccountId pairs with accountId, and type and
 * otherType both pair with changeType. orderByDesc has no such annotation, so it declares no
 * column pairing. Every field is a plain property with a getter and a setter and no checks, so any
 * value, null included, is stored as given.
 */
package com.brasanor.yundt.cube.biz.account.api.dto.request;

import com.brasanor.cube.biz.commons.annotation.SqlFilterProperty;
import com.brasanor.cube.biz.commons.enums.SqlOperator;
import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "cardFinanceRecordQueryReqDto", description = "会员卡账户流水查询接口")
public class AccountFlowQueryReqDto extends RequestDto {
    /**
     * Paired with the accountId column by equality. The column attribute, not the field name,
     * names the column.
     */
    @ApiModelProperty(name = "cardAccountId", value = "会员卡账号id")
    @SqlFilterProperty(operator = SqlOperator.eq, column = "accountId")
    private Long cardAccountId;

    /**
     * Pairs with changeType by eq, so it holds a single code such as 01 for recharge.
     */
    @ApiModelProperty(name = "type", value = "类型：01充值,02 支付03,充值冲正；04支付冲正；05退款;")
    @SqlFilterProperty(operator = SqlOperator.eq, column = "changeType")
    private String type;

    /**
     * Pairs with the same changeType column as type, but by in, so it holds a set of codes. Each
     * of the two fields declares its own condition on that column.
     */
    @ApiModelProperty(name = "otherType", value = "01=充值、02=支付、03=充值冲正、04=支付冲正、05=退款。06=赠送），07=充值调账增加，08=充值调整减少，09=消费调账增加，10=消费调账减少，11=会员合并增加，12=会员合并减少，13=充值退款,注明:该字段用于储值类型为非01和非02的其他储值账户流水总和,0417迭代需求")
    @SqlFilterProperty(operator = SqlOperator.in, column = "changeType")
    private String otherType;

    @ApiModelProperty(name = "isReverse", value = "是否冲正")
    @SqlFilterProperty(operator = SqlOperator.eq, column = "isReverse")
    private String isReverse;

    /**
     * The only field with a non-null default, and it has no SqlFilterProperty, so it names a sort
     * field rather than a filter. Calling the setter with null replaces the createTime default.
     */
    @ApiModelProperty(name = "orderByDesc", value = "排序，默认按照createTime降序")
    private String orderByDesc = "createTime";

    /**
     * Uses like, while memberNo and memberPhone use eq, so only the name is paired with a pattern
     * match.
     */
    @ApiModelProperty(name = "memberName", value = "会员名称")
    @SqlFilterProperty(operator = SqlOperator.like, column = "memberName")
    private String memberName;

    @ApiModelProperty(name = "memberNo", value = "会员编号")
    @SqlFilterProperty(operator = SqlOperator.eq, column = "memberNo")
    private String memberNo;

    @ApiModelProperty(name = "memberPhone", value = "会员手机号")
    @SqlFilterProperty(operator = SqlOperator.eq, column = "memberPhone")
    private String memberPhone;

    /**
     * startTime uses ge and endTime uses le on createTime, so both ends of the range are
     * inclusive. Both are Strings and are stored without parsing, so nothing here checks the
     * stated format.
     */
    @ApiModelProperty(name = "startTime", value = "交易时间的开始搜索条件,格式yyyy-MM-dd HH:mm:ss")
    @SqlFilterProperty(operator = SqlOperator.ge, column = "createTime")
    private String startTime;

    @ApiModelProperty(name = "endTime", value = "交易时间的开始搜索条件,格式yyyy-MM-dd HH:mm:ss")
    @SqlFilterProperty(operator = SqlOperator.le, column = "createTime")
    private String endTime;


    /**
     * 储值规则id
     */
    @ApiModelProperty(name = "storedRuleId", value = "储值规则id")
    @SqlFilterProperty(operator = SqlOperator.eq, column = "storedRuleId")
    private Long storedRuleId;

    public Long getStoredRuleId() {
        return storedRuleId;
    }

    public void setStoredRuleId(Long storedRuleId) {
        this.storedRuleId = storedRuleId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Long getCardAccountId() {
        return cardAccountId;
    }

    public void setCardAccountId(Long cardAccountId) {
        this.cardAccountId = cardAccountId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrderByDesc() {
        return orderByDesc;
    }

    public void setOrderByDesc(String orderByDesc) {
        this.orderByDesc = orderByDesc;
    }

    public String getIsReverse() {
        return isReverse;
    }

    public void setIsReverse(String isReverse) {
        this.isReverse = isReverse;
    }

    public String getOtherType() {
        return otherType;
    }

    public void setOtherType(String otherType) {
        this.otherType = otherType;
    }
}
