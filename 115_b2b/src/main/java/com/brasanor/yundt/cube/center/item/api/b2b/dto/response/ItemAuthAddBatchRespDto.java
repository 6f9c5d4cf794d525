/*
 * Describes one batch of item authorisations: a target, given by type and id, and a business type
 * with the list of ids it covers, so one object stands for many target and id pairs. It extends
 * BaseRespDto and carries Bean Validation constraints, which take effect only where a caller
 * validates the object, for example with @Valid on an endpoint parameter.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * 商品授权批量操作
 */
@ApiModel(value = "ItemAuthAddBatchRespDto", description = "商品授权批量操作")
public class ItemAuthAddBatchRespDto extends BaseRespDto {

    /**
     * Per its Swagger text, 1 means a customer and 2 a shop, and this value decides how targetId
     * is read; no range check on it exists in this class.
     */
    @NotNull(message = "目标类型不允许为空")
    @ApiModelProperty(name = "targetType", value = "目标类型，1-客户，2-店铺", required = true)
    private Integer targetType;

    @NotNull(message = "目标id不允许为空")
    @ApiModelProperty(name = "targetId", value = "目标id(根据target_type)，如客户id，店铺id", required = true)
    private Long targetId;

    @NotBlank(message = "业务类型不允许为空")
    @ApiModelProperty(name = "businessType", value = "业务类型（CATEGORY：类目、BRAND：品牌、SKU：商品sku、BANSKU：禁止的商品sku）", required = true)
    private String businessType;

    @NotEmpty(message = "业务ID不允许为空")
    @ApiModelProperty(name = "businessIdList", value = "业务ID（类目，品牌，商品sku，禁止的商品sku等ID）", required = true)
    private List<Long> businessIdList;

    public Integer getTargetType() {
        return targetType;
    }

    public void setTargetType(Integer targetType) {
        this.targetType = targetType;
    }

    public Long getTargetId() {
        return targetId;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public List<Long> getBusinessIdList() {
        return businessIdList;
    }

    public void setBusinessIdList(List<Long> businessIdList) {
        this.businessIdList = businessIdList;
    }
}
