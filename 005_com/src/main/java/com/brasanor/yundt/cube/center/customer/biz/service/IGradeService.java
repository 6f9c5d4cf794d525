package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.dto.request.GradeReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.GradeRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>客户等级表服务接口</p>
 *
 */
public interface IGradeService{

    /**
     * 客户等级表新增
     *
     * @param gradereqdto 客户等级表reqDto
     * @return 主键id
     */
    public Long addGrade(GradeReqDto gradereqdto);

    /**
     * 客户等级表修改
     *
     * @param gradereqdto 客户等级表reqDto
     */
    public void modifyGrade(GradeReqDto gradereqdto);

    /**
     * 客户等级表删除
     *
     * @param code 编码
     * @param id   主键id
     */
    public void removeGrade(String code, Long id);

    /**
     * 客户等级表根据id查询
     *
     * @param id 主键id
     * @return   客户等级表respDto
     */
    public GradeRespDto queryById(Long id);

    /**
     * 客户等级表列表查询
     *
     * @return 客户等级表respDto
     */
    List<GradeRespDto> queryList();

    /**
     * 客户等级表分页查询
     *
     * @param queryCondition 传入查询对象
     * @return 客户等级表respDto分页对象
     */
    public PageInfo<GradeRespDto> queryByPage(String queryCondition, Integer pageNum, Integer pageSize);

}
