package com.brasanor.yundt.cube.center.identity.biz.service;

import com.brasanor.yundt.cube.center.identity.api.dto.request.DictionaryReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.DictionaryRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 字典
 */

public interface IDictionaryService {

	/**
	 * 添加字典信息
	 * @param dictionaryDto
	 */
	void addDictionary(DictionaryReqDto dictionaryDto);

	/**
	 * 修改字典信息
	 * @param id
	 * @param dictionaryDto
	 */
	void modifyDictionary(Long id, DictionaryReqDto dictionaryDto);

	/**
	 * 字典移除
	 * @param key
	 * @param id
	 */
	void removeDictionary(String key, Long id);

	/**
	 * 字典查询
	 * @param key
	 * @return
	 */
	List<DictionaryRespDto> queryDictionaryByKey(String key, String subKey);

	/**
	 * 字典分页查询
	 * @param key
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	PageInfo<DictionaryRespDto> queryDictionaryByPage(String key, Integer pageNum, Integer pageSize);

}
