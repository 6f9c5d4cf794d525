/*
 * Directory tree operations, split between directory nodes handled by IDirectoryItemService and
 * root index entries handled by IDirectoryService. A root index entry either creates its own root
 * node or links to an existing one, and it records that node's id as its rootId. Child nodes are
 * then attached under that id. addDirList drives the whole chain, creating a root and then its
 * nested children depth first. Deleting a node is refused while items still count against it.
 */
package com.brasanor.yundt.cube.center.item.biz.base.apiimpl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IDirectoryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ChildrenDirReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirectoryCreateReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirectoryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirectorySortUpdateDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.RootDirectoryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirectoryItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirectoryService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemShelfService;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirIndexEo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 目录操作接口
 */
@Service("directoryItemApi")
public class DirectoryApiImpl implements IDirectoryApi {

    @Resource
    private IDirectoryItemService directoryItemService;
    @Resource
    private IDirectoryService directoryService;
    @Resource
    private IItemShelfService dirsItemsService;
    @Resource
    private DirDas dirDas;

    @Override
    public RestResponse<Long> addDirectory(DirectoryReqDto directoryReqDto) {
        DirEo directoryItemEo = DirEo.newInstance(directoryReqDto.getExtFields());
        DtoHelper.dto2Eo(directoryReqDto, directoryItemEo);
        directoryItemEo.setAttrs(directoryReqDto.getAttrs());
        directoryItemService.saveDirectoryItem(directoryItemEo, directoryReqDto.getLinks());
        // The returned id is read from the entity after saveDirectoryItem, so it is whatever id
        // the service leaves on it; addChildrenDir uses it as the parent id for the next level.
        return new RestResponse<Long>(directoryItemEo.getId());
    }

