/*
 * Records which extension point implementation applies for a given business space and bizIdCode.
 * It pairs those two codes with a bextCode and the chosen bextImplCode, plus a record id. The
 * bextCode and bextImplCode fields share their names with those in BizExtImplRespDto.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 业务扩展点实现的取值
 */
@ApiModel(value = "BizExtImplValueRespDto", description = "业务扩展点实现的取值")
public class BizExtImplValueRespDto extends BaseVo {

    @ApiModelProperty("id")
    private Long id;

    @ApiModelProperty("bizSpaceCode")
    private String bizSpaceCode;

    @ApiModelProperty("bizIdCode")
    private String bizIdCode;

    @ApiModelProperty("bextCode")
    private String bextCode;

    /**
     * Nothing here checks that this implementation code belongs to the bextCode in the same
     * record.
     */
    @ApiModelProperty("bextImplCode")
    private String bextImplCode;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBizSpaceCode() {
        return bizSpaceCode;
    }

    public void setBizSpaceCode(String bizSpaceCode) {
        this.bizSpaceCode = bizSpaceCode;
    }

    public String getBizIdCode() {
        return bizIdCode;
    }

    public void setBizIdCode(String bizIdCode) {
        this.bizIdCode = bizIdCode;
    }

    public String getBextCode() {
        return bextCode;
    }

    public void setBextCode(String bextCode) {
        this.bextCode = bextCode;
    }

    public String getBextImplCode() {
        return bextImplCode;
    }

    public void setBextImplCode(String bextImplCode) {
        this.bextImplCode = bextImplCode;
    }
}
