package com.brasanor.yundt.cube.center.trade.biz.service.tob;

import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OptLogReqDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.tob.OptLogEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * tob 订单操作日志业务层
 *
 */
public interface IOptLogService {

    /**
     * 添加
     * @param eo
     * @return
     */
    Long addBoOptLog(OptLogEo eo);

    /**
     * 修改
     * @param eo
     */
    void modifyBoOptLog(OptLogEo eo);

    /**
     * 逻辑删除
     * @param idList
     */
    void removeBoOptLog(String idList);

    /**
     * 根据id查询
     * @param id
     * @return
     */
    OptLogReqDto queryById(Long id);

    /**
     * 根据idList查询
     * @param idList
     * @return
     */
    List<OptLogReqDto> queryByIds(List<Long> idList);

    /**
     * 订单操作日志明细分页查询
     * @param pageNum 分页数
     * @param pageSize 每页数量
     * @return
     */
    PageInfo<OptLogReqDto> queryByPage(OptLogReqDto reqDto, Integer pageNum,Integer pageSize);

    /**
     * 查询指定单号和类型的操作日志
     * @param orderNo
     * @param orderType
     * @return
     */
    List<OptLogReqDto> queryByNoAndType(String orderNo, String orderType);

    /**
     * 保存操作日志
     * @param orderNo 单号
     * @param title 标题
     * @param contents 内容
     */
    Long saveOptLog(String orderNo, String title, String contents, String requestType);
}
