/*
 * Carries one group-purchase price record for API responses and EasyExcel output, with display
 * strings alongside the raw values. Lombok @Data generates most accessors, but the generated
 * setters for status, effectTime and invalidTime are suppressed. Each hand-written setter stores
 * the raw value and, in the same call, fills statusStr, effectTimeStr or invalidTimeStr. Those
 * strings therefore match the values only when the values are set through these setters.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.alibaba.excel.annotation.ExcelProperty;
import com.brasanor.util.DateUtil;
import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.price.api.enums.PriceStatusEnum;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "GroupPurchasePriceRespDto", description = "团购价信息")
public class GroupPurchasePriceRespDto extends BaseVo {

    private Long id;


    @ApiModelProperty(name = "approvalNo", value = "oa审批单号")
    @ExcelProperty(value = "审批单号" ,index = 0)
    private String approvalNo;

    @ApiModelProperty(name = "productCode", value = "商品编码")
    private String productCode;

    @ApiModelProperty(name = "productName", value = "商品名称")
    private String productName;

    @ApiModelProperty(name = "productSpecs", value = "商品规格")
    private String productSpecs;

    @ApiModelProperty(name = "miniPurchaseNum", value = "购买商品数量(始)")
    private Integer miniPurchaseNum;

    @ApiModelProperty(name = "maxPurchaseNum", value = "购买商品数量(止)")
    private Integer maxPurchaseNum;

    @ApiModelProperty(name = "groupPurchasePrice", value = "团购价")
    private BigDecimal groupPurchasePrice;

    @ApiModelProperty(name = "status", value = "状态")
    @Setter(value = AccessLevel.NONE)
    private Integer status;

    @ApiModelProperty(name = "effectTime", value = "生效时间")
    @ExcelProperty(value = "生效时间" ,index = 10)
    @Setter(value = AccessLevel.NONE)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date effectTime;

    @ApiModelProperty(name = "invalidTime", value = "失效时间")
    @ExcelProperty(value = "失效时间", index = 11)
    @Setter(value = AccessLevel.NONE)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date invalidTime;

    private String statusStr;

    private String effectTimeStr;

    private String invalidTimeStr;


    /**
     * Looks up the display name through PriceStatusEnum on every call, so statusStr is recomputed
     * whenever status changes.
     */
    public void setStatus(Integer status) {
        this.status = status;
        this.statusStr = PriceStatusEnum.getNameByType(status);
    }

    /**
     * A null time leaves invalidTimeStr at its previous value instead of clearing it. A non-null
     * time becomes a 19-character string in the pattern yyyy-MM-dd HH:mm:ss.
     */
    public void setInvalidTime(Date invalidTime) {
        this.invalidTime = invalidTime;
        if (Objects.nonNull(invalidTime)) {
            this.invalidTimeStr = DateUtil.format(invalidTime, "yyyy-MM-dd HH:mm:ss");
        }
    }

    public void setEffectTime(Date effectTime) {
        this.effectTime = effectTime;
        if (Objects.nonNull(effectTime)) {
            this.effectTimeStr = DateUtil.format(effectTime, "yyyy-MM-dd HH:mm:ss");
        }
    }
}
