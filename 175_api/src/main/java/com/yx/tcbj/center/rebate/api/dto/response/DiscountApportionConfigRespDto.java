/*
 * Discount apportionment configuration returned by IDiscountApportionConfigQueryApi.queryByOrgId,
 * extending BaseRespDto. The code ApportionTypeEnum.SCALE matches apportionType 1, and
 * ApportionPriorityEnum.PRIORITY_PROPORTION matches apportionPriority 1. The priority map is kept
 * as raw JSON text.
 */
package com.yx.tcbj.center.rebate.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DiscountApportionConfigRespDto", description = "折扣分摊配置响应对象")
public class DiscountApportionConfigRespDto extends BaseRespDto {

    /**
     * The value 1 is the same code as ApportionTypeEnum.SCALE. Any other value, including null, is
     * documented as priority-based apportionment.
     */
    @ApiModelProperty(name = "apportionType", value = "分摊方式（1:按比例分摊，其余按优先级）")
    private Integer apportionType;

    /**
     * The value 1 is the same code as ApportionPriorityEnum.PRIORITY_PROPORTION. The class does
     * not check the value.
     */
    @ApiModelProperty(name = "apportionPriority", value = "优先级方式（1:按优先级分组按比例分摊）")
    private Integer apportionPriority;

    /**
     * A JSON object mapping each apportion content to a priority. For example, a content at
     * priority 1 is handled before one at 2. The class never parses it.
     */
    @ApiModelProperty(name = "apportionContents", value = "分摊优先级（JSON：分摊内容->优先级，数字小者优先）")
    private String apportionContents;

    public Integer getApportionType() {
        return apportionType;
    }

    public void setApportionType(Integer apportionType) {
        this.apportionType = apportionType;
    }

    public Integer getApportionPriority() {
        return apportionPriority;
    }

    public void setApportionPriority(Integer apportionPriority) {
        this.apportionPriority = apportionPriority;
    }

    public String getApportionContents() {
        return apportionContents;
    }

    public void setApportionContents(String apportionContents) {
        this.apportionContents = apportionContents;
    }
}
