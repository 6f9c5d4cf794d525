/*
 * Maps a delivery order to table tr_delivery_order, holding its order number, delivery type,
 * carrier code and name, and waybill number. Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString for these fields.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

 /**
  * Extends CubeBaseEo directly rather than a Std parent.
  */
 @Table(name = "tr_delivery_order")
 @Data
public class DeliveryOrderEo extends CubeBaseEo {

     @Column(name = "order_no")
     private String orderNo;

     /**
      * 配送方式，物流配送（延迟：指定配送时间，即时：立即配送），自提
      */
     @Column(name = "delivery_type")
     private Integer deliveryType;

     /**
      * 物流公司编码
      */
     @Column(name = "shipping_company_code")
     private String shippingCompanyCode;

     /**
      * 物流公司名称
      */
     @Column(name = "shipping_company_name")
     private String shippingCompanyName;

     /**
      * 物流单号
      */
     @Column(name = "shipping_code")
     private String shippingCode;

}
