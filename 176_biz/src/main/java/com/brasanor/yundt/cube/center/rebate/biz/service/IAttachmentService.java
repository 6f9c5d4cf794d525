package com.brasanor.yundt.cube.center.rebate.biz.service;

import com.brasanor.yundt.cube.center.rebate.api.dto.request.AttachmentAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.AttachmentMinimumDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.AttachmentModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.AttachmentQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.AttachmentRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 附件(policy业务组件)
 *
 */
public interface IAttachmentService{

    /**
     * 添加政策相关附件
     * @param attachmentEoList
     * @param componentNo
     * @param attachmentBizType
     * @param userId
     */
    void addPolicyAttachment(List<AttachmentMinimumDto> attachmentEoList,Long componentNo, String attachmentBizType, String userId);

    /**
     * 查询政策相关附件
     * @param componentNo 组件编号
     * @param attachmentBizType 附件业务编号(政策的类型:基础返利,高级返利)
     * @return
     */
    List<AttachmentMinimumDto> getPolicyAttachment(Long componentNo,String attachmentBizType);


    /**
     * 新增
     * @param attachmentAddReqDto
     * @return
     */
    Long addAttachment(AttachmentAddReqDto attachmentAddReqDto);

    /**
     * 修改
     * @param attachmentModifyReqDto
     */
    void modifyAttachment(AttachmentModifyReqDto attachmentModifyReqDto);

    /**
     * 删除
     * @param attachmentNo 附件编号
     */
    void removeAttachment(String attachmentNo);

    /**
     * 根据id查询
     * @param id
     * @return
     */
    AttachmentRespDto queryAttachmentById(Long id);

    /**
     * 分页查询
     * @param queryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<AttachmentRespDto> queryAttachmentByPage(AttachmentQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

}
