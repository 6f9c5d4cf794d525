/*
 * Exposes the directory (category) tree: directory nodes as DirEo, and root index entries as
 * DirIndexEo, each of which points at a root DirEo through rootId. addDirList builds whole trees
 * by calling addRootDirectory for each entry and then recursing through addChildrenDir, which
 * calls addDirectory with the root and parent ids filled in. Most calls that change directories or
 * index entries then call clearDirectoryCache.clearDirTree(). The property-group calls,
 * initShopDir and initDirTree do not make that call. addDirList, removeDirectory and
 * addRootDirectory run in transactions that roll back on any Exception.
 */
package com.brasanor.yundt.cube.center.item.biz.base.apiimpl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IDirectoryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ChildrenDirReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.CommanderInfoMQDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirectoryCreateReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirectoryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirectorySortUpdateDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PropGroupReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.RootDirectoryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirPropRelationService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirectoryItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirectoryService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemShelfService;
import com.brasanor.yundt.cube.center.item.biz.base.service.cache.ClearDirectoryCache;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirPropRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirIndexEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("directoryItemApi")
public class DirectoryApiImpl implements IDirectoryApi {

    @Resource
    private IDirectoryItemService directoryItemService;
    @Resource
    private IDirectoryService directoryService;
    /**
     * Despite its name, this shelf service is used here only to count the items listed under a
     * directory before it is removed.
     */
    @Resource
    private IItemShelfService dirsItemsService;

    @Resource
    private DirDas dirDas;

    @Resource
    private ItemDas itemDas;

    @Resource
    private DirPropRelationDas dirPropRelationDas;
    @Resource
    private IDirPropRelationService dirPropRelationService;

    @Resource
    private ClearDirectoryCache clearDirectoryCache;

    @Override
    public RestResponse<Long> addDirectory(DirectoryReqDto directoryReqDto) {
        // The extension fields seed the entity before the generic DTO copy. attrs and
        // frontRelationBack are then assigned explicitly, so those two values always come from the
        // DTO.
        DirEo directoryItemEo = DirEo.newInstance(directoryReqDto.getExtFields());
        DtoHelper.dto2Eo(directoryReqDto, directoryItemEo);
        directoryItemEo.setAttrs(directoryReqDto.getAttrs());
        directoryItemEo.setFrontRelationBack(directoryReqDto.getFrontRelationBack());
        this.directoryItemService.saveDirectoryItem(directoryItemEo, directoryReqDto.getLinks());
        clearDirectoryCache.clearDirTree();
        // The id is read from the entity after saving, so it depends on saveDirectoryItem filling
        // it in. addChildrenDir uses this id as the parent of the next level.
        return new RestResponse<>(directoryItemEo.getId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> addDirList(List<DirectoryCreateReqDto> directoryCreateReqDtos) {
        // A null or empty list is rejected with NON_EXIST_PARAM before anything is written.
        if (CollectionUtils.isEmpty(directoryCreateReqDtos)) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM);
        }

        for (DirectoryCreateReqDto dto : directoryCreateReqDtos) {
            RootDirectoryReqDto rootDir = dto.getRootDir();
            // A missing root throws inside the transaction, so roots and children already created
            // for earlier entries in the same call are rolled back as well.
            if (rootDir == null) {
                throw new ItemBusinessRuntimeException("根目录不能为空");
            }

            // rootId is the id of a newly created root DirEo, or the existing DirEo named by the
            // root's link.
            Long rootId = addRootDirectory(rootDir).getData();
            List<ChildrenDirReqDto> childrenDirs = dto.getChildrenDirs();
            // Top-level children get the root id as both their root and their parent.
            addChildrenDir(childrenDirs, rootId, rootId);
        }

        // The cache is cleared once more after the whole batch, although each addDirectory and
        // addRootDirectory call has already cleared it.
        clearDirectoryCache.clearDirTree();
        return RestResponse.VOID;
    }

