/*
 * One package of an outbound shipment: package id, tracking number, carrier, and the order number
 * the package belongs to. These are plain properties with no checks. Anything the sender leaves
 * unset stays null.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq.vo;

import com.brasanor.vo.BaseVo;

/**
 * 出库包裹信息, one entry of OutStorageMessageVo.outPackageList.
 */
public class OutPackageMessageVo extends BaseVo {

    /**
     * 包裹id
     */
    private Long id;

    /**
     * 快递单号
     */
    private String shippingNo;

    /**
     * 快递公司
     */
    private String shippingCompany;

    /**
     * 包裹对应的订单号
     */
    private String packOrderNo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Tracking number given by the carrier named in shippingCompany.
     */
    public String getShippingNo() {
        return shippingNo;
    }

    public void setShippingNo(String shippingNo) {
        this.shippingNo = shippingNo;
    }

    public String getShippingCompany() {
        return shippingCompany;
    }

    public void setShippingCompany(String shippingCompany) {
        this.shippingCompany = shippingCompany;
    }

    /**
     * Order number of this package, since one outbound message may list packages of several
     * orders.
     */
    public String getPackOrderNo() {
        return packOrderNo;
    }

    public void setPackOrderNo(String packOrderNo) {
        this.packOrderNo = packOrderNo;
    }
}
