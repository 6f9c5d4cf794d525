/*
 * Query parameters for listing member return-visit entries. It can filter by topic, visit status,
 * phone, member name, shopper and shop, and it carries the page number and page size. Every field
 * is a nullable wrapper or string with no validation annotations, so any filter may be absent.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class ReturnVisitStandardMarketReqDto implements Serializable {

    private static final long serialVersionUID = 5164666664803916437L;

    @ApiModelProperty(name = "mainTopicId", value = "维系维度id")
    private Long     mainTopicId;            // 主题id
    /**
     * The description gives 0 for not visited and 1 for visited, and null means no status filter.
     * Because the field is an Integer rather than an int, leaving it unset is distinct from 0.
     */
    @ApiModelProperty(name = "status", value = "回访状态(0未回访,1已回访,空 查全部)")
    private Integer  status;                 // 状态
    @ApiModelProperty(name = "phone", value = "手机号")
    private String   phone;                  // 手机号
    /**
     * The name is stored exactly as sent, and no wildcard or trimming is added in this class.
     */
    @ApiModelProperty(name = "memberName", value = "会员姓名(支持模糊查询)")
    private String   memberName;             // 会员姓名(支持模糊查询)
    /**
     * shopperCode chooses whose records to list and is left null to list everyone.
     * accountShopperCode identifies the logged-in account. The two are separate fields and can
     * hold different codes.
     */
    @ApiModelProperty(name = "shopperCode", value = "要查询的导购编码(查全部则不传)")
    private String   shopperCode;            // 要查询的导购编码(查全部则不传)
    @ApiModelProperty(name = "accountShopperCode", value = "当前登录账户的导购编码")
    private String   accountShopperCode;     // 当前登录账户的导购编码
    @ApiModelProperty(name = "shopCode", value = "门店编码")
    private String   shopCode;               // 门店编码
    /**
     * Neither paging field has a default or a bounds check here, so null or zero values pass
     * through as given.
     */
    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer  pageNum;                // 页码
    @ApiModelProperty(name = "pageSize", value = "分页大小")
    private Integer  pageSize;               // 分页大小

    public Long getMainTopicId() {
        return mainTopicId;
    }

    public void setMainTopicId(Long mainTopicId) {
        this.mainTopicId = mainTopicId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getShopperCode() {
        return shopperCode;
    }

    public void setShopperCode(String shopperCode) {
        this.shopperCode = shopperCode;
    }

    public String getAccountShopperCode() {
        return accountShopperCode;
    }

    public void setAccountShopperCode(String accountShopperCode) {
        this.accountShopperCode = accountShopperCode;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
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

}
