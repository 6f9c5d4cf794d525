/*
 * Describes one goods line of a delivery: item code, name, type code, spec, ordered and shipped
 * quantities, and batch number. It is the element type of the item list in
 * DeliveryItemRecordRespDto and, like that class, only stores values through setters and returns
 * them through getters.
 */
package com.brasanor.yundt.module.trade.api.dto.response.inventory;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DeliveryItemRespDto", description = "发货商品Dto")
public class DeliveryItemRespDto extends BaseRespDto {

    /**
     * 商品编码
     */
    @ApiModelProperty(name = "code", value = "商品编码")
    private String code;

    /**
     * 商品名称
     */
    @ApiModelProperty(name = "name", value = "商品名称")
    private String name;

    /**
     * 商品类型
     * 1-产品，2-赠品，3-物料
     */
    @ApiModelProperty(name = "type", value = "商品类型(*) 1-产品，2-赠品，3-物料")
    private String type;

    /**
     * 商品规格
     */
    @ApiModelProperty(name = "spec", value = "商品规格(*)")
    private String spec;

    /**
     * 订购数量
     */
    @ApiModelProperty(name = "orderNum", value = "订购数量(*)")
    private Long orderNum;

    /**
     * 发货数量
     */
    @ApiModelProperty(name = "sendOutNum", value = "发货数量(*)")
    private Long sendOutNum;

    /**
     * 批次号
     */
    @ApiModelProperty(name = "batchNo", value = "批次号(*)")
    private String batchNo;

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

    /**
     * The type code is kept as a String, so it is compared as text and not range-checked here.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    /**
     * Ordered and shipped quantities are boxed Longs that may be null. Unboxing a null one, as in
     * getOrderNum() - getSendOutNum(), throws NullPointerException, and nothing here enforces
     * sendOutNum <= orderNum.
     */
    public Long getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Long orderNum) {
        this.orderNum = orderNum;
    }

    public Long getSendOutNum() {
        return sendOutNum;
    }

    public void setSendOutNum(Long sendOutNum) {
        this.sendOutNum = sendOutNum;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }
}
