/*
 * Query filter for listing data records by code, processing status, direction, business type and
 * returned ids, plus create-time and business-time ranges. It extends BaseVo, and no field carries
 * a validation annotation, so this class treats every field as optional.
 */
package com.brasanor.yundt.cube.connector.comm.dto.request;

import com.brasanor.vo.BaseVo;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

@ApiModel(value = "BizMainQueryReqDto", description = "数据管理查询信息")
public class BizMainQueryReqDto extends BaseVo {

    @ApiModelProperty(name = "code", value = "单据编码(数据业务主键)")
    private String code;

    /**
     * Same codes as Constants.PROCESS_AWAIT through PROCESS_DISCARD (1 to 5); no range check is
     * made here.
     */
    @ApiModelProperty(name = "handleStatus", value = "1待处理，2处理中，3处理成功，4处理失败,5忽略")
    private Integer handleStatus;

    @ApiModelProperty(name = "direction", value = "数据流向(从那个系统流向那个系统)")
    private String direction;

    @ApiModelProperty(name = "bizType", value = "业务类别")
    private String bizType;

    /**
     * One string, not a list; DataConfirmDto documents its field of the same name as
     * comma-separated text.
     */
    @ApiModelProperty(name = "bizIds", value = "业务回传返回的id列表")
    private String bizIds;

    @ApiModelProperty(name = "createTimeStart", value = "创建时间开始")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date createTimeStart;

    /**
     * Pairs with createTimeStart; this class does not check that start precedes end or that both
     * are set.
     */
    @ApiModelProperty(name = "createTimeEnd", value = "创建时间结束")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date createTimeEnd;

    /**
     * Same formatting rules as the create-time fields, applied to the business processing time
     * range.
     */
    @ApiModelProperty(name = "bizTimeStart", value = "业务处理时间开始")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date bizTimeStart;

    @ApiModelProperty(name = "bizTimeEnd", value = "业务处理时间结束")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date bizTimeEnd;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getHandleStatus() {
        return handleStatus;
    }

    public void setHandleStatus(Integer handleStatus) {
        this.handleStatus = handleStatus;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getBizIds() {
        return bizIds;
    }

    public void setBizIds(String bizIds) {
        this.bizIds = bizIds;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public void setCreateTimeStart(Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public Date getBizTimeStart() {
        return bizTimeStart;
    }

    public void setBizTimeStart(Date bizTimeStart) {
        this.bizTimeStart = bizTimeStart;
    }

    public Date getBizTimeEnd() {
        return bizTimeEnd;
    }

    public void setBizTimeEnd(Date bizTimeEnd) {
        this.bizTimeEnd = bizTimeEnd;
    }

}
