/*
 * Carries a batch of logistics tracking events as a list of nested DataInfo records. The outer
 * class neither extends RequestDto nor holds anything but the list. Two instances are therefore
 * equal when their lists are equal, which for List means the same elements in the same order.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "CsLogisticsInfoSyncDto", description = "CsLogisticsInfoSyncDto")
public class CsLogisticsInfoSyncDto implements Serializable {
    /**
     * Null and an empty list stay distinct, and the setter keeps the list reference it is given.
     */
    @ApiModelProperty(name = "dataInfoList", value = "dataInfoList")
    private List<CsLogisticsInfoSyncDto.DataInfo> dataInfoList;


    /**
     * Because it is static, a DataInfo can be built without an outer instance. It is Serializable,
     * so entries can serialize along with the outer object.
     */
    @Data
    @ApiModel(value = "DataInfo", description = "DataInfo")
    public static class DataInfo implements Serializable {
        /**
         * Every time here is a String, so no format is parsed or checked when the record is bound.
         */
        @ApiModelProperty(name = "operTime", value = "operTime")
        private String operTime;

        @ApiModelProperty(name = "actualArrivalTime", value = "actualArrivalTime")
        private String actualArrivalTime;

        @ApiModelProperty(name = "createTime", value = "createTime")
        private String createTime;

        @ApiModelProperty(name = "consignmentNo", value = "consignmentNo")
        private String consignmentNo;

        @ApiModelProperty(name = "cspNo", value = "cspNo")
        private String cspNo;

        @ApiModelProperty(name = "pcpNo", value = "pcpNo")
        private String pcpNo;

        @ApiModelProperty(name = "easNo", value = "easNo")
        private String easNo;

        /**
         * carrierId is a String, unlike the Long ids used elsewhere in this package.
         */
        @ApiModelProperty(name = "carrierId", value = "carrierId")
        private String carrierId;

        @ApiModelProperty(name = "carrierCode", value = "carrierCode")
        private String carrierCode;

        @ApiModelProperty(name = "carrierName", value = "carrierName")
        private String carrierName;

        @ApiModelProperty(name = "carrierNo", value = "carrierNo")
        private String carrierNo;

        @ApiModelProperty(name = "status", value = "status")
        private String status;

        @ApiModelProperty(name = "orgName", value = "orgName")
        private String orgName;

        @ApiModelProperty(name = "remark", value = "remark")
        private String remark;

        @ApiModelProperty(name = "operAddr", value = "operAddr")
        private String operAddr;

        @ApiModelProperty(name = "operPerson", value = "operPerson")
        private String operPerson;

        @ApiModelProperty(name = "operInfo", value = "operInfo")
        private String operInfo;

        @ApiModelProperty(name = "pictureUrl", value = "pictureUrl")
        private String pictureUrl;
    }
}
