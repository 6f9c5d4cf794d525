/*
 * Carries an external platform's sales-return request as a plain data object: platform identifiers
 * and times, return type and status, contact and organization details, the return warehouse, the
 * returned item lines and the return address. Lombok generates its accessors, equals, hashCode and
 * toString, and the Swagger annotations only describe the fields for API docs.
 */
package com.brasanor.yundt.cube.center.transform.api.dto.request;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleRefundAddrReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
@ApiModel(value = "ThirdOrderRefundReqDto", description = "外部销售订单退货请求")
public class ThirdOrderRefundReqDto extends BaseVo {

    /**
     * The required flag here and below is Swagger documentation only, and nothing in this class
     * checks that the field is set.
     */
    @ApiModelProperty(name = "platformRefundNo", required = true, value = "平台退货单号")
    private String platformRefundNo;

    @ApiModelProperty(name = "platformRefundApplyTime", required = true, value = "平台退货申请时间")
    private Date platformRefundApplyTime;

    /**
     * Holds one of the listed codes as a plain string, so any other value passes through this
     * class unchecked.
     */
    @ApiModelProperty(name = "refundType", required = true, value = "销售退货单类型 NORMAL:常规退货、SPECIAL:特殊退货、BACK:回购退货")
    private String refundType;

    /**
     * Not marked required, unlike the platform number, and names the internal return order.
     */
    @ApiModelProperty(name = "refundNo", value = "内部销售退货单号")
    private String refundNo;

    /**
     * Also optional, with the documented values being waiting for return and completed.
     */
    @ApiModelProperty(name = "refundStatus", value = "销售退货状态 WAIT_REFUND:待退货、REFUNDED:已完成")
    private String refundStatus;

    @ApiModelProperty(name = "actualRefundTime", required = true, value = "实际退货时间")
    private Date actualRefundTime;

    @ApiModelProperty(name = "thirdPartyId", required = true, value = "第三方客户租户id")
    private String thirdPartyId;

    @ApiModelProperty(name = "contactPersonName", required = true, value = "联系人名称")
    private String contactPersonName;

    @ApiModelProperty(name = "contactPhone", required = true, value = "联系电话")
    private String contactPhone;

    @ApiModelProperty(name = "saleOrgName", required = true, value = "销售组织名称")
    private String saleOrgName;

    @ApiModelProperty(name = "orderChannelCode", required = true, value = "订单渠道code")
    private String orderChannelCode;

    @ApiModelProperty(name = "applyRefundWarehouseCode", required = true, value = "申请销售退货仓编码")
    private String applyRefundWarehouseCode;

    /**
     * Each element describes one returned product line, and this class lets the list be null or
     * empty.
     */
    @ApiModelProperty(name = "saleRefundOrderItemReqDtoList", required = true, value = "销售退货单商品集合")
    private List<SaleRefundOrderItemReqDto> saleRefundOrderItemReqDtoList;

    /**
     * The address type is reused from the trade API package rather than defined here.
     */
    @ApiModelProperty(name = "saleRefundAddrReqDto", required = true, value = "销售退货单地址")
    private SaleRefundAddrReqDto saleRefundAddrReqDto;

}
