/*
 * Query filter for point transaction records: record ID, member number, shop code and name, a
 * point range, a creation time range, trade type, point category, event code, order number, and
 * paging. It only holds these values. Its single constraint is a minimum on the page number, and
 * the range ends are not checked against each other.
 */
package com.brasanor.yundt.cube.biz.member.api.point.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Min;

@ApiModel(value = "PointsRecordReqDto", description = "积分流水查询ReqDto")
public class PointsRecordReqDto extends BaseVo {

    /**
     * id
     */
    @ApiModelProperty(name = "id", value = "id", dataType = "long")
    private String id;
    /**
     * 会员编号
     */
    @ApiModelProperty(name = "memberNo", value = "会员编号", dataType = "string")
    private String memberNo;
    /**
     * 店铺编码
     */
    @ApiModelProperty(name = "shopCode", value = "店铺编码", dataType = "string")
    private String shopCode;
    /**
     * 店铺名称
     */
    @ApiModelProperty(name = "shopName", value = "店铺名称", dataType = "string")
    private String shopName;
    /**
     * 积分范围下限
     */
    @ApiModelProperty(name = "pointsStart", value = "积分范围下限", dataType = "int")
    private Integer pointsStart;
    /**
     * 积分范围上限
     */
    @ApiModelProperty(name = "pointsEnd", value = "积分范围上限", dataType = "int")
    private Integer pointsEnd;
    /**
     * 起始的创建时间
     */
    @ApiModelProperty(name = "createTimeStart", value = "起始的创建时间", dataType = "string", example = "2019-11-08 00:00:00")
    private String createTimeStart;
    /**
     * 结束的创建时间
     */
    @ApiModelProperty(name = "createTimeEnd", value = "结束的创建时间", dataType = "string", example = "2019-11-08 23:59:59")
    private String createTimeEnd;
	/**
	 * 交易类型
	 */
	@ApiModelProperty(name = "tradeType", value = "交易类型", dataType = "int")
	private Integer tradeType;
	/**
	 * 积分类别
	 */
	@ApiModelProperty(name = "pointType", value = "积分类别", dataType = "string")
	private String pointType;

	@ApiModelProperty(name = "eventCode", value = "事件编码", dataType = "string")
	private String eventCode;

	@ApiModelProperty(name = "orderNo", value = "订单编码", dataType = "string")
	private String orderNo;
    /**
     * Min(1) rejects 0 and negative numbers but treats null as valid, so an omitted page number
     * passes, and the check acts only when a validator runs on the object.
     */
    @Min(1)
    @ApiModelProperty(name = "pageNum", value = "页码", dataType = "int")
    private Integer pageNum;
    /**
     * The page size has no bound here, so this class accepts 0 or a negative value.
     */
    @ApiModelProperty(name = "pageSize", value = "每页条数", dataType = "int")
    private Integer pageSize;

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    /**
     * pointsStart and pointsEnd are separate nullable bounds, so a start of 500 with an end of 100
     * is stored as given.
     */
    public Integer getPointsStart() {
        return pointsStart;
    }

    public void setPointsStart(Integer pointsStart) {
        this.pointsStart = pointsStart;
    }

    public Integer getPointsEnd() {
        return pointsEnd;
    }

    public void setPointsEnd(Integer pointsEnd) {
        this.pointsEnd = pointsEnd;
    }

    /**
     * The creation time bounds are strings in the layout shown by the API examples above, and they
     * are neither parsed nor checked here.
     */
    public String getCreateTimeStart() {
        return createTimeStart;
    }
    
    public void setCreateTimeStart(String createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public String getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeEnd(String createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

	/**
	 * The trade type is an Integer code while the point category is a String, and neither has
	 * allowed values declared here.
	 */
	public Integer getTradeType() {
		return tradeType;
	}

	public void setTradeType(Integer tradeType) {
		this.tradeType = tradeType;
	}

	public String getPointType() {
		return pointType;
	}

	public void setPointType(String pointType) {
		this.pointType = pointType;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	/**
	 * The ID is held as a String although its API doc states dataType long, so a value such as 42
	 * arrives as the text "42".
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public String getEventCode() {
		return eventCode;
	}

	public void setEventCode(String eventCode) {
		this.eventCode = eventCode;
	}
}
