/*
 * Criteria and paging for listing freight templates: code, name, state, a type switch, an
 * update-time window, and the page number and size. It has no defaults and no checks, so null
 * paging values and a start time later than the end time pass through unchanged.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request.freight;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;

@ApiModel(value = "FreightTemplatePageReqDto", description = "运费模板分页查询dto")
public class FreightTemplatePageReqDto {

    @ApiModelProperty(name = "code", value = "模板编码")
    private String code;

    @ApiModelProperty(name = "name", value = "模板名称")
    private String name;

    @ApiModelProperty(name = "state", value = "状态")
    private Byte state;

    /**
     * Per its annotation, type 1 asks only for templates whose pricing mode is 0, 1 or 2; other
     * values are not described here.
     */
    @ApiModelProperty(name = "type", value = "类型（1:只查计价方式0、1、2的模板）")
    private Byte type;

    /**
     * java.util.Date is mutable, and the setters store the given instance, so changing that Date
     * afterwards changes this request too.
     */
    @ApiModelProperty(name = "updateTimeStart", value = "更新时间起")
    private Date updateTimeStart;

    @ApiModelProperty(name = "updateTimeEnd", value = "更新时间止")
    private Date updateTimeEnd;

    /**
     * Boxed, so an unset page number or size is null; this class does not fix whether the first
     * page is 0 or 1.
     */
    @ApiModelProperty(name = "pageNum", value = "当前页")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "页面大小")
    private Integer pageSize;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Byte getState() {
        return state;
    }

    public void setState(Byte state) {
        this.state = state;
    }

    public Byte getType() {
        return type;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public Date getUpdateTimeStart() {
        return updateTimeStart;
    }

    public void setUpdateTimeStart(Date updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
    }

    public Date getUpdateTimeEnd() {
        return updateTimeEnd;
    }

    public void setUpdateTimeEnd(Date updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
