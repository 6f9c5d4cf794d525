package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.yundt.cube.center.trade.api.flow.FlowBaseInfo;

import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

/**
 * Base of the trade center's request DTOs. It carries the flow information (FlowBaseInfo), so a
 * request handed to a flow-driven service can start or drive its flow.
 */
public class BaseReqDto extends FlowBaseInfo {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;

    @ApiModelProperty(name = "extFields", value = "扩展字段")
    private Map<String, Object> extFields;

    @ApiModelProperty(name = "pageNum", value = "当前页")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "页大小")
    private Integer pageSize;

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public Map<String, Object> getExtFields() {
        return extFields;
    }

    public void setExtFields(Map<String, Object> extFields) {
        this.extFields = extFields;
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
