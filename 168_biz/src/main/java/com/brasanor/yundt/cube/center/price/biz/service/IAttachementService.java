/*
 * Declares the contract for attachment records. It covers single and batch creation that return
 * Long ids, modification, removal, lookup by id or business id, and paged search. It also converts
 * URL lists into add requests, and those requests have the same element type that batchAttachement
 * and coverAttachement accept.
 */
package com.brasanor.yundt.cube.center.price.biz.service;

import com.brasanor.yundt.cube.center.price.api.dto.request.AttachementAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.AttachementModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.AttachementQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.AttachementRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * CUBE - 附件信息表服务类
 */
public interface IAttachementService {

    Long addAttachement(AttachementAddReqDto addReqDto);

    void modifyAttachement(AttachementModifyReqDto modifyReqDto);

    /**
     * The ids arrive as one String rather than a List<Long>, so callers must format them the way
     * the implementing class parses them.
     */
    void removeAttachement(String ids);

    AttachementRespDto queryAttachementById(Long id);

    /**
     * pageNum and pageSize are boxed Integers, and the result is a PageHelper PageInfo, which
     * carries the page's rows together with paging totals.
     */
    PageInfo<AttachementRespDto> queryAttachementByPage(AttachementQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    /**
     * This is the batch counterpart of addAttachement and returns a list of Long ids for the
     * submitted requests.
     */
    List<Long> batchAttachement(List<AttachementAddReqDto> addReqDtoList);

    /**
     * 删除老的附件并新增新的附件
     * @param addReqDtoList
     * @param businessId
     */
    void coverAttachement(List<AttachementAddReqDto> addReqDtoList, Long businessId);

    /**
     * 根据业务id获取附件列表
     *
     * @param businessId
     * @return
     */
    List<AttachementRespDto> getAttachementListByBusinessId(Long businessId);

    /**
     * 根据附件url集合转换为添加附件入参集合
     *
     * @param attachmentUrls
     * @param businessId
     * @param businessType
     * @return
     */
    List<AttachementAddReqDto> convertAttachementDto(List<String> attachmentUrls, Long businessId, Long businessType);
}
