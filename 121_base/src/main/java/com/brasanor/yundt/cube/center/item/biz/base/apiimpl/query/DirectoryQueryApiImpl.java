/*
 * Serves read-only directory queries as the Spring bean directoryItemQueryApi, mostly by
 * forwarding to IDirectoryItemService. IDirectoryService, IDirPropRelationService and IDirService
 * handle index lookups, property groups and linked-directory ids. Methods that take a JSON filter
 * string parse it with fastjson into a request DTO, copy it onto a DirEo or DirIndexEo example and
 * pass that down. Depending on the method, blank filters are treated as no filter or rejected with
 * ItemBusinessRuntimeException. Several methods build TreeDto directory trees from root ids, and
 * comma-separated id strings are parsed into List<Long> before the service call.
 */
package com.brasanor.yundt.cube.center.item.biz.base.apiimpl.query;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.dto.TreeDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirTreeReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirectoryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.RootDirectoryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirIndexRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropGroupRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.api.base.query.IDirectoryQueryApi;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirPropRelationService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirectoryItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirectoryService;
import com.brasanor.yundt.cube.center.item.biz.base.util.QueryParamUtils;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirRelationDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirIndexEo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * description: 目录信息查询服务接口实现
 */

@Service("directoryItemQueryApi")
public class DirectoryQueryApiImpl implements IDirectoryQueryApi {

    @Resource
    private IDirectoryItemService directoryItemService;
    @Resource
    private IDirectoryService directoryService;
    @Resource
    private DirDas dirDas;
    @Resource
    private DirRelationDas dirRelationDas;
    @Resource
    private IDirPropRelationService dirPropRelationService;
    @Resource
    private IDirService dirService;

    public RestResponse<List<DirectoryItemRespDto>> queryDirectoryItem(String filters) {
        DirectoryReqDto directoryReqDto = new DirectoryReqDto();
        // Blank filters leave an empty request DTO rather than failing, unlike queryDirectoryTree,
        // which rejects them.
        if(StringUtils.isNotBlank(filters)){
            directoryReqDto = JSON.parseObject(filters, DirectoryReqDto.class);
        }
        DirEo dirEo = DirEo.newInstance(directoryReqDto.getExtFields());
        DtoHelper.dto2Eo(directoryReqDto,dirEo);
        // Runs after dto2Eo because it reads the copied name back from the entity.
        QueryParamUtils.columnLike(dirEo, "name", dirEo.getName());
        List<DirEo> directoryItemEos = directoryItemService.queryDirectoryItem(dirEo);
        List<DirectoryItemRespDto> directoryItemRepsDtoList = new ArrayList<>();
        // The response list is created here and handed to the converter as its target, so the
        // response data itself is never a null reference.
        DtoHelper.eoList2DtoList(directoryItemEos,directoryItemRepsDtoList,DirectoryItemRespDto.class);
        return new RestResponse<>(directoryItemRepsDtoList);
    }

    @Override
    public RestResponse<DirectoryItemRespDto> queryDirById(Long id) {
        // Differs from queryBaseInfo only in passing true rather than false as the second argument
        // to queryById.
        return new RestResponse<>(directoryItemService.queryById(id,true));
    }

