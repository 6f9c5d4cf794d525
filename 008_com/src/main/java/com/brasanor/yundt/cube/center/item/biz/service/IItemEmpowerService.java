package com.brasanor.yundt.cube.center.item.biz.service;

import com.brasanor.yundt.cube.center.item.api.dto.request.EmpowerQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ImportDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemEmpowerCallbackReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemEmpowerReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemMainReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.EmpowerItemRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ImportEmpowerResultRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemCountRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemEmpowerRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemsEmpowerListRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 商品授权表服务接口
 * </p>
 */
public interface IItemEmpowerService {

    /**
     * 新增商品授权表
     *
     * @param itemEmpowerReqDtoList
     */
    void addItemEmpower(List<ItemEmpowerReqDto> itemEmpowerReqDtoList);

    /**
     * 修改商品授权表
     *
     * @param itemEmpowerReqDto
     */
    void modifyItemEmpower(ItemEmpowerReqDto itemEmpowerReqDto);

    /**
     * 批量修改商品授权表
     *
     * @param itemEmpowerReqDto
     */
    void modifyItemEmpowerBatch(ItemEmpowerReqDto itemEmpowerReqDto);

    /**
     * 删除商品授权表
     *
     * @param code
     * @param id
     */
    void removeItemEmpower(String code, Long id);

    /**
     * 商品下架异步回调
     * @param callbackReqDto
     */
    void itemEmpowerCallback(ItemEmpowerCallbackReqDto callbackReqDto);

    /**
     * 根据ID查询商品授权表
     *
     * @param id
     * @return
     */
    ItemEmpowerRespDto queryById(Long id);

    /**
     * 在更新商品信息时校验商品是否授权
     */
    List<ItemEmpowerRespDto> queryAllEmpowerByStatus(List<String> itemCodes, String status);

    /**
     * 根据商品编码查询所有授权的客户/经销商
     * @param itemCodes
     * @return
     */
    List<ItemEmpowerRespDto> queryByItemCodes(List<String> itemCodes);

    /**
     * Empower records for the given shop customer codes, the customer-side counterpart of
     * queryByItemCodes.
     */
    List<ItemEmpowerRespDto> queryByCustomerCodes(List<String> shopCustomerCodes);


    /**
     * 分页排序查询
     *
     * @param keyword
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ItemEmpowerRespDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);

    /**
     * 分页查询商品授权列表接口
     * @param itemMainReqDto
     * @return
     */
    PageInfo<ItemsEmpowerListRespDto> queryEmpowerPage(ItemMainReqDto itemMainReqDto);


    /**
     * 查询授权列表
     */
    List<ItemEmpowerRespDto> queryItemEmpower(Long shopId, String itemName, String itemCode);


    /**
     * 为下载授权Excel模板查询数据
     * @param shopId
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ItemEmpowerRespDto> getItemEmpower(Long shopId, Integer pageNum, String itemName, String custCode, Integer status, Integer pageSize);

    /**
     * 查询已授权 商品Id
     * @param shopCustomerId
     * @return
     */
    List<Long> queryItemsByCustomer(Long shopCustomerId);

    /**
     * 查询客户所关联的授权商品列表
     * @param customerId
     * @param pageNum
     * @param itemCode
     * @param itemName
     * @param pageSize
     * @return
     */
    PageInfo<ItemEmpowerRespDto> selectItemPageByCustomerId(Long customerId, Integer pageNum, String itemCode, String itemName, Integer status,Integer pageSize);

    /**
     * 客户列表页 查询授权中商品列表项统计
     * @param customerIds
     * @return
     */
    List<ItemCountRespDto> queryItemCountByCustomerId(List<Long> customerIds);

    /**
     * 分页查询商品授权列表接口
     * @param empowerQueryReqDto
     * @return
     */
    PageInfo<EmpowerItemRespDto> empowerItemPage(EmpowerQueryReqDto empowerQueryReqDto);

    /**
     * 导数 ！！！
     * @param customerId
     * @return
     */
    List<ItemEmpowerRespDto> selectListByCustomerId(Long customerId);

    /**
     * 查询客户和商品的唯一关系
     * @param customerId
     * @return
     */
    List<ItemEmpowerRespDto> queryItemIdByCustomerId(Long customerId);

    /**
     * 根据商品id查询该商品被授权的集合(包括多选下架/上架)
     * @param itemId
     * @return
     */
    List<ItemEmpowerRespDto> getEmpowerItemListByItemId(Long itemId);

    /**
     * 授权待生效列表，点击编辑，进入 查看是不是可以有编辑(有其他状态的该商品，不可编辑)
     * 客户 + 商品 + 待生效状态
     */
    List<ItemEmpowerRespDto> getExistEmpowerItem(EmpowerQueryReqDto empowerQueryReqDto);

    /**
     * 授权协议待续签 -> 待生效状态
     * @param importDto
     */
    ImportEmpowerResultRespDto initEmpowerInfo(@RequestBody ImportDto importDto);
}
