/*
 * Declares the property operations used by the item module. It covers property names, property
 * groups, directory-to-property relations and item-to-property relations. Names and groups each
 * have single and batch creation, modification keyed by an id, removal by id, lookup by id, a
 * paged search by name and a paged query filtered by a request DTO. Relations are added and
 * modified only in lists. Property names can also be imported from an uploaded file.
 */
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

public interface IPropService {

    Long addProp(PropNameCreateReqDto prop);

    void batchAddProp(List<PropNameCreateReqDto> propNames);

    Long addPropGroup(PropGroupReqDto propGroup);

    void batchAddPropGroup(List<PropGroupReqDto> addPropGroupDtoList);

    /**
     * The instance id is passed beside the DTO rather than read from it; modifyPropGroup takes it
     * the same way.
     */
    void modifyProp(Long instanceId, PropNameReqDto prop);

    void modifyPropGroup(Long instanceId, PropGroupReqDto propGroupDto);

    void removeProp(Long id);

    void removePropGroup(Long id);

    void addDirPropRelation(List<DirPropRelationReqDto> dirPropRelationReqDtoList);

    void removeDirPropRelation(List<Long> ids);

    /**
     * Overload scoped to one directory: the relation list is paired with the directory id given
     * here.
     */
    void modifyDirPropRelation(Long dirId, List<DirPropRelationReqDto> dirPropRelationReqDtoList);

    /**
     * Overload without a directory id: each modify DTO in the list carries its own data.
     */
    void modifyDirPropRelation(List<DirPropRelationModifyReqDto> reqList);

    /**
     * Imports property names from a multipart upload rather than from DTOs.
     */
    void addPropNameByExcel(MultipartFile file);

    void addItemPropRelation(List<ItemPropRelationReqDto> reqDtoList);

    PropNameRespDto queryPropNameById(Long id);

    /**
     * Paged search whose name parameter is called propGroupName, as in queryPropGroupByName; it
     * returns a search DTO rather than a PageInfo.
     */
    PropNameSearchRespDto queryPropNameByName(String propGroupName, Integer pageNum, Integer pageSize);

    /**
     * Paged query filtered by a PropNameReqDto, returned as a PageHelper PageInfo.
     */
    PageInfo<PropNameRespDto> queryPropNameByPage(PropNameReqDto prop, Integer pageNum, Integer pageSize);

    /**
     * Returns a list of relations for one id rather than a single record.
     */
    List<DirPropRelationRespDto> queryDirPropRelationById(Long id);

    PropGroupRespDto queryPropGroupById(Long id);

    PropGroupSearchRespDto queryPropGroupByName(String propGroupName, Integer pageNum, Integer pageSize);

    PageInfo<PropGroupRespDto> queryPropGroupByPage(PropGroupReqDto propGroup, Integer pageNum, Integer pageSize);

    List<ItemPropRelationRespDto> queryItemPropRelation(ItemPropRelationReqDto reqDto);

}