    @Override
    public RestResponse<TreeDto<DirectoryItemRespDto>> queryDirectoryTree(Long id, String filters) {
        // Filters are required here even though only their status is used; blank filters fall
        // through to EMPTY_PARAM_ERROR at the end.
        if(StringUtils.isNotBlank(filters)) {
            DirectoryReqDto directoryReqDto = JSON.parseObject(filters, DirectoryReqDto.class);
            // The single id is wrapped in a list to reuse the multi-root lookup, and only the
            // first tree is returned; an empty result raises NON_EXIST_DIR.
            List<Long> idsList = new ArrayList<>();
            idsList.add(id);
            List<TreeDto<DirectoryItemRespDto>> treeDtos = directoryItemService.queryDirByRootIds(idsList, directoryReqDto.getStatus());
            if(CollectionUtils.isEmpty(treeDtos)){
                throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_DIR.getCode(), ItemExceptionCode.NON_EXIST_DIR.getMsg());
            }
            return new RestResponse<>(treeDtos.get(0));
        }
        throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(), ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg());
    }

    /**
     * 目录+模板详细
     * @param filter
     * @return
     */
    @Override
    public RestResponse<List<TreeDto<DirIndexRespDto>>> queryDirTreeDetail(String filter) {
        // Checks run in order: a blank filter gives EMPTY_PARAM_ERROR, then JSON that parses to
        // null or lacks instanceId or tenantId gives NON_EXIST_PARAM.
        if (StringUtils.isBlank(filter)) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
        //尝试获取查询Dto
        RootDirectoryReqDto reqDto =JSON.parseObject(filter, RootDirectoryReqDto.class);
        if (reqDto == null || reqDto.getInstanceId() == null || reqDto.getTenantId() == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM);
        }
        return new RestResponse<>(directoryItemService.queryDirTreeDetail(reqDto));
    }

    @Override
    public RestResponse<List<TreeDto<DirectoryItemRespDto>>> queryDirectoryTreeByFilter(String filter) {
        if(StringUtils.isNotBlank(filter)) {
            RootDirectoryReqDto reqDto = JSON.parseObject(filter, RootDirectoryReqDto.class);
            // The index example is seeded with extension fields and filled from the request;
            // columnLike runs after the copy so it reads the copied name.
            DirIndexEo example = DirIndexEo.newInstance(reqDto.getExtFields());
            DtoHelper.dto2Eo(reqDto, example);
            QueryParamUtils.columnLike(example, "name", example.getName());
            List<DirIndexEo> directoryEos = directoryService.queryDirectory(example);
            List<Long> idsList = new ArrayList<>();
            // One root id is added per matching index row, with no deduplication, so two rows
            // under root 7 put 7 in the list twice.
            for (DirIndexEo directoryEo : directoryEos) {
                idsList.add(directoryEo.getRootId());
            }
            // Status is passed as null here, whereas queryDirectoryTree passes the status from its
            // filter.
            List<TreeDto<DirectoryItemRespDto>> treeDtos = directoryItemService.queryDirByRootIds(idsList, null);
            return new RestResponse<>(treeDtos);
        }
        throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(), ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg());
    }

    /**
     * 根目录Id获取目录详情
     *
     * @param dirIds
     * @return
     */
    @Override
    public RestResponse<List<DirectoryItemRespDto>> queryDirByIds(String dirIds) {
        List<Long> dirIdList =  new ArrayList<Long>();
        // Parsed like the other id strings: "2,5" gives [2, 5], while spaces after commas or empty
        // middle pieces make Long.parseLong throw NumberFormatException and no query runs.
        String[] ids=dirIds.trim().split(",");
        for(String id:ids){
            Long dirId=Long.parseLong(id);
            dirIdList.add(dirId);
        }
        return new RestResponse<>(directoryService.queryByIds(dirIdList,null));
    }

    /**
     * 根据目录id查询属性分组信息
     *
     * @param dirId
     * @return
     */
    @Override
    public RestResponse<List<PropGroupRespDto>> queryPropGroupListByDirId(Long dirId, Integer usage) {
       // dirId and usage go to the relation service unchanged; a null usage is passed through, not
       // defaulted.
       return new RestResponse<>(dirPropRelationService.queryPropGroupByDirId(dirId,usage));
    }

    @Override
    public RestResponse<DirectoryItemRespDto> queryBaseInfo(Long id) {
        return new RestResponse<>(directoryItemService.queryById(id,false));
    }

    @Override
    public RestResponse<List<TreeDto<DirectoryItemRespDto>>> queryDirTree(DirTreeReqDto dirTreeReqDto){

        return new RestResponse<>(directoryItemService.queryDirTree(dirTreeReqDto));
    }

    @Override
    public RestResponse<List<DirectoryItemRespDto>> queryShopDirList(Long itemId, Long shopId, Integer busType, String dirType) {
        return new RestResponse<>(directoryItemService.queryShopDirList(itemId,shopId,busType,dirType));
    }

    @Override
    public RestResponse<List<TreeDto<DirectoryItemRespDto>>> queryDirectoryTreeById(Long id, String dirUsage,Long shopId) {
        // Only id, dirUsage and shopId come from the caller; the third service argument is fixed
        // at null.
        List<TreeDto<DirectoryItemRespDto>> treeDtos=directoryItemService.getDirById(id,dirUsage,null,shopId);
        return new RestResponse(treeDtos);
    }

    /**
     * 根据dirId，获取所有父级等级分类DIR_ID
     * @param dirId
     * @return
     */
    @Override
    public RestResponse<List<Long>> queryListDirById(Long dirId,String dirUsage){
        return new RestResponse<>(directoryItemService.queryListDirById(dirId,dirUsage));
    }
    /**
     * 根据后台分类获取前台分类id
     *
     * @param dirId
     * @return
     */
    @Override
    public RestResponse<List<Long>> queryFontDirIdsByBackId(Long dirId, String dirUsage,Long shopId) {
        return new RestResponse<>(directoryItemService.queryFontDirIdsByBackId(dirId,dirUsage,shopId));
    }

    /**
     * 根据id获取所有父级标准分类名称
     * @param dirId
     * @return
     */
    @Override
    public List<Long> selectBackNameById(Long dirId) {
        // Returns the service's list directly instead of wrapping it in a RestResponse, unlike the
        // other methods here.
        return directoryItemService.selectBackNameById(dirId);
    }

    @Override
    public RestResponse<List<List<DirectoryItemRespDto>>> queryLevels(List<Long> ids) {
        return new RestResponse<>(directoryItemService.queryDirLevels(ids));
    }

    @Override
    public RestResponse<List<Long>> queryLinkAndChildDirIdListByDirId(DirectoryReqDto directoryReqDto) {
        // CollUtil.isEmpty is true for both null and empty ids, and then an empty list is returned
        // without calling the service.
        if (CollUtil.isEmpty(directoryReqDto.getIds())) {
            return new RestResponse<>(ListUtil.empty());
        }
        List<Long> dirIdList = dirService.queryLinkAndChildDirIdListByDirId(directoryReqDto);
        // Appends the requested ids to the list the service returned, so the requested directories
        // are part of the result too.
        dirIdList.addAll(directoryReqDto.getIds());
        // The HashSet removes duplicates but does not keep order: service result [5, 7] plus
        // requested [3, 5] yields 3, 5 and 7 once each, in hash-set order.
        return new RestResponse<>(new HashSet<>(dirIdList).stream().collect(Collectors.toList()));
    }
}
