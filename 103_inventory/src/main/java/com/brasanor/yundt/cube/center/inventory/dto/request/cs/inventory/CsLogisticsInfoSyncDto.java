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
    @ApiModelProperty(name = "dataInfoList", value = "dataInfoList")
    private List<CsLogisticsInfoSyncDto.DataInfo> dataInfoList;


    @Data
    @ApiModel(value = "DataInfo", description = "DataInfo")
    public static class DataInfo implements Serializable {
        @ApiModelProperty(name = "operTime", value = "operTime")
        private String operTime;

        @ApiModelProperty(name = "actualArrivalTime", value = "actualArrivalTime")
        private String actualArrivalTime;

        @ApiModelProperty(name = "createTime", value = "createTime")
        private String createTime;

        @ApiModelProperty(name = "consignmentNo", value = "consignmentNo")
        private String consignmentNo;
    }
}
