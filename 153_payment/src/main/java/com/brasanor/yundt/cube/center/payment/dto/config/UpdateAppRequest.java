/*
 * Request body for changing an app: store code, app code and name, status, three numeric switches
 * for order handling, a sort value and a memo. storeCode, sort and memo are private while the rest
 * are public, so those three can be reached only through their getters and setters. Every accessor
 * just reads or writes its field.
 */
package com.brasanor.yundt.cube.center.payment.dto.config;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "UpdateAppRequest",description = "修改应用请求")
public class UpdateAppRequest extends BaseVo{
    @ApiModelProperty("商户编号")
    private String storeCode;
    @ApiModelProperty("应用编号")
    public String code;
    @ApiModelProperty("应用名称")
    public String name;
    @ApiModelProperty("开启状态")
    public String status;
    /**
     * The description gives 0 for not closing, 1 for closing and a default of 1, but the field has
     * no initializer, so an unset value is null here and any default must come from whoever reads
     * it.
     */
    @ApiModelProperty("是否处理失败订单 0不关闭 1关闭 默认1")
    public Integer isCloseOrder;
    /**
     * 1 allows the same order to be submitted again and 0 does not; as an Integer, other values
     * and null are not rejected here.
     */
    @ApiModelProperty("是否允许同个订单重复提交 1允许 0不允许")
    public Integer isAllowResubmit;
    /**
     * 1 closes the order on the channel side and 0 leaves it open; like the two flags above, the
     * value is not checked.
     */
    @ApiModelProperty("是否需要关闭渠道订单 1关闭 0不关闭")
    public Integer isAutoClosePtOrder;
    @ApiModelProperty("排序")
    private Integer sort;
    @ApiModelProperty("备注")
    private String memo;

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getIsCloseOrder() {
        return isCloseOrder;
    }

    public void setIsCloseOrder(Integer isCloseOrder) {
        this.isCloseOrder = isCloseOrder;
    }

    public Integer getIsAllowResubmit() {
        return isAllowResubmit;
    }

    public void setIsAllowResubmit(Integer isAllowResubmit) {
        this.isAllowResubmit = isAllowResubmit;
    }

    public Integer getIsAutoClosePtOrder() {
        return isAutoClosePtOrder;
    }

    public void setIsAutoClosePtOrder(Integer isAutoClosePtOrder) {
        this.isAutoClosePtOrder = isAutoClosePtOrder;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
