/*
 * Carries the remarks attached to a platform order in an API response: the order's id, an order
 * remark and a seller remark. Because of @JsonIgnoreProperties(ignoreUnknown = true), Jackson
 * skips JSON properties that have no matching field instead of failing. Extra fields in a payload
 * therefore do not break deserialization.
 */
package com.brasanor.yundt.cube.center.transform.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 平台订单备注表Eo对象
 * </p>
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@ApiModel(value = "PlatformOrderRemarkRespDto", description = "平台订单备注表Eo对象")
public class PlatformOrderRemarkRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "orderId", value = "平台订单ID")
    private Long orderId;

    /**
     * Both remark strings are stored exactly as given, including null or empty values.
     */
    @ApiModelProperty(name = "remark", value = "订单备注 ")
    private String remark;

    @ApiModelProperty(name = "sellerRemark", value = "商家备注")
    private String sellerRemark;

    public void setId(Long id){this.id = id;}

    public Long getId(){ return this.id;}

    public void setOrderId(Long orderId){this.orderId = orderId;}

    public Long getOrderId(){ return this.orderId;}

    public void setRemark(String remark){this.remark = remark;}

    public String getRemark(){ return this.remark;}

    public void setSellerRemark(String sellerRemark){this.sellerRemark = sellerRemark;}

    public String getSellerRemark(){ return this.sellerRemark;}

}
