/*
 * Holds the filter fields for paging through credit-term models. Page number and size come from
 * PageDto, which returns 1 and 10 when they are unset. Every filter field starts as null except
 * sortType, which starts as desc.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>账期列表请求参数</P>
 */
@ApiModel(value = "CreditTermModelSearchReqDto", description = "账期列表请求参数")
public class CreditTermModelSearchReqDto extends PageDto{

    @ApiModelProperty(name = "name", value = "模型名称")
    private String name;
    
    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    /**
     * Unlike the model request, status has no default here, so an unset status stays null.
     */
    @ApiModelProperty(name = "status", value = "状态:1.启用，2.禁用")
    private Integer status;

    @ApiModelProperty(name = "type", value = "账期类型(1.一般账期 2.固定周结 3.固定月结 4.分期付款) CreditTermType")
    private Integer type;

    @ApiModelProperty(name = "beginDateType", value = "起算日（id）")
    private String beginDateType;
    
    /**
     * The creation-time bounds are kept as raw strings. No format is parsed or checked here, so
     * the consumer decides which date pattern they must follow.
     */
    @ApiModelProperty(name = "createTimeStart", value = "创建开始时间")
    private String createTimeStart;
    
    @ApiModelProperty(name = "createTimeEnd", value = "创建截止时间")
    private String createTimeEnd;

    /**
     * Any string is accepted, although only asc and desc are described. A setSortType(null) call
     * removes the desc default.
     */
    @ApiModelProperty(name = "sortType", value = "时间排序方式 asc:升序 desc 降序")
    private String sortType="desc";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getBeginDateType() {
        return beginDateType;
    }

    public void setBeginDateType(String beginDateType) {
        this.beginDateType = beginDateType;
    }

    public String getCreateTimeStart() {
        return createTimeStart;
    }

    public void setCreateTimeStart(String createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public String getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeEnd(String createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }
}
