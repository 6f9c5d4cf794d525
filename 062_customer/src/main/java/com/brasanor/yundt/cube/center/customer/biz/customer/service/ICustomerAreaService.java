package com.brasanor.yundt.cube.center.customer.biz.customer.service;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaListReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaSubTreeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaTreeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ParentAreCodeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaTreeRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * @description: 客户地区 服务接口
 */
public interface ICustomerAreaService {

    /**保存 根据parentCode判断新增or更新
     *
     * @param reqDto 参数
     *               pid            mall的地区表的pid
     *               pcode          区域编码的父code
     *               name           区域名称
     *               parent_name    父区域名称
     *               code           区域编码
     *               status         状态 0：正常 1：失效
     *               dealer_code    商家code
     * @return
     */

    Long saveCustomerArea(CustomerAreaReqDto reqDto);


    /**
     * 单个或多个删除 areaId，商业mallpattern，code_list
     *
     * @param reqDto
     */
    void removeByCondition(CustomerAreaInfoReqDto reqDto);

    /**更新
     *
     * @param id
     * @param reqDto
     */
    void modifyCustomerArea(Long id, CustomerAreaReqDto reqDto);

    /**分页  condition模糊查询
     *
     * @param condition
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<CustomerAreaRespDto> queryByPage(String condition, Integer pageNum, Integer pageSize);


    /**
     * 树
     *
     * @param reqDto
     * @return code，name，data，parent_code
     */
    List<CustomerAreaTreeRespDto> queryForTree(CustomerAreaTreeReqDto reqDto);

    /**单个查询 传参集合：
     * pid
     * code
     * name
     *
     * @return code, name
     */
    List<CustomerAreaRespDto> queryForList(CustomerAreaListReqDto reqDto);

    /**包含子节点查询
     *  传入 codes
     * @param reqDto
     * @return
     */
    CustomerAreaTreeRespDto queryForSubTree(CustomerAreaSubTreeReqDto reqDto);

    /**返回一级地区code
     *  自己 key：被查询的code：所有parentCode（相同的）
     *  数据：（），（）
     * @param reqDto 被查询code集合
     * @return
     */
    List<String> querySubCodeAll(CustomerAreaListReqDto reqDto);


    /**
     * 返回所有的父亲节点code
     *  查询是否含有父级，自己，返回自己+父级
     * @param reqDto 父级code
     * @return
     */
    List<String> queryAllParentCode(ParentAreCodeReqDto reqDto);

    /**
     * 根据code集合返回name (只限于地址名，如省 市，共用的定义) 多个以 ”/“分割
     *
     * @param list
     * @return
     */
    String queryAreaNameByCode(List<String> list);

    /**
     * This is the map form of queryAreaNameByCode. It takes a list of codes but returns a
     * String-to-String map instead of one "/"-joined string. Callers that need a name per entry
     * can look it up directly rather than splitting that string apart.
     */
    Map<String, String> queryAreaNameMapByCode(List<String> codeList);

    /**
     * 查询传入节点中最长的节点
     * @param pCodeList
     * @return
     */
    List<String> queryLongestNodeByCodes(List<String> pCodeList);
}
