/*
 * Declares one operation that saves an item audit request and returns a Long.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemAuditReqDto;

public interface IItemAuditService {

	Long saveAuditItem(ItemAuditReqDto auditReqDto);

}
