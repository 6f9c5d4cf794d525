/*
 * Describes one recorded change to a data record: which record it is, its status and detail text
 * before and after, the start and end time of the change, and a note. It extends CanExtensionDto
 * typed with DataChangeDtoExtension, so values beyond these fields travel in that extension type.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@ApiModel(value = "DataChangeDto", description = "传输对象")
public class DataChangeDto  extends CanExtensionDto<DataChangeDtoExtension> {


    @Setter
    @Getter
    @ApiModelProperty(name="recordType", value="记录类型")
    private   String  recordType;

    @Setter
    @Getter
    @ApiModelProperty(name="recordNo", value="数据记录流水号")
    private   String  recordNo;

    @Setter
    @Getter
    @ApiModelProperty(name="originStatus", value="本次变动前状态")
    private   String  originStatus;

    /**
     * newStatus may equal originStatus because a change can alter other data without moving the
     * status, so equal statuses do not mean nothing changed.
     */
    @Setter
    @Getter
    @ApiModelProperty(name="newStatus", value="本地变动后状态 可以跟变动前的状态一直, 因为改的是其他数据")
    private   String  newStatus;

    @Setter
    @Getter
    @ApiModelProperty(name="changeStartTime", value="变动启时间")
    private   Date changeStartTime;

    @Setter
    @Getter
    @ApiModelProperty(name="changeEndTime", value="变动结束时间")
    private   Date changeEndTime;

    @Setter
    @Getter
    @ApiModelProperty(name="originDetail", value="变动前详情")
    private   String  originDetail;

    @Setter
    @Getter
    @ApiModelProperty(name="newDetail", value="变动后详情")
    private   String  newDetail;

    @Setter
    @Getter
    @ApiModelProperty(name="changeDesc", value="变动说明")
    private   String  changeDesc;


    public DataChangeDto(){

    }

    /**
     * Sets all nine fields in parameter order; the two status arguments and the two detail
     * arguments share a type, so swapping either pair compiles but stores them reversed.
     */
    public DataChangeDto(String recordType,String recordNo,String originStatus,String newStatus,Date changeStartTime,Date changeEndTime,String originDetail,String newDetail,String changeDesc ){
        this.recordType = recordType;
        this.recordNo = recordNo;
        this.originStatus = originStatus;
        this.newStatus = newStatus;
        this.changeStartTime = changeStartTime;
        this.changeEndTime = changeEndTime;
        this.originDetail = originDetail;
        this.newDetail = newDetail;
        this.changeDesc = changeDesc;
    }

}
