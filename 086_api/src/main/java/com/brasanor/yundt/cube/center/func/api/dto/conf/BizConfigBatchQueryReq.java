/*
 * Asks for several configuration items at once by their codes, optionally scoped to a business
 * identity context.
 */
package com.brasanor.yundt.cube.center.func.api.dto.conf;

import com.brasanor.cube.starter.extension.BizIdContext;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Set;

/**
 * 按多个编码查询配置项
 */
@ApiModel(value = "BizConfigBatchQueryReq", description = "按多个编码查询配置项")
public class BizConfigBatchQueryReq implements Serializable {

    /**
     * codes is a Set, so duplicate codes collapse into one entry. A null or empty set is not
     * rejected here.
     */
    @ApiModelProperty(value = "配置项编码")
    private Set<String> codes;

    @ApiModelProperty(value = "业务身份上下文，不传时取当前请求")
    private BizIdContext bizIdContext;

    public Set<String> getCodes() {
        return codes;
    }

    public void setCodes(Set<String> codes) {
        this.codes = codes;
    }

    public BizIdContext getBizIdContext() {
        return bizIdContext;
    }

    public void setBizIdContext(BizIdContext bizIdContext) {
        this.bizIdContext = bizIdContext;
    }
}
