/*
 * Describes one card's outcome inside a batch activation task as a response object. It holds the
 * task id, card code, face value, operator, activation time, result code, card status and remark.
 * Only cardCode carries the easypoi Excel annotation, so when easypoi maps this class to a sheet,
 * that field is the single column, headed by the name in the annotation. The other fields travel
 * only through their getters and setters.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.card.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 礼品卡批量激活详细信息Dto
 * </p>
 *
 */
@ApiModel(value = "GiftCardMultipleActivateDetailInfoDto", description = "礼品卡批量激活详细信息Dto")
public class GiftCardMultipleActivateDetailInfoDto extends BaseRespDto {

    /**
     * 批量操作任务Id
     */
    @ApiModelProperty(name = "multipleOptId", value = "批量操作任务Id")
    private Long multipleOptId;

    /**
     * 卡号
     */
    @Excel(name = "礼品卡编号")
    @ApiModelProperty(name = "cardCode", value = "卡号")
    private String cardCode;

    /**
     * 面值
     */
    @ApiModelProperty(name = "amount", value = "面值")
    private BigDecimal amount;

    /**
     * 操作人
     */
    @ApiModelProperty(name = "operator", value = "操作人")
    private String operator;

    /**
     * 激活时间
     */
    @ApiModelProperty(name = "activeTime", value = "激活时间")
    private Date activeTime;

    /**
     * 激活结果，1-激活成功；2-激活失败
     */
    @ApiModelProperty(name = "activeResult", value = "激活结果，1-激活成功；2-激活失败")
    private Integer activeResult;

    /**
     * 卡状态，10-已创建， 30-已激活，50作废，60-已取消
     */
    @ApiModelProperty(name = "cardStatus", value = "卡状态，10-已创建， 30-已激活，50作废，60-已取消")
    private Integer cardStatus;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Links this detail row to its batch task, and the value is stored as given with no check that
     * such a task exists.
     */
    public Long getMultipleOptId() {
        return multipleOptId;
    }

    public void setMultipleOptId(Long multipleOptId) {
        this.multipleOptId = multipleOptId;
    }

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
     * Returns the stored Date reference itself, and since Date is mutable, changes made through it
     * alter this row's activation time.
     */
    public Date getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(Date activeTime) {
        this.activeTime = activeTime;
    }

    /**
     * Raw result code as set. Nothing here ties it to cardStatus, so a failed result can sit
     * beside any card status.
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
