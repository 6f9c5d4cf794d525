// Stand-in for the platform class com.brasanor.vicutu.commons.mq.dto.member.OrderSkuAmount.
package com.brasanor.vicutu.commons.mq.dto.member;

import java.io.Serializable;

/** An order's amount for one SKU; no field of it is read in this program. */
public class OrderSkuAmount implements Serializable {
}
