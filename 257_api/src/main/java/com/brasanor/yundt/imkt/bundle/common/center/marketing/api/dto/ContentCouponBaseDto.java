package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Coupon attached to a marketing task. All fields are Long, int, Integer or String, so the object
 * serializes as a whole.
 */
@ApiModel("营销任务-优惠券")
public class ContentCouponBaseDto implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -7098713816501357334L;

    @ApiModelProperty("id")
    private Long id;

    @ApiModelProperty(name = "客户待领取优惠券记录id", value = "taskCustomerCouponId")
    private Long taskCustomerCouponId;

    /**
     * A primitive int, so an unset count is 0, while the other numeric fields stay null.
     */
    @ApiModelProperty("发放数量")
    private int count;

    @ApiModelProperty("发放数量")
    private Integer couponPushMethod;

    /**
     * Neither constructor sets type, so it stays null until setType is called.
     */
    @ApiModelProperty("优惠券类型")
    private String type;

    /**
     * Getter method for property <tt>id</tt>.
     *
     * @return property value of id
     */
    public Long getId() {
        return id;
    }

    /**
     * Setter method for property <tt>id</tt>.
     *
     * @param id value to be assigned to property id
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Getter method for property <tt>taskCustomerCouponId</tt>.
     *
     * @return property value of taskCustomerCouponId
     */
    public Long getTaskCustomerCouponId() {
        return taskCustomerCouponId;
    }

    /**
     * Setter method for property <tt>taskCustomerCouponId</tt>.
     *
     * @param taskCustomerCouponId value to be assigned to property taskCustomerCouponId
     */
    public void setTaskCustomerCouponId(Long taskCustomerCouponId) {
        this.taskCustomerCouponId = taskCustomerCouponId;
    }

    /**
     * Getter method for property <tt>count</tt>.
     *
     * @return property value of count
     */
    public int getCount() {
        return count;
    }

    /**
     * Setter method for property <tt>count</tt>.
     *
     * @param count value to be assigned to property count
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Getter method for property <tt>couponPushMethod</tt>.
     *
     * @return property value of couponPushMethod
     */
    public Integer getCouponPushMethod() {
        return couponPushMethod;
    }

    /**
     * Setter method for property <tt>couponPushMethod</tt>.
     *
     * @param couponPushMethod value to be assigned to property couponPushMethod
     */
    public void setCouponPushMethod(Integer couponPushMethod) {
        this.couponPushMethod = couponPushMethod;
    }

    /**
     * Default constructor
     */
    public ContentCouponBaseDto() {
    }

    /**
     * Constructor
     * @param id The id.
     * @param count The count.
     */
    public ContentCouponBaseDto(Long id, int count) {
        // This form leaves taskCustomerCouponId, couponPushMethod and type null.
        this.id = id;
        this.count = count;
    }

    /**
     * Constructor
     * @param id The id.
     * @param taskCustomerCouponId The taskCustomerCouponId.
     * @param count The count.
     * @param couponPushMethod The couponPushMethod.
     */
    public ContentCouponBaseDto(Long id, Long taskCustomerCouponId, int count, Integer couponPushMethod) {
        // This form sets every field except type.
        this.id = id;
        this.taskCustomerCouponId = taskCustomerCouponId;
        this.count = count;
        this.couponPushMethod = couponPushMethod;
    }

    /**
     * Getter method for property <tt>type</tt>.
     *
     * @return property value of type
     */
    public String getType() {
        return type;
    }

    /**
     * Setter method for property <tt>type</tt>.
     * @param type value to be assigned to property type
     */
    public void setType(String type) {
        this.type = type;
    }
}
