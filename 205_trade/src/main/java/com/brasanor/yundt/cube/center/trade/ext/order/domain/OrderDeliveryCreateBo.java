/*
 * Carries the data for creating a delivery from an order. It holds the create request, the new
 * delivery and its order link, the delivery lines split by warehouse, and the trade lines used for
 * that split. It also holds the owning order and address and several mode flags. The class only
 * holds state, so which fields are inputs and which get filled in is decided by its callers. Every
 * field starts as null except isCreateCycle, which is a primitive false.
 */
package com.brasanor.yundt.cube.center.trade.ext.order.domain;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CreateOrderDeliveryReqDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderAddressEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefDeliveryOrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;

import java.util.List;

public class OrderDeliveryCreateBo extends BaseReqDto {

	/**
	 * As a primitive boolean this is never null. Its accessors are isCreateCycle and
	 * setCreateCycle, which JavaBeans tools map to a property named createCycle rather than
	 * isCreateCycle.
	 */
	private boolean isCreateCycle = false;//是否是周期购生成，默认为false 不是的。
    // 创建发货单接口所传参数
    private CreateOrderDeliveryReqDto createOrderDeliveryReqDto;
    // 发货单
    private OrderDeliveryEo orderDeliveryEo;
    // 对应关系
    private RefDeliveryOrderEo refDeliveryOrderEo;

	/**
	 * A String status code with no checks here; it is null until a caller sets it.
	 */
	private String deliveryStatus;
    // 按照发货仓库拆分订单出来的每个明细
    private List<DeliveryItemEo> deliveryItemEoList;
    // 拆单所用明细
    private List<TradeItemEo> tradeItemEos;
    // 所属交易订单
    private OrderEo orderEo;
    // 所属订单地址.
    private OrderAddressEo orderAddressEo;

    /**
     * A String code that is stored as given, with no validation.
     */
    private String shippingType;

	/**
	 * ifNeedRoute and ifNeedReceive are Strings holding flag codes, while autoReceive is a
	 * Boolean, so compare these two by value with equals, not ==.
	 */
	private String ifNeedRoute;
	private String ifNeedReceive;
	/**
	 * Boolean wrapper with no default, so it can be null, and unboxing it in a condition while
	 * unset throws NullPointerException.
	 */
	private Boolean autoReceive;

	/**
	 * Another String flag code, null until set and compared by value.
	 */
	private String ifOmniChannelOpen;

    public boolean isCreateCycle() {
		return isCreateCycle;
	}

	public void setCreateCycle(boolean createCycle) {
		isCreateCycle = createCycle;
	}

	public List<TradeItemEo> getTradeItemEos() {
        return tradeItemEos;
    }

    public void setTradeItemEos(List<TradeItemEo> tradeItemEos) {
        this.tradeItemEos = tradeItemEos;
    }


    /**
     * Returns the stored entity itself, so changes made through the result show in this object.
     */
    public OrderDeliveryEo getOrderDeliveryEo() {

        return orderDeliveryEo;
    }

    public void setOrderDeliveryEo(OrderDeliveryEo orderDeliveryEo) {
        this.orderDeliveryEo = orderDeliveryEo;
    }

    public List<DeliveryItemEo> getDeliveryItemEoList() {
        return deliveryItemEoList;
    }

    public void setDeliveryItemEoList(List<DeliveryItemEo> deliveryItemEoList) {
        this.deliveryItemEoList = deliveryItemEoList;
    }

    public RefDeliveryOrderEo getRefDeliveryOrderEo() {
        return refDeliveryOrderEo;
    }

    public void setRefDeliveryOrderEo(RefDeliveryOrderEo refDeliveryOrderEo) {
        this.refDeliveryOrderEo = refDeliveryOrderEo;
    }

    public String getShippingType() {
        return shippingType;
    }

    public void setShippingType(String shippingType) {
        this.shippingType = shippingType;
    }

    public OrderAddressEo getOrderAddressEo() {
        return orderAddressEo;
    }

    public void setOrderAddressEo(OrderAddressEo orderAddressEo) {
        this.orderAddressEo = orderAddressEo;
    }

    public CreateOrderDeliveryReqDto getCreateOrderDeliveryReqDto() {
        return createOrderDeliveryReqDto;
    }

    public void setCreateOrderDeliveryReqDto(CreateOrderDeliveryReqDto createOrderDeliveryReqDto) {
        this.createOrderDeliveryReqDto = createOrderDeliveryReqDto;
    }

    public OrderEo getOrderEo() {
        return orderEo;
    }

    public void setOrderEo(OrderEo orderEo) {
        this.orderEo = orderEo;
    }

	public String getDeliveryStatus() {
		return deliveryStatus;
	}

	public void setDeliveryStatus(String deliveryStatus) {
		this.deliveryStatus = deliveryStatus;
	}

	public String getIfNeedRoute() {
		return ifNeedRoute;
	}

	public void setIfNeedRoute(String ifNeedRoute) {
		this.ifNeedRoute = ifNeedRoute;
	}

	public String getIfNeedReceive() {
		return ifNeedReceive;
	}

	public void setIfNeedReceive(String ifNeedReceive) {
		this.ifNeedReceive = ifNeedReceive;
	}

	public Boolean getAutoReceive() {
		return autoReceive;
	}

	public void setAutoReceive(Boolean autoReceive) {
		this.autoReceive = autoReceive;
	}

	public String getIfOmniChannelOpen() {
		return ifOmniChannelOpen;
	}

	public void setIfOmniChannelOpen(String ifOmniChannelOpen) {
		this.ifOmniChannelOpen = ifOmniChannelOpen;
	}
}
