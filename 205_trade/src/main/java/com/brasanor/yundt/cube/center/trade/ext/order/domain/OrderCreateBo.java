/*
 * Carries an order being created, starting from the order request. It holds the order entity, its
 * line items, its address, the member id, a stock flag and an order preview response, alongside
 * the base request fields. It has no logic, and every field other than ifSubStock starts as null.
 */
package com.brasanor.yundt.cube.center.trade.ext.order.domain;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.order.OrderPreviewRespDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderAddressEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;

import java.util.List;

public class OrderCreateBo extends BaseReqDto{
	
	/** 下单接口入参  */
	private OrderReqDto orderReqDto;

	/** 订单  */
	private OrderEo orderEo;

	/** 订单明细  */
	private List<TradeItemEo> tradeItemEoList;

    /** 订单地址  */
    private OrderAddressEo orderAddressEo;

    /** 请求参数中对应的会员  */
    private Long memberId;

    //判断是否要回写库存
    private Boolean ifSubStock = false;
    //订单预览信息
    private OrderPreviewRespDto countPreview;


    public OrderPreviewRespDto getCountPreview() {
		return countPreview;
	}

	public void setCountPreview(OrderPreviewRespDto countPreview) {
		this.countPreview = countPreview;
	}

	/**
	 * Starts as false, but the setter takes a Boolean, so a null can replace it; unboxing that
	 * null in a condition throws NullPointerException.
	 */
	public Boolean getIfSubStock() {
		return ifSubStock;
	}

	public void setIfSubStock(Boolean ifSubStock) {
		this.ifSubStock = ifSubStock;
	}

	public OrderReqDto getOrderReqDto() {
		return orderReqDto;
	}

	public void setOrderReqDto(OrderReqDto orderReqDto) {
		this.orderReqDto = orderReqDto;
	}

	public OrderAddressEo getOrderAddressEo() {
        return orderAddressEo;
    }

    public void setOrderAddressEo(OrderAddressEo orderAddressEo) {
        this.orderAddressEo = orderAddressEo;
    }

    public OrderEo getOrderEo() {
		return orderEo;
	}

	public void setOrderEo(OrderEo orderEo) {
		this.orderEo = orderEo;
	}

	public List<TradeItemEo> getTradeItemEoList() {
		return tradeItemEoList;
	}

	public void setTradeItemEoList(List<TradeItemEo> tradeItemEoList) {
		this.tradeItemEoList = tradeItemEoList;
	}

	/**
	 * A Long wrapper that is null until set, so unbox it only after a null check.
	 */
	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}
}
