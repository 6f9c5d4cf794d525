package com.brasanor.yundt.cube.center.customer.dao.vo;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * 客户区域名称: one region of a customer (cs_r_customer_region) with its name.
 */
@Setter
@Getter
public class CustomerRegionNameVo implements Serializable {

    /** 客户id */
    private Long customerId;

    /** 区域编码 */
    private String regionCode;

    /** 区域名称 */
    private String regionName;
}
