/*
 * Serializable marker type with no fields of its own, only a fixed serialVersionUID.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto;

import java.io.Serializable;

/**
 * Description: 商品全量缓存
 *
 */
public class ItemCacheDto implements Serializable {

  private static final long serialVersionUID = -3029711453525130987L;
}
