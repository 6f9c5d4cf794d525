/*
 * Response DTO for the thing being evaluated. A general subject id covers orders, shops, logistics
 * and similar subjects. Item, SKU and shop ids are filled only when the subject is a product.
 * Alongside these it carries a display name, a media URL string and a nested detail object. It
 * extends BaseRespDto and has only plain accessors with no logic.
 */
package com.brasanor.yundt.cube.center.eval.api.dto.response;

import com.brasanor.yundt.cube.center.eval.api.dto.EvalSbjDetailDto;
import com.brasanor.yundt.cube.center.eval.api.dto.request.EvalSubjectReqDto;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Null;

/**
 * 评价主体
 *
 */
public class EvalSubjectRespDto extends BaseRespDto {
    /**
     * The null check only runs when a caller validates against the Add group declared on
     * EvalSubjectReqDto, not the Add interface nested in this class. Under any other group, a
     * non-null id passes.
     */
    @Null(message = "主键ID必须为空", groups = EvalSubjectReqDto.Add.class)
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * Generic subject id used for non-product subjects; product subjects are identified by the
     * three fields below instead.
     */
    @ApiModelProperty(name = "evalSubId", value = "评价主体ID，主体为订单，店铺，物流等取其id")
    private Long evalSubId;

    @ApiModelProperty(name = "evalItemId", value = "评价商品ID，评价主体是商品时使用")
    private Long evalItemId;

    @ApiModelProperty(name = "evalSkuId", value = "评价商品skuId，评价主体是商品时使用")
    private Long evalSkuId;

    @ApiModelProperty(name = "evalShopId", value = "评价商品店铺ID，评价主体是商品时使用")
    private Long evalShopId;

    @ApiModelProperty(name = "evalSubName", value = "评价主体名称")
    private String evalSubName;

    @ApiModelProperty(name = "evalSubMedia", value = "评价主体多媒体UR")
    private String evalSubMedia;

    @ApiModelProperty(name = "evalSubDetail", value = "评价主体详情")
    private EvalSbjDetailDto EvalSbjDetailDto;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getEvalSubId() {
        return evalSubId;
    }

    public void setEvalSubId(Long evalSubId) {
        this.evalSubId = evalSubId;
    }

    public Long getEvalItemId() {
        return evalItemId;
    }

    public void setEvalItemId(Long evalItemId) {
        this.evalItemId = evalItemId;
    }

    public Long getEvalSkuId() {
        return evalSkuId;
    }

    public void setEvalSkuId(Long evalSkuId) {
        this.evalSkuId = evalSkuId;
    }

    public Long getEvalShopId() {
        return evalShopId;
    }

    public void setEvalShopId(Long evalShopId) {
        this.evalShopId = evalShopId;
    }

    public String getEvalSubName() {
        return evalSubName;
    }

    public void setEvalSubName(String evalSubName) {
        this.evalSubName = evalSubName;
    }

    public String getEvalSubMedia() {
        return evalSubMedia;
    }

    public void setEvalSubMedia(String evalSubMedia) {
        this.evalSubMedia = evalSubMedia;
    }

    public com.brasanor.yundt.cube.center.eval.api.dto.EvalSbjDetailDto getEvalSbjDetailDto() {
        return EvalSbjDetailDto;
    }

    /**
     * The parameter starts with a lowercase letter, so the plain assignment below writes the
     * capitalised field without needing "this".
     */
    public void setEvalSbjDetailDto(com.brasanor.yundt.cube.center.eval.api.dto.EvalSbjDetailDto evalSbjDetailDto) {
        EvalSbjDetailDto = evalSbjDetailDto;
    }

    /**
     * 校验分组：更新
     */
    public interface Update {}

    /**
     * 校验分组：新增
     */
    public interface Add {}
}
