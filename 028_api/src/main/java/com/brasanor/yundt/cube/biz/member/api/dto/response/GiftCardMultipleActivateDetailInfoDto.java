/*
 * Describes one card row of a batch-activation job: the job id, card code, face value, operator,
 * activation time, activation result, card status and a remark. Only cardCode carries an easypoi
 * @Excel annotation. When easypoi exports or imports a list of these, that is the only mapped
 * column, under the heading 礼品卡编号. The other fields move only through the getters and setters.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 礼品卡批量激活详细信息Dto
 */
@ApiModel(value = "GiftCardMultipleActivateDetailInfoDto", description = "礼品卡批量激活详细信息Dto")
public class GiftCardMultipleActivateDetailInfoDto extends BaseRespDto {


    /** 批量操作任务Id */
    @ApiModelProperty(name = "multipleOptId", value = "批量操作任务Id")
    private Long multipleOptId;

    /** 卡号 */
    @Excel(name = "礼品卡编号")
    @ApiModelProperty(name = "cardCode", value = "卡号")
    private String cardCode;

    /** 面额 */
    @ApiModelProperty(name = "amount", value = "面值")
    private BigDecimal amount;

    /** 操作人 */
    @ApiModelProperty(name = "operator", value = "操作人")
    private String operator;

    /** 激活时间 */
    @ApiModelProperty(name = "activeTime", value = "激活时间")
    private Date activeTime;

    /** 激活结果，1-激活成功；2-激活失败 */
    @ApiModelProperty(name = "activeResult", value = "激活结果，1-激活成功；2-激活失败")
    private Integer activeResult;

    /** 卡状态，10-已创建， 30-已激活，50作废，60-已取消 */
    @ApiModelProperty(name = "cardStatus", value = "卡状态，10-已创建， 30-已激活，50作废，60-已取消")
    private Integer cardStatus;

    /** 备注 */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Ties the row to a batch operation id; this class holds only the id, not the job itself.
     */
    public Long getMultipleOptId() {
        return multipleOptId;
    }

    public void setMultipleOptId(Long multipleOptId) {
        this.multipleOptId = multipleOptId;
    }

    /**
     * This is the value easypoi fills from, or writes to, the 礼品卡编号 column.
     */
    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * Returns the stored mutable Date directly rather than a copy.
     */
    public Date getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(Date activeTime) {
        this.activeTime = activeTime;
    }

    /**
     * activeResult records this row's activation outcome, while cardStatus records the card's own
     * state. The two are set separately and are not tied together here.
     */
    public Integer getActiveResult() {
        return activeResult;
    }

    public void setActiveResult(Integer activeResult) {
        this.activeResult = activeResult;
    }

    public Integer getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(Integer cardStatus) {
        this.cardStatus = cardStatus;
    }

    /**
     * The remark is free text with no default, so it reads null until set.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
