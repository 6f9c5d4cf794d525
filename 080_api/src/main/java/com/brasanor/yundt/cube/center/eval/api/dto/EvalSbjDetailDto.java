/*
 * Describes the subject being reviewed; which fields are filled depends on the subject type. Every
 * field is a String with a plain getter and setter and no validation, so fields left unset stay
 * null. EvalRecordEsDto holds one instance through its evalSbjDetailDto field.
 */
package com.brasanor.yundt.cube.center.eval.api.dto;

import io.swagger.annotations.ApiModelProperty;

/**
 * 评价主体详情dto
 * 评价主体类型不同，包含的参数不同
 */
public class EvalSbjDetailDto {

    /**
     * Annotated for subjects such as orders, shops or logistics, where this ID alone identifies
     * the subject.
     */
    @ApiModelProperty(name = "evalSbjId", value = "评价主体ID，主体为订单，店铺，物流等取其id")
    private String evalSbjId;
    /**
     * Item, SKU and shop IDs are annotated for item subjects only; nothing here requires them to
     * be set, or left empty, for other subject types.
     */
    @ApiModelProperty(name = "evalItemId", value = "评价商品ID，评价主体是商品时使用")
    private String evalItemId;
    @ApiModelProperty(name = "evalSkuId", value = "评价商品skuId，评价主体是商品时使用")
    private String evalSkuId;
    @ApiModelProperty(name = "evalShopId", value = "评价商品店铺ID，评价主体是商品时使用")
    private String evalShopId;
    /**
     * Name and media URL of the subject, stored exactly as given.
     */
    @ApiModelProperty(name = "evalSubName", value = "评价主体名称")
    private String evalSubName;
    @ApiModelProperty(name = "evalSubMedia", value = "评价主体多媒体UR")
    private String evalSubMedia;
    /**
     * Item code, item specification and shop name add item-level detail. evalShopName pairs with
     * evalShopId, but the two are set independently and never checked against each other.
     */
    @ApiModelProperty(name = "evalItemCode", value = "评价主体商品编码")
    private String evalItemCode;
    @ApiModelProperty(name = "evalItemProp", value = "评价主体商品规格")
    private String evalItemProp;
    @ApiModelProperty(name = "evalShopName", value = "评价主体店铺名称")
    private String evalShopName;

    public String getEvalSbjId() {
        return evalSbjId;
    }

    public void setEvalSbjId(String evalSbjId) {
        this.evalSbjId = evalSbjId;
    }

    public String getEvalItemId() {
        return evalItemId;
    }

    public void setEvalItemId(String evalItemId) {
        this.evalItemId = evalItemId;
    }

    public String getEvalSkuId() {
        return evalSkuId;
    }

    public void setEvalSkuId(String evalSkuId) {
        this.evalSkuId = evalSkuId;
    }

    public String getEvalShopId() {
        return evalShopId;
    }

    public void setEvalShopId(String evalShopId) {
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

    public String getEvalItemCode() {
        return evalItemCode;
    }

    public void setEvalItemCode(String evalItemCode) {
        this.evalItemCode = evalItemCode;
    }

    public String getEvalItemProp() {
        return evalItemProp;
    }

    public void setEvalItemProp(String evalItemProp) {
        this.evalItemProp = evalItemProp;
    }

    public String getEvalShopName() {
        return evalShopName;
    }

    public void setEvalShopName(String evalShopName) {
        this.evalShopName = evalShopName;
    }
}
