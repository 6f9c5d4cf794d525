/*
 * Carries a code and a name as the payload returned by the example RPC call, with plain accessors
 * and a no-argument constructor alongside the two-field one.
 */
package com.ralrorix.dg.base.center.example.dto.eg;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 示例测试rpc调用dto
 */
@ApiModel(value = "TestRpcDto", description = "测试rpc调用Dto")
public class TestRpcDto extends BaseDto {

    /**
     * 编码
     */
    @ApiModelProperty(name = "code", value = "编码")
    private String code;
    /**
     * 名称
     */
    @ApiModelProperty(name = "name", value = "名称")
    private String name;
    public void setCode(final String code) {
         this.code = code;
    }
    public void setName(final String name) {
         this.name = name;
    }
    public String getCode() {
        return code;
    }
    public String getName() {
        return name;
    }

    public TestRpcDto(){}

    /**
     * Sets both fields at once and stores null values as given.
     */
    public TestRpcDto(final String code,final String name) {
        this.code = code;
        this.name = name;
    }
}
