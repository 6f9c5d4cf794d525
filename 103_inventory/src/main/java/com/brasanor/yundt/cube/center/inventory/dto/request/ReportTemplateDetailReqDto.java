/*
 * Describes one line of a report template: the product, its default and chosen cycles, its order
 * cycle and a lock count, with Bean Validation rules in the Default group. The product code and
 * name must be non-blank, and every cycle and the lock count must be non-null. The id and
 * reportTemplateId carry no constraint and may be null.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 提报模板明细
 */
@ApiModel(value = "ReportTemplateDetailReqDto", description = "提报模板明细Eo对象")
public class ReportTemplateDetailReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "reportTemplateId", value = "提报模板id")
    private Long reportTemplateId;

    /**
     * NotBlank rejects null, empty and whitespace-only text.
     */
    @ApiModelProperty(name = "code", value = "商品编码")
    @NotBlank(message = "商品编码不能为空")
    private String code;

    @ApiModelProperty(name = "name", value = "商品名称")
    @NotBlank(message = "商品名称不能为空")
    private String name;

    /**
     * The default values are stored beside cycle and orderCycle; nothing here copies a default
     * into the chosen value when one is missing.
     */
    @ApiModelProperty(name = "defaultCycle", value = "默认编制周期")
    @NotNull(message = "默认编制周期不能为空")
    private Integer defaultCycle;

    @ApiModelProperty(name = "defaultOrderCycle", value = "默认下单周期")
    @NotNull(message = "默认下单周期不能为空")
    private Integer defaultOrderCycle;

    /**
     * Min and Max are inclusive and skip null, so NotNull is what rejects null, while the range
     * check accepts 0 through 12. For example, 0 and 12 pass, but -1 and 13 fail.
     */
    @ApiModelProperty(name = "cycle", value = "编制月数")
    @NotNull(message = "编制月数不能为空")
    @Max(value = 12, message = "编制月数不能大于等于12")
    @Min(value = 0, message = "编制月数不能小于等于0")
    private Integer cycle;

    /**
     * Unlike cycle, orderCycle and lockNum have no bounds, so any integer passes, including zero
     * or a negative one.
     */
    @ApiModelProperty(name = "orderCycle", value = "下单周期")
    @NotNull(message = "下单周期不能为空")
    private Integer orderCycle;

    @ApiModelProperty(name = "lockNum", value = "锁定月数")
    @NotNull(message = "锁定月数不能为空")
    private Integer lockNum;

    public void setId(Long id) {
        this.id = id;
    }
    public Long getId() {
        return this.id;
    }
    public void setReportTemplateId(Long reportTemplateId) {
        this.reportTemplateId = reportTemplateId;
    }
    public Long getReportTemplateId() {
        return this.reportTemplateId;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public String getCode() {
        return this.code;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return this.name;
    }
    public void setDefaultCycle(Integer defaultCycle) {
        this.defaultCycle = defaultCycle;
    }
    public Integer getDefaultCycle() {
        return this.defaultCycle;
    }
    public void setDefaultOrderCycle(Integer defaultOrderCycle) {
        this.defaultOrderCycle = defaultOrderCycle;
    }
    public Integer getDefaultOrderCycle() {
        return this.defaultOrderCycle;
    }
    public void setCycle(Integer cycle) {
        this.cycle = cycle;
    }
    public Integer getCycle() {
        return this.cycle;
    }
    public void setOrderCycle(Integer orderCycle) {
        this.orderCycle = orderCycle;
    }
    public Integer getOrderCycle() {
        return this.orderCycle;
    }
    /**
     * Plain setter with no check; the lock count's NotNull rule applies only when a validator
     * runs.
     */
    public void setLockNum(Integer lockNum) {
        this.lockNum = lockNum;
    }
    public Integer getLockNum() {
        return this.lockNum;
    }
}
