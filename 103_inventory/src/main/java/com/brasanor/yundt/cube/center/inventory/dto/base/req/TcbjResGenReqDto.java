/*
 * Request object that carries one warehouse operation: the warehouse code, an integer business
 * type, the preceding and notice document numbers, a list of item lines, and receiver and shipping
 * details. It holds data only and checks nothing; every field, the item list included, can be
 * null. The quantity `num` is kept as text, so any reader must parse it. `isNewCheck` starts as
 * false and stays false unless a caller or deserializer sets it.
 */
package com.brasanor.yundt.cube.center.inventory.dto.base.req;

import com.alibaba.fastjson.annotation.JSONField;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class TcbjResGenReqDto {

    /**
     * 仓库编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    /**
     * 业务类型
     */
    @ApiModelProperty(name = "type", value = "业务类型")
    private Integer type;

    /**
     * 前置业务单据
     */
    @ApiModelProperty(name = "preNo", value = "前置业务单据")
    private String preNo;

    /**
     * 通知单据
     */
    @ApiModelProperty(name = "notiNo", value = "通知单据")
    private String notiNo;

    /**
     * 结果明细信息
     */
    @JSONField(name = "resGenItemReqDtos")
    private List<TcbjResGenItemReqDto> resGenItemReqDtos;

    /**
     * 是否是新的复核操作
     */
    @ApiModelProperty(name = "isNewCheck", value = "是否是新的复核操作")
    private Boolean isNewCheck = false;

    /**
     * 商品数量
     */
    @ApiModelProperty(name = "num", value = "商品数量")
    private String num;

    /**
     * 收货人
     */
    @ApiModelProperty(name = "reciveName", value = "收货人")
    private String reciveName;

    /**
     * 手机
     */
    @ApiModelProperty(name = "recivePhone", value = "手机")
    private String recivePhone;

    /**
     * 地址
     */
    @ApiModelProperty(name = "address", value = "地址")
    private String address;

    /**
     * 物流公司编码
     */
    @ApiModelProperty(name = "shippingCompanyCode", value = "物流公司编码")
    private String shippingCompanyCode;

    /**
     * 物流公司
     */
    @ApiModelProperty(name = "shippingCompany", value = "物流公司")
    private String shippingCompany;

    /**
     * 物流单号
     */
    @ApiModelProperty(name = "shippingCode", value = "物流单号")
    private String shippingCode;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;


    /**
     * Returns the stored value as it is, which may be null.
     */
    public String getPreNo() {
        return preNo;
    }

    /**
     * Assigns the value without checking it, so null or an empty string is accepted.
     */
    public void setPreNo(String preNo) {
        this.preNo = preNo;
    }
}
