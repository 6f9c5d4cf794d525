/*
 * Request object for order labels that extends the shared RequestDto base and carries label code,
 * name, abbreviation, status and type, an update-time window given as two dates, and lists of
 * label codes and order IDs; Lombok @Data supplies accessors, equals, hashCode and toString.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 订单标识表Eo对象
 * </p>
 */
@Data
@ApiModel(value = "DgOrderLabelReqDto", description = "订单标识表Eo对象")
public class DgOrderLabelReqDto extends RequestDto {
    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;
    /**
     * 标识编码
     */
    @ApiModelProperty(name = "labelCode", value = "标识编码")
    private String labelCode;
    /**
     * 标识名称
     */
    @ApiModelProperty(name = "labelName", value = "标识名称")
    private String labelName;
    /**
     * 标识缩写
     */
    @ApiModelProperty(name = "labelAbbr", value = "标识缩写")
    private String labelAbbr;
    /**
     * 标识状态 0-禁用 1-启用
     */
    @ApiModelProperty(name = "labelStatus", value = "标识状态 0-禁用 1-启用")
    private Integer labelStatus;
    /**
     * 标识类型
     */
    @ApiModelProperty(name = "labelType", value = "标识类型")
    private String labelType;
    /**
     * The update-time window is held as two separate, possibly null dates, and this class does not
     * check that the start comes before the end.
     */
    @ApiModelProperty(name = "updateStartTime", value = "更新开始时间")
    private Date updateStartTime;
    @ApiModelProperty(name = "updateEndTime", value = "更新结束时间")
    private Date updateEndTime;
    /**
     * These list forms sit beside the single labelCode field so that one request can name several
     * labels or orders.
     */
    @ApiModelProperty(name = "labelCodes", value = "标识编码列表")
    private List<String> labelCodes;
    @ApiModelProperty(name = "orderIds", value = "订单ID列表")
    private List<Long> orderIds;
}
