/*
 * Describes one configured payment method: its id, sort order, mainData code, usage channel and
 * display text. The display name is not read from a stored field. Each call to getPayMethodName
 * maps the current mainData through PayMethodTobEnum.toName. Setting mainData therefore changes
 * the name that this object reports.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config;

import com.brasanor.yundt.cube.center.trade.api.constants.tob.PayMethodTobEnum;

import io.swagger.annotations.ApiModelProperty;

public class PayConfigRespDto {
    @ApiModelProperty("唯一主键")
    private Long id;
    @ApiModelProperty("排序")
    private Integer sort;
    @ApiModelProperty("主数据")
    private String mainData;
    /**
     * getPayMethodName does not return this field, because its result is derived from mainData on
     * each call.
     */
    @ApiModelProperty("支付方式名称")
    private String payMethodName;
    @ApiModelProperty("使用渠道")
    private String useChannel;
    @ApiModelProperty("文案")
    private String paperWork;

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
     * 将mainData主数据的值转换为支付方式名称
     */
    public String getPayMethodName() {
        // Called on every read, so the result follows the latest setMainData. How a null or
        // unmatched code maps to a name is decided inside PayMethodTobEnum.toName.
        return PayMethodTobEnum.toName(this.mainData);
    }

    public void setPayMethodName(String payMethodName) {
        this.payMethodName = payMethodName;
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
}
