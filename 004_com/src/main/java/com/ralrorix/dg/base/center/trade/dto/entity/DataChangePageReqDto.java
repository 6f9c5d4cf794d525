/*
 * Holds the filter criteria for a paged query of data change records, with the same nine fields as
 * DataChangeDto, but it extends BasePageDto instead of carrying an extension object. Each field
 * has Lombok accessors and a Swagger description, and any field that is not set stays null.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.util.Date;

/**
 * <p>
 * 分页请求 Dto
 * </p>
 *
 */
@ApiModel(value = "DataChangePageReqDto", description = "分页查询对象")
public class DataChangePageReqDto  extends BasePageDto {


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

    @Setter
    @Getter
    @ApiModelProperty(name="newStatus", value="本地变动后状态 可以跟变动前的状态一直, 因为改的是其他数据")
    private   String  newStatus;

    /**
     * Both change times are plain Date values that are set independently; this class does not
     * relate one to the other.
     */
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


    public DataChangePageReqDto(){

    }

    /**
     * Fills every declared field in the same parameter order as the DataChangeDto constructor, so
     * one argument list can build either object.
     */
    public DataChangePageReqDto(String recordType,String recordNo,String originStatus,String newStatus,Date changeStartTime,Date changeEndTime,String originDetail,String newDetail,String changeDesc ){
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
