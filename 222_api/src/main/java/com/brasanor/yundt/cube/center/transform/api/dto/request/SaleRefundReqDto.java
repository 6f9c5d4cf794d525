package com.brasanor.yundt.cube.center.transform.api.dto.request;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BizSaleRefundReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 销售退货单对象
 *      使用继承的方式，建立与中台儿退货单的Dto的关系
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "SaleRefundReqDto", description = "销售退货单对象")
public class SaleRefundReqDto extends BizSaleRefundReqDto {

    /**
     * With callSuper = false, Lombok's equals and hashCode compare only the fields declared here and
     * ignore every inherited field.
     */
    @ApiModelProperty(name = "saleOrgId", value = "销售组织ID")
    private Long saleOrgId;
    @ApiModelProperty(name = "saleOrgCode", value = "销售组织Code")
    private String saleOrgCode;

    /**
     * Marked mandatory only in the description. Codes such as 11, 12, 21 and 22 are kept as an
     * unchecked String.
     */
    @ApiModelProperty(name = "distributionChannel", value = "分销渠道：必填。销售渠道，事例：11：B2B，由CSP推送的线下经销商订单；12：B2B，由CSP推送的线上经销商订单；21：B2C，2C业务，中台每日汇总；22：B2P，平台业务，按单推送，不合并汇总")
    private String distributionChannel;

    @ApiModelProperty(name = "inType", value = "入库类型：TEMP_IN 临时入库、VERIFY_IN 核实入库")
    private String inType;

}
