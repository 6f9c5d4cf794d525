package com.brasanor.yundt.cube.center.item.biz.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.DirCategoryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.DirCategoryRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemCategoryRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemSapFrontlClassDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemSapMaterialClassDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 商品分类表（分类中心下发）服务接口
 * </p>
 *
 */
public interface IItemCategoryService {

    /**
     * 商品列表
     *
     * @return
     */
    List<ItemCategoryRespDto> getCategoryList();

    /**
     * 商品中心目录接口
     * @param code 前台目录编码
     * @return 类目信息
     */
    DirectoryItemRespDto queryDirectoryByCode(String code);

    /**
     * 根据后台目录查询分页信息
     *
     * @param reqDto 分页参数Dto
     * @return 分页对象
     */
    PageInfo<ItemRespDto> getItemByDirCategory(DirCategoryReqDto reqDto);

    /**
     * 根据后台目录查询 信息
     *
     * @param reqDto 分页参数Dto
     * @return 分页对象
     */
    List<ItemRespDto> getBackDirCategory(DirCategoryReqDto reqDto);

    /**
     * 按照前台目录获取商品列表
     *
     * @param reqDto 前台目录Id
     * @return
     */
    PageInfo<ItemRespDto> getItemByFrontCategory(DirCategoryReqDto reqDto);

    /**
     * 根据目录ID查询商品信息
     *
     * @param id
     * @return
     */
    PageInfo<ItemRespDto> queryItemByDirCategoryId(Long id,Integer pageNo,Integer pageSize);

    /**
     * 商品中心商品中心目录接口
     * @param materialClassList 类目信息
     */
    void materialClassSync(List<ItemSapMaterialClassDto> materialClassList);

    /**
     * 商品后台目录和品牌同步
     * @param materialClassList
     */
    void syncDirCategoryClass(List<ItemSapMaterialClassDto> materialClassList);

    /**
     * 商品中心前台目录同步
     * @param frontClassList
     */
    void syncDirFrontClass(List<ItemSapFrontlClassDto> frontClassList);

    /**
     * 查询后台/品牌目录父类场景
     *
     * @param id
     * @return
     */
    List<DirCategoryRespDto> queryParentCategorys(Long id);

    /**
     * 查询商品中心子级/同样级目录场景
     */
    List<DirCategoryRespDto> queryChildCategorys(Long id);

    /**
     * 根据目录Code 获取目录信息（包含下级信息）
     *
     * @param codes
     * @return
     */
    List<DirectoryItemRespDto> queryDirByCodes(List<String> codes);
}
