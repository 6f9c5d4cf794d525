/*
 * Holds counts summarising a policy's customer restrictions: how many customers, customer types,
 * areas, levels and groups are linked, plus how many customers are excluded. Each value is set and
 * read through plain accessors, with no derivation or checks.
 */
package com.brasanor.yundt.cube.center.price.dto.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 客户限制条件详情VO
 *
 */
@ApiModel(value="RelationCustomerInfoVo", description="客户限制条件")
public class RelationCustomerInfoVo {

    /**
     * Every count is an Integer, so null (not set) is distinct from zero, and nothing here
     * prevents a negative value.
     */
    @ApiModelProperty(name = "customerIdNum", value = "关联用户个数")
    private Integer customerIdNum;

    /**
     * Named Count rather than Num like its siblings. It is set independently and is not computed
     * from any other count here.
     */
    @ApiModelProperty(name = "rejectCustomerCount", value = "剔除客户数")
    private Integer rejectCustomerCount;

    @ApiModelProperty(name = "customerTypeIdNum", value = "关联客户类型个数")
    private Integer customerTypeIdNum;

    @ApiModelProperty(name = "customerAreaCodeNum", value = "关联客户区域个数")
    private Integer customerAreaCodeNum;

    @ApiModelProperty(name = "customerLevelIdNum", value = "关联客户等级个数")
    private Integer customerLevelIdNum;

    @ApiModelProperty(name = "customerGroupIdNum", value = "关联客户分组个数")
    private Integer customerGroupIdNum;

    /**
     * Setters store the value as given. The class keeps no total, so changing one count does not
     * touch the others.
     */
    public void setCustomerIdNum(Integer customerIdNum) {
        this.customerIdNum = customerIdNum;
    }

    public void setRejectCustomerCount(Integer rejectCustomerCount) {
        this.rejectCustomerCount = rejectCustomerCount;
    }

    public void setCustomerTypeIdNum(Integer customerTypeIdNum) {
        this.customerTypeIdNum = customerTypeIdNum;
    }

    public void setCustomerAreaCodeNum(Integer customerAreaCodeNum) {
        this.customerAreaCodeNum = customerAreaCodeNum;
    }

    public void setCustomerLevelIdNum(Integer customerLevelIdNum) {
        this.customerLevelIdNum = customerLevelIdNum;
    }

    public void setCustomerGroupIdNum(Integer customerGroupIdNum) {
        this.customerGroupIdNum = customerGroupIdNum;
    }

    public Integer getCustomerIdNum() {
        return customerIdNum;
    }

    public Integer getRejectCustomerCount() {
        return rejectCustomerCount;
    }

    public Integer getCustomerTypeIdNum() {
        return customerTypeIdNum;
    }

    public Integer getCustomerAreaCodeNum() {
        return customerAreaCodeNum;
    }

    public Integer getCustomerLevelIdNum() {
        return customerLevelIdNum;
    }

    public Integer getCustomerGroupIdNum() {
        return customerGroupIdNum;
    }
}