    /**
     * Depth-first creation that sets rootId and parentId on the caller's DTOs before saving each
     * node. Example: with root 10, child A is saved with parent 10 and gets id 11, then A's child
     * B is saved with parent 11, and rootId stays 10 at every depth. A null or empty list does
     * nothing.
     */
    private void addChildrenDir(List<ChildrenDirReqDto> childrenDirs, Long rootId, Long parentId) {
        if (!CollectionUtils.isEmpty(childrenDirs)) {
            for (ChildrenDirReqDto childrenDir : childrenDirs) {
                childrenDir.setRootId(rootId);
                childrenDir.setParentId(parentId);
                Long subParentId = addDirectory(childrenDir).getData();

                if (!CollectionUtils.isEmpty(childrenDir.getChildrenDirs())) {
                    addChildrenDir(childrenDir.getChildrenDirs(), rootId, subParentId);
                }
            }
        }
    }

    @Override
    @Transactional(rollbackFor=Exception.class)
    public RestResponse<Void> removeDirectory(Long dirId) {
        // The first of two guards counts shelf entries for this directory, passing null for the
        // two other filters. Any count above zero stops the deletion with code "10200".
        int i = this.dirsItemsService.countByDirId(null, null, dirId);
        if (i > 0) {
            throw new ItemBusinessRuntimeException("10200", "此目录存在商品，不能删除");
        }

        ItemEo itemEoParam = ItemEo.newInstance();
        itemEoParam.setDirId(dirId);
        // The second guard looks for items whose dirId is this directory and throws BizException
        // rather than ItemBusinessRuntimeException.
        List<ItemEo> itemEoList = this.itemDas.select(itemEoParam);

        if (CollectionUtils.isNotEmpty(itemEoList)) {
            throw new BizException("类目被商品引用, 无法删除");
        }

        // The node is deleted only after both guards find nothing.
        this.directoryItemService.deleteDirectoryItem(dirId);
        clearDirectoryCache.clearDirTree();
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyDirectory(DirectoryReqDto directoryReqDto) {
        if(directoryReqDto == null){
            throw new ItemBusinessRuntimeException("对象不能为空");
        }
        DirEo directoryItemEo = DirEo.newInstance(directoryReqDto.getExtFields());
        DtoHelper.dto2Eo(directoryReqDto, directoryItemEo);
        // frontRelationBack is assigned explicitly after the generic copy, as in addDirectory.
        directoryItemEo.setFrontRelationBack(directoryReqDto.getFrontRelationBack());
        this.directoryItemService.updateDirectoryItem(directoryItemEo, directoryReqDto.getLinks());
        clearDirectoryCache.clearDirTree();
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyDirStatus(Long id, Integer status) {
        // Only id and status are set, and links are passed as null, so the status change goes
        // through the general update path.
        DirEo directoryItemEo = DirEo.newInstance();
        directoryItemEo.setId(id);
        directoryItemEo.setStatus(status);
        this.directoryItemService.updateDirectoryItem(directoryItemEo, null);
        clearDirectoryCache.clearDirTree();
        return RestResponse.VOID;
    }

    @Override
    @Transactional(rollbackFor=Exception.class)
    public RestResponse<Long> addRootDirectory(RootDirectoryReqDto dirReqDto) {
        // The DirIndexEo is the index entry. The DTO's id is cleared on the caller's object so
        // that the entry is always inserted as new.
        DirIndexEo directoryEo = DirIndexEo.newInstance(dirReqDto.getExtFields());
        dirReqDto.setId(null);
        DtoHelper.dto2Eo(dirReqDto, directoryEo);
        // The link, when present, names an existing DirEo to serve as root. When it is null, a new
        // DirEo is built from the DTO's own fields and saved without links, and its generated id
        // becomes the root.
        Long rootId = dirReqDto.getLink();
        if (null == rootId) {
            DirEo dirEo = DirEo.newInstance();
            dirEo.setName(dirReqDto.getName());
            dirEo.setCode(dirReqDto.getCode());
            dirEo.setAttrs(dirReqDto.getAttrs());
            dirEo.setExtension(dirReqDto.getExtension());
            dirEo.setInstanceId(dirReqDto.getInstanceId());
            dirEo.setTenantId(dirReqDto.getTenantId());
            dirEo.setStatus(dirReqDto.getStatus());
            dirEo.setDescription(dirReqDto.getDescription());
            this.directoryItemService.saveDirectoryItem(dirEo, null);
            rootId = dirEo.getId();
        } else {
            DirEo directoryItemEo = dirDas.selectByPrimaryKey(rootId);
            // An unknown link fails with LINK_NOT_EXISTS, and no index entry is saved.
            if(directoryItemEo == null){
                throw new ItemBusinessRuntimeException(ItemExceptionCode.LINK_NOT_EXISTS);
            }
        }
        directoryEo.setRootId(rootId);
        this.directoryService.saveDirectory(directoryEo);
        clearDirectoryCache.clearDirTree();
        // The response carries the root DirEo id, not the index entry's id, which is what
        // addDirList needs as the parent of top-level children.
        return new RestResponse<>(rootId);
    }

    @Override
    public RestResponse<Void> removeRootDirectory(Long id) {
        if(id == null){
            throw new ItemBusinessRuntimeException("目录id不能为空");
        }
        // Removes by the index entry's own id, while removeRootDirectoryByRootId removes by the
        // root DirEo id it points to.
        this.directoryService.removeDirIndex(id);
        clearDirectoryCache.clearDirTree();
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeRootDirectoryByRootId(Long rootId) {
        if(rootId == null){
            throw new ItemBusinessRuntimeException("目录id不能为空");
        }
        this.directoryService.removeDirIndexByRootId(rootId);
        clearDirectoryCache.clearDirTree();
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<String> initShopDir(List<CommanderInfoMQDto> shopList) {
        return new RestResponse<>(this.directoryService.initShopDir(shopList));
    }

    @Override
    public RestResponse<Void> modifyRootDirectory(RootDirectoryReqDto directoryReqDto) {
        if(directoryReqDto == null){
            throw new ItemBusinessRuntimeException("对象不能为空");
        }
        DirIndexEo directoryEo = DirIndexEo.newInstance(directoryReqDto.getExtFields());
        DtoHelper.dto2Eo(directoryReqDto, directoryEo);
        // rootId is taken straight from the DTO's link, so a null link passes a null rootId on to
        // modifyDirectory.
        directoryEo.setRootId(directoryReqDto.getLink());
        this.directoryService.modifyDirectory(directoryEo);
        clearDirectoryCache.clearDirTree();
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> mergeDirectory(Long dirId, String merDirIds) {
        // merDirIds is passed on as a raw string, with no splitting or checks here.
        directoryItemService.mergeDir(dirId, merDirIds);
        clearDirectoryCache.clearDirTree();
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> initDirTree(){
        // No clearDirTree call follows initTree here.
        directoryItemService.initTree();
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> sortDirectory(Long id, DirectorySortUpdateDto directorySortUpdateDto) {
        // This overload sorts relative to a given directory id, while the one-argument overload
        // below passes only the update DTO.
        directoryItemService.sortDirectory(id,directorySortUpdateDto);
        clearDirectoryCache.clearDirTree();
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> compatSortDirectory(@NotNull(message = "目录ID不允许为空") Long id, DirectorySortUpdateDto directorySortUpdateDto) {
        directoryItemService.compatSortDirectory(id,directorySortUpdateDto);
        clearDirectoryCache.clearDirTree();
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> sortDirectory(DirectorySortUpdateDto directorySortUpdateDto) {
        directoryItemService.sortDirectory(directorySortUpdateDto);
        clearDirectoryCache.clearDirTree();
        return RestResponse.VOID;
    }

    /**
     * Each property-group call delegates straight to IDirPropRelationService, returns an empty
     * RestResponse and leaves the directory cache untouched.
     */
    @Override
    public RestResponse<Void> saveDirPropGroup(Long dirId, List<PropGroupReqDto> propGroupReqDtos) {
        dirPropRelationService.saveDirPropGroup(dirId, propGroupReqDtos);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> addDirPropGroup(Long dirId, Set<Long> propGroupIds) {
        dirPropRelationService.addDirPropGroup(dirId, propGroupIds);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> updateDirPropGroupUsage(Long dirId, Long propGroupId, Integer usage) {
        dirPropRelationService.updateDirPropGroupUsage(dirId, propGroupId,usage);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> removeDirPropGroup(Long dirId, Set<Long> propGroupIds) {
        dirPropRelationService.removeDirPropGroup(dirId, propGroupIds);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> updateDirPropGroupSort(Long dirId, Long propGroupId, String action) {
        dirPropRelationService.updateDirPropGroupSort(dirId, propGroupId, action);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> copyDirPropGroup(Long sourceDirId, Long targetDirId) {
        dirPropRelationService.copyDirPropGroup(sourceDirId, targetDirId);
        return new RestResponse<>();
    }

}
