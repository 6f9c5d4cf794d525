/*
 * One row of a member's points ledger, used both as a JSON response and, through
 * ExcelColumnProperty, as a spreadsheet row. Eleven fields carry a column name and an index from 0
 * to 10 in declaration order; id and tradeType carry neither. Both Date fields are formatted by
 * Jackson as yyyy-MM-dd HH:mm:ss in GMT+08:00.
 */
package com.brasanor.yundt.cube.biz.member.api.point.dto.response;

import com.brasanor.cube.biz.commons.annotation.ExcelColumnProperty;
import com.brasanor.vo.BaseVo;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * The ExcelColumnProperty indexes run 0 through 10 with no gaps or repeats. A new tagged field
 * would follow that sequence at 11.
 */
@ApiModel(value = "PointsRecordDetailRespDto", description = "积分流水记录")
public class PointsRecordDetailRespDto extends BaseVo {

    /**
     * Carries no ExcelColumnProperty, so unlike the ledger fields below it gets no column name or
     * index.
     */
    private Long id;

    /**
     * 发生时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+08:00")
    @ExcelColumnProperty(columnName = "发生时间", index = 0)
    @ApiModelProperty(name = "createTime", value = "发生时间")
    private Date createTime;

    /**
     * 会员编号
     */
    @ExcelColumnProperty(columnName = "会员编号", index = 1)
    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;

    /**
     * 积分类别类型
     */
    @ExcelColumnProperty(columnName = "积分类别", index = 2)
    @ApiModelProperty(name = "pointTypeName", value = "积分类别")
    private String pointTypeName;

    /**
     * 事件code
     */
    @ExcelColumnProperty(columnName = "事件code", index = 3)
    @ApiModelProperty(name = "eventCode", value = "事件code")
    private String eventCode;

    /**
     * 事件名称
     */
    @ExcelColumnProperty(columnName = "事件名称", index = 4)
    @ApiModelProperty(name = "eventName", value = "事件名称")
    private String eventName;

    /**
     * 变动类型
     */
    @ExcelColumnProperty(columnName = "变动类型", index = 5)
    @ApiModelProperty(name = "changeType", value = "变动类型")
    private String changeType;

    /**
     * 积分变动
     */
    @ExcelColumnProperty(columnName = "积分变动", index = 6)
    @ApiModelProperty(name = "points", value = "积分变动")
    private Integer points;

    /**
     * 店铺名称
     */
    @ExcelColumnProperty(columnName = "店铺名称", index = 7)
    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    /**
     * 店铺编码
     */
    @ExcelColumnProperty(columnName = "店铺编码", index = 8)
    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;

    /**
     * 积分有效期时间
     */
    @ExcelColumnProperty(columnName = "积分有效期时间", index = 9)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+08:00")
    @ApiModelProperty(name = "expiredDate", value = "积分有效期时间")
    private Date expiredDate;

    /**
     * 订单编码
     */
    @ExcelColumnProperty(columnName = "订单编码", index = 10)
    @ApiModelProperty(name = "orderNo", value = "订单编码")
    private String orderNo;

    /**
     * Like id, tradeType has no ExcelColumnProperty. Its integer codes are not defined in this
     * class, and it may be null.
     */
    @ApiModelProperty(name = "tradeType", value = "交易类型")
    private Integer tradeType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getTradeType() {
        return tradeType;
    }

    public void setTradeType(Integer tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * The timezone is fixed, so the text does not depend on the server's zone. An instant at 00:00
     * UTC is written with hour 08, and a string read back is taken as GMT+08:00 time.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getPointTypeName() {
        return pointTypeName;
    }

    public void setPointTypeName(String pointTypeName) {
        this.pointTypeName = pointTypeName;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    /**
     * An Integer, so it may be null. It sits alongside a separate changeType text, and this class
     * does not check that the two agree.
     */
    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    /**
     * Formatted the same way as createTime, yyyy-MM-dd HH:mm:ss in GMT+08:00. Its column index, 9,
     * is declared on the same field.
     */
    public Date getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(Date expiredDate) {
        this.expiredDate = expiredDate;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
