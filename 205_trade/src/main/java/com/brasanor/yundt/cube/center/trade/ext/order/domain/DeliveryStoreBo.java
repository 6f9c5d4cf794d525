/*
 * Extends the delivery status holder with the data of one store delivery exchange. It holds the
 * incoming request and the sellers, delivery lines, sender, package lines and delivery records
 * involved. It also holds a success flag, a result string and two completion flags. Every field
 * except packageItemEos starts as null, so anything reading the Boolean or String flags must allow
 * for an unset value.
 */
package com.brasanor.yundt.cube.center.trade.ext.order.domain;

import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryStoreReqDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryRecordEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliverySellerEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliverySenderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.PackageItemEo;

import java.util.ArrayList;
import java.util.List;

public class DeliveryStoreBo extends OrderDeliveryStatusBo{
	//入参
	private DeliveryStoreReqDto deliveryStoreReqDto;
	//省中心接口返回或抛出异常的标识
	private Boolean succFlag;

	private List<DeliverySellerEo> sellerEoList;

	private List<DeliveryItemEo> deliveryItemEos;

	private DeliverySenderEo deliverySenderEo;

	/**
	 * Starts as an empty list, so callers can add package lines without a null check; passing null
	 * to the setter takes that guarantee away.
	 */
	private List<PackageItemEo> packageItemEos = new ArrayList<>();


	/**
	 * Free-form result string with no checks here.
	 */
	private String deliveryResult;

	/**
	 * This is a String rather than a Boolean, so its values are whatever codes the caller writes;
	 * compare them with equals, not ==.
	 */
	private String ifFinish; // 是否本次省中心交互最终售达方在这个发货单下都完成。

	private String orderFinish; // 整个订单的发货单是否都结束了

	private List<DeliveryRecordEo> deliveryRecordEos;

	public String getOrderFinish() {
		return orderFinish;
	}

	public void setOrderFinish(String orderFinish) {
		this.orderFinish = orderFinish;
	}

	public String getIfFinish() {
		return ifFinish;
	}

	public void setIfFinish(String ifFinish) {
		this.ifFinish = ifFinish;
	}

	public DeliverySenderEo getDeliverySenderEo() {
		return deliverySenderEo;
	}

	public void setDeliverySenderEo(DeliverySenderEo deliverySenderEo) {
		this.deliverySenderEo = deliverySenderEo;
	}

	public List<PackageItemEo> getPackageItemEos() {
		return packageItemEos;
	}

	public void setPackageItemEos(List<PackageItemEo> packageItemEos) {
		this.packageItemEos = packageItemEos;
	}

	public List<DeliveryItemEo> getDeliveryItemEos() {
		return deliveryItemEos;
	}

	public void setDeliveryItemEos(List<DeliveryItemEo> deliveryItemEos) {
		this.deliveryItemEos = deliveryItemEos;
	}


	public List<DeliverySellerEo> getSellerEoList() {
		return sellerEoList;
	}

	public void setSellerEoList(List<DeliverySellerEo> sellerEoList) {
		this.sellerEoList = sellerEoList;
	}

	public DeliveryStoreReqDto getDeliveryStoreReqDto() {
		return deliveryStoreReqDto;
	}

	public void setDeliveryStoreReqDto(DeliveryStoreReqDto deliveryStoreReqDto) {
		this.deliveryStoreReqDto = deliveryStoreReqDto;
	}

	/**
	 * Wrapper type with no default: null means no outcome has been recorded yet, which is
	 * different from false, and unboxing it while unset throws NullPointerException.
	 */
	public Boolean getSuccFlag() {
		return succFlag;
	}

	public void setSuccFlag(Boolean succFlag) {
		this.succFlag = succFlag;
	}

	public List<DeliveryRecordEo> getDeliveryRecordEos() {
		return deliveryRecordEos;
	}

	public void setDeliveryRecordEos(List<DeliveryRecordEo> deliveryRecordEos) {
		this.deliveryRecordEos = deliveryRecordEos;
	}


	public String getDeliveryResult() {
		return deliveryResult;
	}

	public void setDeliveryResult(String deliveryResult) {
		this.deliveryResult = deliveryResult;
	}
}
