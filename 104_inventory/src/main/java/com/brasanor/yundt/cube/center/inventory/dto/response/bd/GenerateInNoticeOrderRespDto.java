/*
 * Carries the result of creating a receiving or inbound notice order: the notice order number plus
 * a flag for the self closed-loop path, which starts false.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.bd;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 创建收货通知单、入库通知单返回dto<br>
 * 类型：GenerateInNoticeOrderRespDto.java<br>
 */
@ApiModel(value = "GenerateInNoticeOrderRespDto", description = "创建收货通知单、入库通知单返回dto")
public class GenerateInNoticeOrderRespDto extends BaseRespDto {

    /**
     * 入库通知单号
     */
    @ApiModelProperty(name = "inNoticeOrderNo", value = "入库通知单号")
    private String inNoticeOrderNo;

    /**
     * 是否走自闭环标识，true：是，false：否
     */
    @ApiModelProperty(name = "isSinceTheClosedLoop", value = "是否走自闭环标识，true：是，false：否")
    private Boolean isSinceTheClosedLoop = false;

    /**
     * Leaves inNoticeOrderNo null and keeps the closed-loop flag at false.
     */
    public GenerateInNoticeOrderRespDto() {
    }

    /**
     * Sets only the order number; the closed-loop flag keeps its false default.
     */
    public GenerateInNoticeOrderRespDto(String inNoticeOrderNo) {
        this.inNoticeOrderNo = inNoticeOrderNo;
    }


    public String getInNoticeOrderNo() {
        return inNoticeOrderNo;
    }

    public void setInNoticeOrderNo(String inNoticeOrderNo) {
        this.inNoticeOrderNo = inNoticeOrderNo;
    }

    /**
     * Under JavaBeans naming this getter and setter expose the property as sinceTheClosedLoop, not
     * the field name isSinceTheClosedLoop.
     */
    public Boolean getSinceTheClosedLoop() {
        return isSinceTheClosedLoop;
    }

    /**
     * A null argument replaces the false default, so callers reading the flag may then get null.
     */
    public void setSinceTheClosedLoop(Boolean sinceTheClosedLoop) {
        isSinceTheClosedLoop = sinceTheClosedLoop;
    }
}
