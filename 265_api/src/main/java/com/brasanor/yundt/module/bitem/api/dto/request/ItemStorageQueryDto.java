/*
 * Re-exposes the item module's storage query DTO under this package without adding any members.
 */
package com.brasanor.yundt.module.bitem.api.dto.request;

public class ItemStorageQueryDto extends com.brasanor.yundt.module.item.api.dto.request.ItemStorageQueryDto {
}
