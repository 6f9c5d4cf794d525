package com.brasanor.yundt.cube.center.inventory.share.biz.service;

import com.brasanor.yundt.cube.center.inventory.share.api.dto.VirtualGroupDetailDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.VirtualGroupReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.VirtualGroupRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.share.dto.entity.VirtualGroupPageReqDto;

/**
 * 虚拟组接口
 */
public interface IVirtualGroupService {

    /**
     * 新增
     *
     * @param virtualGroupReqDto
     * @return
     */
    Long addVirtualGroup(VirtualGroupReqDto virtualGroupReqDto);

    /**
     * 编辑
     *
     * @param virtualGroupReqDto
     */
    void modifyVirtualGroup(VirtualGroupReqDto virtualGroupReqDto);

    /**
     * 保存
     *
     * @param virtualGroupReqDto
     */
    void saveVirtualGroup(VirtualGroupReqDto virtualGroupReqDto);

    /**
     * 删除 （根据code与id)
     *
     * @param ids
     * @param instanceId
     */
    void removeVirtualGroup(String ids, Long instanceId);

    /**
     * 根据ID 查询 （包含关系组)
     *
     * @param id
     * @return
     */
    VirtualGroupDetailDto queryById(Long id);

    /**
     * 分页查询
     *
     * @param reqDto
     * @return
     */
    PageInfo<VirtualGroupRespDto> queryByPage(VirtualGroupPageReqDto reqDto);
}
