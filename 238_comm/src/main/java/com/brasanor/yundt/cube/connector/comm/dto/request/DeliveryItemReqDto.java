/*
 * Carries one delivery line item as a mutable bean: cargo serial, cargo code, total piece count
 * and the external trade order item number, each read and written through its own getter and
 * setter with no checks or conversion.
 */
package com.brasanor.yundt.cube.connector.comm.dto.request;

public class DeliveryItemReqDto extends BaseReqDto {
	/**
	 * 货品流水号
	 */
	private String cargoSerial;

	/**
	 * 货品共计件数
	 */
	private Integer itemNum;

	/**
	 * 商品编码
	 */
	private String cargoCode;

    /**
     * 外部交易单
     * 订单项编号
     */
    private String trOrderItemNo;

    public String getCargoSerial() {
        return cargoSerial;
    }

    public void setCargoSerial(String cargoSerial) {
        this.cargoSerial = cargoSerial;
    }

    /**
     * itemNum is a boxed Integer, so an unset count reads back as null, not zero; unboxing it
     * without a check throws.
     */
    public Integer getItemNum() {
        return itemNum;
    }

    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public String getTrOrderItemNo() {
        return trOrderItemNo;
    }

    public void setTrOrderItemNo(String trOrderItemNo) {
        this.trOrderItemNo = trOrderItemNo;
    }
}