    /**
     * 新增根目录和下级目录
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> addDirList(List<DirectoryCreateReqDto> directoryCreateReqDtos) {
        // A null or empty list is rejected outright, unlike addChildrenDir, which treats an empty
        // list as nothing to do.
        if (CollectionUtils.isEmpty(directoryCreateReqDtos)) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM);
        }
        for (DirectoryCreateReqDto dto : directoryCreateReqDtos) {
            RootDirectoryReqDto rootDir = dto.getRootDir();
            // Every entry needs a root; entries earlier in the list have already been created, and
            // the method's transaction is declared to roll back on this exception.
            if (rootDir == null) {
                throw new ItemBusinessRuntimeException("根目录不能为空");
            }
            // This is the root node's id, whether newly created or linked, and it serves as both
            // the root and the first parent of the children.
            Long rootId = addRootDirectory(rootDir).getData();
            List<ChildrenDirReqDto> childrenDirs = dto.getChildrenDirs();
            addChildrenDir(childrenDirs, rootId, rootId);
        }
        return RestResponse.VOID;
    }


    /**
     * 递归 创建下级目录
     * @param childrenDirs
     * @param rootId
     * @param parentId
     */
    private void addChildrenDir(List<ChildrenDirReqDto> childrenDirs, Long rootId, Long parentId) {
        // Depth first: each child is stamped with the fixed root id and the current parent, saved,
        // and then its own children are added under its new id. Example: for root 10, child A is
        // saved as 11, and a child of A gets rootId 10 and parentId 11.
        if (!CollectionUtils.isEmpty(childrenDirs)) {
            for (ChildrenDirReqDto childrenDir : childrenDirs) {
                childrenDir.setRootId(rootId);
                childrenDir.setParentId(parentId);
                Long subParentId = addDirectory(childrenDir).getData();
                if(!CollectionUtils.isEmpty(childrenDir.getChildrenDirs())) {
                    addChildrenDir(childrenDir.getChildrenDirs(), rootId, subParentId);
                }
            }
        }

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> removeDirectory(Long dirId) {
        if (dirId == null) {
            throw new ItemBusinessRuntimeException("目录id不能为空");
        }
        //校验商品中心商品是否存在关联关系
        int i = dirsItemsService.countByDirId(null, null, dirId);
        if(i > 0){
            throw new ItemBusinessRuntimeException("10200","此目录存在商品，不能删除");
        }
        directoryItemService.deleteDirectoryItem(dirId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyDirectory(DirectoryReqDto directoryReqDto) {
        if (directoryReqDto == null) {
            throw new ItemBusinessRuntimeException("对象不能为空");
        }
        DirEo directoryItemEo = DirEo.newInstance(directoryReqDto.getExtFields());
        DtoHelper.dto2Eo(directoryReqDto, directoryItemEo);
        directoryItemService.updateDirectoryItem(directoryItemEo, directoryReqDto.getLinks());
        return RestResponse.VOID;
    }

    /**
     * Sends an entity holding only id and status through the same update path as modifyDirectory,
     * with null links.
     */
    public RestResponse<Void> modifyDirStatus(Long id , Integer status){
        DirEo directoryItemEo = DirEo.newInstance();
        directoryItemEo.setId(id);
        directoryItemEo.setStatus(status);
        directoryItemService.updateDirectoryItem(directoryItemEo,null);
        return RestResponse.VOID;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Long> addRootDirectory(RootDirectoryReqDto dirReqDto) {
        DirIndexEo directoryEo = DirIndexEo.newInstance(dirReqDto.getExtFields());
        // The id is cleared before copying, so a caller-supplied id does not reach the new index
        // entry.
        dirReqDto.setId(null);
        DtoHelper.dto2Eo(dirReqDto, directoryEo);

        Long rootId = dirReqDto.getLink();
        // No link means the root node does not exist yet: one is built from the request's name,
        // code, attrs, extension, instance, tenant and status, then saved, and its new id becomes
        // the rootId.
        if (null == rootId) {
            DirEo dirEo = DirEo.newInstance();
            dirEo.setName(dirReqDto.getName());
            dirEo.setCode(dirReqDto.getCode());
            dirEo.setAttrs(dirReqDto.getAttrs());
            dirEo.setExtension(dirReqDto.getExtension());
            dirEo.setInstanceId(dirReqDto.getInstanceId());
            dirEo.setTenantId(dirReqDto.getTenantId());
            dirEo.setStatus(dirReqDto.getStatus());
            directoryItemService.saveDirectoryItem(dirEo, null);
            rootId = dirEo.getId();
        } else {
        	//校验上游数据是否存在
        	DirEo directoryItemEo=dirDas.selectByPrimaryKey(rootId);
        	if(directoryItemEo==null) {
        		throw new ItemBusinessRuntimeException(ItemExceptionCode.LINK_NOT_EXISTS);
        	}
            
        	
        	// 如果目录被关联 则不做任何处理
        }
        // Both branches converge here: the index entry is saved pointing at the root node, and the
        // node's id, not the index entry's, is returned.
        directoryEo.setRootId(rootId);
        directoryService.saveDirectory(directoryEo);
        return new RestResponse<Long>(rootId);
    }

    @Override
    public RestResponse<Void> removeRootDirectory(Long id) {
        if (id == null) {
            throw new ItemBusinessRuntimeException("目录id不能为空");
        }
        // Removes an index entry by its own id, whereas removeRootDirectoryByRootId removes
        // entries by the root node id they point at.
        directoryService.removeDirIndex(id);
        return RestResponse.VOID;
    }
    @Override
    public RestResponse<Void> removeRootDirectoryByRootId(Long rootId) {
        if (rootId == null) {
            throw new ItemBusinessRuntimeException("目录id不能为空");
        }
        directoryService.removeDirIndexByRootId(rootId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyRootDirectory(RootDirectoryReqDto directoryReqDto) {
        if (directoryReqDto == null) {
            throw new ItemBusinessRuntimeException("对象不能为空");
        }
        DirIndexEo directoryEo = DirIndexEo.newInstance(directoryReqDto.getExtFields());
        DtoHelper.dto2Eo(directoryReqDto, directoryEo);
        // rootId is taken from link as given, so a null link reaches modifyDirectory as a null
        // rootId.
        directoryEo.setRootId(directoryReqDto.getLink());
        directoryService.modifyDirectory(directoryEo);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> mergeDirectory(Long dirId, String merDirIds) {
        directoryItemService.mergeDir(dirId, merDirIds);
        return RestResponse.VOID;
    }


    @Override
    public RestResponse<Void> initDirTree() {
        directoryItemService.initTree();
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> sortDirectory(Long id, DirectorySortUpdateDto directorySortUpdateDto) {
        directoryItemService.sortDirectory(id, directorySortUpdateDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> compatSortDirectory(@NotNull(message = "目录ID不允许为空") Long id, DirectorySortUpdateDto directorySortUpdateDto) {
        directoryItemService.compatSortDirectory(id, directorySortUpdateDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> sortDirectory(DirectorySortUpdateDto directorySortUpdateDto) {
        directoryItemService.sortDirectory(directorySortUpdateDto);
        return RestResponse.VOID;
    }
}
