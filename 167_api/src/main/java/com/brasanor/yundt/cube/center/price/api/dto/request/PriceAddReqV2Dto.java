/*
 * Carries the input for adding a price policy, with Lombok generating a getter and setter for each
 * field. The @NotNull marks on modelId, effectiveTime, relationItemType, relationCustomerType and
 * typeId take effect only when the object is run through Bean Validation. Per the property
 * descriptions, the two relation type codes decide which of the condition and reject-list fields
 * carry meaning.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.price.dto.item.ItemPriceReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 价格添加请求实体
 * </p>
 */
@Setter
@Getter
@ApiModel(value = "PriceAddReqV2Dto", description = "价格政策添加请求对象")
public class PriceAddReqV2Dto extends BaseVo {
    /**
     * One number serves both discount and markup pricing, so what it means depends on the pricing
     * method of the model behind modelId.
     */
    @ApiModelProperty(name = "discountRate", value = "折扣率或溢价百分比")
    private BigDecimal discountRate;

    @ApiModelProperty(name = "supplierId", value = "供应商id（采购价政策）")
    private Long supplierId;

    @NotNull
    @ApiModelProperty(name = "modelId", value = "价格模型id")
    private Long modelId;

    @ApiModelProperty(name = "itemConditionReqDto", value = "商品条件##relationItemType为0时可填，其余无效")
    private PriceItemConditionAddReqDto itemConditionReqDto;

    @NotNull
    @ApiModelProperty(name = "effectiveTime", value = "生效时间")
    private Date effectiveTime;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Described as used only when effectiveStatus is false. Because effectiveStatus is a primitive
     * that reads false unless set, a request that omits both carries neither a long-term flag nor
     * an end time.
     */
    @ApiModelProperty(name = "invalidTime", value = "失效时间## effectiveStatus为false有效")
    private Date invalidTime;

    @ApiModelProperty(name = "giftboxIncrPrice", value = "礼盒加价")
    private BigDecimal giftboxIncrPrice;

    /**
     * Described as needed only for direct pricing; it is not checked against the model here.
     */
    @ApiModelProperty(name = "priceItemList", value = "价格商品，直接定价才需要填")
    private List<ItemPriceReqDto> priceItemList;

    @ApiModelProperty(name = "attachementList", value = "附件##请设置附件的路径，如[path1,path2]")
    private List<String> attachementList;

    @ApiModelProperty(name = "discountType", value = "扣率类型：1.固定扣率，2.临时扣率")
    private Integer discountType;

    @ApiModelProperty(name = "currency", value = "币种")
    private String currency;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @NotNull
    @ApiModelProperty(name = "relationItemType", value = "关联商品类型##0-指定商品，1-指定品类，2-不限，当为0或者1时，需要填写限制条件itemConditionReqDto")
    private Integer relationItemType;

    @ApiModelProperty(name = "saleCompanyIdList", value = "销售公司id")
    private List<Long> saleCompanyIdList;

    @ApiModelProperty(name = "rejectCustomerIdList", value = "剔除的客户列表##relationCustomerType为1时可填，其余无效")
    private List<Long> rejectCustomerIdList;

    @ApiModelProperty(name = "customerConditionReqDto", value = "客户条件##relationCustomerType为0或1时可填，其余无效")
    private CustomerConditionAddReqDto customerConditionReqDto;

    @NotNull
    @ApiModelProperty(name = "relationCustomerType", value = "关联客户类型##0-指定客户，1-按客户类型，2-不限），当为0或者1时，需要填写限制条件customerConditionReqDto")
    private Integer relationCustomerType;

    @ApiModelProperty(name = "rejectItemSkuIdList", value = "剔除的商品列表##relationItemType为1时可填，其余无效")
    private List<Long> rejectItemSkuIdList;

    /**
     * Works with decimalPlaces: under the documented modes, 1.235 kept to two places becomes 1.24
     * with round, 1.23 with floor and 1.24 with ceil.
     */
    @ApiModelProperty(name = "decimalPlacesProcessType", value = "小数位处理类型(round-四舍五入 floor-去尾法 ceil-进一法)")
    private String decimalPlacesProcessType;

    @ApiModelProperty(name = "originalPriceId", value = "关联原政策id，复制使用")
    private Long originalPriceId;

    /**
     * A primitive boolean, so it can never be null and reads false until set, unlike the boxed
     * flag in PriceLimitAddReqDto.
     */
    @ApiModelProperty(name = "effectiveStatus", value = "时间生效状态##true-长期有效，false-非长期有效，默认为false")
    private boolean effectiveStatus;

    @ApiModelProperty(name = "decimalPlaces", value = "小数位数")
    private Integer decimalPlaces;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @NotNull
    @ApiModelProperty(name = "typeId", value = "价格类型id")
    private Long typeId;

    @ApiModelProperty(name = "supplierType", value = "供应商类型(0-内部（供应商取值是销售公司） 1-外部)")
    private Integer supplierType;

    /**
     * A free string, so a misspelled status such as DRAFTS is not caught here; the description
     * lists WAIT_AUDIT for submitting and DRAFT for saving.
     */
    @ApiModelProperty(name = "status", value = "状态（WAIT_AUDIT-待审核(提交)、DRAFT-草稿(保存)）、AUDIT_PASS-审核通过(待生效 、生效中、已失效)")
    private String status;
}
