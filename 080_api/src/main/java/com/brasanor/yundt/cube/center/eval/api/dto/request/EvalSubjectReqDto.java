/*
 * Request model for an evaluation subject such as an order, shop, logistics record or product,
 * with its name, media and optional detail. Validating with Add requires a null id and Update a
 * non-null id, and both groups require evalSubId, evalSubName and evalSubMedia. The item, SKU and
 * shop IDs carry no constraint, and by their comments they apply only when the subject is a
 * product.
 */
package com.brasanor.yundt.cube.center.eval.api.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.eval.api.dto.EvalSbjDetailDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;

@ApiModel(value="EvalSubjectReqDto", description="评价主体请求DTO")
public class EvalSubjectReqDto extends RequestDto {

    /**
     * The two id constraints belong to different groups, so an Add call demands null and an Update
     * call demands a value, and neither applies under the Default group.
     */
    @Null(message="主键ID必须为空", groups=Add.class)
    @NotNull(message="主键ID不能为空", groups=Update.class)
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * 评价主体ID，主体为订单，店铺，物流等取其id
     */
    @NotNull(message="评价主体ID不能为空", groups={Add.class, Update.class})
    @ApiModelProperty(name = "evalSubId", value = "评价主体ID，主体为订单，店铺，物流等取其id")
    private Long evalSubId;

    /**
     * 评价商品ID，评价主体是商品时使用
     */
    @ApiModelProperty(name = "evalItemId", value = "评价商品ID，评价主体是商品时使用")
    private Long evalItemId;

    /**
     * 评价商品skuId，评价主体是商品时使用
     */
    @ApiModelProperty(name = "evalSkuId", value = "评价商品skuId，评价主体是商品时使用")
    private Long evalSkuId;

    /**
     * 评价商品店铺ID，评价主体是商品时使用
     */
    @ApiModelProperty(name = "evalShopId", value = "评价商品店铺ID，评价主体是商品时使用")
    private Long evalShopId;

    /**
     * 评价主体名称
     */
    @NotNull(message="评价主体名称不能为空", groups={Add.class, Update.class})
    @ApiModelProperty(name = "evalSubName", value = "评价主体名称")
    private String evalSubName;

    /**
     * 评价主体多媒体UR
     */
    @NotNull(message="评价主体多媒体UR不能为空", groups={Add.class, Update.class})
    @ApiModelProperty(name = "evalSubMedia", value = "评价主体多媒体UR")
    private String evalSubMedia;

    /**
     * 评价主体详情
     */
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

    /**
     * evalItemId, evalSkuId and evalShopId are independent nullable Longs; nothing here requires
     * all three together when the subject is a product.
     */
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

    /**
     * The field is named EvalSbjDetailDto, the same as its type, so the accessors spell the type
     * fully qualified, and in the setter the unqualified EvalSbjDetailDto on the left-hand side is
     * the field being assigned.
     */
    public com.brasanor.yundt.cube.center.eval.api.dto.EvalSbjDetailDto getEvalSbjDetailDto() {
        return EvalSbjDetailDto;
    }

    public void setEvalSbjDetailDto(com.brasanor.yundt.cube.center.eval.api.dto.EvalSbjDetailDto evalSbjDetailDto) {
        EvalSbjDetailDto = evalSbjDetailDto;
    }

    public interface Add {

    }

    public interface Update {

    }
}
