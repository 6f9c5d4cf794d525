/*
 * Describes one segment of a rebate calculation: an interval given by a left and a right
 * comparison condition with their bound values, the kind of rebate it yields, and a calculation
 * method with its numeric parameter. Unlike the other request objects here, it does not extend
 * RequestDto and has no validation annotations, so every field may be null.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

public class PolicySegmentCalcReqDto  {

    /**
     * An Integer sequence number; nothing here makes it unique or ties it to its position in a
     * list.
     */
    @ApiModelProperty(name = "segmentSeq", value = "分段序号")
    private Integer segmentSeq;

    /**
     * The conditions are free strings and are not checked here, so what each bound means depends
     * on how the consumer reads them; either side may be null.
     */
    @ApiModelProperty(name = "leftOpCond", value = "区间左值比较条件")
    private String leftOpCond;

    /**
     * Bounds are BigDecimal, so compareTo treats 100 and 100.00 as equal while equals does not.
     */
    @ApiModelProperty(name = "leftOpVal", value = "区间左值")
    private BigDecimal leftOpVal;

    @ApiModelProperty(name = "rightOpCond", value = "右值比较条件")
    private String rightOpCond;

    @ApiModelProperty(name = "rightOpVal", value = "区间左值")
    private BigDecimal rightOpVal;

    @ApiModelProperty(name = "rebateContentType", value = "返利类型")
    private String rebateContentType;

    @ApiModelProperty(name = "segmentCalcMethed", value = "分段-计算方法")
    private String segmentCalcMethed;

    @ApiModelProperty(name = "segmentCalcParam", value = "分段-计算参数")
    private BigDecimal segmentCalcParam;

    public Integer getSegmentSeq() {
        return segmentSeq;
    }

    public void setSegmentSeq(Integer segmentSeq) {
        this.segmentSeq = segmentSeq;
    }

    public String getLeftOpCond() {
        return leftOpCond;
    }

    public void setLeftOpCond(String leftOpCond) {
        this.leftOpCond = leftOpCond;
    }

    public BigDecimal getLeftOpVal() {
        return leftOpVal;
    }

    public void setLeftOpVal(BigDecimal leftOpVal) {
        this.leftOpVal = leftOpVal;
    }

    public String getRightOpCond() {
        return rightOpCond;
    }

    public void setRightOpCond(String rightOpCond) {
        this.rightOpCond = rightOpCond;
    }

    public BigDecimal getRightOpVal() {
        return rightOpVal;
    }

    public void setRightOpVal(BigDecimal rightOpVal) {
        this.rightOpVal = rightOpVal;
    }

    public String getRebateContentType() {
        return rebateContentType;
    }

    public void setRebateContentType(String rebateContentType) {
        this.rebateContentType = rebateContentType;
    }

    public String getSegmentCalcMethed() {
        return segmentCalcMethed;
    }

    public void setSegmentCalcMethed(String segmentCalcMethed) {
        this.segmentCalcMethed = segmentCalcMethed;
    }

    public BigDecimal getSegmentCalcParam() {
        return segmentCalcParam;
    }

    public void setSegmentCalcParam(BigDecimal segmentCalcParam) {
        this.segmentCalcParam = segmentCalcParam;
    }
}
