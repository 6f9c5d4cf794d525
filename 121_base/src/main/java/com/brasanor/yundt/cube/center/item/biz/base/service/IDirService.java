/*
 * Declares three lookups of directory ids: child ids, or linked plus child ids, found from shop
 * and item ids, and linked plus child ids found from a DirectoryReqDto.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirectoryReqDto;

import java.util.List;

public interface IDirService {
	public List<Long> getChildDirIdList(List<Long> shopIdList, Long shopId, Long itemId);
	public List<Long> getLinkAndChildDirIdList(List<Long> shopIdList, Long shopId, Long itemId);
	public List<Long> queryLinkAndChildDirIdListByDirId(DirectoryReqDto directoryReqDto);
}
