/*
 * Carries the input for auditing an order or an after-sale return: which order, return or batch of
 * order numbers, the audit kind and result, flags for skipping the overdue and quota reminders,
 * and stock-batch and delivery details. Lombok generates the accessors and a builder, and the
 * builder goes through the hand-written all-args constructor.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderStockBatchDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BasicConfigRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ApiModel(value = "OrderAuditToBReqDto", description = "订单审核")
@Data
@Builder
@ToString
@NoArgsConstructor
public class OrderAuditToBReqDto {

    @ApiModelProperty(name = "orderNo", value = "订货单号")
    private String orderNo;

    @ApiModelProperty(name = "returnNo", value = "售后单号")
    private String returnNo;

    /**
     * 审核结果
     */
    @ApiModelProperty(name = "auditResult", value = "审核结果：1通过，0不通过")
    private Integer auditResult;

    /**
     * 审核类型
     */
    @ApiModelProperty(name = "auditType", value = "审核类型：1:客服审核、2:财务审核、3：退货审核、4：退款审核、5：财务复审退款、6:订单反审核,7.订单业务反审核")
    @NotNull(message = "auditType不能为空")
    private Integer auditType;

    /**
     * 审核说明
     */
    @ApiModelProperty(name = "auditDesc", value = "审核说明")
    private String auditDesc;

    /**
     * 审核人
     */
    @ApiModelProperty(name = "auditor", value = "审核人")
    private String auditor;

    private String jztDistributeFlag;

    /**
     * 是否绕过逾期校验提醒
     */
    @ApiModelProperty(name = "isPassOverdueStrategyRemind", value = "是否绕过逾期校验提醒 1是2否")
    private Integer isPassOverdueStrategyRemind = 2;

    /**
     * 是否绕过额度校验提醒
     */
    @ApiModelProperty(name = "isPassQuotaStrategyRemind", value = "是否绕过额度校验提醒 1是2否")
    private Integer isPassQuotaStrategyRemind = 2;

    /**
     * 是否是批量审核，默认否
     */
    @ApiModelProperty(name = "isBatchAudit", value = "是否是批量审核，默认否")
    private Boolean isBatchAudit = false;

    /**
     * 库存批号
     */
    @ApiModelProperty(name = "orderStockBatchs", value = "库存批号")
    private List<OrderStockBatchDto> orderStockBatchs;

    /**
     * 批量订单编号
     */
    private List<String> orderNoArray;

    /**
     * 基础字段配置
     */
    @ApiModelProperty(name = "basicConfigRespDto", value = "批次号基础配置信息")
    private BasicConfigRespDto basicConfigRespDto;

    /**
     * 发货方式:1商家发货 2厂家发货
     */
    @ApiModelProperty("发货方式，1:商家发货,2:厂家发货")
    private Integer deliveryType;

    /**
     * For the Boolean isBatchAudit, Lombok generates getIsBatchAudit and setIsBatchAudit. This
     * pair makes the same field reachable under the property name batchAudit as well.
     */
    public Boolean getBatchAudit() {
        return isBatchAudit;
    }

    public void setBatchAudit(Boolean batchAudit) {
        isBatchAudit = batchAudit;
    }

    public OrderAuditToBReqDto(String orderNo, String returnNo, Integer auditResult, Integer auditType, String auditDesc, String auditor, String jztDistributeFlag, Integer isPassOverdueStrategyRemind, Integer isPassQuotaStrategyRemind, Boolean isBatchAudit, List<OrderStockBatchDto> orderStockBatchs, List<String> orderNoArray, BasicConfigRespDto basicConfigRespDto, Integer deliveryType) {
        this.orderNo = orderNo;
        this.returnNo = returnNo;
        this.auditResult = auditResult;
        this.auditType = auditType;
        this.auditDesc = auditDesc;
        this.auditor = auditor;
        this.jztDistributeFlag = jztDistributeFlag;
        // Overwrites the default 2 with whatever is passed, null included.
        this.isPassOverdueStrategyRemind = isPassOverdueStrategyRemind;
        this.isPassQuotaStrategyRemind = isPassQuotaStrategyRemind;
        this.isBatchAudit = isBatchAudit;
        this.orderStockBatchs = orderStockBatchs;
        this.orderNoArray = orderNoArray;
        this.basicConfigRespDto = basicConfigRespDto;
        this.deliveryType = deliveryType;
    }
}
