/*
 * Describes one coupon as returned to the mini-program coupon center: name, usage state, validity
 * dates, code, source, amount, rules, applicable stores, minimum order amount and creation time.
 * Fields use the snake_case and lowercase names of the documented response, and the accessors
 * repeat that spelling, as in getIs_used and getBegin_date. Money values are BigDecimal while
 * dates and the usage state are Strings, and no accessor converts or checks them.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(value = "CouponWxRespDto", description = "小程序券中心查询返回对象")
public class CouponWxRespDto implements Serializable {


    /**
     * 优惠券名称
     */
    @ApiModelProperty(name = "name",value = "优惠券名称")
    private String name;

    /**
     * 0表示未使用 1表示已使用 2表示已作废
     */
    @ApiModelProperty(name = "is_used",value = "0表示未使用 1表示已使用 2表示已作废")
    private String is_used;

    /**
     * 生效日期
     */
    @ApiModelProperty(name = "begin_date",value = "生效日期")
    private String begin_date;

    /**
     * 失效日期
     */
    @ApiModelProperty(name = "end_date",value = "失效日期")
    private String end_date;

    /**
     * 券码
     */
    @ApiModelProperty(name = "code",value = "券码")
    private String code;

    /**
     * 活动描述
     */
    @ApiModelProperty(name = "source",value = "活动描叙")
    private String source;

    /**
     * 金额
     */
    @ApiModelProperty(name = "amt",value = "金额")
    private BigDecimal amt;

    /**
     * 规则说明
     */
    @ApiModelProperty(name = "notes",value = "规则说明")
    private String notes;
    /**
     * 适用店铺
     */
    @ApiModelProperty(name = "storeAll",value = "适用店铺")
    private String storeAll;

    /**
     * 最小订单金额
     */
    @ApiModelProperty(name = "minamt",value = "最小订单金额")
    private BigDecimal minamt;
    /**
     * 活动代码
     */
    @ApiModelProperty(name = "cpntptid",value = "活动代码")
    private String cpntptid;

    /**
     * 创建时间
     */
    @ApiModelProperty(name = "createTime",value = "创建时间")
    private String createTime;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Usage state is a String code: "0" unused, "1" used, "2" voided. Comparisons must use string
     * equality, because an Integer 1 never equals "1".
     */
    public String getIs_used() {
        return is_used;
    }

    public void setIs_used(String is_used) {
        this.is_used = is_used;
    }

    /**
     * Start and end dates are free text; nothing here checks that begin_date comes before end_date
     * or follows any format.
     */
    public String getBegin_date() {
        return begin_date;
    }

    public void setBegin_date(String begin_date) {
        this.begin_date = begin_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Coupon value as BigDecimal. Compare it with compareTo rather than equals, because equals
     * treats 5.0 and 5.00 as different.
     */
    public BigDecimal getAmt() {
        return amt;
    }

    public void setAmt(BigDecimal amt) {
        this.amt = amt;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getStoreAll() {
        return storeAll;
    }

    public void setStoreAll(String storeAll) {
        this.storeAll = storeAll;
    }

    /**
     * Minimum order amount needed to use the coupon. Null means nothing was set, and this class
     * does not treat null as zero.
     */
    public BigDecimal getMinamt() {
        return minamt;
    }

    public void setMinamt(BigDecimal minamt) {
        this.minamt = minamt;
    }

    public String getCpntptid() {
        return cpntptid;
    }

    public void setCpntptid(String cpntptid) {
        this.cpntptid = cpntptid;
    }

    /**
     * Unlike the other fields, this one is camelCase, so its property name is createTime.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
