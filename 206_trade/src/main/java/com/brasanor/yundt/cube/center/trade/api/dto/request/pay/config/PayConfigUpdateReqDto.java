/*
 * Request that changes the display text of one payment configuration, found by its id. Plain
 * accessors store both values as given.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.pay.config;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 支付方式文案修改请求
 */
@ApiModel(value = "PayConfigUpdateReqDto", description = "支付方式文案修改请求")
public class PayConfigUpdateReqDto {

    @ApiModelProperty(name = "id", value = "支付配置id")
    private Long id;

    /**
     * Free text with no length or content check in this bean.
     */
    @ApiModelProperty(name = "paperWork", value = "文案")
    private String paperWork;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPaperWork() {
        return paperWork;
    }

    public void setPaperWork(String paperWork) {
        this.paperWork = paperWork;
    }
}
