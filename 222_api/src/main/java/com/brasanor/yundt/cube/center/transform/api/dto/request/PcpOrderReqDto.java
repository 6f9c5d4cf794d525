package com.brasanor.yundt.cube.center.transform.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @Description: pcp销售订单请求对象
 */
@Data
@ApiModel(value = "PcpOrderReqDto", description = "pcp销售订单请求对象")
public class PcpOrderReqDto extends PlatformOrderReqDto {

    @ApiModelProperty(name = "platformOrderPcpExtendReqDto", value = "订单扩展内容")
    private PlatformOrderPcpExtendReqDto platformOrderPcpExtendReqDto;

    /**
     * The Swagger name itemList differs from the field; JSON binding follows the field name
     * itemReqDtoList.
     */
    @ApiModelProperty(name = "itemList", value = "订单商品集合")
    private List<PlatformOrderItemReqDto> itemReqDtoList;

    @ApiModelProperty(name = "platformOrderAddrReqDto", value = "订单收货地址")
    private PlatformOrderAddrReqDto platformOrderAddrReqDto;

    @ApiModelProperty(name = "outCreatePerson", value = "外部创建人")
    private String outCreatePerson;

    /**
     * One of submit, audit_pass, audit_not_pass or cancel; nothing here checks the value.
     */
    @ApiModelProperty(name = "platformOrderStatus", value = "平台订单状态： submit:提交订单;audit_pass:审核成功;audit_not_pass:审核不通过;cancel:取消订单;")
    private String platformOrderStatus;

    /**
     * A String here, though thirdOrgId is a Long in EasChannelWarehouseReqDto.
     */
    @ApiModelProperty(name = "thirdOrgID", value = "org_id(营销云组织编码)")
    private String thirdOrgID;

    @ApiModelProperty(name = "spExtReqDto", value = "索赔订单扩展内容")
    private PlatformOrderSpExtReqDto spExtReqDto;
}
