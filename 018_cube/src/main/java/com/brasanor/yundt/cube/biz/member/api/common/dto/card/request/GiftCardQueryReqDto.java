/*
 * Filter and paging request for listing gift cards from a search index. Filters cover template
 * code, card code, code ranges, several codes, member name and phone, activating POS, status,
 * activation time window and balance window. pageNum and pageSize are required, and ordering
 * defaults to createTime. fromType records whether the query comes from the list or the template
 * export.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.card.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * Description: 礼品卡列表查询请求Dto（for ES）
 *
 */
@ApiModel(value = "GiftCardQueryReqDto", description = "礼品卡列表查询请求Dto（for ES）")
public class GiftCardQueryReqDto extends RequestDto {
    /** 礼品卡模板卡号 **/
    @ApiModelProperty(name = "cardTemplateCode", value = "礼品卡模板编码")
    private String cardTemplateCode;
    /** 礼品卡号 **/
    @ApiModelProperty(name = "code", value = "礼品卡编码")
    private String code;
    /** 礼品卡列表查询条件 **/
    @ApiModelProperty(name = "cardCodeList", value = "礼品卡号段查询")
    private String cardCodeList;

    /**
     * All codes sit in one String, comma separated; for example "A001,A002" carries two codes.
     * Splitting is left to whoever reads this field.
     */
    @ApiModelProperty(name = "multipleCodeCard", value = "多个礼品卡编码，用英文逗号隔开")
    private String multipleCodeCard;
    /** 会员姓名 **/
    @ApiModelProperty(name = "memName", value = "会员姓名")
    private String memName;
    /** 会员手机号 **/
    @ApiModelProperty(name = "memPhone", value = "会员手机号")
    private String memPhone;
    /** 激活Pos机Id **/
    @ApiModelProperty(name = "posId", value = "激活Pos机Id")
    private Integer posId;
    /** 礼品卡状态（status）:10-已创建， 30-已激活，50作废，60-已取消 **/
    @ApiModelProperty(name = "status", value = "礼品卡状态：10-已创建， 30-已激活，50作废，60-已取消")
    private Integer status;
    /** 激活时间开始 **/
    @ApiModelProperty(name = "activeTimeBegin", value = "激活时间开始")
    private String activeTimeBegin;
    /** 激活时间结束 **/
    @ApiModelProperty(name = "activeTimeEnd", value = "激活时间结束")
    private String activeTimeEnd;
    /** 余额范围：balanceBegin：余额大于；balanceEnd：余额小于 **/
    @ApiModelProperty(name = "balanceBegin", value = "余额大于")
    private String balanceBegin;
    /**
     * Both balance bounds are Strings, not numbers, so parsing and any check that begin is below
     * end happen elsewhere; the labels read as strictly greater and strictly less.
     */
    @ApiModelProperty(name = "balanceEnd", value = "余额小于")
    private String balanceEnd;
    @ApiModelProperty(name = "pageNum", value = "页码")
    @NotNull
    private Integer pageNum;
    /**
     * Required like pageNum, with no upper limit enforced here.
     */
    @ApiModelProperty(name = "pageSize", value = "每页条数")
    @NotNull
    private Integer pageSize;
    /**
     * Set to createTime at construction, so a request that never sets it still sorts by that
     * field; setOrderBy(null) removes the default. No sort direction is carried here.
     */
    @ApiModelProperty(name = "orderBy", value = "排序，默认按照createTime升序")
    private String orderBy = "createTime";
    /** 查询导出来源，1-列表，2-模板**/
    @ApiModelProperty(name = "fromType", value = "查询导出来源，1-列表，2-模板")
    private Integer fromType;
    

    public String getCardTemplateCode() {
        return cardTemplateCode;
    }

    public void setCardTemplateCode(String cardTemplateCode) {
        this.cardTemplateCode = cardTemplateCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMemName() {
        return memName;
    }

    public void setMemName(String memName) {
        this.memName = memName;
    }

    public String getMemPhone() {
        return memPhone;
    }

    public void setMemPhone(String memPhone) {
        this.memPhone = memPhone;
    }

    public Integer getPosId() {
        return posId;
    }

    public void setPosId(Integer posId) {
        this.posId = posId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Both time bounds are raw Strings; no date format is checked here.
     */
    public String getActiveTimeBegin() {
        return activeTimeBegin;
    }

    public void setActiveTimeBegin(String activeTimeBegin) {
        this.activeTimeBegin = activeTimeBegin;
    }

    public String getActiveTimeEnd() {
        return activeTimeEnd;
    }

    public void setActiveTimeEnd(String activeTimeEnd) {
        this.activeTimeEnd = activeTimeEnd;
    }

    /**
     * Balance bounds are returned as given; an empty or non-numeric String is not rejected here.
     */
    public String getBalanceBegin() {
        return balanceBegin;
    }

    public void setBalanceBegin(String balanceBegin) {
        this.balanceBegin = balanceBegin;
    }

    public String getBalanceEnd() {
        return balanceEnd;
    }

    public void setBalanceEnd(String balanceEnd) {
        this.balanceEnd = balanceEnd;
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

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

	/**
	 * Held as one String, not a list; its format is not defined by this class.
	 */
	public String getCardCodeList() {
		return cardCodeList;
	}

	public void setCardCodeList(String cardCodeList) {
		this.cardCodeList = cardCodeList;
	}


    public String getMultipleCodeCard() {
        return multipleCodeCard;
    }

    public void setMultipleCodeCard(String multipleCodeCard) {
        this.multipleCodeCard = multipleCodeCard;
    }

	/**
	 * Integer with no default; 1 and 2 are the only values named in the field doc, and nothing
	 * here rejects others.
	 */
	public Integer getFromType() {
		return fromType;
	}

	public void setFromType(Integer fromType) {
		this.fromType = fromType;
	}
    
}
