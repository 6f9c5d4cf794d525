package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.cube.commons.dto.TreeDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirTreeReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirectorySortUpdateDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.RootDirectoryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirIndexRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirEo;

import java.util.List;

public interface IDirectoryItemService {

    /**
     * Linked directory ids are passed beside the entity; updateDirectoryItem takes the same pair.
     */
    public Long saveDirectoryItem(DirEo dir, List<Long> links);

    /**
     * Takes one entity plus a list of entries, and returns a single Long.
     */
    public Long saveDirectoryItemList(DirEo directoryItemEo, List<DirEo> directoryItemList);

    public void deleteDirectoryItem(Long dirId);

    List<DirEo> queryDirectoryItem(DirEo directoryItemEo);

    List<DirEo> queryByIds(List<Long> ids);

    public List<DirEo> queryByParentIds(List<Long> parentIds);

    public List<DirectoryItemRespDto> queryShopDirList(Long itemId, Long shopId, Integer busType, String dirType);

    public void updateDirectoryItem(DirEo dir, List<Long> linkDirIdList);

    public List<TreeDto<DirectoryItemRespDto>> queryDirByRootIds(List<Long> rootIds, Integer status);

	public List<TreeDto<DirectoryItemRespDto>> getDirById(Long id, String dirUsage, Integer status, Long shopId);
	
	public List<Long> queryListDirById(Long id, String dirUsage);

	public void initTree();

	public void mergeDir(Long targetId, String sourceIds);

	/**
	 * The parameter list continues onto the next line. dirIds, instanceId and tenantId are all
	 * required by the signature.
	 */
	public List<Long> convertLinkDir(List<Long> dirIds, Long instanceId,
			Long tenantId);

	/**
	 * Overloaded with the form below. This one takes an extra id before the sort dto.
	 */
	public void sortDirectory(Long id,
			DirectorySortUpdateDto directorySortUpdateDto);
	
	public void sortDirectory(DirectorySortUpdateDto directorySortUpdateDto);
	
	/**
	 * 分类索引-查询指定级别的树
	 * @param rootDirReqDto
	 * @return
	 */
	public List<TreeDto<DirIndexRespDto>> queryDirTreeDetail(RootDirectoryReqDto rootDirReqDto);

	/**
	 * 兼容旧版查询父节点逻辑排序
	 * @param id
	 * @param directorySortUpdateDto
	 */
	public void compatSortDirectory(Long id, DirectorySortUpdateDto directorySortUpdateDto);

	/**
	 * queryLinks is a primitive boolean, so every caller must pass true or false explicitly.
	 */
	public DirectoryItemRespDto queryById(Long id, boolean queryLinks);

	public List<TreeDto<DirectoryItemRespDto>> queryDirTree(DirTreeReqDto dirTreeReqDto);
	
	/**
	 * 通过店铺后台类目id查询店铺前台类目的id
	 * @param id
	 * @return
	 */
	public List<Long> selectBackNameById(Long id);
	
	/**
	 * 通过后台类目id和名称模糊查询，店铺前台id
	 * @param id
	 * @param dirUsage
	 * @return
	 */
	public List<Long> queryFontDirIdsByBackId(Long id, String dirUsage, Long shopId);
	
	/**
	 * 商品渲染类目层级
	 * @param ids
	 * @return
	 */
	public List<List<DirectoryItemRespDto>> queryDirLevels(List<Long> ids);

	/**
	 * 通过店铺前台/后台类目id 查询详情
	 * @param ids 类目id合集
	 * @return
	 */
	public List<DirectoryItemRespDto> queryList(List<Long> ids);
}
