/*
 * Sales order request that extends the shared platform order request. It adds nested payloads for
 * order extension, items, address and claims, plus fields for the supply warehouse, transfer and
 * verification. @Data generates accessors and toString, along with equals and hashCode. By
 * Lombok's default these compare only the fields declared in this class, not inherited ones.
 */
package com.brasanor.yundt.cube.center.transform.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * @Description: pcp销售订单请求对象
 */
@Data
@ApiModel(value = "PcpOrderReqDto", description = "pcp销售订单请求对象")
public class PcpOrderReqDto extends PlatformOrderReqDto {

    @ApiModelProperty(name = "platformOrderPcpExtendReqDto", value = "订单扩展内容")
    private PlatformOrderPcpExtendReqDto platformOrderPcpExtendReqDto;

    /**
     * The documented name itemList differs from the field name, so the generated accessors are
     * getItemReqDtoList and setItemReqDtoList.
     */
    @ApiModelProperty(name = "itemList", value = "订单商品集合")
    private List<PlatformOrderItemReqDto> itemReqDtoList;

    @ApiModelProperty(name = "platformOrderAddrReqDto", value = "订单收货地址")
    private PlatformOrderAddrReqDto platformOrderAddrReqDto;

    @ApiModelProperty(name = "outCreatePerson", value = "外部创建人")
    private String outCreatePerson;

    @ApiModelProperty(name = "platformOrderStatus", value = "平台订单状态： submit:提交订单;audit_pass:审核成功;audit_not_pass:审核不通过;cancel:取消订单;")
    private String platformOrderStatus;

    /**
     * The uppercase ID is kept in the accessor names, getThirdOrgID and setThirdOrgID.
     */
    @ApiModelProperty(name = "thirdOrgID", value = "org_id(营销云组织编码)")
    private String thirdOrgID;

    @ApiModelProperty(name = "spExtReqDto", value = "索赔订单扩展内容")
    private PlatformOrderSpExtReqDto spExtReqDto;

    /**
     * Values are untyped Object, so readers must check and cast each entry they use.
     */
    @ApiModelProperty(name = "extFields", value = "扩展字段")
    private Map<String, Object> extFields;

    @ApiModelProperty(name = "newSaleOrderNo", value = "新销售订单号")
    private String newSaleOrderNo;

    @ApiModelProperty(name = "sapPlatformOrderNo", value = "sap平台单号")
    private String sapPlatformOrderNo;

    /**
     * The id and its name travel as separate fields, and nothing here keeps the two consistent.
     */
    @ApiModelProperty(name = "storagePlaceId", value = "指定供货仓id")
    private Long storagePlaceId;

    @ApiModelProperty(name = "storagePlaceName", value = "指定供货仓名称")
    private String storagePlaceName;

    @ApiModelProperty(name = "actualCustomerCode", value = "实际收货客户编码")
    private String actualCustomerCode;

    @ApiModelProperty(name = "actualCustomerId", value = "实际收货客户Id")
    private Long actualCustomerId;

    /**
     * Per the annotations, this and the four fields below describe a transfer from an outgoing to
     * an incoming logical warehouse, each given as a code and name pair.
     */
    @ApiModelProperty(name = "allotType", value = "调拨类型")
    private String allotType;

    @ApiModelProperty(name = "allotOutWarehouseCode", value = "调出逻辑仓编码")
    private String allotOutWarehouseCode;

    @ApiModelProperty(name = "allotOutWarehouseName", value = "调出逻辑仓名称")
    private String allotOutWarehouseName;

    @ApiModelProperty(name = "allotInWarehouseCode", value = "调入逻辑仓编码")
    private String allotInWarehouseCode;

    @ApiModelProperty(name = "allotInWarehouseName", value = "调入逻辑仓名称")
    private String allotInWarehouseName;

    @ApiModelProperty(name = "myArrangeLogicalWarehouseCode", value = "指定逻辑仓编码")
    private String myArrangeLogicalWarehouseCode;

    @ApiModelProperty(name = "myArrangeLogicalWarehouseName", value = "指定逻辑仓名称")
    private String myArrangeLogicalWarehouseName;

    /**
     * The annotation gives 0 as not verified and 1 as passed; as an Integer it can also be null
     * when unset.
     */
    @ApiModelProperty(name = "easVerifyStatus", value = "eas验证状态，0 未验证，1验证通过")
    private Integer easVerifyStatus;

    /**
     * Records when the verification status last changed, per the annotation.
     */
    @ApiModelProperty(name = "easVerifyTime", value = "eas验证更新时间")
    private Date easVerifyTime;
}
