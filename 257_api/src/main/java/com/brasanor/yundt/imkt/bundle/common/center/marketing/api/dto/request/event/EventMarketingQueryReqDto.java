/*
 * Query for event marketing records: name, event code and status filters plus a page number and
 * size. It extends RequestDto, and since Java allows one superclass, it declares its own paging
 * fields instead of inheriting them from PagerDto. No defaults or checks are set here, so unset
 * filters and page values stay null.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request.event;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "EventMarketingQueryReqDto", description = "事件营销查询参数")
public class EventMarketingQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @ApiModelProperty(name = "eventCode", value = "事件编码")
    private String eventCode;

    /**
     * An Integer code matched as given; null means the field was not sent.
     */
    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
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
