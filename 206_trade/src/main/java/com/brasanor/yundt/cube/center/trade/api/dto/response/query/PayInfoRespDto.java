/*
 * Describes one payment method on the checkout page: an id, an online or offline type, a method
 * code, a channel, display text and a sort order. getPayMethodName derives a readable name from
 * the code through PayMethodTobEnum.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.query;

import com.brasanor.yundt.cube.center.trade.api.constants.tob.PayMethodTobEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 收银台的一种支付方式（支付方式排序配置行）
 */
@ApiModel(value = "PayInfoRespDto", description = "收银台支付方式")
public class PayInfoRespDto {
    @ApiModelProperty("唯一主键")
    private Long id;
    @ApiModelProperty("支付类型：ONLINE、OFFLINE")
    private String type;
    /**
     * mainData holds the payment method code; getPayMethodName turns it into a name on each call,
     * so changing mainData changes that name.
     */
    @ApiModelProperty("主数据（支付方式编码）")
    private String mainData;
    @ApiModelProperty("使用渠道")
    private String useChannel;
    @ApiModelProperty("文案")
    private String paperWork;
    @ApiModelProperty("排序")
    private Integer sort;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMainData() {
        return mainData;
    }

    public void setMainData(String mainData) {
        this.mainData = mainData;
    }

    /**
     * 将mainData主数据的值转换为支付方式名称
     */
    public String getPayMethodName() {
        // The name is computed, not stored: no field or setter backs it, and a null mainData is
        // passed straight to toName. Because it is a public getter, bean-based JSON serializers
        // also emit it as a payMethodName property.
        return PayMethodTobEnum.toName(this.mainData);
    }

    public String getUseChannel() {
        return useChannel;
    }

    public void setUseChannel(String useChannel) {
        this.useChannel = useChannel;
    }

    public String getPaperWork() {
        return paperWork;
    }

    public void setPaperWork(String paperWork) {
        this.paperWork = paperWork;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
