/*
 * Returns one configuration code together with its list of BizConfOption values. Its setters
 * return this, so a response can be built in one chained expression, as empty() does.
 */
package com.brasanor.yundt.cube.center.func.api.dto.conf;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 一个配置项的当前取值
 */
@ApiModel(value = "BizConfQueryResp", description = "配置项的当前取值")
public class BizConfQueryResp implements Serializable {

    @ApiModelProperty(value = "配置项编码")
    private String confCode;

    @ApiModelProperty(value = "取值列表")
    private List<BizConfOption> options;

    /** A code without any value: its options are empty. */
    public static BizConfQueryResp empty(String confCode) {
        // Uses a fresh mutable ArrayList, so callers get a non-null options list they can add to,
        // rather than null.
        return new BizConfQueryResp().setConfCode(confCode).setOptions(new ArrayList<>());
    }

    public String getConfCode() {
        return confCode;
    }

    public BizConfQueryResp setConfCode(String confCode) {
        this.confCode = confCode;
        return this;
    }

    public List<BizConfOption> getOptions() {
        return options;
    }

    public BizConfQueryResp setOptions(List<BizConfOption> options) {
        this.options = options;
        return this;
    }
}
