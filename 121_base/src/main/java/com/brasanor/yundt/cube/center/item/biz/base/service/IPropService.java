package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirPropRelationModifyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirPropRelationReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPropRelationReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PropGroupReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PropNameCreateReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PropNameReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirPropRelationRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPropRelationRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropGroupRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropGroupSearchRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropNameRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropNameSearchRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * Service for property names, property groups and their links to directories and items. The batch
 * add methods take lists of the same request types that the single add methods take.
 */
public interface IPropService{

	/**
	 * 单个属性添加
	 * @param propNameAddReqDto
	 */
	Long addProp(PropNameCreateReqDto propNameAddReqDto);

	/**
	 * 属性递归添加
	 * @param props
	 */
	void batchAddProp(List<PropNameCreateReqDto> props);

	/**
	 * 单个属性组添加
	 * @param propGroupReqDto
	 * @return
	 */
	Long addPropGroup(PropGroupReqDto propGroupReqDto);

	/**
	 * 属性组递归添加
	 * @param propGroups
	 */
	void batchAddPropGroup(List<PropGroupReqDto> propGroups);

	/**
	 * 单个属性修改
	 * @param id 要修改的主键
	 */
	void modifyProp(Long id, PropNameReqDto propName);

	/**
	 * 单个属性组修改
	 * @param id 要修改的主键
	 */
	void modifyPropGroup(Long id, PropGroupReqDto propGroup);

	/**
	 * 单个属性删除
	 * @param id 要删除的主键
	 */
	void removeProp(Long id);

	/**
	 * 属性组删除
	 * @param id 要删除的主键
	 */
	void removePropGroup(Long id);

	/**
	 * 目录属性关系添加
	 */
	void addDirPropRelation(List<DirPropRelationReqDto> dirPropRelationReqDtoList);

	/**
	 * 目录属性关系删除,批量删除
	 * @param dirIdList
	 */
	void removeDirPropRelation(List<Long> dirIdList);

	/**
	 * 目录属性关系修改
	 * @param dirPropRequests 要修改的目录属性关系
	 * @param dirId    目录id
	 */
	void modifyDirPropRelation(Long dirId, List<DirPropRelationReqDto> dirPropRequests);

	/**
	 * 目录属性关系差量修改
	 * @param dirPropRequests 要修改的目录属性关系
	 */
	void modifyDirPropRelation(List<DirPropRelationModifyReqDto> dirPropRequests);

	/**
	 * 属性导入
	 * @param inputFile
	 */
	void addPropNameByExcel(MultipartFile inputFile);

	/**
	 * 商品属性关系添加表（商品 sku 概念添加的时候关联的属性）
	 * @param itemPropRelationRequestList
	 */
	void addItemPropRelation(List<ItemPropRelationReqDto> itemPropRelationRequestList);

	/**
	 * 属性id 查询
	 *
	 * @param id 要查询的主键
	 * @return 返回的属性数据
	 */
	PropNameRespDto queryPropNameById(Long id);

	/**
	 *  按照名字查询
	 * @param propName 名称
	 * @return
	 */
	PropNameSearchRespDto queryPropNameByName(String propName, Integer pageNum, Integer pageSize);

	/**
	 *以属性名字作为条件的查询分页
	 * @param queryParam
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	PageInfo<PropNameRespDto> queryPropNameByPage(PropNameReqDto queryParam, Integer pageNum, Integer pageSize);

	/**
	 * 查询 目录属性关系
	 * @param dirId
	 * @return
	 */
	List<DirPropRelationRespDto> queryDirPropRelationById(Long dirId);

	/**
	 *  属性组id查询
	 * @param id
	 * @return
	 */
	PropGroupRespDto queryPropGroupById(Long id);

	/**
	 * 按照属性组名称查询记录
	 * @param groupName
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	PropGroupSearchRespDto queryPropGroupByName(String groupName, Integer pageNum, Integer pageSize);

	/**
	 * 查询属性组分页
	 *
	 * @param propGroupReqDto
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	PageInfo<PropGroupRespDto> queryPropGroupByPage(PropGroupReqDto propGroupReqDto, Integer pageNum, Integer pageSize);


	// 根据商品id获取绑定属性

	List<ItemPropRelationRespDto> queryItemPropRelation(ItemPropRelationReqDto itemPropRelationReqDto);

	/**
	 * 根据目录id获取商品属性和属性组
	 * @param dirId
	 * @return
	 */
    List<PropNameRespDto> queryPropNameListByDirId(Long dirId,Integer type);

	/**
	 * Looks up property names by item id instead of by directory id. queryByItemId below returns
	 * ItemPropRelationRespDto relation records, while this method returns PropNameRespDto records.
	 */
	List<PropNameRespDto> queryPropNameListByItemId(Long itemId);

	/**
	 * 查询商品的属性信息
	 * @param itemId
	 * @return
	 */
	List<ItemPropRelationRespDto> queryByItemId(Long itemId);
}
