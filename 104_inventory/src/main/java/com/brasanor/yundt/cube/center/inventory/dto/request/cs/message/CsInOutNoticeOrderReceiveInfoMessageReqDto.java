/*
 * Holds the receiver block of a notice message as String fields: document number, person name and
 * phone, province, city and district, detailed address, and an oaid. Its address fields match
 * CsInOutNoticeOrderSendInfoMessageReqDto, but the person fields are named for the receiver and
 * the oaid is an extra field.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.message;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInOutNoticeOrderReceiveInfoMessageReqDto", description = "CsInOutNoticeOrderReceiveInfoMessageReqDto")
public class CsInOutNoticeOrderReceiveInfoMessageReqDto extends RequestDto {
    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    @ApiModelProperty(name = "receivePersonName", value = "receivePersonName")
    private String receivePersonName;

    @ApiModelProperty(name = "receivePersonPhone", value = "receivePersonPhone")
    private String receivePersonPhone;

    /**
     * Province and city carry both a name and a code, but district has only a name, so a district
     * can't be looked up by code from this block.
     */
    @ApiModelProperty(name = "provinceName", value = "provinceName")
    private String provinceName;

    @ApiModelProperty(name = "provinceCode", value = "provinceCode")
    private String provinceCode;

    @ApiModelProperty(name = "cityName", value = "cityName")
    private String cityName;

    @ApiModelProperty(name = "cityCode", value = "cityCode")
    private String cityCode;

    @ApiModelProperty(name = "detailAddress", value = "detailAddress")
    private String detailAddress;

    @ApiModelProperty(name = "districtName", value = "districtName")
    private String districtName;

    @ApiModelProperty(name = "oaid", value = "oaid")
    private String oaid;
}
