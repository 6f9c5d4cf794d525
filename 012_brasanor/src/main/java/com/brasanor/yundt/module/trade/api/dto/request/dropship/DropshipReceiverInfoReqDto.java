/*
 * Holds the shipping address and delivery options for a dropship order as a plain Lombok @Data
 * bean with generated accessors, equals, hashCode and toString. It also holds a business contact
 * and three yes/no delivery requirements.
 */
package com.brasanor.yundt.module.trade.api.dto.request.dropship;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 一件代发收货信息DTO
 */
@Data
@ApiModel(value = "DropshipReceiverInfoReqDto", description = "一件代发收货信息")
public class DropshipReceiverInfoReqDto {

    @ApiModelProperty(name = "receiverName", value = "收货人")
    private String receiverName;

    @ApiModelProperty(name = "receiverPhone", value = "收货手机号")
    private String receiverPhone;

    /**
     * Each region level keeps a code and a name side by side. Nothing in this class keeps the two
     * consistent, so set both together.
     */
    @ApiModelProperty(name = "provinceCode", value = "省编码")
    private String provinceCode;

    @ApiModelProperty(name = "provinceName", value = "省名称")
    private String provinceName;

    @ApiModelProperty(name = "cityCode", value = "市编码")
    private String cityCode;

    @ApiModelProperty(name = "cityName", value = "市名称")
    private String cityName;

    @ApiModelProperty(name = "districtCode", value = "区编码")
    private String districtCode;

    @ApiModelProperty(name = "districtName", value = "区名称")
    private String districtName;

    @ApiModelProperty(name = "detailAddress", value = "详细地址")
    private String detailAddress;

    @ApiModelProperty(name = "suggestExpressCompany", value = "建议快递公司")
    private String suggestExpressCompany;

    /**
     * The business contact is a separate pair from the receiver name and phone, and either pair
     * may be filled on its own.
     */
    @ApiModelProperty(name = "bizContact", value = "业务联系人")
    private String bizContact;

    @ApiModelProperty(name = "bizContactPhone", value = "业务联系人电话")
    private String bizContactPhone;

    /**
     * These three flags are boxed Integers documented as 0 for no and 1 for yes. They may be null
     * when unset, so check for null before unboxing.
     */
    @ApiModelProperty(name = "withReport", value = "是否随批报告单：0否 1是")
    private Integer withReport;

    @ApiModelProperty(name = "needReturnReceipt", value = "是否回单：0否 1是")
    private Integer needReturnReceipt;

    @ApiModelProperty(name = "needStampSign", value = "是否盖章签收：0否 1是")
    private Integer needStampSign;
}
