/*
 * Holds one payment type entry with an id, sort order, mainData code and a fallback display name.
 * getPayMethodName prefers the description of the PayConfigTypeEnum constant named by mainData. It
 * uses the stored name only when mainData is blank.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config;

import com.brasanor.yundt.cube.center.trade.api.constants.tob.PayConfigTypeEnum;

import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.StringUtils;

public class PayConfigTypeRespDto {
    @ApiModelProperty("唯一主键")
    private Long id;
    @ApiModelProperty("排序")
    private Integer sort;
    @ApiModelProperty("主数据")
    private String mainData;
    @ApiModelProperty("支付方式名称")
    private String payMethodName;

    public Long getId() {
        return id;
    }

    public void setId( Long id ) {
        this.id=id;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort( Integer sort ) {
        this.sort=sort;
    }

    public String getMainData() {
        return mainData;
    }

    public void setMainData(String mainData) {
        this.mainData = mainData;
    }

    /**
     * A null, empty or whitespace-only mainData returns the stored payMethodName. Any other value
     * goes to Enum.valueOf, which matches constant names exactly and case-sensitively with no
     * trimming. A value that matches no constant, such as one with surrounding spaces, throws
     * IllegalArgumentException.
     */
    public String getPayMethodName() {
        if(StringUtils.isNotBlank(this.mainData)){
            return PayConfigTypeEnum.valueOf(this.mainData).getDesc();

        }else{
            return payMethodName;
        }

    }

    public void setPayMethodName( String payMethodName ) {
        this.payMethodName=payMethodName;
    }
}
