/*
 * Describes one coupon template given away and how many coupons of it are given, as a template id,
 * a template name and a count, on top of BaseVo.
 */
package com.brasanor.yundt.cube.biz.account.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 赠送优惠券的dto信息
 * </p>
 *
 */
@ApiModel(value = "PresentCouponDto", description = "赠送优惠券的dto信息")
public class PresentCouponDto extends BaseVo {

    /**
     * 优惠券模板id
     */
    @ApiModelProperty(name = "templateId", value = "优惠券模板id")
    private Long templateId;

    /**
     * 优惠券模板名称
     */
    @ApiModelProperty(name = "templateName", value = "优惠券模板名称")
    private String templateName;

    /**
     * 赠送的优惠券数量
     */
    @ApiModelProperty(name = "presentNum", value = "赠送的优惠券数量")
    private Integer presentNum;


    public Long getTemplateId() {
        return templateId;
    }

    /**
     * The id and templateName are set separately; nothing here keeps them in step.
     */
    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    /**
     * Returns null if the count was never set, and unboxing it to int then throws
     * NullPointerException.
     */
    public Integer getPresentNum() {
        return presentNum;
    }

    public void setPresentNum(Integer presentNum) {
        this.presentNum = presentNum;
    }
}
