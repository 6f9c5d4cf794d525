/*
 * Serializable type with no fields, so its instances carry no data.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order.shop;

import java.io.Serializable;

public class GiftAccountInfoDto implements Serializable {
}
