package com.brasanor.yundt.cube.center.trade.biz.service.tob;

import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AttachementReqDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.tob.AttachementEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * tob 附件业务层
 *
 */
public interface IAttachementService {

    /**
     * 添加
     * @param eo
     * @return
     */
    Long addAttachement(AttachementEo eo);

    /**
     * 修改
     * @param eo
     */
    void modifyAttachement(AttachementEo eo);

    /**
     * 逻辑删除
     * @param idList
     */
    void removeAttachement(String idList);

    /**
     * 根据id查询
     * @param id
     * @return
     */
    AttachementReqDto queryById(Long id);

    /**
     * 根据idList查询
     * @param idList
     * @return
     */
    List<AttachementReqDto> queryByIds(List<Long> idList);

    /**
     * 附件分页查询
     * @param pageNum 分页数
     * @param pageSize 每页数量
     * @return
     */
    PageInfo<AttachementReqDto> queryByPage(AttachementReqDto reqDto, Integer pageNum,Integer pageSize);

    /**
     * 查询指定单号和类型的附件信息
     * @param orderNo
     * @param orderType
     * @return
     */
    List<AttachementReqDto> queryByNoAndType(String orderNo, String orderType);
}
