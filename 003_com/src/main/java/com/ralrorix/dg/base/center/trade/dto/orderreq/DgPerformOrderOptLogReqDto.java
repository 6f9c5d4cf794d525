/*
 * Holds one operation log entry for a sale order in a request: the order id, the organization by
 * id, code and name, the operation type in two forms, who performed it, what was done and when.
 * Lombok generates only getters and setters here, so equality and string form come from RequestDto
 * or Object.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

/**
 * <p>
 * 销售订单操作日志表Eo对象
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "SaleOrderOptLogReqDto", description = "销售订单操作日志表Eo对象")
public class DgPerformOrderOptLogReqDto extends RequestDto {
    /**
     * Record id; its API description is left empty, so generated API docs show no text for this
     * field.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;
    /**
     * 销售订单id
     */
    @ApiModelProperty(name = "saleOrderId", value = "销售订单id")
    private Long saleOrderId;
    /**
     * 组织id
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
    /**
     * 组织code
     */
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;
    /**
     * 组织名称
     */
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;
    /**
     * 操作类型
     */
    @ApiModelProperty(name = "optType", value = "操作类型")
    private String optType;
    /**
     * 操作类型(英文标识)
     */
    @ApiModelProperty(name = "optTypeEn", value = "操作类型(英文标识)")
    private String optTypeEn;
    /**
     * 操作人
     */
    @ApiModelProperty(name = "optPerson", value = "操作人")
    private String optPerson;
    /**
     * 操作内容
     */
    @ApiModelProperty(name = "optContent", value = "操作内容")
    private String optContent;
    /**
     * 操作时间
     */
    @ApiModelProperty(name = "optTime", value = "操作时间")
    private Date optTime;

}
