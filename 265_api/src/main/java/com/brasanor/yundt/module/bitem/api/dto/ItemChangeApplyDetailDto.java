/*
 * Re-exposes the item module's change-apply detail DTO under this package without adding any
 * members.
 */
package com.brasanor.yundt.module.bitem.api.dto;

public class ItemChangeApplyDetailDto extends com.brasanor.yundt.module.item.api.dto.ItemChangeApplyDetailDto {
}
