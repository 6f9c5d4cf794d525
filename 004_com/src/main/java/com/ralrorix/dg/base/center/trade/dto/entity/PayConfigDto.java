/*
 * Holds eight plain fields with getters, setters, a no-argument constructor and an all-field
 * constructor. Unlike the other DTOs beside it, it extends no base class, so it carries neither
 * extension data nor paging data.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Dto
 *
 */
@ApiModel(value = "PayConfigDto", description = "传输对象")
public class PayConfigDto {
    @ApiModelProperty(name = "storeCode", value = "")
    private String storeCode;

    @ApiModelProperty(name = "appCode", value = "")
    private String appCode;

    /**
     * This is the only non-String field. As a boxed Integer it may be null, so ordering instances
     * by it needs a comparator that handles null.
     */
    @ApiModelProperty(name = "sort", value = "")
    private Integer sort;

    @ApiModelProperty(name = "useType", value = "")
    private String useType;

    @ApiModelProperty(name = "mainData", value = "")
    private String mainData;

    @ApiModelProperty(name = "paperWork", value = "")
    private String paperWork;

    @ApiModelProperty(name = "useChannel", value = "")
    private String useChannel;

    @ApiModelProperty(name = "type", value = "")
    private String type;

    /**
     * Setters store their argument unchanged, with no validation of any field.
     */
    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public void setMainData(String mainData) {
        this.mainData = mainData;
    }

    public void setPaperWork(String paperWork) {
        this.paperWork = paperWork;
    }

    public void setUseChannel(String useChannel) {
        this.useChannel = useChannel;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getAppCode() {
        return appCode;
    }

    /**
     * This returns null if sort was never set; unboxing it into an int would throw a
     * NullPointerException.
     */
    public Integer getSort() {
        return sort;
    }

    public String getUseType() {
        return useType;
    }

    public String getMainData() {
        return mainData;
    }

    public String getPaperWork() {
        return paperWork;
    }

    public String getUseChannel() {
        return useChannel;
    }

    public String getType() {
        return type;
    }

    public PayConfigDto() {
    }

    /**
     * The parameter order is storeCode, appCode, sort, useType, mainData, paperWork, useChannel,
     * type. Any two of the seven Strings can be swapped without a compile error.
     */
    public PayConfigDto(String storeCode, String appCode, Integer sort, String useType, String mainData, String paperWork, String useChannel, String type) {
        this.storeCode = storeCode;
        this.appCode = appCode;
        this.sort = sort;
        this.useType = useType;
        this.mainData = mainData;
        this.paperWork = paperWork;
        this.useChannel = useChannel;
        this.type = type;
    }
}
