/*
 * Records one shipment sourcing attempt for an order: the order number, the sourcing certificate
 * and sourcing order number that identify the attempt, and its status. Each field is a plain value
 * behind a setter and getter. Nothing links the fields or checks them, so unset fields read as
 * null.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>订单发货寻源操作记录Eo对象</p>
 *
 */
@ApiModel(value = "SourceRecordRespDto", description = "订单发货寻源操作记录Eo对象")
public class SourceRecordRespDto extends BaseRespDto {

    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    /**
     * 订单号
     */
    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;
    /**
     * 寻源凭证
     */
    @ApiModelProperty(name = "sgCertificate", value = "寻源凭证")
    private String sgCertificate;
    /**
     * 寻源单号
     */
    @ApiModelProperty(name = "sgOrderNo", value = "寻源单号")
    private String sgOrderNo;
    /**
     * 寻源状态，WAIT_SOURCE:待寻源、SOURCING:寻源中、SOURCE_FAIL:寻源失败、SOURCE_SUCCESS:寻源成功、CANCEL:已取消、ABOLISH:已作废
     */
    @ApiModelProperty(name = "sgStatus", value = "寻源状态，WAIT_SOURCE:待寻源、SOURCING:寻源中、SOURCE_FAIL:寻源失败、SOURCE_SUCCESS:寻源成功、CANCEL:已取消、ABOLISH:已作废")
    private String sgStatus;

    /**
     * 设置主键
     *
     * @param id 主键
     */
    public void setId(Long id){
        this.id = id;
    }

    /**
     * 获取主键
     *
     * @return 主键
     */
    public Long getId(){
        return this.id;
    }
    /**
     * 设置订单号
     *
     * @param orderNo 订单号
     */
    public void setOrderNo(String orderNo){
        // The order number is a free string; nothing here ties it to sgOrderNo.
        this.orderNo = orderNo;
    }

    /**
     * 获取订单号
     *
     * @return 订单号
     */
    public String getOrderNo(){
        return this.orderNo;
    }
    /**
     * 设置寻源凭证
     *
     * @param sgCertificate 寻源凭证
     */
    public void setSgCertificate(String sgCertificate){
        // The certificate is kept as an opaque string and is not parsed here.
        this.sgCertificate = sgCertificate;
    }

    /**
     * 获取寻源凭证
     *
     * @return 寻源凭证
     */
    public String getSgCertificate(){
        return this.sgCertificate;
    }
    /**
     * 设置寻源单号
     *
     * @param sgOrderNo 寻源单号
     */
    public void setSgOrderNo(String sgOrderNo){
        this.sgOrderNo = sgOrderNo;
    }

    /**
     * 获取寻源单号
     *
     * @return 寻源单号
     */
    public String getSgOrderNo(){
        return this.sgOrderNo;
    }
    /**
     * 设置寻源状态，WAIT_SOURCE:待寻源、SOURCING:寻源中、SOURCE_FAIL:寻源失败、SOURCE_SUCCESS:寻源成功、CANCEL:已取消、ABOLISH:已作废
     *
     * @param sgStatus 寻源状态，WAIT_SOURCE:待寻源、SOURCING:寻源中、SOURCE_FAIL:寻源失败、SOURCE_SUCCESS:寻源成功、CANCEL:已取消、ABOLISH:已作废
     */
    public void setSgStatus(String sgStatus){
        // Any string is stored. The six status codes named in the Javadoc are not enforced, so an
        // unknown code or null is kept unchanged.
        this.sgStatus = sgStatus;
    }

    /**
     * 获取寻源状态
     *
     * @return 寻源状态
     */
    public String getSgStatus(){
        // Returns exactly what setSgStatus stored, so callers comparing it with codes such as
        // SOURCE_SUCCESS must match case and spelling themselves.
        return this.sgStatus;
    }

}
